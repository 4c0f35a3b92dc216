/*
 * Family card screen that reuses EPSCardBaseFragment as is, only creating the presenter and
 * choosing its layout.
 */
package com.lorvivan.usermodule.fragment;

import com.lorvivan.usermodule.R;

/**
 * 亲友电子凭证
 */
public class EPSFamilyCardFragment extends EPSCardBaseFragment {

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.user_layout_family_card;
    }
}
