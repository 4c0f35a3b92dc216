/*
 * Builds and shows a bottom-anchored dialog for picking one of the PWD, MSG, GESTURE and FINGER
 * login types. showLoginTypeDialog first makes every option visible and enabled. It then disables
 * or hides options based on the current type and on state read from LoginChecker and PrefsHelper,
 * and only then attaches click handlers. Each option handler dismisses the dialog if it is showing
 * and then reports its LoginType constant. The cancel handler only dismisses.
 */
package com.lorvivan.usermodule.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;

import com.lorvivan.usermodule.R;

import unnamed.LoginChecker;
import unnamed.PrefsHelper;

public class ChangeLoginTypeDialog {

    /**
     * OTHER has no option in the dialog, so passing it as type leaves PWD and MSG shown. Gesture
     * and finger are then governed only by stored state.
     */
    @IntDef({LoginType.PWD, LoginType.MSG, LoginType.GESTURE, LoginType.FINGER, LoginType.OTHER})
    public @interface LoginType {
        int PWD = 0;
        int MSG = 1;
        int GESTURE = 2;
        int FINGER = 3;
        int OTHER = 4;
    }

    /**
     * 登录方式选择
     */
    public static void showLoginTypeDialog(Activity mActivity, int type, final LoginTypeListener listener) {
        // type is the login type currently in use. Its option is disabled or hidden below so the
        // user cannot pick it again.
        final Dialog dialog = new Dialog(mActivity, R.style.business_com_dialog);
        // Closing by touching outside or pressing back notifies no listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View contentView = mActivity.getLayoutInflater().inflate(R.layout.user_dialog_change_login_type, null);
        final View typePwd = contentView.findViewById(R.id.tv_type_pwd);
        final View pwdLine = contentView.findViewById(R.id.view_type_pwd);
        final View typeMsg = contentView.findViewById(R.id.tv_type_msg);
        final View msgLine = contentView.findViewById(R.id.view_type_msg);
        final View typeGesture = contentView.findViewById(R.id.tv_type_gesture);
        final View gestureLine = contentView.findViewById(R.id.view_type_gesture);
        final View typeFinger = contentView.findViewById(R.id.tv_type_finger);
        final View fingerLine = contentView.findViewById(R.id.view_type_finger);
        View cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> onCancelClick(dialog, v));

        // Everything is reset to visible and enabled first, so each later check only has to turn
        // options off.
        typePwd.setVisibility(View.VISIBLE);
        pwdLine.setVisibility(View.VISIBLE);
        typeMsg.setVisibility(View.VISIBLE);
        msgLine.setVisibility(View.VISIBLE);
        typeGesture.setVisibility(View.VISIBLE);
        gestureLine.setVisibility(View.VISIBLE);
        typeFinger.setVisibility(View.VISIBLE);
        fingerLine.setVisibility(View.VISIBLE);

        typeGesture.setEnabled(true);
        typeFinger.setEnabled(true);
        typePwd.setEnabled(true);
        typeMsg.setEnabled(true);

        // Gesture is disabled but stays visible when no gesture is set, when PrefsHelper reports a
        // re-login, or when it is the current type. Finger follows the same rule, using
        // isFingerLogin instead.
        if (!LoginChecker.getInstance().isGestureSet(mActivity) || PrefsHelper.isReLogin(mActivity) || type == LoginType.GESTURE) {
            typeGesture.setEnabled(false);
        }

        if (!PrefsHelper.isFingerLogin(mActivity) || PrefsHelper.isReLogin(mActivity) || type == LoginType.FINGER) {
            typeFinger.setEnabled(false);
        }

        // The current PWD or MSG option is hidden together with its divider line, whereas gesture
        // and finger stay visible while disabled.
        if (type == LoginType.PWD) {
            typePwd.setEnabled(false);
            typePwd.setVisibility(View.GONE);
            pwdLine.setVisibility(View.GONE);
        }

        if (type == LoginType.MSG) {
            typeMsg.setEnabled(false);
            typeMsg.setVisibility(View.GONE);
            msgLine.setVisibility(View.GONE);
        }

        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.business_dialog_anim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Disabled views deliver no clicks, so only options still enabled after the checks above
        // reach their handler.
        typePwd.setOnClickListener(v -> onPwdClick(dialog, listener, v));
        typeMsg.setOnClickListener(v -> onMsgClick(dialog, listener, v));
        typeGesture.setOnClickListener(v -> onGestureClick(dialog, listener, v));
        typeFinger.setOnClickListener(v -> onFingerClick(dialog, listener, v));

        // The dialog is shown only while the Activity is not finishing, which avoids attaching a
        // window to a closing screen.
        if (!mActivity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The dialog is dismissed before the listener is notified, so listener code runs with it
     * already closed. A null listener means the click only dismisses.
     */
    public static void onFingerClick(Dialog dialog, LoginTypeListener listener, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != listener) {
            listener.onLoginTypeSelected(LoginType.FINGER);
        }
    }

    public static void onGestureClick(Dialog dialog, LoginTypeListener listener, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != listener) {
            listener.onLoginTypeSelected(LoginType.GESTURE);
        }
    }

    public static void onMsgClick(Dialog dialog, LoginTypeListener listener, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != listener) {
            listener.onLoginTypeSelected(LoginType.MSG);
        }
    }

    public static void onPwdClick(Dialog dialog, LoginTypeListener listener, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (null != listener) {
            listener.onLoginTypeSelected(LoginType.PWD);
        }
    }

    public static void onCancelClick(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Receives PWD, MSG, GESTURE or FINGER, because no handler in this dialog ever sends OTHER.
     */
    public interface LoginTypeListener {
        void onLoginTypeSelected(@ChangeLoginTypeDialog.LoginType int type);
    }
}
