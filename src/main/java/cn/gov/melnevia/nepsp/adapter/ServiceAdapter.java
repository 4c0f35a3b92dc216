/*
 * Shows service entries as name-and-icon rows in item_recognition_service_layout, loading the icon
 * with Glide.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.widget.ImageView;

import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public class ServiceAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {
    public ServiceAdapter(@Nullable List<ServiceModel> data) {
        // The row layout is fixed here; the data list may be null, as the annotation allows.
        super(R.layout.item_recognition_service_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ServiceModel item) {
        // The icon comes from getServUrl(), with business_ic_default_holder as placeholder and error
        // image.
        helper.setText(R.id.tv_service_name,item.getServName());
        ImageView imageView = helper.getView(R.id.iv_service);
        // The placeholder is shown while the icon loads, so a recycled row does not keep the
        // previous service's icon; if the load fails, the same holder image stays.
        Glide.with(getContext()).load(item.getServUrl())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(imageView);
    }
}
