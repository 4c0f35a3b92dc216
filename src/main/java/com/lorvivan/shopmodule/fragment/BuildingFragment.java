/*
 * Placeholder fragment that only inflates a fixed layout and sets up no views, data or listeners.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;

public class BuildingFragment extends BaseDefaultFragment {

    /**
     * The position is ignored; every call returns a fresh, identical fragment.
     */
    public static Fragment newInstance(int position) {
        return new BuildingFragment();
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_layout_building;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }
}
