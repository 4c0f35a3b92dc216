/*
 * Shows the user's family accounts in a pull-to-refresh list and lets a member be unbound after a
 * face check. FamilyMemberPresenter loads the list and answers through the FamilyView callbacks,
 * which fill the adapter and close the refresh header. An unbind runs in this order: a confirm
 * dialog stores the chosen member in the presenter, camera and storage permissions are checked,
 * the face-check screen opens with request code 99, and a successful result hands the returned
 * image path to the presenter. An EventBus event with code 60001 marks the list stale so it
 * reloads on the next resume.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.FamilyAccountAdapter;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FamilyMemberPresenter;
import unnamed.FamilyView;
import unnamed.LoginChecker;
import unnamed.PermissionHelper2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 亲情账户（成员）管理
 */
@Route(path = "/user/familyAccountManage")
public class FamilyManageActivity extends BaseDefaultActivity implements FamilyView {

    public TextView tvSum;

    public RecyclerView rvRelate;

    public View btnAdd;

    public SmartRefreshLayout smRefresh;

    /**
     * Created in initData; the row click handler and the view callbacks all read this field.
     */
    public FamilyAccountAdapter adapter;
    /**
     * Created through initPresenter from getActivityLayoutID.
     */
    public FamilyMemberPresenter presenter;
    /**
     * Starts true so the first onResume loads the list; onMessageEvent sets it again and onResume
     * clears it before reloading, so each stale mark causes one reload.
     */
    public boolean needRefresh = true;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_family_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_associate_account_manage);
        // The adapter starts with no data; showFamilyList later replaces its list.
        FamilyAccountAdapter adapter = this.adapter = new FamilyAccountAdapter(null);
        rvRelate.setAdapter(adapter);
        // Only taps on the unbind view inside a row reach onUnbindClick.
        this.adapter.addChildClickViewIds(R.id.user_tv_un_bind);
        this.adapter.setOnItemChildClickListener(this::onUnbindClick);
    }

    @Override
    public void initView() {
        tvSum = findViewById(R.id.user_tv_sum);
        rvRelate = findViewById(R.id.rv_relate);
        btnAdd = findViewById(R.id.user_btn_add);
        smRefresh = findViewById(R.id.smRefresh);
        rvRelate.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setListeners() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        smRefresh.setOnRefreshListener(this::onRefreshLoad);
    }

    /**
     * Opens the add-member start page and closes this one; that page can route back here and then
     * closes itself.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_btn_add) {
            ARouter.getInstance().build("/user/familyNewList").navigation(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Only code 60001 marks the list for reload; the reload waits for onResume so it runs once
        // the screen is visible again.
        if (eventMessage.getCode() == 60001) {
            needRefresh = true;
        }
    }

    /**
     * Full reload with the progress view, passing true to the presenter; a pull gesture goes
     * through onRefreshLoad with false instead.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        showProgress();
        presenter.loadFamilyAccounts(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before onRefresh, so a later resume reloads only after another 60001
        // event.
        if (needRefresh) {
            needRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 matches startFaceCheck. With RESULT_OK the FACE_TEMP_PATH extra goes to the
        // presenter, which already holds the member from setMember; a RESULT_OK without data does
        // nothing, and any other result offers a retry.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String path = data.getStringExtra("FACE_TEMP_PATH");
                    presenter.uploadAvatar(path);
                }
            } else {
                DialogHelper.createConfirmDialog(this, "人脸识别失败，是否重新识别？", "",
                        null, this::onRetryFaceClick);
            }
        }
    }

    @Override
    public void showFamilyList(List<FamilyAccountModel> list) {
        smRefresh.finishRefresh();
        showContent();
        adapter.setNewInstance(list);
        updateSumText();
    }

    @Override
    public void onUnbindSuccess(int position) {
        // Removes just the row at the position saved when the unbind started, without reloading
        // the list.
        adapter.removeAt(position);
        updateSumText();
    }

    @Override
    public void showLoadError(ApiException apiException, boolean isEmptyData) {
        smRefresh.finishRefresh();
        // When isEmptyData is false the message is a toast; otherwise the whole page switches to
        // the error state.
        if (!isEmptyData) {
            AppUtils.showToast(this, apiException.getMessage());
        } else {
            showError(apiException.getMessage());
        }
    }

    @Override
    public void showUnbindError(ApiException apiException) {
        AppUtils.showToast(this, apiException.getMessage());
    }

    public void initPresenter() {
        presenter = new FamilyMemberPresenter(this, this);
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        presenter.loadFamilyAccounts(false);
    }

    private void onUnbindClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
        int i = clickView.getId();
        if (i == R.id.user_tv_un_bind) {
            FamilyAccountModel model = adapter.getItem(position);
            DialogHelper.createConfirmDialog(this, "是否解除与" + model.getUserName() + "的关系？", "", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The member is only stored here; the unbind continues after the face
                            // check returns in onActivityResult.
                            presenter.setMember(model.getFamilyId(), position);
                            checkCameraPermission();
                        }
                    });
        }
    }

    private void requestCameraPermission(View noActiveDialog) {
        PermissionHelper2.requestCameraAndStoragePermissions(FamilyManageActivity.this, this::onPermissionResult);
    }

    // 验证相机权限
    public final void checkCameraPermission() {
        // With both permissions granted the face check starts at once; otherwise a dialog explains
        // the camera use and its button requests them.
        if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
            startFaceCheck();
        } else {
            DialogHelper.showMessageDialogWithListener(this, "实人需要使用摄像头，请允许app使用", this::requestCameraPermission);
        }
    }

    private void onRetryFaceClick(View v) {
        startFaceCheck();
    }

    // 打开人脸识别界面
    public final void startFaceCheck() {
        // Name and ID number come from the logged-in user's data, with isCheckAlive set to "1";
        // the result returns to onActivityResult under code 99.
        UserDataEntity userData = LoginChecker.getInstance().getUserData(this);
        ARouter.getInstance().build("/face/faceCheck")
                .withString("isCheckAlive", "1")
                .withString("psnName", userData.getPsnName())
                .withString("certNo", userData.getIdCard())
                .navigation(this, 99);
    }

    // 获取相机权限回调
    private void onPermissionResult(Boolean isGrant) throws Throwable {
        // Refused permission closes this screen.
        if (isGrant) {
            startFaceCheck();
        } else {
            finish();
        }
    }

    /**
     * Sets a fixed heading; the list size is not shown.
     */
    public final void updateSumText() {
        tvSum.setText("我的亲情账户");
    }
}
