/*
 * Shows one code large for scanning: initData draws the "code" extra as a square QR bitmap or a
 * wide bar code, and the window brightness is raised on every resume. Tapping the code or the
 * close area finishes the page.
 */
package com.lorvivan.usermodule.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.BarCodeUtils;
import unnamed.BrightnessUtils;

/**
 * Shows the "code" extra alone and large: a QR code when "isQRCode" is set, else a bar code.
 */
@Route(path = "/user/singleImage")
public class SingleImageActivity extends BaseDefaultActivity {
    public ImageView codeImage;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_code_qr_float;
    }

    @Override
    public void initView() {
        codeImage = findViewById(R.id.iv_image);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String code = getIntent().getStringExtra("code");
        // Both shapes derive from this size; if the dimension resolves to 280 px, the QR code is
        // 280×280 and the bar code 280×70.
        int size = (int) getResources().getDimension(R.dimen.x280);
        Bitmap bitmap = getIntent().getBooleanExtra("isQRCode", false)
                ? BarCodeUtils.createQrCode(code, size, size, null)
                : BarCodeUtils.createBarCode(code, size, size / 4);
        codeImage.setImageBitmap(bitmap);
        // The tag keeps the raw code string on the view next to its bitmap.
        codeImage.setTag(code);
    }

    @Override
    public void setListeners() {
        findViewById(R.id.ll_close).setOnClickListener(v -> finish());
        codeImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than once, so 255 is applied again whenever the user comes back
        // to the page.
        BrightnessUtils.setWindowBrightness(this, 255);
    }
}
