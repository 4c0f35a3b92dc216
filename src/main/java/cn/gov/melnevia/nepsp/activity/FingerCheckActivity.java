/*
 * Screen without a title bar that, as soon as initData runs, asks for a fingerprint through the
 * platform BiometricPrompt, with a cancel button that shows a toast. On devices below Android P
 * nothing is shown. The authentication callbacks only call their super methods, so no result
 * leaves this class.
 */
package cn.gov.melnevia.nepsp.activity;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.lorvivan.facecommon.R;

import com.lorvivan.business.base.ui.BaseDefaultActivity;

import unnamed.AppUtils;

public class FingerCheckActivity extends BaseDefaultActivity {

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_finger_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        showBiometricPrompt();
    }

    public final void showBiometricPrompt() {
        // BiometricPrompt exists only from API 28, so older devices skip the prompt entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On this API, build() also requires the negative button, not only the title; without
            // it build() throws IllegalArgumentException.
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(this) //创建BiometricPrompt.Builder对象
                    .setTitle("指纹验证") //必须设置,验证对话框的标题
                    .setDescription("请验证指纹")//验证对话框的描述
                    .setNegativeButton("取消", getMainExecutor(), new DialogInterface.OnClickListener() { //验证对话框上的按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //点击取消
                            AppUtils.showToast(FingerCheckActivity.this, "取消验证");
                        }
                    })
                    .build(); //创建BiometricPrompt对象

            BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                //认证错误时调用
                @Override
                public void onAuthenticationError(int errorCode,
                                                  CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    String errorMessage = "onAuthenticationError: errorCode = " + errorCode + ", errString = " + errString;
                }

                //认证失败时调用
                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                }

                //认证成功时调用
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                }

            };

            // The signal is kept only in this local variable, so nothing in this class can cancel
            // the prompt. Callbacks run on the main thread through getMainExecutor().
            CancellationSignal cancellationSignal = new CancellationSignal();
            biometricPrompt.authenticate(cancellationSignal,
                    getMainExecutor(),
                    authenticationCallback);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
