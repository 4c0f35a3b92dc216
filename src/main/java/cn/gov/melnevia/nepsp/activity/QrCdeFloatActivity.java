/*
 * Full-screen QR code popup without a title bar. It draws the "qrCode" extra as a square QR bitmap
 * with a logo, raises window brightness on every resume, fades in on create, fades out on finish,
 * and closes when the close view is tapped.
 */
package cn.gov.melnevia.nepsp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import unnamed.BarCodeUtils;
import unnamed.BrightnessUtils;

@Route(path = "/ylz/showBQrCode")
public class QrCdeFloatActivity extends BaseDefaultActivity implements View.OnClickListener {
    public ImageView qrImage;
    public View closeButton;

    /**
     * Every finish path, the close view or the back key, ends with the fade-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String qrUrl = getIntent().getStringExtra("qrCode");
        // A missing or empty extra leaves the image empty; the x200 dimension in pixels is used
        // for both width and height.
        if (!TextUtils.isEmpty(qrUrl)) {
            int qrSize = (int) getResources().getDimension(R.dimen.x200);
            Bitmap bitmap = BarCodeUtils.createQrCode(qrUrl, qrSize, qrSize, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_code_logo));
            qrImage.setImageBitmap(bitmap);
        }
    }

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
        qrImage = findViewById(R.id.iv_image);
        closeButton = findViewById(R.id.ll_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_close) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-in on entry, paired with the fade-out in finish.
        overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brightness 255 is set again on each resume, so it is back in force after the screen
        // returns to the front.
        BrightnessUtils.setWindowBrightness(this, 255);
    }
}
