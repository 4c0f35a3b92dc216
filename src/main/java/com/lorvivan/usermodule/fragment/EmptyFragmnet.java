/*
 * Shows an empty layout and opens the /ylz/scanCode route each time the fragment resumes, so
 * coming back to it opens that screen again.
 */
package com.lorvivan.usermodule.fragment;

import android.os.Bundle;
import android.view.View;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class EmptyFragmnet extends BaseDefaultFragment {

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_layout_empty;
    }

    @Override
    public void bindViews(View rootView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        ARouter.getInstance()
                .build("/ylz/scanCode")
                .navigation();
    }
}
