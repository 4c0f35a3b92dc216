/*
 * Base screen for an electronic card. It binds the card's text and image views and fetches the
 * card through EpsCardPresenter2 only after an auth model with state "1" is available. getLayoutId
 * creates the presenter. updateAuthCode stores the auth model, passes its code to the presenter
 * and reloads, and initData also loads when that model is already present. A loaded card fills
 * every field from its extend DTO, masks the ID number, loads the photo with Glide and draws a QR
 * code of the displayed card number. A failed load shows the error message.
 */
package com.lorvivan.usermodule.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;

import unnamed.AppUtils;
import unnamed.BarCodeUtils;
import unnamed.ApiException;
import unnamed.EpsCardPresenter2;
import unnamed.EpsCardView;

public abstract class EPSCardBaseFragment extends BaseDefaultFragment implements EpsCardView {

    public TextView nameView;
    public TextView sexView;
    public TextView birthView;
    public TextView bloodView;
    public TextView idView;
    public TextView addressView;
    public TextView codeView;
    public ImageView headImageView;
    public TextView emergencyNameView;
    public TextView emergencyContactView;


    public EpsCardPresenter2 presenter;
    public TextView issueView;
    public ImageView qrImageView;

    /**
     * Creates the presenter only once, so repeated calls keep the same instance.
     */
    public void initPresenter(){
        if(presenter == null){
            presenter = new EpsCardPresenter2(getActivity(), this);
        }
    }


    @Override
    public void bindViews(View rootView) {
        nameView = rootView.findViewById(R.id.user_tv_name);
        sexView = rootView.findViewById(R.id.user_tv_sex);
        birthView = rootView.findViewById(R.id.user_tv_birth);
        bloodView = rootView.findViewById(R.id.user_tv_blood);
        idView = rootView.findViewById(R.id.user_tv_id);
        addressView = rootView.findViewById(R.id.user_tv_address);
        codeView = rootView.findViewById(R.id.user_tv_code);
        headImageView = rootView.findViewById(R.id.user_iv_user_head);

        issueView = rootView.findViewById(R.id.user_tv_issue);
        emergencyNameView = rootView.findViewById(R.id.user_tv_emergency_name);
        emergencyContactView = rootView.findViewById(R.id.user_tv_emergency_contact);
        qrImageView = rootView.findViewById(R.id.user_iv_qr);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // authModel stays null until updateAuthCode runs; without it, or with a state other than
        // "1", nothing is fetched here.
        if(authModel != null && authModel.getAuthState().equals("1")) {
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Relies on presenter already existing, which getLayoutId ensures on any path that calls
        // it first.
        super.loadData();
        showLoading();
        presenter.fetchEpsCard(false);

    }

    @Override
    public int getLayoutId() {
        // Builds the presenter as a side effect of supplying the layout, before views are bound.
        initPresenter();
        return R.layout.user_layout_family_card;
    }

    @Override
    public void onLoadError(ApiException err, boolean flag) {
        // The loading state is replaced by the server's error message.
        showError(err.getErrorMessage());
    }

    @Override
    public void onEpsCardLoaded(EPSCardModel2 model) {

        // Keeps the last loaded card for subclasses.
        cardModel = model;

        showContent();
        // The extend DTO must be non-null, since every field below reads from it.
        EPSCardModel2.EcCertExtendDTOBean bean = model.getEcCertExtendDTO();
        nameView.setText(bean.getName());
        sexView.setText(bean.getSex());
        birthView.setText(bean.getBirthday());
        addressView.setText(bean.getResidentialAddress());
        // The ID number is masked before display rather than shown in full.
        idView.setText(AppUtils.maskIdCard(bean.getPsnNo()));
        bloodView.setText(bean.getBlood());
        codeView.setText(model.getEcShowCardNo());
        issueView.setText(bean.getLicenceAuthority());
        Glide.with(this)
                .load(model.getEcCertPhoto())
                .placeholder(R.mipmap.ic_om_card_default_header)
                .error(R.mipmap.ic_om_card_default_header)
                .into(headImageView);

        emergencyNameView.setText(bean.getEmergencyContact());
        emergencyContactView.setText(bean.getEmergencyPhone());

        // The QR code is square; its side is the x55 dimension converted to whole pixels.
        qrImageView.setImageBitmap(BarCodeUtils.createQrCode(model.getEcShowCardNo(), (int) getResources().getDimension(R.dimen.x55),(int) getResources().getDimension(R.dimen.x55),null));


    }

    /**
     * Set only by updateAuthCode. A state of "1" is what allows the card to be fetched.
     */
    public EPSAuthCodeModel authModel;
    public EPSCardModel2 cardModel;

    public void updateAuthCode(EPSAuthCodeModel model) {
        this.authModel = model;
        // model must be non-null. If the presenter does not exist yet, the auth model is still
        // stored so initData can load later.
        if(presenter!=null&&model.getAuthState().equals("1")) {
            presenter.setAuthCode(model.getAuthCode());
            loadData();
        }else {
            // Without a usable auth code, the content view is shown as it is and nothing is
            // fetched.
            showContent();
        }
    }

}
