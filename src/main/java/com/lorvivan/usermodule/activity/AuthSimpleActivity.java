/*
 * Collects a name and ID number typed by hand, validates them, and asks AuthSimplePresenter for
 * real-name authentication, then reacts to its AuthSimpleView callbacks. On success without an
 * onlyAuth extra it broadcasts event 30000, shows a toast and queries the certificate status,
 * whose answer picks the next route in onCertStatus. With onlyAuth it goes straight to
 * /user/authSuc. A face check is launched with request code 9999, and its photo is read back in
 * onActivityResult and sent to verifyFace. psnName, certNo and imgUrl carry state between these
 * steps.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.AuthSimplePresenter;
import unnamed.AuthSimpleView;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FileUtils;
import unnamed.PrefsHelper;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 人工验证页
 */
@Route(path = "/user/authSimple")
public class AuthSimpleActivity extends BaseDefaultActivity implements View.OnClickListener, AuthSimpleView {
    public EditText nameEdit;
    public EditText idCardEdit;
    public Button nextButton;
    public AuthSimplePresenter presenter;
    /**
     * psnName and certNo are set in onClick after validation and reused by the face-check and
     * certificate routes.
     */
    public String psnName;
    public String certNo;
    /**
     * Path of the face-check photo, taken from onActivityResult. It stays null until a face check
     * has returned.
     */
    public String imgUrl;
    public Boolean needAge;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created during the layout lookup, so it exists before onClick or
        // retryRequest can use it.
        initPresenter();
        return R.layout.user_fragment_auth_input;
    }

    /**
     * 初始化所有的数据
     *
     * @param savedInstanceState 保存数据的bundle
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_auth_identity_title);
        // Prefills the fields from the "name" and "idCard" extras. AuthRedirectActivity does not
        // pass these extras, so on that route the fields start empty.
        String name = getIntent().getStringExtra("name");
        String idCard = getIntent().getStringExtra("idCard");
        nameEdit.setText(name);
        idCardEdit.setText(idCard);
    }

    /**
     * 初始化所有控件
     */
    @Override
    public void initView() {
        nameEdit = findViewById(R.id.user_et_name);
        idCardEdit = findViewById(R.id.user_et_id_card);
        nextButton = findViewById(R.id.user_btn_next);
    }

    /**
     * 设置监听
     */
    @Override
    public void setListeners() {
        nextButton.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    public void initPresenter() {
        presenter = new AuthSimplePresenter(this,this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_btn_next) {
            psnName = nameEdit.getText().toString();
            // Checks run in order and stop at the first failure with a toast: empty name, a name
            // rejected by RegexUtils.isValidName, an empty ID, then an ID rejected by
            // RegexUtils.isIdCard.
            if (TextUtils.isEmpty(psnName)) {
                AppUtils.showToast(this, "请输入姓名");
                return;
            }
            if (!RegexUtils.isValidName(psnName)) {
                AppUtils.showToast(this, "请输入真实姓名");
                return;
            }
            // Spaces are removed before checking, so an ID typed in space-separated groups still
            // validates.
            certNo = idCardEdit.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(certNo)) {
                AppUtils.showToast(this, "请输入身份证号");
                return;
            }

            if (!RegexUtils.isIdCard(certNo)) {
                AppUtils.showToast(this, "身份证号码不正确");
                return;
            }
            // Upper-casing after validation turns a lowercase x into X before the ID is stored in
            // certNo and sent.
            certNo = certNo.toUpperCase();
            presenter.realNameAuth(psnName, certNo, "", "");

        }
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void onQueryFailed(ApiException e) {
        // The first listener gives up and opens /user/oldManCard. The second repeats
        // queryCertStatus with the stored name and ID.
        DialogHelper.createConfirmDialog(this, "查询请求失败", "是否重新重新请求？", v -> goOldManCard(v), v -> retryRequest(v));
    }

    private void goOldManCard(View v) {
        ARouter.getInstance().build("/user/oldManCard").navigation();
        finish();
    }

    private void retryRequest(View v) {
        presenter.queryCertStatus();
    }


    @Override
    public void onAuthSuccess() {
        String onlyAuth = getIntent().getStringExtra("onlyAuth");
        String routePath= getIntent().getStringExtra("routePath");
        needAge =getIntent().getBooleanExtra("needAge",false);
        // This activity is also subscribed to code 30000, so the broadcast closes it along with
        // AuthScanActivity while the status query is still running.
        if (TextUtils.isEmpty(onlyAuth)){
            EventBus.getDefault().post(new EventMessage(30000,null));
            AppUtils.showToast(this, "实名认证成功，已获得500积分");
            presenter.queryCertStatus();
        }else {
            ARouter.getInstance().build("/user/authSuc").withString("routePath", routePath).withBoolean("needAge",needAge).navigation(this);
            finish();
        }
    }

    @Override
    public void onCertStatus(String status) {
        // Status "3" goes to photo setup and closes this screen. Status "6" opens old-man-card
        // auth without a face check and keeps this screen open. Any other value posts events
        // 10001, 30001 and 30002 and opens /user/oldManCard.
        if ("3".equals(status)) {
            PrefsHelper.setEpsCardFromMyself(this, true);
            ARouter.getInstance().build("/user/regOMCSetPhoto").withString("isAuthFace", "1").withString("imgUrl", imgUrl).withString("psnName", psnName).withString("certNo", certNo).navigation();
            finish();
        } else if (status.equals("6")) {
            ARouter.getInstance().build("/user/oldManCardAuth").withBoolean("isNeedFace",false).withString("imgUrl", imgUrl).withString("psnName", psnName).withString("certNo", certNo).navigation();
        } else {
            EventBus.getDefault().post(new EventMessage(10001, ""));
            EventBus.getDefault().post(new EventMessage(30001, ""));
            EventBus.getDefault().post(new EventMessage(30002, ""));
            AppUtils.showToast(this, "您已经申领电子证了");
            ARouter.getInstance().build("/user/oldManCard").navigation();
        }
    }

    /**
     * 调用人脸识别
     */
    @Override
    public void onFaceCheckResult(boolean hasPermission) {
        // When permission is missing, nothing happens.
        if (hasPermission) {
            startFaceIdentity();
        }
    }

    public void startFaceIdentity() {
        goFaceIdentity();
    }
    public void goFaceIdentity() {
        // Request code 9999 must match the check in onActivityResult, which picks up the resulting
        // photo.
        ARouter.getInstance().build("/face/faceCheck")
                .withString("isCheckAlive", "1")
                .withString("psnName", psnName)
                .withString("certNo", certNo)
                .navigation(this, 9999);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event){
        // Also reacts to the 30000 event that this activity posts itself in onAuthSuccess.
        if (event.getCode() == 30000){
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data continues. The photo path is read as Base64 and sent with
        // the stored name and ID, and imgUrl keeps the path for the routes in onCertStatus.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    imgUrl = data.getStringExtra("FACE_TEMP_PATH");
                    String psnPhoto = FileUtils.readFileBase64(imgUrl);
                    presenter.verifyFace(psnName, certNo, psnPhoto);
                }
            }
        }
    }

}
