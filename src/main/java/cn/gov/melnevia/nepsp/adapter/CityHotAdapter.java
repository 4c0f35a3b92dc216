/*
 * Shows a mixed list of CityModel rows in which each item's type picks either a heading layout or
 * a city layout. convert reads that type back by position and fills in the heading text, or the
 * city name plus a location marker.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CityHotAdapter extends BaseMultiItemQuickAdapter<CityModel, BaseViewHolder> {
    public CityHotAdapter( @Nullable List<CityModel> data) {
        super(data);
        // Type 1 (title) maps to item_title_layout and type 0 (city) to item_location_selected;
        // each item's own type picks the layout.
        addItemType(DataType.title, R.layout.item_title_layout);
        addItemType(DataType.city, R.layout.item_location_selected);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CityModel item) {
        int pos = getItemPosition(item);
        // A type other than title falls through to the default branch and is drawn as a city.
        int viewType = getDefItemViewType(pos);
        switch (viewType){
            case DataType.title:
                helper.setText(R.id.tv_title,item.getRegnName());
                break;
            case DataType.city:
            default:
                View tvLocation = helper.getView(R.id.tv_location);
                // Only getLocal() equal to 1 shows the marker. Any other value, such as 0, sets it
                // to GONE so it takes no space.
                if (item.getLocal()==1){
                    tvLocation.setVisibility(View.VISIBLE);
                }else{
                    tvLocation.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_city,item.getRegnName());
                break;
        }
    }


    /**
     * title is 1 and city is 0; these must match the types the CityModel items carry.
     */
    public @interface DataType {

        int title = 1;
        int city = 0;
    }

}
