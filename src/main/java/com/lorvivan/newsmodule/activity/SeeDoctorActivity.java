/*
 * Shows a health-center screen with a header image and two three-column menu grids whose items
 * come from a single menu request. initView must run before initData, because initData attaches
 * layout managers, adapters and click listeners to the RecyclerViews that initView looks up. Both
 * adapters are built before any data exists, and requestMenus later hands them the two lists from
 * the response. A tap builds a one-item NewsModel from the tapped menu entry and routes to the
 * detail screen with it. First-grid entries whose name does not match one fixed title only show a
 * not-yet-available dialog instead.
 */
package com.lorvivan.newsmodule.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.MenuModel;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.LoadingObserver;
import unnamed.DialogHelper;
import unnamed.LifecycleBinder;
import unnamed.NewsApi2;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/toSeeDoctor")
public class SeeDoctorActivity extends BaseDefaultActivity {


    public ImageView headImage;
    public RecyclerView menuOneView;
    public RecyclerView menuTwoView;
    /**
     * Null until the menu response arrives; the first grid's click handler reads entry names from
     * this list by click position, so it must hold the same items the first grid shows.
     */
    public List<MenuModel.CommonModel> menuOneData;
    public List<MenuModel.CommonModel> menuTwoData;

    public DoctorMenuOneAdapter menuOneAdapter;
    public DoctorMenuTwoAdapter menuTwoAdapter;

    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_to_see_doctor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        menuOneView.setLayoutManager(new GridLayoutManager(this, 3));
        // menuOneData is still null at this point; the constructor takes a nullable list, and the
        // grid gets its items only when requestMenus calls setNewInstance.
        menuOneAdapter = new DoctorMenuOneAdapter(menuOneData);
        menuOneView.setAdapter(menuOneAdapter);
        menuOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the entry whose name equals this fixed title opens the detail screen; every
            // other first-grid entry shows the dialog below. The check uses getName, while the
            // grid label shows getMenuName.
            if (menuOneData.get(position).getName().equals("医院简介")) {
                NewsModel tempNewsModel;
                // The tapped entry is read back from the adapter's data. Its name becomes the
                // title, its mp3 the media URL and its route the jump URL, with fixed content id
                // and template type values.
                MenuModel.CommonModel model = (MenuModel.CommonModel) adapter.getData().get(position);
                // The detail route takes both a model and a play list; here the list holds only
                // that one model.
                ArrayList<Parcelable> newsPlayList = new ArrayList<>();
                tempNewsModel = new NewsModel();
                tempNewsModel.setTtl(model.getName());
                tempNewsModel.setMediaUrl(model.getMp3());
                tempNewsModel.setContId("1");
                tempNewsModel.setJumpUrl(model.getRoute());
                tempNewsModel.setTempType("9");
                newsPlayList.add(tempNewsModel);
                ARouter.getInstance().build("/news/rumoursDetail").withParcelable("data", tempNewsModel).withParcelableArrayList("playList", newsPlayList).navigation(this);
            }else {
                DialogHelper.createQyTitleDialog(this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待",null);
            }
        });

        menuTwoView.setLayoutManager(new GridLayoutManager(this, 3));
        menuTwoAdapter = new DoctorMenuTwoAdapter(menuTwoData);
        menuTwoView.setAdapter(menuTwoAdapter);

        // Same NewsModel construction as the first grid, but with no name check, so every
        // second-grid entry opens the detail screen.
        menuTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel tempNewsModel;
            MenuModel.CommonModel model = (MenuModel.CommonModel) adapter.getData().get(position);
            ArrayList<Parcelable> newsPlayList = new ArrayList<>();
            tempNewsModel = new NewsModel();
            tempNewsModel.setTtl(model.getName());
            tempNewsModel.setMediaUrl(model.getMp3());
            tempNewsModel.setContId("1");
            tempNewsModel.setJumpUrl(model.getRoute());
            tempNewsModel.setTempType("9");
            newsPlayList.add(tempNewsModel);
            ARouter.getInstance().build("/news/rumoursDetail").withParcelable("data", tempNewsModel).withParcelableArrayList("playList", newsPlayList).navigation(this);
        });
        // Called after both adapters exist, because the response handler calls setNewInstance on
        // them.
        requestMenus();
    }

    @Override
    public void initView() {

        setTitle("示例健康中心");
        headImage = findViewById(R.id.iv_doctor_head);
        menuOneView = findViewById(R.id.rv_doctor_menu_one);
        menuTwoView = findViewById(R.id.rv_doctor_menu_two);

        // The header image comes from a fixed remote URL and does not depend on the menu data.
        Glide.with(this).load("https://static.example/static/life/doc_bg_top4.png").into(headImage);
    }

    public void requestMenus() {
        NewsApi2.getMenu(this).to(LifecycleBinder.bindUntilDestroy(this)).subscribe(new LoadingObserver<MenuModel>(this, true) {
            @Override
            public void _onError(ApiException exception) {

            }

            @Override
            public void _onNext(MenuModel model) {
                // One response carries both lists; each replaces its field and the matching
                // adapter's data, so later taps index the fresh lists.
                menuOneData = model.getHospital_home();
                menuTwoData = model.getHospital_departs();
                menuOneAdapter.setNewInstance(menuOneData);
                menuTwoAdapter.setNewInstance(menuTwoData);
            }
        });
    }

    @Override
    public void setListeners() {
        // This entry has no route of its own; every tap shows the same not-yet-available dialog as
        // the unmatched first-grid entries.
        findViewById(R.id.tv_zhongyi).setOnClickListener(view -> {
            DialogHelper.createQyTitleDialog(this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待",null);
        });
    }

    /**
     * Binds each menu entry to one item view, with the menu name as text and the icon URL loaded
     * by Glide. A failed load falls back to the default holder image.
     */
    public static class DoctorMenuOneAdapter extends BaseQuickAdapter<MenuModel.CommonModel, BaseViewHolder> {

        public DoctorMenuOneAdapter(@Nullable List<MenuModel.CommonModel> data) {
            super(R.layout.news_rv_see_doctor_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MenuModel.CommonModel item) {
            holder.setText(R.id.tv_doctor_menu, item.getMenuName());
            ImageView iconView = holder.getView(R.id.iv_doctor_menu);
            Glide.with(getContext()).load(item.getIcon()).error(R.mipmap.business_ic_default_holder).into(iconView);
        }
    }

    /**
     * Same binding as DoctorMenuOneAdapter; it differs only in the item layout it inflates.
     */
    public static class DoctorMenuTwoAdapter extends BaseQuickAdapter<MenuModel.CommonModel, BaseViewHolder> {

        public DoctorMenuTwoAdapter(@Nullable List<MenuModel.CommonModel> data) {
            super(R.layout.news_rv_see_doctor_item_1, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MenuModel.CommonModel item) {
            holder.setText(R.id.tv_doctor_menu, item.getMenuName());
            ImageView iconView = holder.getView(R.id.iv_doctor_menu);
            Glide.with(getContext()).load(item.getIcon()).error(R.mipmap.business_ic_default_holder).into(iconView);
        }
    }
}
