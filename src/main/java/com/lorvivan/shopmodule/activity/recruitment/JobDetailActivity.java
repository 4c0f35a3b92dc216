/*
 * Shows one job posting. initData reads the "id" extra and asks RecruitmentPresenter for that job,
 * and the presenter reports back through the RecruitmentView callback onJobDetailLoaded, which
 * fills the views via bindJobDetail. Skill labels are laid out in JobTagAdapter under a
 * FlexboxLayoutManager. Tapping the phone row dials the posting's contact after a login check. The
 * presenter is created inside getActivityLayoutID so that it already exists when initData calls
 * it.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentListModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RecruitmentPresenter;
import unnamed.RecruitmentView;
import unnamed.LoginChecker;

@Route(path="/shop/shopJobDetail")
public class JobDetailActivity
extends BaseDefaultActivity
implements RecruitmentView {
    public String jobId;
    public RecruitmentPresenter presenter;
    public JobTagAdapter tagAdapter;
    public TextView titleView;
    public TextView priceView;
    public TextView cityView;
    public TextView experienceView;
    public TextView educationView;
    public RecyclerView skillsList;
    public ShapeImageView headImage;
    public TextView nameView;
    public TextView workView;
    public TextView companyView;
    public TextView addressView;
    public TextView telView;

    /**
     * Dials only when checkLogin(this, true) returns true; if the posting has no phone number, a
     * toast is shown instead. Nothing happens when the login check fails.
     */
    private void callLinkman(RecruitmentListModel.RecruitmentModel item, View view) {
        if (LoginChecker.getInstance().checkLogin(this, true)) {
            if (!TextUtils.isEmpty(item.getLinkmanPhone())) {
                AppUtils.dialPhone(this, item.getLinkmanPhone());
            } else {
                AppUtils.showToast(this, "\u6682\u65e0\u8054\u7cfb\u65b9\u5f0f");
            }
        }
    }

    @Override
    public void onJobDetailLoaded(RecruitmentListModel.RecruitmentModel detailItem) {
        this.bindJobDetail(detailItem);
    }

    @Override
    public void onFailed(int failedFrom) {
    }

    @Override
    public void onRecruitmentList(RecruitmentListModel data, int myJobCount) {
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, with the layout lookup, rather than in initData; initData
        // relies on presenter already being non-null.
        this.initPresenter();
        return R.layout.shop_activity_job_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The job id arrives as the "id" extra. If the extra is absent the value is null, and it
        // is still passed to getJobDetail.
        this.jobId = this.getIntent().getStringExtra("id");
        // FlexboxLayoutManager wraps label chips onto new lines instead of laying them out in a
        // single row.
        this.skillsList.setLayoutManager(new FlexboxLayoutManager(this));
        this.tagAdapter = new JobTagAdapter(null);
        this.skillsList.setAdapter(this.tagAdapter);
        this.presenter.getJobDetail(this.jobId);
    }

    @Override
    public void initView() {
        this.setTitle("\u5c97\u4f4d\u8be6\u60c5");
        this.titleView = this.findViewById(R.id.tv_job_detail_title);
        this.priceView = this.findViewById(R.id.tv_job_detail_price);
        this.cityView = this.findViewById(R.id.tv_job_detail_city);
        this.experienceView = this.findViewById(R.id.tv_job_detail_jy);
        this.educationView = this.findViewById(R.id.tv_job_detail_xl);
        this.skillsList = this.findViewById(R.id.rv_job_detail_fl);
        this.headImage = this.findViewById(R.id.iv_job_detail_head);
        this.nameView = this.findViewById(R.id.tv_job_detail_name);
        this.workView = this.findViewById(R.id.tv_job_detail_work);
        this.companyView = this.findViewById(R.id.tv_job_detail_company);
        this.addressView = this.findViewById(R.id.tv_job_detail_address);
        this.telView = this.findViewById(R.id.tv_job_detail_tel);
    }

    @Override
    public void setListeners() {
    }

    public final void bindJobDetail(RecruitmentListModel.RecruitmentModel detailItem) {
        this.titleView.setText(detailItem.getPostName());
        // The salary line takes the minimum and maximum wages, each passed through
        // AppUtils.formatKilometers, joins them with a hyphen, then appends a k suffix, a middle
        // dot, the number of salary months and a trailing character.
        this.priceView.setText(AppUtils.formatKilometers(detailItem.getWagesMin()) + "-" + AppUtils.formatKilometers(detailItem.getWagesMax()) + "k\u00b7" + detailItem.getWagesMonth() + "\u85aa");
        this.cityView.setText(detailItem.getCityName());
        this.experienceView.setText(detailItem.getWorkExperience());
        this.educationView.setText(detailItem.getEducation());
        com.bumptech.glide.Glide.with(this).load(detailItem.getLinkmanPhone()).error(R.mipmap.ic_job_head).into(this.headImage);
        this.nameView.setText(detailItem.getLinkman());
        this.workView.setText(detailItem.getWorkDetails());
        this.companyView.setText(detailItem.getCompanyName());
        // A fixed label prefix is prepended to the area address.
        this.addressView.setText("\u5730\u5740\uff1a" + detailItem.getAreaAddress());
        this.tagAdapter.setNewInstance(detailItem.getLabelDTOList());
        // The listener captures this detailItem, so each bind replaces it and a tap always dials
        // the most recently loaded posting.
        this.telView.setOnClickListener(v -> this.callLinkman(detailItem, v));
    }

    public void initPresenter() {
        this.presenter = new RecruitmentPresenter(this, this);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Binds each label's getLabelNamel text into the single text view of the chip layout.
     */
    public static class JobTagAdapter
    extends BaseQuickAdapter<RecruitmentListModel.LabelList, BaseViewHolder> {
        public JobTagAdapter(@Nullable List<RecruitmentListModel.LabelList> data) {
            super(R.layout.shop_rv_job_tag_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, RecruitmentListModel.LabelList item) {
            holder.setText(R.id.rv_job_tag, item.getLabelNamel());
        }
    }

}
