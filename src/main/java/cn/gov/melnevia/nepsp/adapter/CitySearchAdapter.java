/*
 * Lists city search results in item_city_content rows, writing each CityModel's region name into
 * tv_city. The keyword is kept with the data list given at construction.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CitySearchAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    /**
     * Final, so it is fixed for the adapter's lifetime; a different search term needs a new
     * adapter.
     */
    public final String keyword;

    public CitySearchAdapter(@Nullable List<CityModel> data,String keyword) {
        super(R.layout.item_city_content, data);
        this.keyword = keyword;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CityModel item) {
        TextView textView = helper.getView(R.id.tv_city);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_protocol));

        textView.setText(item.getRegnName());

    }
}
