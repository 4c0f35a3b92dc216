/*
 * Lists the user's collected map places in pages through CollectMapPresenter, using the city
 * location cached in preferences. Checkbox changes rebuild list and selectedItems from the adapter
 * data and post message 10105 tagged MAP with the whole data list. Pin toggles go through
 * ApiRequests.updateCollects and reload the list on success, and share builds a web details URL
 * from the place type. EventBus messages switch edit mode, select all or none, or reload. The
 * registration made in bindViews is released in onDestroy.
 */
package com.lorvivan.usermodule.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.mapmodule.model.http.entity.OrgListModel;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;
import com.lorvivan.usermodule.adapter.MapListAdapter;
import com.lorvivan.usermodule.model.http.entity.CollectUpdateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.CollectMapPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.PoiType;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;

public class CollectMapFragment extends ListFragment<OrgModel, OrgListModel> {
    public CollectMapPresenter collectMapPresenter;
    public MapListAdapter mapListAdapter;
    /**
     * Checked places, rebuilt from scratch on each checkbox change; the pin handler's local list
     * of the same name shadows this field.
     */
    public List<OrgModel> list;
    /**
     * Mirrors the adapter's edit mode from message 10103; while true, item taps do not open
     * details.
     */
    public boolean editMode;
    /**
     * City location read from preferences in createPresenter and passed both to the presenter and
     * to the details screen.
     */
    public LatLng location;

    public static Fragment newInstance() {
        CollectMapFragment fragment = new CollectMapFragment();
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        // Must exist before any checkbox callback runs, since that callback clears and refills it.
        list = new ArrayList();
        //eventbus注册
        EventBus.getDefault().register(this);
        // collectMapPresenter is assigned in createPresenter, so that must already have run. Page 1 with 10
        // items per page.
        collectMapPresenter.setPage(1, 10);
        emptyMessage = "暂无收藏内容";
        // Loads the first page; later reloads come from a successful pin toggle and from message
        // 10102.
        loadData();
    }

    @Override
    public BaseQuickAdapter<OrgModel, BaseViewHolder> createAdapter(List<OrgModel> data) {
        mapListAdapter = new MapListAdapter(data);
        mapListAdapter.setListener(new MapListAdapter.OrgActionListener() {
            /**
             * 复选框选中事件
             */
            @Override
            public void onCheckChanged(OrgModel orgModel) {
                // Both collections are cleared and rebuilt from every adapter item rather than by
                // applying only the changed one, so after this call they match the adapter's check
                // flags.
                list.clear();
                selectedItems.clear();
                for (OrgModel orgModelTem : mapListAdapter.getData()) {
                    if (orgModelTem.isCheck()) {
                        list.add(orgModelTem);
                        selectedItems.put(orgModelTem, true);
                    }
                }
                // The event carries the full data list, not the checked subset collected above.
                EventBus.getDefault().post(
                        new EventMessage(10105, "MAP", mapListAdapter.getData()));
            }
            /**
             * 置顶收藏
             */
            @Override
            public void onTop(int position, OrgModel orgModel) {
                List<CollectUpdateModel> list = new ArrayList<>();
                CollectUpdateModel collectUpdateModel = new CollectUpdateModel();
                // The place's office id is sent as the collection id.
                collectUpdateModel.setColId(orgModel.getOrgOfficeId());
                // Toggle: topFlag 1 sends 0, and 0 or any other value sends 1.
                collectUpdateModel.setTopFlag(orgModel.getTopFlag() == 1 ? 0 : 1);
                list.add(collectUpdateModel);
                // The request is tied to the activity's lifecycle. _onError does nothing here, so
                // a failed request leaves the list as it was, and a false result also skips the
                // reload.
                ApiRequests.updateCollects(getActivity(), list).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                    @Override
                    public void _onError(ApiException e) {

                    }

                    @Override
                    public void _onNext(Boolean success) {
                        if (success) {
                            loadData();
                        }
                    }

                });
            }

            @Override
            public void onShare(int position, OrgModel orgModel) {

                // Food places, and any type that matches none of the checks below, use
                // delicious-food. The constant's value is the receiver of each equals call, so a
                // null type falls through to that default.
                boolean isFood = PoiType.POI_FOOD_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                String halfUrl = "delicious-food";
                if (!isFood) {
                    boolean isGovernment = PoiType.POI_GOVERNMENT_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                    if (isGovernment) {
                        halfUrl = "government";
                    } else {
                        boolean isHome = PoiType.POI_NURSE_HOME_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                        if (isHome) {
                            halfUrl = "nursing-home";
                        } else {
                            boolean isPharmacy = PoiType.POI_PHARMACY_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                            if (isPharmacy) {
                                halfUrl = "pharmacy";
                            } else {
                                boolean isSuper = PoiType.POI_SUPER_MARKET_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                                if (isSuper) {
                                    halfUrl = "store";
                                } else {
                                    boolean isHotel = PoiType.POI_ACCOMMODATION_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                                    if (isHotel) {
                                        halfUrl = "hotel";
                                    } else {
                                        boolean isScene = PoiType.POI_SCENE_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                                        if (isScene) {
                                            halfUrl = "scenic";
                                        } else {
                                            boolean isHospital = PoiType.POI_HOSPITAL_TYPE.getValue().equals(orgModel.getOrgOfficeType());
                                            if (isHospital) {
                                                halfUrl = "hospital";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: a hospital with id 42 gives webBaseUrl +
                // "map/hospital-details/42?isShare=1".
                String url = Config.webBaseUrl + "map/" + halfUrl + "-details/" + orgModel.getOrgOfficeId() + "?isShare=1";
                String imageUrl = "";
                if (!TextUtils.isEmpty(orgModel.getPhotos())) {
                    if (!TextUtils.isEmpty(orgModel.getPhotos())) {
                        // photos is a comma-separated list and its first entry becomes the share
                        // image; for example, "a.jpg,b.jpg" gives "a.jpg". Empty photos leave the
                        // image URL empty.
                        String[] imgs = orgModel.getPhotos().split(",");
                        if (imgs != null && imgs.length > 0) {
                            imageUrl = imgs[0];
                        }
                    }
                }
                ShareEntity entity = new ShareEntity();
                entity.setTitle(orgModel.getOrgOfficeName());
                entity.setUrl(url);
                entity.setImageUrl(imageUrl);
                entity.setOrgOfficeId(orgModel.getOrgOfficeId());
                entity.setVideo(false);
                // The content is the name alone when there is no address detail, otherwise the
                // name followed by the address.
                if (TextUtils.isEmpty(orgModel.getOrgOfficeAddrDetail())) {
                    entity.setContent(orgModel.getOrgOfficeName());
                } else {
                    entity.setContent(orgModel.getOrgOfficeName() + ",地址：" + orgModel.getOrgOfficeAddrDetail());
                }
                ShareHelper.share(getActivity(), entity);
            }
        });
        return mapListAdapter;
    }


    @Override
    public ListPresenter<OrgListModel> createPresenter() {
        // The cache must hold LatLng JSON; Gson returns null for null input, and reading latitude
        // below would then throw NullPointerException.
        String pointStr = PrefsHelper.getCityLatLngCache(getActivity());
        Gson gson = new Gson();
        location = gson.fromJson(pointStr, LatLng.class);
        collectMapPresenter = new CollectMapPresenter(getActivity(), this, location.latitude, location.longitude);
        return collectMapPresenter;
    }

    @Override
    public void onItemClick(OrgModel item) {
        // In edit mode taps only serve selection and do not navigate.
        if (!editMode) {
            //获取当前定位的城市信息
            String cityCode = PrefsHelper.getCityCodeCache(getActivity());
            ARouter.getInstance().build("/map/mapDetail")
                    .withParcelable("MyPoint",location)
                    .withString("cityCode", cityCode)
                    .withString("from", "collect")
                    .withParcelable("orgDetail", item).navigation(getActivity());
        }
    }

    /**
     * Keys are the checked places, each mapped to true, rebuilt together with list.
     */
    public Map<OrgModel, Boolean> selectedItems = new HashMap<OrgModel, Boolean>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in bindViews, so no later events reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 10103) {//改变编辑模式
            if (mapListAdapter != null) {
                editMode = (boolean) message.getData();
                mapListAdapter.setEditMode((boolean) message.getData());
                mapListAdapter.notifyDataSetChanged();
            }
        }
        if (message.getCode() == 10104) {//全选或全不选
            String type = message.getTag();
            if (mapListAdapter != null) {
                // The tag must be non-null, and only MAP messages apply, so a select-all aimed at
                // the news list leaves places unchanged. list and selectedItems are not rebuilt
                // here.
                if (type.equals("MAP")) {
                    boolean isAllSelect = (boolean) message.getData();
                    List<OrgModel> models = mapListAdapter.getData();
                    for (OrgModel model : models) {
                        model.setCheck(isAllSelect);
                    }
                    mapListAdapter.notifyDataSetChanged();
                }
            }
        }
        // Reloads through loadData whatever the tag or data.
        if (message.getCode() == 10102) {
            loadData();
        }
    }
}
