/*
 * Supplies the header block of an indexable city list: one content row holding a nested
 * three-column grid of the given cities, plus an optional current-city title. Binding builds a
 * CityHotAdapter over the shared cities list, so positions reported by that grid index straight
 * into the same list for both span sizing and taps. Tapping a city of item type 0 posts it on the
 * default EventBus and then finishes the host activity, while type 1 items take a whole row and
 * ignore taps.
 */
package cn.gov.melnevia.nepsp.adapter;

import cn.gov.melnevia.nepsp.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.model.http.entity.CityModel;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

import unnamed.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class CityIndexHeaderAdapter extends IndexableHeaderAdapter<String> {

    /**
     * Used as the inflation context and the source of resources, and finished once a city is
     * picked.
     */
    public Activity activity;
    public final List<CityModel> cities;
    public String title;

    /**
     * mDatas goes to the indexable base class as this header's entries, cities feeds the nested
     * grid, and title may be null or empty to hide the title line.
     */
    public CityIndexHeaderAdapter(String headerIndexTitle, String headerIndexComment, List<String> mDatas, List<CityModel> cities, String title,Activity activity) {
        super(headerIndexTitle, headerIndexComment, mDatas);
        this.activity =activity;
        this.title =  title;
        this.cities = cities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.rv_city_item_header, parent, false);
        return new HotCityViewHolder(inflate);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String indexClass) {
        HotCityViewHolder hotHolder = (HotCityViewHolder) holder;
        // A fresh grid adapter is built on every bind over the same cities list, which keeps its
        // positions aligned with the indices of cities.
        CityHotAdapter hotAdapter = new CityHotAdapter(cities);
        hotHolder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        hotHolder.recyclerView.setAdapter(hotAdapter);

        hotAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> getSpanSize(gridLayoutManager, viewType, position));
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(adapter, view, position));
        // TextUtils.isEmpty covers both null and the empty string, so either hides the title view.
        if (TextUtils.isEmpty(title)) {
            hotHolder.titleText.setVisibility(View.GONE);
        } else {
            hotHolder.titleText.setVisibility(View.VISIBLE);
            hotHolder.titleText.setText(activity.getResources().getString(R.string.current_city, title));
        }
    }


    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        CityModel entity = cities.get(position);
        if (entity.getItemType() == 0) {
            EventBus.getDefault().post(new EventMessage(80000,entity));
            activity.finish();
        }
    }

    /**
     * Sizes a cell against the three columns set on bind: a type 1 item returns 3 and fills the
     * row alone, and any other type returns 1, so three such items share a row.
     */
    private int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        CityModel entity = cities.get(position);
        if (entity.getItemType() == 1) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getItemViewType() {
        return 99;
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView titleText;
        public HotCityViewHolder(View itemView) {
            super(itemView);
             recyclerView = itemView.findViewById(R.id.rv_city);
             titleText = itemView.findViewById(R.id.tv_locate_city);
        }
    }

}
