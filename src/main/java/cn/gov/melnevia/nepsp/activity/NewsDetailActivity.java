/*
 * Shows R.layout.activity_news_detail and nothing else; the data, view and listener hooks are all
 * empty.
 */
package cn.gov.melnevia.nepsp.activity;

import cn.gov.melnevia.nepsp.R;
import android.os.Bundle;

import com.lorvivan.business.base.ui.BaseDefaultActivity;

public class NewsDetailActivity extends BaseDefaultActivity {
    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_news_detail;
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
