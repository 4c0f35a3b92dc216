/*
 * Builds and shows three user-module dialogs from layouts via createCenterDialog, wiring each
 * button to a static handler below. Every dialog is stretched to full screen width. Each handler
 * first dismisses its dialog if it is showing. The two authentication handlers also store a scan
 * flag, navigate through ARouter and finish the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.R;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDialogs extends DialogHelper {
    /**
     * Card-management options are cancel, a card-change entry that only shows a notice, phone
     * change, and a support list.
     */
    public static Dialog createCardManageDialog(final FragmentActivity activity) {
        final Dialog dialog = createCenterDialog(activity, R.layout.user_dialog_card_manage);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissCardDialog(dialog, v));
        dialog.findViewById(R.id.tv_card_change)
                .setOnClickListener(v -> showFeatureInDevelopment(dialog, activity, v));
        dialog.findViewById(R.id.tv_phone_change)
                .setOnClickListener(v -> openPhoneManage(dialog, v));
        dialog.findViewById(R.id.tv_relate).setOnClickListener(v -> openSupportList(dialog, v));

        // getWindow can return null, and in that case the layout tweaks are skipped rather than
        // failing.
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            // Unlike the other two dialogs, this one is anchored to the bottom of the screen and
            // given the business_dialog_anim window animation.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.business_dialog_anim);
        }
        // Both checks guard only the show call; the dialog built above is returned even when it is
        // not shown.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The identity dialog offers a scan path and a manual-entry path, and both finish the activity
     * once routing starts.
     */
    public static Dialog createIdentityDialog(final FragmentActivity activity, int mode) {
            final Dialog dialog = createCenterDialog(activity, R.layout.user_dialog_enter_identity_info);
            dialog.findViewById(R.id.user_ic_close)
                    .setOnClickListener(v -> dismissIdentityDialog(dialog, v));
            dialog.findViewById(R.id.user_fl_scan)
                    .setOnClickListener((v) -> openIdentityAuth(dialog, activity, v));
            dialog.findViewById(R.id.user_fl_info_manual)
                    .setOnClickListener(v -> openSimpleAuth(dialog, activity, v));

            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
    }

    public static Dialog createUploadExampleDialog(FragmentActivity activity) {
        final Dialog dialog = createCenterDialog(activity, R.layout.user_dialog_upload_example);
        dialog.findViewById(R.id.user_iv_close).setOnClickListener(v -> dismissUploadDialog(dialog, v));

        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;

    }

    public static void dismissUploadDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissCardDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showFeatureInDevelopment(Dialog dialog, FragmentActivity activity,
                                                 View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The notice text says the feature is still being built; no navigation happens.
        AppUtils.showToast(activity, "功能建设中，敬请期待。");
    }

    public static void openPhoneManage(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The phone number comes from LoginChecker using the clicked view's context and is passed
        // to the phone-management route as the "tel" extra.
        ARouter.getInstance().build("/user/phoneManage").withString("tel", LoginChecker.getInstance().getPhone(v.getContext())).navigation();
    }

    public static void openSupportList(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        ARouter.getInstance().build("/user/supportList").navigation();
    }

    public static void dismissIdentityDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Stores true as the scan-auth preference before routing to /user/authIdentity, then finishes
     * the host activity; openSimpleAuth does the same with false and /user/authSimple.
     */
    public static void openIdentityAuth(Dialog dialog, FragmentActivity activity, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        PrefsHelper.setScanAuth(activity, true);
        ARouter.getInstance().build("/user/authIdentity").navigation();
        activity.finish();
    }

    public static void openSimpleAuth(Dialog dialog, FragmentActivity activity, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        PrefsHelper.setScanAuth(activity, false);
        ARouter.getInstance().build("/user/authSimple").navigation();
        activity.finish();
    }
}
