/*
 * Shows the front and back sides of an ID card as tap targets, each with its own result layout,
 * and fills them from results returned with request code 99. Taps go through checkCameraAndScan,
 * which checks camera permission, asks for it behind an explanatory dialog, and then calls
 * startScan with 1 for the front or 2 for the back. The screen registers with EventBus in
 * setListeners and unregisters in onDestroy. It closes when an event with code 30000 arrives,
 * which AuthSimpleActivity posts after a successful authentication without onlyAuth.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PermissionHelper2;

public class AuthScanActivity extends BaseDefaultActivity implements View.OnClickListener{

    public View frontResultLayout;
    public View backResultLayout;
    public View frontScanButton;
    public View backScanButton;
    public View nextButton;
    public TextView nameText;
    public TextView idCardText;
    public TextView dateText;
    public View frontScanText;
    public View backScanText;

    /**
     * 获取程序所在的布局文件
     *
     * @return 布局文件资源id
     */
    @Override
    public int getActivityLayoutID() {
        return R.layout.user_fragment_scan_id_card;
    }

    /**
     * 初始化所有的数据
     *
     * @param savedInstanceState 保存数据的bundle
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_auth_info);
    }

    /**
     * 初始化所有控件
     */
    @Override
    public void initView() {
        frontResultLayout = findViewById(R.id.cl_result_front);
        frontScanButton = findViewById(R.id.user_fl_scan_front);
        frontScanText = findViewById(R.id.user_tv_scan_front);
        backResultLayout = findViewById(R.id.cl_result_back);
        backScanButton = findViewById(R.id.user_fl_scan_back);
        backScanText = findViewById(R.id.user_tv_scan_back);
        nextButton = findViewById(R.id.user_btn_next);

        nameText = findViewById(R.id.user_tv_name);
        idCardText = findViewById(R.id.user_tv_id_card);
        dateText = findViewById(R.id.user_tv_date);
    }

    /**
     * from is 1 for the front side and 2 for the back. It is carried through the dialog and the
     * permission request so the same side is scanned once permission is granted.
     */
    public final void checkCameraAndScan(int from) {
        if (PermissionHelper2.hasCameraPermission(AuthScanActivity.this)) {
            startScan(from);
        } else {
            DialogHelper.showMessageDialogWithListener(AuthScanActivity.this,
                    "身份证扫码需要使用摄像头，请允许app使用",
                    v -> requestCameraPermission(from, v));
        }
    }

    public final void startScan(int from) {

    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode, data);
        // The "front" extra picks the side. If it is non-empty, the name and ID number are filled
        // in and the front result is shown; anything else is treated as the back and shows the
        // validity period from extra_timelimit. Other request codes, non-OK results and missing
        // data are ignored.
        if(requestCode == 99){
            if(resultCode == RESULT_OK && data!=null){

                if(!TextUtils.isEmpty(data.getStringExtra("front"))){
                    String name = data.getStringExtra("extra_name");
                    String idCard = data.getStringExtra("extra_number");
                    nameText.setText(name);
                    idCardText.setText(idCard);
                    frontResultLayout.setVisibility(View.VISIBLE);
                }else{
                    String timeLimit = data.getStringExtra("extra_timelimit");
                    backResultLayout.setVisibility(View.VISIBLE);
                    dateText.setText(timeLimit);
                }
            }
        }
    }

    private void onCameraPermissionResult(int from, Boolean hasCameraPermission) {
        // A denied request does nothing, and the user can tap the side again to retry.
        if (hasCameraPermission) {
            startScan(from);
        }
    }

    private void requestCameraPermission(int from, View it) {
        PermissionHelper2.requestCameraPermission(AuthScanActivity.this
                , hasCameraPermission -> onCameraPermissionResult(from, hasCameraPermission));
    }

    /**
     * 设置监听
     */
    @Override
    public void setListeners() {
        frontResultLayout.setOnClickListener(this);
        frontScanButton.setOnClickListener(this);
        frontScanText.setOnClickListener(this);
        backResultLayout.setOnClickListener(this);
        backScanButton.setOnClickListener(this);
        backScanText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Registered after the views are bound, and balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each side has three tap targets: the result layout, the scan frame and its label. This
        // lets an already filled side be tapped to scan again.
        if (id == R.id.cl_result_front || id == R.id.user_fl_scan_front || id == R.id.user_tv_scan_front) {
            checkCameraAndScan(1);
        } else if (id == R.id.cl_result_back || id == R.id.user_fl_scan_back || id == R.id.user_tv_scan_back) {
            checkCameraAndScan(2);
        } else if (id == R.id.user_btn_next) {
            String name = nameText.getText().toString();
            String idCard = idCardText.getText().toString().replace(" ", "");
            String onlyAuth = getIntent().getStringExtra("onlyAuth");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event){
        // Finishes this screen once authentication has completed elsewhere.
        if (event.getCode() == 30000){
            finish();
        }
    }
}
