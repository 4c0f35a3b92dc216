/*
 * Lets the user reset the senior-card password, either by proving the old one or, when it is
 * forgotten, by passing a face check. The face-check route starts with request code 99, and only a
 * RESULT_OK reply to it closes this screen. The old-password route is a plain startActivity that
 * returns no result.
 */
package com.lorvivan.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.usermodule.R;

import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

public class EPSPwdManageActivity extends CustomTitleActivity {

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_pwd_om_card_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_old_man_card_pwd);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed face check leaves the user here to choose again.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public void onClick(View v) {
        LoginChecker.getInstance().getUserData(this);
        // Remember opens the old-password check. Forget starts a face check with the logged-in
        // user's name and ID card.
        if (v.getId() == R.id.user_tv_reset_remember) {
            startActivity(new Intent(this, EPSResetPwdCheckActivity.class));
        } else if (v.getId() == R.id.user_tv_reset_forget) {
            // The face check receives the stored name and ID card number, not anything entered on
            // this screen.
            UserDataEntity dataEntity = LoginChecker.getInstance().getUserData(this);
            ARouter.getInstance().build("/face/faceCheck")
                    .withString("psnName", dataEntity.getPsnName())
                    .withString("certNo", dataEntity.getIdCard())
                    .navigation(this, 99);
        }
    }
}
