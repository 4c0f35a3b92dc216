/*
 * Demo card page that shows remote images for a card and three service icons, all loaded through
 * Glide with a default placeholder. bindViews looks up the views, sets click handlers on the three
 * icons and loads the initial images; initListeners sets the handler that swaps the card picture.
 * Each click on the card-change text switches between two fixed images. The three icon clicks only
 * show the same toast message.
 */
package com.lorvivan.usermodule.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;

import unnamed.AppUtils;

public class EPSCardDemoFragment extends BaseDefaultFragment {


    public TextView cardChangeView;
    public ImageView oldCardImage;
    /**
     * True while the card view shows the same image bindViews loads first; each change click flips
     * it.
     */
    public boolean isChanged = true;
    public ImageView yibaoCardImage;
    public ImageView shehuiCardImage;
    public ImageView jkmCardImage;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void onChangeClick(View view) {
        // Traced from the start: the first click loads the other image and sets false, and the
        // second click restores the first image and sets true.
        if(isChanged) {
            loadImage("https://images.example/static/certificate/card_bm2-new.png",oldCardImage);
            isChanged = false;
        } else {
            loadImage("https://images.example/static/certificate/qcode_zm-new.png",oldCardImage);
            isChanged = true;
        }
    }

    private void onYibaoClick(View view) {
        AppUtils.showToast(getActivity(),"当前所在地区功能开通中");
    }


    private void onShehuiClick(View view) {
        AppUtils.showToast(getActivity(),"当前所在地区功能开通中");
    }


    private void onJkmClick(View view) {
        AppUtils.showToast(getActivity(),"当前所在地区功能开通中");
    }





    @Override
    public void initListeners() {
        // cardChangeView must already be bound by bindViews, or this call fails.
        cardChangeView.setOnClickListener(this::onChangeClick);
    }

    @Override
    public void bindViews(View view) {
        cardChangeView = view.findViewById(R.id.tv_card_change);
        oldCardImage = view.findViewById(R.id.iv_old_card_apply);
        yibaoCardImage = view.findViewById(R.id.iv_yibao_card);
        shehuiCardImage = view.findViewById(R.id.iv_shehui_card);
        jkmCardImage = view.findViewById(R.id.iv_jkm_card);
        view.findViewById(R.id.iv_yibao_card).setOnClickListener(v -> onYibaoClick(v));
        view.findViewById(R.id.iv_shehui_card).setOnClickListener(v -> onShehuiClick(v));
        view.findViewById(R.id.iv_jkm_card).setOnClickListener(v -> onJkmClick(v));

        // This is the same image the change handler restores when isChanged is false.
        loadImage("https://images.example/static/certificate/qcode_zm-new.png",oldCardImage);
        loadImage("https://images.example/static/certificate/icon-yibao.png",yibaoCardImage);
        loadImage("https://images.example/static/certificate/icon-shebao.png",shehuiCardImage);
        loadImage("https://images.example/static/user-center/icon-healthy-card-new.png",jkmCardImage);
    }

    public void loadImage(String url, ImageView imageView) {
        // Skips loading when the fragment has no activity, since Glide is bound to the activity
        // here.
        if(getActivity() == null) return;
        Glide.with(getActivity())
                .load(url)
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_eps_card_demo;
    }
}
