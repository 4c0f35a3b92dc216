/*
 * Hosts the recruitment list, with city, search and industry controls above it. The cached city
 * name and code seed the header label and the RecruitmentListFragment added on first creation. The
 * activity registers with EventBus in setListeners and unregisters in onDestroy. onMessageEvent
 * updates workAreaCode from a CityModel, and updates postType and the industry label from the
 * RecruitmentFilterModel that IndustryActivity posts under code 8004. The search button forwards
 * the current workAreaCode and postType as extras.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.recruitment.RecruitmentListFragment;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentFilterModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtils;

@Route(path="/shop/shopRecruitmentList")
public class RecruitmentActivity
extends BaseDefaultActivity {
    public TextView cityView;
    public TextView searchView;
    public TextView jobView;
    public String currentCity;
    public String workAreaCode;
    public String postType;

    public static void openIndustryList(View v) {
        ARouter.getInstance().build("/shop/shopIndustryList").navigation();
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_recruitment_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.currentCity = PrefsHelper.getCityCache(this);
        this.workAreaCode = PrefsHelper.getCityCodeCache(this);
        // When no city is cached, the label falls back to a fixed city name.
        this.cityView.setText(!StringUtils.isNullOrEmpty(this.currentCity) ? this.currentCity : "\u5317\u4eac\u5e02");
        // The fragment is added only while the container is empty. After recreation the
        // FragmentManager restores the earlier fragment, and adding again would stack a second
        // list.
        if (this.getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            // Unless an industry event has already arrived, postType is still null here.
            this.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, RecruitmentListFragment.newInstance("", !StringUtils.isNullOrEmpty(this.workAreaCode) ? this.workAreaCode : "", this.postType, false)).commit();
        }
    }

    @Override
    public void initView() {
        this.setTitle("\u4eba\u624d\u62db\u8058");
        this.cityView = this.findViewById(R.id.tv_recruit_city);
        this.searchView = this.findViewById(R.id.tv_recruit_search);
        this.jobView = this.findViewById(R.id.tv_recruit_job);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setListeners, so a destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, which the TextView updates below require.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 80000: a city was picked; 8004: the industry filter changed
        if (event.getCode() == 80000) {
            Object data = event.getData();
            if (data instanceof CityModel) {
                CityModel cityModel = (CityModel)data;
                this.cityView.setText(cityModel.getRegnName());
                this.workAreaCode = cityModel.getRegnCode();
            }
        } else if (event.getCode() == 8004) {
            Object data = event.getData();
            if (data instanceof RecruitmentFilterModel) {
                RecruitmentFilterModel filterModel = (RecruitmentFilterModel)data;
                // A clean model resets postType to an empty string and restores the default label;
                // otherwise the chosen industry's id and name are taken.
                if (filterModel.isClean()) {
                    this.postType = "";
                    this.jobView.setText("\u884c\u4e1a");
                } else {
                    this.postType = filterModel.getIndustryId();
                    this.jobView.setText(filterModel.getIndustry());
                }
            }
        }
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        this.cityView.setOnClickListener(v -> ARouter.getInstance().build("/ylz/selectCity").withString("currentCity", !StringUtils.isNullOrEmpty(this.currentCity) ? this.currentCity : "").navigation());
        // The extras are read at tap time, so a city or industry changed through events is
        // forwarded to the search screen.
        this.searchView.setOnClickListener(v -> ARouter.getInstance().build("/shop/shopRecruitmentSearch").withString("workArea", this.workAreaCode).withString("postType", this.postType).navigation());
        this.jobView.setOnClickListener(v -> openIndustryList(v));
    }
}
