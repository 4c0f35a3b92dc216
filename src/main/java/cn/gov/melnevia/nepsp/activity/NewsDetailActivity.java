package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;

import com.lorvivan.business.base.ui.BaseDefaultActivity;

/**
 * Shows its layout only; no data, views or listeners are set up.
 */
public class NewsDetailActivity extends BaseDefaultActivity {
    @Override
    public int getActivityLayoutID() {
        return 2131492924;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {

    }
}
