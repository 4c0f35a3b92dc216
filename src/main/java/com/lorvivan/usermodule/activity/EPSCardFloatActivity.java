/*
 * Shows one side of a card from the intent: the Serializable extra cardModel supplies the data,
 * and the boolean extra back, false by default, picks the side. initView binds every view, and a
 * tap on the content area closes the screen. initData then fills either the front, with personal
 * details, a masked id number and a photo, or the back, with the issuing authority, the emergency
 * contact and a QR code of the shown card number. If the model or its extended details are
 * missing, neither side's fields are filled.
 */
package com.lorvivan.usermodule.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;

import unnamed.AppUtils;
import unnamed.BarCodeUtils;

@Route(path = "/user/showEPSCard")
public class EPSCardFloatActivity extends BaseDefaultActivity implements View.OnClickListener {

    public View backLayout;
    public View frontLayout;


    public TextView nameView;
    public TextView sexView;
    public TextView birthView;
    public TextView bloodView;
    public TextView idView;
    public TextView addressView;
    public TextView codeView;
    public ImageView headView;

    public TextView issueView;
    public TextView issueDateView;
    public TextView emergencyNameView;
    public TextView emergencyContactView;
    public TextView remarksView;
    public ImageView qrView;

    public View contentLayout;



    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_eps_card_float;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The views used below are set in initView, so initView must run before initData.
        EPSCardModel2 cardModel = (EPSCardModel2)getIntent().getSerializableExtra("cardModel");
        boolean back = getIntent().getBooleanExtra("back", false);
        if (cardModel != null) {
            EPSCardModel2.EcCertExtendDTOBean ecCertExtendDTO = cardModel.getEcCertExtendDTO();
            if (ecCertExtendDTO != null) {
                if (!back) {
                    backLayout.setVisibility(View.GONE);
                    frontLayout.setVisibility(View.VISIBLE);

                    nameView.setText(ecCertExtendDTO.getName());
                    sexView.setText(ecCertExtendDTO.getSex());
                    birthView.setText(ecCertExtendDTO.getBirthday());
                    addressView.setText(ecCertExtendDTO.getResidentialAddress());
                    // The id number appears only in the form AppUtils.maskIdCard returns.
                    idView.setText(AppUtils.maskIdCard(ecCertExtendDTO.getPsnNo()));
                    bloodView.setText(ecCertExtendDTO.getBlood());

                    codeView.setText(cardModel.getEcShowCardNo());
                    // The same default header image serves as the placeholder while loading and as
                    // the fallback when the photo fails to load.
                    RequestBuilder<Drawable> glideRequestBuilder = Glide.with(this).load(cardModel.getEcCertPhoto());
                    int holderRes = R.mipmap.ic_om_card_default_header;
                    glideRequestBuilder.placeholder(holderRes).error(holderRes).into(headView);

                } else {
                    backLayout.setVisibility(View.VISIBLE);
                    frontLayout.setVisibility(View.GONE);

                    issueView.setText(ecCertExtendDTO.getLicenceAuthority());
                    emergencyNameView.setText(ecCertExtendDTO.getEmergencyContact());
                    emergencyContactView.setText(ecCertExtendDTO.getEmergencyPhone());
                    // The QR code encodes the shown card number, the same value codeView shows on
                    // the front. It is square, each side the x55 dimension in pixels truncated to
                    // an int.
                    qrView.setImageBitmap(BarCodeUtils.createQrCode(cardModel.getEcShowCardNo(),(int) getResources().getDimension(R.dimen.x55), (int) getResources().getDimension(R.dimen.x55), null));

                }
            }
        }

    }

    @Override
    public void initView() {
        backLayout = findViewById(R.id.cl_back);
        frontLayout = findViewById(R.id.cl_front);

        contentLayout = findViewById(R.id.cl_content);

        nameView = findViewById(R.id.user_tv_name);
        sexView = findViewById(R.id.user_tv_sex);
        birthView = findViewById(R.id.user_tv_birth);
        bloodView = findViewById(R.id.user_tv_blood);
        idView = findViewById(R.id.user_tv_id);
        addressView = findViewById(R.id.user_tv_address);
        codeView = findViewById(R.id.user_tv_code);
        headView = findViewById(R.id.user_iv_user_head);

        emergencyNameView = findViewById(R.id.user_tv_emergency_name);
        emergencyContactView = findViewById(R.id.user_tv_emergency_contact);
        remarksView = findViewById(R.id.user_tv_remarks);
        qrView = findViewById(R.id.user_iv_qr);
        issueView = findViewById(R.id.user_tv_issue);
        issueDateView = findViewById(R.id.user_tv_issue_date);

        // Only the content area gets a click listener, so the id check in onClick matches that
        // view alone.
        contentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_content) {
            finish();
        }
    }

    /**
     * Empty on purpose: the only click listener is attached in initView.
     */
    @Override
    public void setListeners() {

    }
}
