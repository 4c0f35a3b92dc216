/*
 * Displays holder details decoded from a scanned card, passed in as a Serializable extra named
 * cardData, and plays a shrink animation on the sign image. initView binds the views. initData
 * then fills the name, age, id and organisation through formatted string resources and shows the
 * check time as a date-time string. When the extra is missing, every text keeps its layout default
 * and no animation runs.
 */
package com.lorvivan.usermodule.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.EPSDecode2Model;

import java.util.Date;

import unnamed.DateUtils;

@Route(path = "/user/scanOldManCardResult")
public class EPSScanResultActivity extends BaseDefaultActivity {


    public ImageView userHeadImage;
    public ImageView statusImage;
    public TextView nameText;
    public TextView ageText;
    public TextView dateText;
    public TextView idCardText;
    public TextView orgNameText;
    public ImageView signImage;

    /**
     * Null when the cardData extra is absent.
     */
    public EPSDecode2Model cardData;

    public int getActivityLayoutID() {
        return R.layout.user_activity_om_card_scan_result;
    }

    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_scan_result);
        // A missing extra gives null and skips everything below. An extra of another type throws
        // ClassCastException at this cast.
        cardData = (EPSDecode2Model) getIntent().getSerializableExtra("cardData");
        if (cardData != null) {
            nameText.setText(getString(R.string.user_om_name, cardData.getPsn_name()));
            ageText.setText(getString(R.string.user_om_age, cardData.getPsn_age()));
            idCardText.setText(getString(R.string.user_om_id_card, cardData.getPsn_id()));
            orgNameText.setText(cardData.getOrg_name());
            dateText.setText(getString(R.string.user_om_date,
                    DateUtils.format(new Date(cardData.getCheck_time()), "yyyy年MM月dd日 HH:mm:ss")));
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 3.0f, 1.0f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 3.0f, 1.0f);
            ValueAnimator anim = ObjectAnimator.ofPropertyValuesHolder(signImage, pvhX, pvhY);
            // With factor 10 the interpolated fraction is t to the 20th power, so the image stays
            // near 3x for most of the run. At 90% of the 500 ms the fraction is about 0.12 and the
            // scale about 3 − 2 × 0.12 ≈ 2.76, so nearly all the shrinking happens in the last
            // tens of milliseconds.
            anim.setInterpolator(new AccelerateInterpolator(10));
            anim.setDuration(500);
            anim.start();
        }
    }

    public void initView() {
        userHeadImage = findViewById(R.id.user_iv_user_head);
        statusImage = findViewById(R.id.user_iv_status);
        nameText = findViewById(R.id.user_tv_name);
        idCardText = findViewById(R.id.user_tv_id_card);
        ageText = findViewById(R.id.user_tv_age);
        dateText = findViewById(R.id.user_tv_date);
        orgNameText = findViewById(R.id.user_tv_title);
        signImage = findViewById(R.id.user_sign);
    }

    public void onClick(View v) {
        int id = v.getId();
        // The confirm button just closes the result screen.
        if (id == R.id.user_btn_confirm) {
            finish();
        }
    }

    public void setListeners() {

    }
}
