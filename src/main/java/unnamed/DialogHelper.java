/*
 * Static factories that build Android dialogs and one popup window from layout resources. Most
 * hint and confirm variants funnel into createHintDialog, which inflates the shared hint layout,
 * wires two buttons and shows the dialog unless the activity is finishing, so even the "create"
 * names there return a dialog that is already visible. The layout, center, select-list and loading
 * dialogs are returned unshown, and the caller must call show(). The dismiss helpers close the
 * dialog first and only then forward the click, if there is a listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorvivan.business.base.R;
import com.lorvivan.business.base.adapetr.SelectListStringAdapter;
import com.lorvivan.business.base.model.http.service.Config;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Arrays;
import com.alibaba.android.arouter.launcher.ARouter;

public class DialogHelper {

    /**
     * 创建底部的dialog
     */
    public static Dialog createLayoutDialog(FragmentActivity context, @LayoutRes int layoutRes) {
        // Inflating with a null parent drops the root view's own layout params, which is why the
        // width is forced to MATCH_PARENT on the window below; the dialog is not shown here.
        Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        dialog.setContentView(context.getLayoutInflater().inflate(layoutRes, null));
        Window window = dialog.getWindow();
        // getWindow() can be null, so bottom gravity, the animation style and full width are
        // applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.business_dialog_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * 确认框
     */
    public static Dialog createConfirmDialog(Activity context, CharSequence hintTitle, CharSequence hintContent,
                                             View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        final Resources res = context.getResources();
        // Left is cancel and right is confirm, both from resources; both buttons are visible, both
        // clicks dismiss, and back or outside taps cancel. The dialog is already shown when
        // returned.
        return createHintDialog(context, hintTitle, hintContent, res.getString(R.string.business_cancel), res.getString(R.string.business_confirm), listenerLeft, listenerRight, false, true, true);
    }

    /**
     * 包含两个 button 的dialog
     */
    public static Dialog createButtonsDialog(Activity context, CharSequence hintTitle, CharSequence hintContent,
                                             String btnLeft, String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        // Same flags as createConfirmDialog but with the caller's button texts; also shown at once
        // by createHintDialog.
        return createHintDialog(context, hintTitle, hintContent, btnLeft, btnRight, listenerLeft, listenerRight, false, true, true);
    }

    // The confirm dialogs of the mall (one button, or two with their texts); shown at once.
    public static Dialog showConfirmDialog(Activity context, CharSequence hintTitle, CharSequence hintContent,
                                           String btnText, View.OnClickListener listener) {
        // Only a null text falls back to the confirm string; an empty string is kept and gives a
        // blank button.
        String text = btnText != null ? btnText : context.getResources().getString(R.string.business_confirm);
        // hideLeft true hides the left button and its divider, so only the right button, bound to
        // the given listener, remains.
        return createHintDialog(context, hintTitle, hintContent, null, text, null, listener, true, true, true);
    }

    public static Dialog showConfirmDialog(Activity context, CharSequence hintTitle, CharSequence hintContent,
                                           String btnLeft, String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        // Delegates unchanged to createButtonsDialog, with the same effect as
        // showConfirmDialogWithButtons.
        return createButtonsDialog(context, hintTitle, hintContent, btnLeft, btnRight, listenerLeft, listenerRight);
    }

    public static Dialog showConfirmDialogWithButtons(Activity context, CharSequence hintTitle, CharSequence hintContent,
                                                      String btnLeft, String btnRight, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        return createButtonsDialog(context, hintTitle, hintContent, btnLeft, btnRight, listenerLeft, listenerRight);
    }

    /**
     * 中间的dialog，会居中显示
     */
    public static Dialog createCenterDialog(FragmentActivity context, @LayoutRes int layoutRes) {
        // Like createLayoutDialog but centered and with no window animation; still full width and
        // returned unshown.
        Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        dialog.setContentView(context.getLayoutInflater().inflate(layoutRes, null));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * 选择列表,需要自己封装adapter
     */
    public static Dialog createSelectListDialog(FragmentActivity context, BaseQuickAdapter adapter,
                                                OnItemClickListener itemClickListener) {
        // Built on createLayoutDialog, so the list sits at the bottom at full width; the caller
        // must show it, as showSelectListDialog does.
        Dialog dialog = createLayoutDialog(context, R.layout.business_dialog_list_select);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final View cancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        // The cancel view only dismisses; no item callback is made.
        cancel.setOnClickListener(v -> dismissDialog(dialog, v));
        final RecyclerView rvList = dialog.findViewById(R.id.rv_select_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        // Replaces any item click listener already on the adapter: a tap dismisses the dialog
        // first, then forwards adapter, view and position to itemClickListener, which may be null.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> dismissAndSelect(dialog, itemClickListener, clickedAdapter, view, position));
        return dialog;
    }

    /**
     * 创建 popwindow
     */
    public static PopupWindow createPopupWindow(View contentView) {
        // Full width and content height; the final true makes the popup focusable, so it takes
        // focus while shown. The caller positions and shows it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With no background drawable set, only the content view's own background is drawn.
        popupWindow.setBackgroundDrawable(null);
        return popupWindow;
    }

    /**
     * The view is ignored; the signature fits a click lambda such as v -> dismissDialog(dialog,
     * v).
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissAndSelect(Dialog dialog, OnItemClickListener itemClickListener, BaseQuickAdapter adapter, View view, int position) {
        // Dismissing comes before the callback, so the listener sees a closed dialog; with a null
        // listener this only dismisses.
        dialog.dismiss();
        if (itemClickListener != null)
            itemClickListener.onItemClick(adapter, view, position);
    }

    public static void dismissAndNotify(Dialog dialog, View.OnClickListener listener, View view) {
        // The isShowing guard lets this run for an already dismissed dialog: it skips the second
        // dismiss and still reaches the listener.
        if (dialog.isShowing())
            dialog.dismiss();
        if (listener != null)
            listener.onClick(view);
    }

    public static void dismissAndNotifyBuilder(Dialog dialog, View.OnClickListener listener, View view) {
        // Same steps as dismissAndNotify; createQyTitleDialog calls this one.
        if (dialog.isShowing())
            dialog.dismiss();
        if (listener != null)
            listener.onClick(view);
    }

    /**
     * 定制提示窗
     *
     * @param hintTitle     标题
     * @param hintMessage   信息
     * @param hintLeftBtn   辅助按钮文本
     * @param hintRightBtn  主要按钮右边文本
     * @param listenerLeft  辅助按钮监听器
     * @param listenerRight 主要按钮监听器
     * @param hideLeft      是否隐藏辅助按钮
     * @param clickDismiss  是否点击按钮后消失
     * @param cancelable    是否可以点击外部或返回取消 dialog
     */
    public static Dialog createHintDialog(Activity context, CharSequence hintTitle, CharSequence hintMessage,
                                          CharSequence hintLeftBtn, CharSequence hintRightBtn, final View.OnClickListener listenerLeft, final View.OnClickListener listenerRight,
                                          boolean hideLeft, final boolean clickDismiss, final boolean cancelable) {
        final Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        final LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.business_dialog_hint, null);

        TextView tvTitle = layout.findViewById(R.id.business_tv_title);
        TextView tvMessage = layout.findViewById(R.id.business_tv_message);
        Button btnLeft = layout.findViewById(R.id.business_btn_left);
        Button btnRight = layout.findViewById(R.id.business_btn_right);
        View vLine = layout.findViewById(R.id.business_view_line_vertical);

        // The title is set even when empty, so its view stays in the layout, while
        // createCommonDialog hides it. showMessageDialogWithListener relies on this by passing its
        // message as the title.
        tvTitle.setText(hintTitle);
        // A null or empty message hides its view. Otherwise LinkMovementMethod lets ClickableSpans
        // in the text respond to taps, and the transparent highlight hides the press color on
        // them.
        if (!TextUtils.isEmpty(hintMessage)) {
            tvMessage.setText(hintMessage);
            tvMessage.setHighlightColor(Color.TRANSPARENT);
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else
            tvMessage.setVisibility(View.GONE);

        // Hiding the left button also hides the vertical divider between the buttons; the left
        // text and listener are still set below but cannot be reached.
        if (hideLeft) {
            btnLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        btnLeft.setText(hintLeftBtn);
        btnRight.setText(hintRightBtn);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With clickDismiss the dialog closes before the listener runs; without it the
                // dialog stays open and the listener has to dismiss it.
                if (clickDismiss)
                    dialog.dismiss();
                if (listenerLeft != null)
                    listenerLeft.onClick(v);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDismiss)
                    dialog.dismiss();
                if (listenerRight != null)
                    listenerRight.onClick(v);
            }
        });

        // One flag covers both back press and outside taps.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(layout);
        // Shows only while the activity is not finishing; for a finishing activity the dialog is
        // returned unshown, so no window is added to a closing activity.
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 定制提示窗
     *
     * @param hintTitle     标题
     * @param hintMessage   信息
     * @param hintLeftBtn   辅助按钮文本
     * @param hintRightBtn  主要按钮右边文本
     * @param listenerLeft  辅助按钮监听器
     * @param listenerRight 主要按钮监听器
     * @param hideLeft      是否隐藏辅助按钮
     * @param clickDismiss  是否点击按钮后消失
     * @param cancelable    是否可以点击外部或返回取消 dialog
     */
    public static Dialog createCommonDialog(Activity context, CharSequence hintTitle, CharSequence hintMessage,
                                            CharSequence hintLeftBtn, CharSequence hintRightBtn, final View.OnClickListener listenerLeft, final View.OnClickListener listenerRight,
                                            boolean hideLeft, final boolean clickDismiss, final boolean cancelable) {
        final Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        final LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.business_dialog_common, null);

        TextView tvTitle = layout.findViewById(R.id.business_tv_title);
        TextView tvMessage = layout.findViewById(R.id.business_tv_message);
        Button btnLeft = layout.findViewById(R.id.business_btn_left);
        Button btnRight = layout.findViewById(R.id.business_btn_right);
        View vLine = layout.findViewById(R.id.business_view_line_vertical);

        // Differs from createHintDialog in its layout and in hiding the title view when the title
        // is empty, so a dialog with only a message has no blank title area.
        if (!TextUtils.isEmpty(hintTitle)) {
            tvTitle.setText(hintTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hintMessage)) {
            tvMessage.setText(hintMessage);
            tvMessage.setHighlightColor(Color.TRANSPARENT);
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else
            tvMessage.setVisibility(View.GONE);

        if (hideLeft) {
            btnLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        btnLeft.setText(hintLeftBtn);
        btnRight.setText(hintRightBtn);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDismiss)
                    dialog.dismiss();
                if (listenerLeft != null)
                    listenerLeft.onClick(v);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDismiss)
                    dialog.dismiss();
                if (listenerRight != null)
                    listenerRight.onClick(v);
            }
        });

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(layout);
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    //加载框
    public static Dialog createLoadingDialog(Context context, String strTips) {
        // Takes any Context, not only an Activity, and is returned unshown with no finishing
        // check; the caller decides when to show and dismiss it.
        View v = LayoutInflater.from(context).inflate(R.layout.business_view_loading, null);
        Dialog loadDialog = new Dialog(context, R.style.business_com_dialog_translate);
        // Back press cancels it, but taps outside do not.
        loadDialog.setCancelable(true);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setContentView(v);
        TextView tvEmpty = v.findViewById(R.id.tv_empty);
        // strTips goes into the tv_empty view; a null tip shows empty text.
        tvEmpty.setText(strTips);
        return loadDialog;
    }


    //隐私政策
    public static void showProtocolDialog(Activity context, View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        // Returns nothing, so the caller has no handle to it; with cancelling turned off below,
        // only the two buttons close it.
        final Dialog dialog = new Dialog(context, R.style.business_splash_dialog);
        final LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.business_dialog_protocol, null);
        // The span offsets below are character indices into this text, with the newline at index
        // 14: 20 to 26 covers the first bracketed title on the second line and 27 to 33 the
        // second. Any edit before or inside them must move the offsets.
        String longStr = "欢迎您使用国家老龄服务平台！\n我们将通过《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况。此外，您还能了解到您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采取的安全措施。如您同意，请点击下方按钮开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(longStr);
        // Tapping the first title opens the /web/webview route with the user protocol URL and its
        // title as extras; the second span does the same with the privacy policy URL.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/web/webview").withString("url", Config.USER_PROTOCOL_URL).withString("title", "用户协议").navigation();
            }
        }, 20, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/web/webview").withString("url", Config.PRIVACY_POLICY_URL).withString("title", "隐私政策").navigation();
            }
        }, 27, 33, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The color spans use the same ranges as the clickable ones, so the linked titles are
        // tinted; the clickable spans are inclusive at both ends, the color spans exclusive.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_protocol)), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_protocol)), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextView tvMessage = layout.findViewById(R.id.business_tv_message);
        Button btnLeft = layout.findViewById(R.id.business_btn_left);
        Button btnRight = layout.findViewById(R.id.business_btn_right);

        // The movement method is what makes the ClickableSpans react; without it taps on the
        // titles do nothing.
        tvMessage.setHighlightColor(Color.TRANSPARENT);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(spannableString);


        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons always dismiss, then call their listener if there is one.
                dialog.dismiss();
                if (listenerLeft != null)
                    listenerLeft.onClick(v);
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listenerRight != null)
                    listenerRight.onClick(v);
            }
        });

        // Neither back press nor an outside tap closes it, so the user has to choose a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 签约权益弹窗
     */
    public static Dialog createQyDialog(FragmentActivity context, String content, View.OnClickListener listenerLeft) {
        final Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        final LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.business_dialog_qy_builder, null);
        TextView tv_qy_content = layout.findViewById(R.id.tv_qy_content);
        // Only the body text is set; tv_builder keeps its inflated text, and createQyTitleDialog
        // is the variant that fills it.
        tv_qy_content.setText(content);


        final TextView tvKnow = layout.findViewById(R.id.tv_know);

        // The know button dismisses the dialog if it is still showing, then notifies listenerLeft,
        // which may be null.
        tvKnow.setOnClickListener(v -> {
            dismissAndNotify(dialog, listenerLeft, v);
        });

        // Back press cancels without calling listenerLeft; outside taps do not close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog createQyTitleDialog(FragmentActivity context, String title, String content, View.OnClickListener listenerLeft) {
        final Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        final LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.business_dialog_qy_builder, null);
        TextView tv_qy_content = layout.findViewById(R.id.tv_qy_content);
        TextView tvBuilder = layout.findViewById(R.id.tv_builder);
        tv_qy_content.setText(content);
        // Same layout as createQyDialog, with title placed in tv_builder.
        tvBuilder.setText(title);

        final TextView tvKnow = layout.findViewById(R.id.tv_know);

        tvKnow.setOnClickListener(v -> {
            dismissAndNotifyBuilder(dialog, listenerLeft, v);
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 显示选择列表，这里使用简易的 string adapter
     */
    public static Dialog showSelectListDialog(FragmentActivity context, String[] title,
                                              OnItemClickListener itemClickListener) {
        // Arrays.asList wraps the array without copying, so a null array throws here; the dialog
        // is shown only if the activity is not finishing.
        Dialog dialog = createSelectListDialog(context, new SelectListStringAdapter(Arrays.asList(title)), itemClickListener);
        if (!context.isFinishing() && !dialog.isShowing())
            dialog.show();
        return dialog;
    }

    /**
     * 显示滚轮 dialog
     */
    public static Dialog createWheelDialog(Activity context, WheelAdapter adapter,
                                           OnWheelConfirmListener listener) {
        Dialog dialog = new Dialog(context, R.style.business_com_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View layout = context.getLayoutInflater().inflate(R.layout.business_dialog_wheel, null);
        final View cancel = layout.findViewById(R.id.tv_cancel);
        final View tvConfirm = layout.findViewById(R.id.tv_confirm);
        final WheelView wheelView = layout.findViewById(R.id.wheel_view);
        // Not cyclic, so scrolling stops at the first and last item instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setAdapter(adapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the confirm listener is not called.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses first, then reports wheelView.getCurrentItem(), the selected
                // index into the adapter, for example 2 for the third entry.
                if (dialog.isShowing())
                    dialog.dismiss();
                if (listener != null)
                    listener.onConfirm(wheelView.getCurrentItem());
            }
        });
        dialog.setContentView(layout);
        // Repeats createLayoutDialog's bottom gravity, animation style and full width, because
        // this dialog is built directly rather than through it.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.business_dialog_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        if (!context.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }

        return dialog;
    }

    /**
     * 创建单按钮弹出框
     *
     * @param hintTitle    title
     * @param hintMessage  message
     * @param buttonText   按钮文字
     * @param buttonAction 点击后的动作
     */
    public static Dialog createSingleButtonDialog(Activity context, CharSequence hintTitle, CharSequence hintMessage, String buttonText, final View.OnClickListener buttonAction) {
        // The left text is empty and hidden, clicks dismiss, and cancelable is false, so only the
        // single button closes the dialog, running buttonAction if it is set.
        return createHintDialog(context, hintTitle, hintMessage, "", buttonText, null, buttonAction, true, true, false);
    }

    /**
     * 展示消息对话框
     *
     * @param hintMessage 信息
     */
    public static Dialog showMessageDialog(Activity context, CharSequence hintMessage) {
        // No listener, so the confirm button just closes the dialog.
        return showMessageDialogWithListener(context, hintMessage, null);
    }

    /**
     * 展示消息对话框
     *
     * @param context        context
     * @param hintMessage    信息
     * @param actionListener 按钮点击监听
     */
    public static Dialog showMessageDialogWithListener(Activity context, CharSequence hintMessage, View.OnClickListener actionListener) {
        // The message goes in as the title with an empty message, so createHintDialog hides the
        // message view and shows the text in the title view; showMessageDialog(act, "Saved") shows
        // Saved above one confirm button.
        return createSingleButtonDialog(context, hintMessage, "", context.getResources().getString(R.string.business_confirm), actionListener);
    }

    /**
     * 提示对话框：标题、内容与一个确认按钮
     */
    public static Dialog showTipDialog(Activity context, CharSequence hintTitle, CharSequence hintMessage, View.OnClickListener actionListener) {
        // Unlike showMessageDialogWithListener, the title and the message each go to their own
        // view.
        return createSingleButtonDialog(context, hintTitle, hintMessage, context.getResources().getString(R.string.business_confirm), actionListener);
    }

}
