/*
 * Shows insurance products as a three-level nested list: categories, then sub-categories with a
 * description, then the products in each. loadInsurance first fetches a summary and, when it has
 * items, reshapes it into one category holding one sub-category so it fits the list model.
 * loadInsuranceList then fetches the regular categories, appends them after it and hands the
 * combined list to the adapter. Each category row builds its own sub-category list, and each
 * sub-category row builds its own product list. Tapping a product, after login checks, either
 * opens its link in a web view or passes its HTML content and price to the detail screen.
 */
package com.lorvivan.shopmodule.activity.insurance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListModel;
import com.lorvivan.shopmodule.model.http.entity.InsuranceListOneModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

@Route(path = "/shop/toInsuranceList")
public class InsuranceActivity extends BaseDefaultActivity {
    public RecyclerView listView;
    public ImageView headView;
    public InsuranceCategoryAdapter adapter;


    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_insurance;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // headView and listView are assigned in initView, and this method relies on that having
        // run first.
        com.bumptech.glide.Glide.with(this)
                .load("https://cdn.example/static/life/insuranTop.png")
                .into(headView);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsuranceCategoryAdapter(null);
        listView.setAdapter(adapter);
        loadInsurance();
    }

    @Override
    public void initView() {
        setTitle("保险");
        headView = findViewById(R.id.iv_head);
        listView = findViewById(R.id.rv_insurance);

    }

    @Override
    public void setListeners() {

    }

    public void loadInsurance() {
        // Shared by both requests. The summary callback adds at most one entry and the list
        // callback appends after it, so a summary category always comes first.
        List<InsuranceListModel> insuranceModels = new ArrayList<>();
        ServiceApiRequests.fetchInsuranceSummary(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<InsuranceListOneModel>(this,false) {
                    @Override
                    public void _onNext(InsuranceListOneModel summary) {
                        // A summary whose item list is null or empty adds nothing, but the flow
                        // still moves on to the list request.
                        if (summary.getDataList()!=null && summary.getDataList().size()>0) {
                            InsuranceListModel summaryModel = new InsuranceListModel();
                            summaryModel.setFirstName(summary.getFirstCategory());
                            InsuranceListModel.ProductsModel productsModel = new InsuranceListModel.ProductsModel();
                            productsModel.setSecondName(summary.getChildCategory());
                            productsModel.setDesc(summary.getCategoryDescription());
                            List<InsuranceListModel.InsuranceModel> products = new ArrayList<>();
                            for (InsuranceListOneModel.InsuranceItem item:summary.getDataList()){
                                InsuranceListModel.InsuranceModel insuranceModel = new InsuranceListModel.InsuranceModel();
                                insuranceModel.setProductPhoto(item.getImg());
                                insuranceModel.setProductH5(item.getTargetUrl());
                                insuranceModel.setProductName(item.getProductName());
                                insuranceModel.setProductAdvantage(item.getProductDescription());
                                // The "￥" is stripped so the product row can add its own. The
                                // remaining text keeps the "amount/unit" form that the row splits
                                // on.
                                insuranceModel.setProductPrice(item.getSales().replaceAll("￥",""));
                                products.add(insuranceModel);
                            }
                            productsModel.setProductList(products);
                            List<InsuranceListModel.ProductsModel> productsModels = new ArrayList<>();
                            productsModels.add(productsModel);
                            summaryModel.setList(productsModels);
                            insuranceModels.add(summaryModel);
                        }
                        // The second request starts only after the first has finished, on success
                        // or error, which fixes the order of the combined list.
                        loadInsuranceList(insuranceModels);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        loadInsuranceList(insuranceModels);
                    }
                });
    }

    private void loadInsuranceList(List<InsuranceListModel> insuranceModels) {
        ServiceApiRequests.fetchInsuranceList(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<List<InsuranceListModel>>(this, true) {
                    @Override
                    public void _onNext(List<InsuranceListModel> categories) {
                        insuranceModels.addAll(categories);
                        // The adapter receives the shared list object that both callbacks filled.
                        getAdapter(InsuranceActivity.this).setNewInstance(insuranceModels);
                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    public static InsuranceCategoryAdapter getAdapter(InsuranceActivity activity) {
        return activity.adapter;
    }

    /**
     * Category rows. Each bind sets the row's nested list to a vertical layout and a new
     * sub-category adapter built from that category's list.
     */
    public static class InsuranceCategoryAdapter extends BaseQuickAdapter<InsuranceListModel, BaseViewHolder> {
        public InsuranceCategoryAdapter(@Nullable List<InsuranceListModel> data) {
            super(com.lorvivan.shopmodule.R.layout.shop_rv_insurance_layout_one, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InsuranceListModel item) {
            helper.setText(R.id.tv_ywx_label, item.getFirstName());
            RecyclerView recyclerView = helper.getView(com.lorvivan.shopmodule.R.id.rv_ywx);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A fresh adapter is made on every bind, so a recycled row shows only the children of
            // the category now bound to it.
            InsuranceProductsAdapter adapter = new InsuranceProductsAdapter(item.getList());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Sub-category rows. Each shows its description and spaced-out name, and builds a product list
     * for its products.
     */
    public static class InsuranceProductsAdapter extends BaseQuickAdapter<InsuranceListModel.ProductsModel, BaseViewHolder> {
        public InsuranceProductsAdapter(@Nullable List<InsuranceListModel.ProductsModel> data) {
            super(com.lorvivan.shopmodule.R.layout.shop_rv_insurance_layout_two, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InsuranceListModel.ProductsModel item) {
            helper.setText(R.id.tv_insurance_name, item.getDesc());
            // Inserts a space after every character except the last, because the lookahead (?!$)
            // skips the final one. For example, "ABC" becomes "A B C".
            helper.setText(R.id.tv_insurance_type, item.getSecondName().replaceAll(".{1}(?!$)", "$0 ").trim());
            RecyclerView recyclerView = helper.getView(R.id.rv_insurance_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new InsuranceProductAdapter(item.getProductList()));
        }
    }

    public static class InsuranceProductAdapter extends BaseQuickAdapter<InsuranceListModel.InsuranceModel, BaseViewHolder> {
        public InsuranceProductAdapter(@Nullable List<InsuranceListModel.InsuranceModel> data) {
            super(com.lorvivan.shopmodule.R.layout.shop_rv_insurance_layout_three, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InsuranceListModel.InsuranceModel item) {
            helper.setText(R.id.tv_insurance_title, item.getProductName());
            helper.setText(R.id.tv_insurance_desc, item.getProductAdvantage());
            // The price text takes the form "amount/unit". For example, "99/year" gives "￥99" in a
            // colored span for the first part and "/year" for the label.
            String[] productPrice = item.getProductPrice().split("/");


            SpannableString priceSpan = new SpannableString("￥" + productPrice[0]);
            priceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")),
                    0,
                    priceSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            helper.setText(R.id.tv_insurance_price, priceSpan);
            helper.setText(R.id.tv_insurance_price_label, "/" + productPrice[1]);

            // setGone hides the free label unless the amount, after AppUtils.trimTrailingZeros,
            // equals "0".
            helper.setGone(R.id.tv_insurance_free, !AppUtils.trimTrailingZeros(productPrice[0])
                    .equals("0"));
            ImageView logo = helper.getView(R.id.iv_insurance);
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getProductPhoto())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(logo);
            // The click passes only the amount, without the unit, and the detail screen shows it
            // as its price.
            helper.getView(R.id.constraint_insurance_three).setOnClickListener(v -> onProductClick(item, productPrice[0], v));
        }

        /**
         * Values starting with "http" are treated as links. Both login checks must pass, and
         * because of &&, check runs only after checkLogin succeeds; the link then opens in the
         * generic web view and the method returns. Anything else is treated as HTML content: it
         * needs only checkLogin and goes to the detail screen together with the price.
         */
        private void onProductClick(InsuranceListModel.InsuranceModel item, String price, View v) {
            if (item.getProductH5().startsWith("https") || item.getProductH5().startsWith("http")) {
                if (LoginChecker.getInstance().checkLogin(getContext(), true) && LoginChecker.getInstance().check(getContext(), true)) {
                    ARouter.getInstance().build("/web/webview")
                            .withString("url", item.getProductH5())
                            .withString("title", item.getProductName())
                            .navigation();
                }
                return;
            }
            if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                ARouter.getInstance()
                        .build("/shop/toInsuranceDetail")
                        .withString("content", item.getProductH5())
                        .withString("price", price)
                        .navigation();
            }
        }
    }
}
