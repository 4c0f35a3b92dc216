/*
 * Shows one insurance order. initData reads the order code from the intent extra "code" and
 * requests the order through ServiceApiRequests.fetchInsuranceProduct. A non-null result goes to
 * renderModel, which fills the header, the masked insured-person fields, the premium and coverage
 * period, and a list of coverage rows drawn by ContentAdapter. The view fields are looked up in
 * initView and must be set before renderModel runs. A failed request shows the exception's message
 * as a toast, and setListeners wires the contact row to a phone dial and the back icon to finish.
 */
package com.lorvivan.shopmodule.activity.insurance;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.ServiceApiRequests;

/**
 * 保险详情
 */
@Route(path = "/shop/ToInsuranceOrderDetail")
public class InsuranceOrderDetailActivity extends BaseDefaultActivity {

    /**
     * Order code from the "code" intent extra; it is null if the extra is absent, and it is sent
     * to the request as it is.
     */
    public String orderCode;
    public TextView title, bdh, contact,
            bbxr, idcard, phone, gx, fee,
            limit, bzqx;
    public RecyclerView bzz;
    public ImageView statue;
    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        orderCode=getIntent().getStringExtra("code");
        loadDetail();
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_insurance_order_detail;
    }

    @Override
    public void initView() {
        title=findViewById(R.id.tv_ins_detail_title);

        statue=findViewById(R.id.iv_ins_detail_statue);
        bdh=findViewById(R.id.tv_ins_detail_bdh);
        contact=findViewById(R.id.tv_ins_detail_contact);

        bbxr=findViewById(R.id.tv_ins_detail_bbxr);
        idcard=findViewById(R.id.tv_ins_detail_idcard);
        phone=findViewById(R.id.tv_ins_detail_phone);
        gx=findViewById(R.id.tv_ins_detail_gx);

        fee=findViewById(R.id.tv_ins_detail_fee);
        limit=findViewById(R.id.tv_ins_detail_limit);
        bzqx=findViewById(R.id.tv_ins_detail_bzqx);

        bzz=findViewById(R.id.rv_ins_detail_bz);
    }

    public final void renderModel(InsuranceOrderListModel.InsuranceOrderModel model) {
        title.setText(model.getPrdName());
        // Status 5 picks the icon_insurance_order_bzz image; every other status value picks
        // icon_insurance_order_ysx.
        statue.setImageResource(model.getInsuStatus() == 5 ? R.mipmap.icon_insurance_order_bzz : R.mipmap.icon_insurance_order_ysx);
        bdh.setText(model.getInsuCode());

        // The insured person's name, ID number and phone go through the AppUtils mask helpers
        // before display, so the raw values are not set on these views.
        bbxr.setText(AppUtils.maskSurname(model.getOrdInsuredDTO().getName()));
        idcard.setText(AppUtils.maskAccount(model.getOrdInsuredDTO().getCardCode()));
        phone.setText(AppUtils.maskPhone(model.getOrdInsuredDTO().getTelPhone()));
        // Relation code "1" shows 本人; any other code leaves the field empty.
        gx.setText(model.getOrdInsuredDTO().getPhRelation().equals("1") ? "本人" : "");

        // Both premium values take their text from AppUtils.trimTrailingZeros and then get a unit
        // suffix: 元 for the stress premium, and 年 for the year premium shown in the limit field.
        fee.setText(AppUtils.trimTrailingZeros(model.getStressPremium()) + "元");
        limit.setText(AppUtils.trimTrailingZeros(model.getYearPremium()) + "年");
        bzqx.setText(DateUtils.formatDate(model.getOrdStartDate()) + "至" + DateUtils.formatDate(model.getOrdEndDate()));
        // A new layout manager and adapter are created on each render, so any list from an earlier
        // call is replaced.
        bzz.setLayoutManager(new LinearLayoutManager(this));
        bzz.setAdapter(new ContentAdapter(model.getContentBean()));
    }

    /**
     * Binds each ContentBean to one shop_rv_ins_detail_item row, with the responsibility as the
     * label and the amount as the value.
     */
    public static class ContentAdapter extends BaseQuickAdapter<InsuranceOrderListModel.ContentBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<InsuranceOrderListModel.ContentBean> data) {
            super(R.layout.shop_rv_ins_detail_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, InsuranceOrderListModel.ContentBean item) {
            holder.setText(R.id.tv_ins_detail_it_label,item.getResponsibility());
            holder.setText(R.id.tv_ins_detail_it,item.getAmount());
        }
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    public final void loadDetail(){
        // The subscription is tied to this activity through LifecycleBinder.bindUntilDestroy. A
        // null model in _onNext is ignored, so the views keep their layout defaults.
        ServiceApiRequests.fetchInsuranceProduct(this,orderCode)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<InsuranceOrderListModel.InsuranceOrderModel>(this,true) {
                    @Override
                    public void _onError(ApiException exception) {
                        AppUtils.showToast(InsuranceOrderDetailActivity.this,exception.getErrorMessage());
                    }

                    @Override
                    public void _onNext(InsuranceOrderListModel.InsuranceOrderModel insuranceOrderModel) {
                        if(insuranceOrderModel!=null) renderModel(insuranceOrderModel);
                    }
                });
    }

    @Override
    public void setListeners() {
        contact.setOnClickListener((v)->{
            AppUtils.dialPhone(this,"95522");
        });
        findViewById(R.id.iv_back).setOnClickListener((v)->{
            finish();
        });
    }
}
