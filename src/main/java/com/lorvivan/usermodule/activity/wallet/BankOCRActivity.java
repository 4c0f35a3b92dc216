/*
 * Confirms a card number read by OCR, passed as the OCRBANK extra. The input is prefilled with the
 * recognised number and the captured photo is shown, cropped to a square when the model asks for
 * it. The user can retake the photo, which reopens capture and closes this screen, or submit the
 * input's current text for a card lookup. A successful lookup opens the open-pay screen and
 * finishes.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;
import com.lorvivan.usermodule.model.http.entity.bank.OCRBankModel;

import unnamed.BankCardPresenter;
import unnamed.BankCardView;
import unnamed.FileUtils;
import unnamed.KeyboardHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/bankOCRResult")
public class BankOCRActivity extends BaseDefaultActivity implements BankCardView {

    public ImageView bankImageView;
    public ClearEditText cardNumberInput;
    public TextView reTakeButton;
    public TextView sureButton;

    public BankCardPresenter presenter;

    public OCRBankModel ocrModel;

    @Override
    public int getActivityLayoutID() {
        createPresenter();
        return R.layout.user_activity_bank_no_sure;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // cardNumberInput and bankImageView are assigned only in initView, so this code needs
        // initView to have run first.
        this.ocrModel = (OCRBankModel) getIntent().getSerializableExtra("OCRBANK");
        if (ocrModel != null) {
            cardNumberInput.setText(ocrModel.getBankCardNum());
            cardNumberInput.requestFocus();
            cardNumberInput.setFocusable(true);
            // Puts the caret after the prefilled number.
            cardNumberInput.setSelection(cardNumberInput.getText().toString().length());
            // Both the decoded and the scaled bitmaps are built even when only one of them is
            // displayed.
            Bitmap bitmap = FileUtils.decodeBase64Bitmap(ocrModel.getImageBase64());
            Bitmap scaledBitmap = scaleBitmap(bitmap, 600);
            Glide.with(this)
                    .load(ocrModel.isNeedCrop() ? scaledBitmap : bitmap)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(bankImageView);
        }
    }

    @Override
    public void initView() {
        setTitle("确认卡号");
        bankImageView = findViewById(R.id.iv_bank_pic);
        cardNumberInput = findViewById(R.id.et_bank_take);
        reTakeButton = findViewById(R.id.tv_re_take_pic);
        sureButton = findViewById(R.id.tv_bank_sure);

    }

    @Override
    public void setListeners() {
        reTakeButton.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/user/authOCR")
                    .withBoolean("isBank", true)
                    .navigation(this);
            // Finishing here keeps only the new capture screen on the stack.
            finish();
        });
        sureButton.setOnClickListener(v -> {
            // Nothing is submitted when the screen opened without an OCR model.
            if (ocrModel != null) {
                // This submits the current text in the input, including any user correction.
                presenter.queryBankCard(cardNumberInput.getText().toString());
            }
        });

        cardNumberInput.setOnTouchListener(this::onCardInputTouch);
    }

    /**
     * Runs for every touch event, not only the first. It clears the prefilled number and shows the
     * keyboard. It returns false so the field still handles the touch itself.
     */
    private boolean onCardInputTouch(View v, MotionEvent event) {
        KeyboardHelper.showSoftInput(this);
        cardNumberInput.setText("");
        return false;
    }


    public void createPresenter() {
        this.presenter = new BankCardPresenter(this, this);
    }

    /**
     *  控制图片的宽和高在scale之间
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scale) {
        // A null bitmap or a non-positive target size yields null instead of an image.
        if (bitmap == null || scale <= 0) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // If either side is already at or below the target size, the same bitmap object is
        // returned unchanged.
        if (w <= scale || h <= scale) {
            // 尺寸过小，不做处理
            return bitmap;
        }

        // The shorter side becomes scale and the longer side keeps the aspect ratio using integer
        // division: 1200x800 with scale 600 becomes 900x600.
        if (w > h) {
            w = Math.max(w, h) * scale / Math.min(w, h);
            h = scale;
        } else {
            h = Math.max(w, h) * scale / Math.min(w, h);
            w = scale;
        }
        Bitmap scaledBitmap;
        try {
            // Filtering is enabled for smoother downscaling; any failure makes the whole method
            // return null.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        } catch (Exception e) {
            return null;
        }
        // 二次裁剪图片，正方形
        int fromX = (w - scale) / 10;
        int fromY = (h - scale) / 10;
        try {
            bitmap = Bitmap.createBitmap(scaledBitmap, fromX, fromY, scale, scale);
            // Only the intermediate bitmap is recycled; the caller's input bitmap is left alone.
            scaledBitmap.recycle();
        } catch (Exception e) {
            // A failed crop returns null.
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public void onBooleanResult(Boolean data) {

    }

    @Override
    public void onStringResult(String data) {
    }

    @Override
    public void onBankListLoaded(BankListModel model) {
        // Passes the looked-up card on, then finishes so the confirmation screen is not kept
        // behind the open-pay screen.
        ARouter.getInstance()
                .build("/user/bankOpenPay")
                .withSerializable("BANK_INFO", model)
                .withBoolean("isBank", true)
                .navigation(this);
        finish();
    }
}
