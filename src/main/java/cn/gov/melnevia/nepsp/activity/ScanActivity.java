/*
 * Scans a code through the capture base class and hands the scanned text to the presenter for
 * decoding. A decoded card opens the card result page with the decoded model and closes this
 * screen. A failed decode restarts the camera preview and shows the error message. Camera and
 * storage permissions are requested on create, and a refusal shows a toast and closes the screen.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.zxing.activity.CaptureActivity;
import com.lorvivan.usermodule.model.http.entity.EPSDecode2Model;

import unnamed.ApiException;
import unnamed.PermissionHelper2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScanPresenter;
import unnamed.ScanView;
import unnamed.AppUtils;

/**
 * 扫码页面（扫描老人养老资格卡）
 *
 */
@Route(path = "/ylz/scanCode")
public class ScanActivity extends CaptureActivity implements ScanView {

    public ScanPresenter presenter;

    public void initPresenter() {
        presenter = new ScanPresenter(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        PermissionHelper2.requestCameraAndStoragePermissions(this, granted -> {
            if (!granted) {
                AppUtils.showToast(this, "缺少照相机权限");
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showResult(String codeNum) {
        presenter.decode(codeNum);
    }

    @Override
    public void onError(ApiException e) {
        // The preview is restarted so the user can scan again after a failed decode.
        startCameraPreview();
        AppUtils.showToast(this,e.getErrorMessage());
    }

    @Override
    public void onCardDecoded(EPSDecode2Model epsDecode2Model) {
        // 录入养老卡扫码结果
        ARouter.getInstance().build("/user/scanOldManCardResult")
                .withSerializable("cardData", epsDecode2Model)
                .navigation();
        finish();
    }
}
