/*
 * Shows a recruitment list filtered by the search name, work area, post type and fromSearch flag
 * it receives as intent extras, and passes them unchanged to a RecruitmentListFragment. The
 * searched text is echoed in the header, and both the back icon and the clear icon simply close
 * the screen.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.recruitment.RecruitmentListFragment;

@Route(path="/shop/shopRecruitmentSearchResult")
public class RecruitmentResultActivity
extends BaseDefaultActivity {
    public boolean fromSearch;
    public String searchName;
    public String workArea;
    public String postType;
    public TextView searchView;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_classify_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.searchName = this.getIntent().getStringExtra("name");
        this.workArea = this.getIntent().getStringExtra("workArea");
        this.postType = this.getIntent().getStringExtra("postType");
        // fromSearch defaults to false when the extra is missing; missing string extras stay null
        // and are passed on as null.
        this.fromSearch = this.getIntent().getBooleanExtra("fromSearch", false);
        this.searchView.setText(this.searchName);
        // As in the main list, adding only into an empty container avoids a duplicate fragment
        // after recreation.
        if (this.getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, RecruitmentListFragment.newInstance(this.searchName, this.workArea, this.postType, this.fromSearch)).commit();
        }
    }

    @Override
    public void initView() {
        this.searchView = this.findViewById(R.id.tv_search);
    }

    @Override
    public void setListeners() {
        this.findViewById(R.id.iv_back).setOnClickListener(v -> this.finish());
        this.findViewById(R.id.iv_clean).setOnClickListener(v -> this.finish());
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
