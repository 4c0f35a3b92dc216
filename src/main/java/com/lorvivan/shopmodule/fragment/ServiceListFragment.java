/*
 * Lists service offices filtered by the first and second class strings stored by newInstance.
 * createPresenter passes those strings to ServiceListPresenter and keeps it in a field as well as
 * returning it. Each row shows the office name, the address and the first photo from a JSON detail
 * string. A tap routes to the detail page with the office id. initView sets the inherited
 * descending flag once the base setup has run.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ServiceDetailModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ListPresenter;
import unnamed.ServiceListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceListFragment extends ListFragment<ServiceModel, ServiceListModel> {
    public String[] photoUrls;
    public ServiceListPresenter presenter;
    public static Fragment newInstance(String firstClass,String secondClass) {
        Fragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("firstClass", firstClass);
        bundle.putString("secondClass", secondClass);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // descending is a ListFragment field; it is set here after super.initView has finished.
        descending = true;
    }

    @Override
    public BaseQuickAdapter<ServiceModel, BaseViewHolder> createAdapter(List<ServiceModel> models) {
        return new ServiceAdapter(models);
    }

    @Override
    public ListPresenter<ServiceListModel> createPresenter() {
        presenter=new ServiceListPresenter(getActivity(),this,getArguments().getString("firstClass"),getArguments().getString("secondClass"));
        return presenter;
    }

    @Override
    public void onItemClick(ServiceModel serviceModel) {
        // The office id is the only value handed to the detail page, and the activity is passed as
        // the navigation context.
        ARouter.getInstance().build("/shop/serviceDetail")
                .withString("orgId", serviceModel.getOrgOfficeId())
                .navigation(getActivity());
    }

    public class ServiceAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {

        public ServiceAdapter(@Nullable List<ServiceModel> data) {
            super(R.layout.shop_item_service_list, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ServiceModel item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getOrgOfficeName());
            helper.setText(R.id.tv_address,item.getOrgOfficeAddrDetail());
            View view_line = helper.getView(R.id.view_line);
            // orgOfficeInfoDetail is a JSON string parsed on every bind. When it is null or empty,
            // the image is cleared.
            ImageView ivImg = helper.getView(R.id.iv_img);
            // Rows are recycled, so clearing first stops a previous row's photo from staying
            // visible when this item has no usable photo.
            com.bumptech.glide.Glide.with(getContext()).clear(ivImg);
            String info = item.getOrgOfficeInfoDetail();
            if(!TextUtils.isEmpty(info)){
                try {
                    Gson gson = new Gson();
                    // Malformed JSON throws and is caught below. A literal "null" JSON gives a
                    // null detail, which also fails on the next call and lands in the same catch.
                    ServiceDetailModel detail = gson.fromJson(info, ServiceDetailModel.class);
                    ImageView iv_img = helper.getView(R.id.iv_img);
                    if(!TextUtils.isEmpty(detail.getSocial_service_photos())){
                        // photoUrls is a fragment field, so each bind overwrites it and it holds
                        // the last bound row's list. For example, "a.jpg,b.jpg" gives two entries
                        // and a.jpg is shown.
                        photoUrls=detail.getSocial_service_photos().split(",");

                        // The length check matters: a value of only commas, such as ",", splits to
                        // an empty array, and no image is loaded.
                        if(photoUrls!=null && photoUrls.length>0){

                            String url=photoUrls[0];
                            // If loading fails, Glide shows the default holder image instead.
                            com.bumptech.glide.Glide.with(getContext()).load(url).error(R.mipmap.business_ic_default_holder).into(iv_img);
                        }

                    }
                }catch (Exception e){
                    // Any parse or binding exception is logged with its stack trace, and the row
                    // keeps the cleared image.
                    String error = "convert: ======error=====" + e.toString();
                    Log.e("ServiceListFragment", error, e);
                }
            }
        }

    }
}
