/*
 * Full-screen barcode display without a title bar, opened through "/ylz/showBarCode" with a
 * "barCode" string extra. It draws the code as a bitmap with BarCodeUtils and shows the digits
 * below it in groups of four. It also pushes screen brightness up on every resume.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import unnamed.BarCodeUtils;
import unnamed.BrightnessUtils;

/**
 * @desc : 条形码展示
 */
@Route(path = "/ylz/showBarCode")
public class BarCodeFloatActivity extends BaseDefaultActivity {

    public TextView codeText;
    public ImageView codeImage;

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_barcode_float;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String barCode = getIntent().getStringExtra("barCode");
        // When the extra is missing or empty, the image and text are left blank.
        if (!TextUtils.isEmpty(barCode)) {
            // getDimension returns pixels as a float; the cast truncates it to an int.
            int width = (int) getResources().getDimension(R.dimen.y422);
            int height = (int) getResources().getDimension(R.dimen.x126);
            codeImage.setImageBitmap(BarCodeUtils.createBarCode(barCode, width, height));
            // Inserts three spaces after each run of four digits unless that run ends the string.
            // "1234567890" becomes "1234   5678   90" and "12345678" becomes "1234   5678", so
            // there is no trailing gap.
            String s = barCode.replaceAll("\\d{4}(?!$)", "$0   ");
            codeText.setText(s);
        }
    }

    @Override
    public void initView() {
        codeText = findViewById(R.id.tv_code);
        codeImage = findViewById(R.id.iv_bar_code);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, not once, so brightness is set again after returning from
        // another screen.
        BrightnessUtils.setBrightness(this, 255);
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
