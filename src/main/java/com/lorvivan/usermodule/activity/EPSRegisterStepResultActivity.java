/*
 * Shows the result of a card application and sends the user either to the main screen or toward
 * adding a support relationship. initView reads whether the card was applied for by the user
 * personally. It then starts an asynchronous check whose Boolean result is stored in
 * isSupportBound. initData uses isSelf to pick the button label and which layout is visible. The
 * bottom text button, the title-bar back icon and the system back key all branch on the same two
 * flags: other-person applications and bound self applications go to the main route and finish,
 * and unbound self applications get a prompt dialog.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.ApiException;
import unnamed.LoadingObserver;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ApiRequests;
import unnamed.LifecycleBinder;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/regOMCResult")
public class EPSRegisterStepResultActivity extends BaseDefaultActivity {

    public LinearLayout myselfLayout;
    public LinearLayout otherLayout;
    public TextView backToMainText;

    /**
     * Read from preferences in initView, so the default true holds only until then. True selects
     * the personal layout, the points tip and the '知道了' label.
     */
    public boolean isSelf = true;
    /**
     * Stays false until checkSupportStatus delivers a result, and also stays false if that request
     * fails. Either way, an early or failed check gives self users a prompt instead of leaving
     * directly.
     */
    public boolean isSupportBound = false;


    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_eps_register_step_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("申领结果");
        backToMainText.setText(isSelf ? "知道了" : "返回首页");

        myselfLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        otherLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_jifen_tip).setVisibility(isSelf ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        myselfLayout = findViewById(R.id.ll_myself);
        otherLayout = findViewById(R.id.ll_other);
        backToMainText = findViewById(R.id.tv_back_main);

        // Must be set before initData reads it, along with the three views above. initData uses
        // all of them without null checks.
        isSelf = PrefsHelper.isEpsCardFromMyself(this);
        //先判断是否已添加赡养扶养关系，如果已添加，就直接进首页；如果未添加，就走弹框提示
        checkSupportStatus();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the default back behaviour is replaced entirely. The activity
        // closes only through finish in these branches or through the dialog buttons.
        if (isSelf) {
            if (isSupportBound) {
                ARouter.getInstance().build("/ylz/main")
                        .navigation();
                finish();
            } else {
                showSkipSupportDialog();
            }
        } else {
            ARouter.getInstance().build("/ylz/main")
                    .navigation();
            finish();
        }
        // Posted in every branch, including when only the dialog is shown and the activity stays
        // open.
        EventBus.getDefault()
                .post(new EventMessage(10001, ""));
    }

    public final void checkSupportStatus() {
        // The Boolean from the request with argument 1 is copied into isSupportBound. _onError
        // leaves the flag as it was.
        ApiRequests.updateSelectType(this, 1)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<Boolean>(this, false) {
                    @Override
                    public void _onNext(Boolean couldUpdate) {
                        isSupportBound = couldUpdate;
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }

    @Override
    public void setListeners() {
        // For unbound self users, the bottom button shows the longer legal-notice dialog. The
        // title-bar icon and the system back key show the shorter skip-confirmation dialog
        // instead.
        backToMainText.setOnClickListener(v -> {
            if (isSelf) {
                if (isSupportBound) {
                    ARouter.getInstance().build("/ylz/main")
                            .navigation();
                    finish();
                } else {
                    showSupportResultDialog();
                }
                EventBus.getDefault()
                        .post(new EventMessage(10001, ""));
            } else {
                ARouter.getInstance().build("/ylz/main")
                        .navigation();
                finish();
            }
        });

        // The back icon is looked up through the layout manager's title bar and gets the same
        // branching as onBackPressed.
        ImageView backButton =
                getLayoutManager().getTitleBar().findViewById(R.id.business_ivTitleLeft);
        backButton.setOnClickListener(v -> {
            if (isSelf) {
                if (isSupportBound) {
                    ARouter.getInstance().build("/ylz/main")
                            .navigation();
                    finish();
                } else {
                    showSkipSupportDialog();
                }
                EventBus.getDefault()
                        .post(new EventMessage(10001, ""));
            } else {
                ARouter.getInstance().build("/ylz/main")
                        .navigation();
                finish();
            }
        });
    }

    public final void showSkipSupportDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder("您确定不添加赡养扶养关系吗？这将会影响您在本平台享有的权益和服务");
        // The offsets split the 32-character message: 0 to 14 covers the question up to and
        // including the full-width question mark, and 14 to 32 colours the warning about rights
        // and services. Editing the text means recounting both ranges.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), 14, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The left button '放弃添加' runs goMainAndFinish and the right button '立刻添加' runs
        // openSupportList. The title argument is empty and the title view is hidden below.
        Dialog dialog = DialogHelper.createButtonsDialog(this, "", builder, "放弃添加", "立刻添加", this::goMainAndFinish, this::openSupportList);
        TextView message = dialog.findViewById(R.id.business_tv_message);
        // These padding values are pixels and replace the message's own padding, to make up for
        // the hidden title.
        message.setPadding(0, 56, 0, 16);
        dialog.findViewById(R.id.business_tv_title).setVisibility(View.GONE);
        dialog.show();
    }

    private void goMainAndFinish(View view) {
        ARouter.getInstance().build("/ylz/main")
                .navigation(this);
        finish();
        EventBus.getDefault()
                .post(new EventMessage(10001, ""));
    }

    private void openSupportList(View view) {
        ARouter.getInstance().build("/user/supportList")
                .navigation(this);
        finish();
        EventBus.getDefault()
                .post(new EventMessage(10001, ""));
    }

    public final void showSupportResultDialog() {
        Dialog dialog = DialogHelper.createCenterDialog(this, R.layout.user_dialog_eps_result);
        TextView contentText = dialog.findViewById(R.id.eps_tv_title);
        TextView cancelButton = dialog.findViewById(R.id.eps_btn_left);
        TextView addButton = dialog.findViewById(R.id.eps_btn_right);

        SpannableStringBuilder builder = new SpannableStringBuilder("根据《中华人民共和国老年人权益保障法》，建议您添加“赡养扶养关系”，否则将会影响您在本平台享有的权益和服务");
        // The 53-character notice is split as 0 to 3 for '根据《', 3 to 19 for the law name through
        // its closing bracket in the highlight colour, and 19 to 53 for the rest.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), 3, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 19, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(builder);
        // Touching outside does not close the dialog, so the user picks one of the two buttons,
        // and each of them finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        //1.暂不填写
        //2.立刻填写
        cancelButton.setOnClickListener((view) -> goMainFromDialog(dialog, view));

        addButton.setOnClickListener((view) -> openSupportListFromDialog(dialog, view));
        dialog.show();
    }

    /**
     * Finishes the activity, then dismisses the dialog. Both buttons of this dialog post the same
     * 10001 event after leaving.
     */
    private void goMainFromDialog(Dialog dialog, View view) {
        ARouter.getInstance().build("/ylz/main")
                .navigation(this);
        finish();
        dialog.dismiss();
        EventBus.getDefault()
                .post(new EventMessage(10001, ""));
    }

    private void openSupportListFromDialog(Dialog dialog, View view) {
        ARouter.getInstance().build("/user/supportList")
                .navigation(this);
        finish();
        dialog.dismiss();
        EventBus.getDefault()
                .post(new EventMessage(10001, ""));
    }

}
