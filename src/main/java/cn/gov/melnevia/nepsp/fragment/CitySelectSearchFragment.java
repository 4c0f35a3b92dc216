/*
 * Search-result list for city selection: a full city list is held in allCities, and filterCities
 * copies into cityList, the list the adapter shows, each city whose region name contains the
 * keyword. It then switches the no-result view on or off. Tapping a row posts an EventMessage of
 * type 80000 carrying that city on the default EventBus and finishes the host activity. initView
 * must run before initData, because initData attaches the adapter to the RecyclerView found there.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.adapter.CitySearchAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.facecommon.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

public class CitySelectSearchFragment extends BaseDefaultFragment {

    public RecyclerView recyclerView;
    public CitySearchAdapter adapter;
    public List<CityModel> cityList;
    public List<CityModel> allCities;
    public String keyword;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragmnet_city_search_list;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_list);
        emptyView = view.findViewById(R.id.tv_no_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cityList = new ArrayList<>();
        allCities = new ArrayList<>();
        // The adapter wraps cityList itself, so clearing and refilling that list in filterCities
        // changes what the adapter shows without a new adapter.
        adapter = new CitySearchAdapter(cityList, keyword);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCityItemClick);
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // position indexes the filtered cityList, the same list the adapter displays, not
        // allCities.
        CityModel module = cityList.get(position);
        EventBus.getDefault().post(new EventMessage(80000,module));
        getActivity().finish();
    }

    /**
     * Only the full list is replaced here; the rows shown change once filterCities rebuilds
     * cityList from it.
     */
    public void updateCities(List<CityModel> cities){
        allCities.clear();
        allCities.addAll(cities);
        adapter.notifyDataSetChanged();
    }

    public void filterCities(String keyword){
        this.keyword = keyword;
        cityList.clear();
        // An empty keyword matches every name, because String.contains("") is always true. For
        // example, with three cities of which two contain the keyword, cityList gets those two and
        // the empty view is hidden.
        for (CityModel model : allCities) {
            if (model.getRegnName().contains(keyword)) {
                cityList.add(model);
            }
        }
        if(cityList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }
}
