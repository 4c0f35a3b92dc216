/*
 * Feedback form opened through "/ylz/feedback". It collects a description, up to nine images shown
 * in a three-column grid with an add-photo tile as footer, and a contact phone number. On submit
 * it checks the fields, disables the button and hands the images to ImageUploadPresenter. The
 * presenter reads the text and contact through the view methods and reports back through
 * onSubmitSuccess or onSubmitFailed, which re-enable the button.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.facecommon.R;
import cn.gov.melnevia.nepsp.adapter.FeedBackImgAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppUtils;
import unnamed.FeedBackView;
import unnamed.ImagePickerHelper;
import unnamed.ImageUploadPresenter;
import unnamed.LoginChecker;
import unnamed.PermissionHelper2;
import unnamed.PrefsHelper;
import unnamed.RegexUtils;

/**
 * @desc :意见反馈
 */
@Route(path = "/ylz/feedback")
public class FeedBackActivity extends BaseDefaultActivity implements View.OnClickListener, FeedBackView {

    public View footerView;
    public EditText contentEdit;
    public RecyclerView imageList;
    public ClearEditText contactEdit;
    public FeedBackImgAdapter imageAdapter;
    public Button submitButton;

    public ImageUploadPresenter presenter;

    public final int maxImages;

    public FeedBackActivity() {
        maxImages = 9;
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, so it exists before any view callback runs.
        initPresenter();
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.app_feedback);

        //已登录时填入账号并禁止编辑联系方式
        if (PrefsHelper.isUserLogin(this)) {

            contactEdit.setShowClearIcon(false);
            contactEdit.setText(LoginChecker.getInstance().getPhone(this));
            contactEdit.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        contentEdit = findViewById(R.id.et_problem);
        imageList = findViewById(R.id.rv_image);
        contactEdit = findViewById(R.id.cet_contact);
        submitButton = findViewById(R.id.btn_submit);

        submitButton.setOnClickListener(this);

        footerView = getLayoutInflater().inflate(R.layout.footer_add_photo, null);
        imageAdapter = new FeedBackImgAdapter(R.layout.cell_image);
        imageAdapter.setFooterView(footerView);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        // Puts the footer in the grid flow, so the add-photo tile sits beside the images instead
        // of spanning a full row.
        imageAdapter.setFooterViewAsFlow(true);
        imageList.setLayoutManager(mLayoutManager);
        imageList.setAdapter(imageAdapter);

    }

    @Override
    public String getContactInfo() {
        return PrefsHelper.isUserLogin(this) ? LoginChecker.getInstance().getPhone(this) : contactEdit.getText().toString().trim();
    }

    private void removeImage(BaseQuickAdapter adapter, View view, int position) {

        // removeAt notifies a single item removal rather than a full change. That skips the
        // observer's onChanged, so the footer is updated here explicitly.
        adapter.removeAt(position);
        updateFooterView();
    }

    public final void updateFooterView() {

        // Exactly 9 images hides the add tile. Below 9 it is re-added only if absent: removing one
        // of 9 leaves 8 with no footer, so the footer comes back.
        if (imageAdapter.getData().size() == 9) {
            imageAdapter.removeFooterView(footerView);
        } else if (imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.addFooterView(footerView);
        }
    }

    @Override
    public void setListeners() {
        imageAdapter.addChildClickViewIds(R.id.iv_delete);
        imageAdapter.setOnItemChildClickListener(this::removeImage);

        // onChanged fires on full-list updates such as setList after picking, which keeps the
        // footer in step with the count.
        imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateFooterView();
            }
        });

        footerView.setOnClickListener(this::onFooterClick);
    }

    private void onFooterClick(View view) {

        PermissionHelper2.requestCameraAndStoragePermissions(FeedBackActivity.this, this::onGalleryPermission);
    }

    private void onGalleryPermission(Boolean granted) throws Throwable {

        if (granted) {
            //选择图片
            ImagePickerHelper.pickImages(FeedBackActivity.this, 9, false, this::setSelectedImages, new ArrayList<>(imageAdapter.getData()));

        } else {
            AppUtils.showToast(this, "缺失相册使用权限");
        }
    }

    private void setSelectedImages(ArrayList<ImageItem> images) {

        imageAdapter.setList(images);
    }

    @Override
    public void onClick(View v) {

        int vid = v.getId();
        // Checks run in this order: non-blank content, at least one image, and, when not logged
        // in, a non-empty contact that passes RegexUtils.isMobile. The first failure shows a toast
        // and stops.
        if (vid == R.id.btn_submit) {

            String content = contentEdit.getText().toString().trim();
            if (content.isEmpty()) {
                AppUtils.showToast(this, "请输入要反馈的内容");
                return;
            }

            List<ImageItem> imageItems = imageAdapter.getData();
            if (imageItems.size() == 0) {
                AppUtils.showToast(this, "请添加图片");
                return;
            }

            if (!PrefsHelper.isUserLogin(this)) {

                String contact = contactEdit.getText().toString().trim();
                if (contact.isEmpty()) {
                    AppUtils.showToast(this, "请输入联系方式");
                    return;
                }
                if (!RegexUtils.isMobile(contact)) {

                    AppUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
            }

            // Disabled until onSubmitSuccess or onSubmitFailed, which blocks repeated submissions.
            submitButton.setEnabled(false);

            presenter.compressAndUpload(imageItems);
        }
    }

    @Override
    public String getFeedbackContent() {

        return contentEdit.getText().toString().trim();
    }

    @Override
    public void onSubmitSuccess() {

        // After a 200 ms delay, the TimerTask runs on the Timer's own thread, so UI work is posted
        // with runOnUiThread. cancel ends the timer after its single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(() -> {
                    getSubmitButton(FeedBackActivity.this).setEnabled(true);
                    AppUtils.showToast(FeedBackActivity.this, "意见反馈提交成功");
                    finish();
                });
            }
        }, 200);
    }

    @Override
    public void onSubmitFailed(String error) {
        submitButton.setEnabled(true);
        AppUtils.showToast(this, error);
    }

    public void initPresenter() {
        presenter = new ImageUploadPresenter(this, this);
    }

    public static void updateFooter(FeedBackActivity feedBackActivity) {
        feedBackActivity.updateFooterView();
    }

    public static Button getSubmitButton(FeedBackActivity feedBackActivity) {
        return feedBackActivity.submitButton;
    }
}
