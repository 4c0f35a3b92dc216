/*
 * Collects a relative's name, ID card number and relationship, then runs a face check before
 * asking the presenter to verify the relative's identity. Relations are preloaded in initData and
 * offered in a wheel picker. The chosen relation's key is kept as the relate view's tag, and its
 * supType is stored. Tapping complete validates the fields, stores them in userName, idCardNo and
 * relateTag, and starts the face check with request code 9999. When that screen returns,
 * onActivityResult sends the stored values and the face image as Base64 to the presenter, and
 * onIdentityVerified routes to the result page.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FamilyAddIdCardPresenter;
import unnamed.FamilyAddIdCardView;
import unnamed.FileUtils;
import unnamed.PermissionHelper2;
import unnamed.PickerAdapter;
import unnamed.DialogHelper;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;

@Route(path = "/user/familyAddIdCard")
public class FamilyAddIdCardActivity extends BaseDefaultActivity implements View.OnClickListener, FamilyAddIdCardView, TextWatcher {

    public EditText  nameEdit;
    public EditText  idCardEdit;
    public TextView  relateView;
    public Button    completeButton;
    /**
     * Set only through setAddMode, and passed on as the isAdd extra to the result page.
     */
    public boolean isAdd;

    public Dialog                    relateDialog;
    public List<RelationModel>       relationModels;
    public FamilyAddIdCardPresenter  presenter;
    /**
     * userName, idCardNo and relateTag are captured on the complete click and read again in
     * onActivityResult after the face check, so they must hold their values between the two.
     */
    public String                    userName;
    public String                    idCardNo;
    /**
     * supType of the last relation whose id matches the picked key; stays null until a relation is
     * chosen.
     */
    public String                    supType;
    public Object                    relateTag;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, as a side effect of returning the layout id, so that
        // initView and initData have a non-null presenter when they call it.
        initPresenter();
        return R.layout.user_activity_family_add_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Preloads relations without opening the picker, so a later tap on the relate view can
        // open it at once.
        presenter.getRelations(false, false);
    }

    @Override
    public void initView() {
        nameEdit = findViewById(R.id.user_et_name);
        idCardEdit = findViewById(R.id.user_et_id_card);
        relateView = findViewById(R.id.user_tv_relate);
        completeButton = findViewById(R.id.user_btn_complete);

        // All three views share this activity as their watcher, so any edit reruns
        // afterTextChanged. The relate view counts because onRelateSelected sets its text.
        nameEdit.addTextChangedListener(this);
        idCardEdit.addTextChangedListener(this);
        relateView.addTextChangedListener(this);
        // The add mode comes back through setAddMode.
        presenter.queryAddMode("1");
    }

    @Override
    public void setListeners() {
        completeButton.setOnClickListener(this);
        relateView.setOnClickListener(this);
    }

    /**
     * 人脸核查
     */
    public void startFaceCheck() {
        // With both permissions already held, the face check opens directly. Otherwise a message
        // dialog explains the camera need, and its listener starts the permission request.
        if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
            goFaceIdentity();
        } else {
            DialogHelper.showMessageDialogWithListener(this, "实人需要使用摄像头，请允许app使用", v -> requestCameraPermission(v));
        }
    }

    /**
     * 请求相机权
     */
    private void requestCameraPermission(View v) {
        // The callback receives the grant result. Only a grant continues to the face check; a
        // denial leaves the form as it was.
        PermissionHelper2.requestCameraAndStoragePermissions(this, granted -> onFaceCheckPermission(granted));
    }

    /**
     * 申请权限后回调
     */
    private void onFaceCheckPermission(Boolean granted) throws Throwable {
        if (granted) {
            goFaceIdentity();
        }
    }

    /**
     * 去人脸核查
     */
    public void goFaceIdentity() {
        // Passes the name and the upper-cased ID number stored by onClick. Request code 9999 is
        // what onActivityResult matches to pick up the result.
        ARouter.getInstance().build("/face/faceCheck")
                .withString("isCheckAlive", "1")
                .withString("psnName", userName)
                .withString("certNo", idCardNo)
                .navigation(this, 9999);
    }

    public void initPresenter() {
        this.presenter = new FamilyAddIdCardPresenter(this, this);
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void handleError(ApiException e, boolean isRelateView) {
        // Errors are shown only when the failing request came from the relate view; otherwise they
        // are dropped silently.
        if (isRelateView) {
            AppUtils.showToast(this, e.getErrorMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputes the button state from all three views, whichever one changed. Spaces are
        // stripped from the ID number, so an ID field holding only spaces counts as empty and
        // keeps the button disabled.
        String name = nameEdit.getText().toString();
        String idCardNo = idCardEdit.getText().toString().replace(" ", "");
        String relateToken = relateView.getText().toString();
        completeButton.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNo) && !TextUtils.isEmpty(relateToken));
    }

    private void onRelateSelected(int which) {
        // RelationModel is used as a LocalValueBean here. The display value becomes the text, and
        // the data key becomes the tag that onClick later requires.
        LocalValueBean valueItem = relationModels.get(which);
        relateView.setText(valueItem.getShowValue());
        relateView.setTag(valueItem.getDataKey());
        // Scans the whole list, so if several relations share the key, the last match decides
        // supType.
        for (RelationModel relationModel : relationModels) {
            if (relationModel.getRelationId().equals(valueItem.getDataKey())) {
                supType = relationModel.getSupType();
            }
        }
    }

    public final void showRelateDialog() {
        // The dialog is built once, with the list held at that moment, and then reused. The
        // isShowing check keeps repeated taps from showing it twice.
        if (relateDialog == null) {
            relateDialog = DialogHelper.createWheelDialog(this, new PickerAdapter<>(relationModels), this::onRelateSelected);
        }
        if (!relateDialog.isShowing()) {
            relateDialog.show();
        }
    }

    @Override
    public void onRelationsLoaded(List<RelationModel> relations, boolean isShowDialog) {
        // Copies the presenter's list into a new ArrayList before keeping it.
        this.relationModels = new ArrayList<>(relations);
        if (isShowDialog) showRelateDialog();
    }

    @Override
    public void onIdentityVerified(String authStatus, String name, String idCard, String certifyId) {
        // Posts event 60001 before leaving, then passes the verified values and isAdd to the
        // result page and closes this form.
        EventBus.getDefault().post(new EventMessage(60001, null));
        ARouter.getInstance().build("/user/familyAddResult")
                .withString("idNo", idCard)
                .withString("name", name)
                .withString("uactId", certifyId)
                .withBoolean("isAdd", isAdd)
                .withString("authStatus", authStatus)
                .navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_iv_back) finish();
        if (id == R.id.user_btn_complete) {
            userName = nameEdit.getText().toString();
            idCardNo = idCardEdit.getText().toString().replace(" ", "");
            relateTag = relateView.getTag();
            // Checks run in this order and stop at the first failure with a toast: empty name,
            // name pattern, empty ID, ID pattern, missing relation tag.
            if (TextUtils.isEmpty(userName)) {
                AppUtils.showToast(this, getString(R.string.user_associate_name_hint_1));
                return;
            }

            if(!RegexUtils.isValidName(userName)){
                AppUtils.showToast(this, "请输入正确的姓名");
                return;
            }

            if (TextUtils.isEmpty(idCardNo)) {
                AppUtils.showToast(this, getString(R.string.user_associate_name_hint_2));
                return;
            }

            if (!RegexUtils.isValidIdCard(idCardNo)) {
                AppUtils.showToast(this, "身份证号码不正确");
                return;
            }

            if (relateTag == null) {
                AppUtils.showToast(this, getString(R.string.user_associate_relate_tag_hint));
                return;
            }

            // Upper-cased only after validation passes, so a trailing x, for example, becomes X in
            // the value sent to the face check and to verification.
            idCardNo = idCardNo.toUpperCase();

            startFaceCheck();

        } else if (id == R.id.user_tv_relate) {
            // If the preload has not delivered yet, relations are requested again.
            // onRelationsLoaded opens the picker when its isShowDialog flag is true.
            if (relationModels == null) {
                presenter.getRelations(true, true);
            } else {
                showRelateDialog();
            }
        }
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before the window goes away avoids leaking it, and clearing the
        // field drops the reference.
        if (relateDialog != null) {
            relateDialog.dismiss();
            relateDialog = null;
        }
    }

    @Override
    public void setAddMode(boolean add) {
        this.isAdd = add;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the face check request code is handled. A cancelled check
        // or a missing intent does nothing and leaves the user on the form.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            if (data != null) {
                String faceFilePath = data.getStringExtra("FACE_TEMP_PATH");
                // Reads the face image file named by FACE_TEMP_PATH as Base64. Sends it along with
                // the values captured at the complete click and the last supType.
                presenter.verifyIdentity(userName, idCardNo, relateTag.toString(), supType, FileUtils.readFileBase64(faceFilePath));
            }
        }
    }
}
