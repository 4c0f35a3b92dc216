/*
 * Family QR code screen that keeps all of EPSQrBaseFragment's code loading and refresh behaviour
 * and only fixes which sections of its layout are visible.
 */
package com.lorvivan.usermodule.fragment;

import android.view.View;
import android.widget.ImageView;

import com.lorvivan.usermodule.R;

/**
 * 亲友电子凭证二维码
 */
public class EPSFamilyQrCodeFragment extends EPSQrBaseFragment {

    public View userLayout;

    public View unTakeLayout;

    public ImageView headerBgView;

    @Override
    public void initView(View view) {
        // The base class binds the shared code and refresh views first; this screen then hides the
        // header background and the un-take section and shows the user section.
        super.initView(view);
        headerBgView = view.findViewById(R.id.iv_header_bg);
        headerBgView.setVisibility(View.GONE);
        unTakeLayout = view.findViewById(R.id.constraint_un_take);
        userLayout = view.findViewById(R.id.user_constraintlayout);
        unTakeLayout.setVisibility(View.GONE);
        userLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.user_layout_family_qr_code;
    }
}
