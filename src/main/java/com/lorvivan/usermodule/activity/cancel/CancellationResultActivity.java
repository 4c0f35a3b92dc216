/*
 * Shows the outcome of an account deletion request, taken from the isSuccess extra. The flag picks
 * the icon, heading colour, heading and explanation. Leaving the screen, by the button or by back,
 * clears every activity tracked by ActivityStack. After a success it also logs the user out and
 * posts an EventBus message.
 */
package com.lorvivan.usermodule.activity.cancel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.ActivityStack;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;

@Route(path = "/user/cancellationResult")
public class CancellationResultActivity extends BaseDefaultActivity {
    public ImageView statusImage;
    public TextView statusText, contentText, finishButton;
    /**
     * A missing extra reads as false, so the failure texts show. finishCancellation reads this
     * flag to decide whether to log out.
     */
    public boolean success;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_cancellation_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        success = getIntent().getBooleanExtra("isSuccess", false);

        // Each ternary picks the success or the failure resource from the same flag, so the icon,
        // colour and texts always describe one outcome.
        statusImage.setImageResource(success ? R.mipmap.user_ic_eps_register_success : R.mipmap.user_icon_cancellation_fail);
        statusText.setTextColor(getResources().getColor(success ? R.color.business_color_ff6010 : R.color.business_color_eb3030));
        statusText.setText(success ? "注销成功" : "注销失败");
        contentText.setText(success ? "您已成功注销账号" : "您的账号有正在进行中的订单\n如需注销账号,请完成订单后再重试");
    }

    @Override
    public void initView() {
        setTitle("注销结果");
        statusImage = findViewById(R.id.iv_cancel_statue);
        statusText = findViewById(R.id.tv_cancel_statue);
        contentText = findViewById(R.id.tv_cancel_content);
        finishButton = findViewById(R.id.tv_finish);

    }

    @Override
    public void setListeners() {
        finishButton.setOnClickListener(view -> {
            finishCancellation();
        });
    }

    public final void finishCancellation() {

        // Runs for both outcomes; only the logout and the event depend on success.
        ActivityStack.getInstance().finishAllActivities();
        if (success) {
            //logout
            LoginChecker.getInstance().logout(this);
            // Carries code 10099 and an empty string, and goes to any EventBus subscribers after
            // the logout call.
            EventBus.getDefault().post(new EventMessage(10099,""));
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen in the usual way, and then finishCancellation clears the rest
        // of the stack and logs out after a success.
        super.onBackPressed();
        finishCancellation();
    }
}
