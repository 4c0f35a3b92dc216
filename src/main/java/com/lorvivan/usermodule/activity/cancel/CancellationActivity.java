/*
 * Screen where a user applies to delete their account. It shows a banner image and an agreement
 * note whose agreement title opens a web page. Its button leads through a risk confirmation dialog
 * to a server check. The base class drives the hooks, and initView must fill the view fields
 * before initData and setListeners use them. When the check answers, the screen routes to the
 * result screen with the returned flag and closes itself.
 */
package com.lorvivan.usermodule.activity.cancel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.ApiException;
import unnamed.DialogHelper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiRequests;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/cancellationApply")
public class CancellationActivity extends BaseDefaultActivity {


    /**
     * Filled by initView from the layout and null before it runs; initData uses it as the Glide
     * target.
     */
    public ImageView cancelContentImage;
    /**
     * cancelTipText receives the clickable agreement note and cancelButton opens the confirmation
     * dialog; both are filled in initView.
     */
    public TextView cancelTipText, cancelButton;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_cancellation_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Glide.with(this) ties the image request to this activity, so the load is dropped if the
        // screen goes away before it finishes.
        Glide.with(this).load("https://static.example/static/user-center/logout-account.png").into(cancelContentImage);

        // Has to run after initView, because it writes into cancelTipText.
        setupAgreementText();
    }

    @Override
    public void initView() {
        setTitle("注销账户");
        cancelContentImage = findViewById(R.id.iv_cancel_content);
        cancelTipText = findViewById(R.id.tv_cancel_tip);
        cancelButton = findViewById(R.id.tv_cancel_btn);
    }

    /**
     * Only the confirm callback does anything. The cancel callback is empty, so declining starts
     * no request and leaves the user on this screen.
     */
    private void showCancelConfirmDialog(View view) {

        DialogHelper.createHintDialog(CancellationActivity.this,
                "风险提示",
                "账号注销后，将无法找回，请再次确认，是否继续申请注销国家老龄服务平台账号",
                "继续申请",
                "取消",
                v -> {
                    submitCancellation();
                },
                v -> {

                },false,true,true);

    }

    public final void submitCancellation() {
        // The request's subscription is bound to this activity until it is destroyed, so a reply
        // that comes after the screen closes is not delivered to the observer.
        ApiRequests.checkAccountBound(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<Boolean>(this,true) {
                    @Override
                    public void _onNext(Boolean bound) {
                        // The Boolean reply is passed on unchanged as isSuccess, so true opens the
                        // result page in its success state and false in its failure state. This
                        // screen then finishes, so back from the result page does not return here.
                        ARouter.getInstance().build("/user/cancellationResult")
                                .withBoolean("isSuccess",bound)
                                .navigation();
                        CancellationActivity.this.finish();
                    }

                    // Errors are swallowed. No navigation happens and the user stays on this
                    // screen.
                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    @Override
    public void setListeners() {
        // The button only opens the dialog; the server call waits until the user confirms.
        cancelButton.setOnClickListener(view -> {
            showCancelConfirmDialog(view);
        });

    }

    public final void setupAgreementText() {
        // The span bounds 17 to 23 rely on this exact text. Counting from 0, index 16 is the
        // opening 《 and index 23 the closing 》, so the span covers the six characters of the
        // agreement title and not the brackets. Any change to the text means recounting both
        // spans.
        SpannableStringBuilder spannable = new SpannableStringBuilder("点击【申请注销】即代表您已经同意《用户注销协议》");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0059FF"));

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the generic web view route with the agreement URL from Config and a fixed
                // page title.
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.cancelAgreementUrl)
                        .withString("title", "用户注销协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // ClickableSpan underlines its text by default. Turning that off leaves the colour
                // span as the only link styling.
                ds.setUnderlineText(false);
            }
        }, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same 17 to 23 range as the click span, so the coloured text and the tappable
        // text match.
        spannable.setSpan(colorSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cancelTipText.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the title would not open the page.
        cancelTipText.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the tap highlight to the white colour resource in place of the default highlight
        // colour.
        cancelTipText.setHighlightColor(getResources().getColor(R.color.white));
    }
}
