/*
 * Shows one supermarket's detail screen from the MarketModel passed in the launching intent: logo,
 * name, discount, two tabbed pages of usage notes, and the address and distance of a store fetched
 * for the user's cached location. initData fills the header, builds the tabs and pages, then asks
 * the presenter for stores. onStoreList swaps market for the first store returned, so the map,
 * store-list and pay actions that read market afterwards act on that store. Paying asks the
 * presenter for a pay code, and onPayCode opens the returned string in a web view.
 */
package com.lorvivan.shopmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.MarketAttentionFragment;
import com.lorvivan.shopmodule.fragment.MarketUseFragment;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;
import com.lorvivan.shopmodule.model.http.entity.MarketModel;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ActivityStack;
import unnamed.MapUtils2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopPresenter;
import unnamed.ShopView;
import unnamed.LoginChecker;

/**
 * Callers of this route, such as the list screen's item click, must put a MarketModel under the
 * "market" extra.
 */
@Route(path = "/shop/marketDetail")
public class MarketDetailActivity extends BaseDefaultActivity implements ShopView {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView logoView;
    public TextView shopNameView;   // 超市名称
    public TextView storeNameView;
    public TextView discountView;  // 超市折扣
    public TextView addressView;
    public TextView distanceView; // 距离
    public TextView otherStoreView; // 其他的超市
    public View bgView;
    public TextView payOrderView; // 支付订单

    public ShopPresenter presenter;
    public String cityCode;
    public LatLng location;

    /**
     * Starts as the intent's model and is replaced by the first store in onStoreList; the click
     * handlers read it at click time, so they act on whichever model is current.
     */
    public MarketModel market;

    /**
     * Two titles, so the tab bar and the pager each hold two entries: page 0 is usage, page 1 is
     * notes.
     */
    public String[] tabTitles = {"使用说明", "注意事项"};

    @Override
    public int getActivityLayoutID() {
        // The presenter is built as a side step of supplying the layout, so it is already set when
        // initData and the click handlers call it.
        initPresenter();
        return R.layout.shop_activity_market_detail;
    }

    @Override
    public void initView() {
        // The close button finishes every activity held by ActivityStack, not only this one.
        showClose(true, v -> ActivityStack.getInstance().finishAll());

        tabLayout = findViewById(R.id.tb_title);
        viewPager = findViewById(R.id.viewPager);

        logoView = findViewById(R.id.iv_market_logo);
        shopNameView = findViewById(R.id.tv_market_shop_name);
        storeNameView = findViewById(R.id.tv_market_store_name);
        discountView = findViewById(R.id.tv_market_discount);
        addressView = findViewById(R.id.tv_market_address);
        distanceView = findViewById(R.id.tv_market_distance);
        otherStoreView = findViewById(R.id.tv_other_store);
        payOrderView = findViewById(R.id.tv_pay_order);
        bgView = findViewById(R.id.view_bg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The intent must carry a MarketModel under "market"; without it the next line throws a
        // NullPointerException.
        market = (MarketModel) intent.getSerializableExtra("market");

        setTitle(market.getSupermarketName());
        initTabTitle();
        Glide.with(this).load(market.getLogo()).error(R.mipmap.business_ic_default_holder).into(logoView);

        if (!TextUtils.isEmpty(market.getDiscount())) {
            // The discount string is parsed as a double and multiplied by ten, e.g. "0.85" gives
            // 8.5, shown as "8.50折"; a non-numeric string throws NumberFormatException.
            double discount = Double.parseDouble(market.getDiscount()) * 10D;
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            discountView.setText(df.format(discount) + "折");
        }

        shopNameView.setText(market.getSupermarketName());
        storeNameView.setText("使用门店：" + market.getSupermarketName());

        // Stores are requested only after the header is filled; the reply in onStoreList replaces
        // market and sets the address and distance.
        requestNearbyMarkets(market);
    }

    @Override
    public void setListeners() {
        otherStoreView.setOnClickListener((v)->{
            ARouter.getInstance().build("/shop/storeList").withSerializable("market", market).navigation(this);
        });
        addressView.setOnClickListener(this::navigateToMap);
        payOrderView.setOnClickListener(v -> {
            // Without a market id the tap does nothing.
            if (market != null && !TextUtils.isEmpty(market.getSupermarketId())) {
                // A certification status of "0" routes to the authentication choice with onlyAuth
                // "1" instead of fetching a code; any other value requests the pay code, which
                // arrives in onPayCode.
                if (!LoginChecker.getInstance().getUserInfo(this).getCrtfStas().equals("0")){
                    // 去支付码获取
                    presenter.getPayCode(market.getSupermarketId());
                }else{
                    // 去认证
                    ARouter.getInstance().build("/user/authSelect").withString("onlyAuth","1").navigation();
                }
            }
        });
    }

    public void initPresenter() {
        presenter = new ShopPresenter(this, this);
    }

    private void navigateToMap(View v) {
        String supermarketName = market.getSupermarketName();
        String result = PrefsHelper.getCityLatLngCache(MarketDetailActivity.this);
        // The start point is the cached city position stored as LatLng JSON, and the end point is
        // the market's own lat and lon; both are wrapped as PoiItem extras for the map guide
        // route.
        LatLng latLng = new Gson().fromJson(result, LatLng.class);
        this.location = latLng;
        PoiItem endPoiItem = new PoiItem(supermarketName, new LatLonPoint(market.getLat(), market.getLon()), supermarketName, supermarketName);
        PoiItem startPoiItem = new PoiItem("我的位置", new LatLonPoint(latLng.latitude, latLng.longitude), "我的位置","我的位置");
        ARouter.getInstance().build("/map/mapGuide").withParcelable("EndPointItem", endPoiItem).withParcelable("StartPointItem", startPoiItem).navigation();
    }

    public final void requestNearbyMarkets(MarketModel market) {
        String result = PrefsHelper.getCityLatLngCache(MarketDetailActivity.this);
        // Reads the same cached position JSON that navigateToMap uses, rather than the location
        // field.
        LatLng latLng = new Gson().fromJson(result, LatLng.class);
        this.location = latLng;

        cityCode = PrefsHelper.getCityCodeCache(this);
        // An empty code or "0" falls back to "110100".
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "110100";
        } else {
            if (cityCode.equals("0")) {
                cityCode = "110100";
            } else {
                // The four listed codes keep three digits and append "100", e.g. "310000" becomes
                // "310100"; every other code keeps four digits and appends "00", e.g. "440305"
                // becomes "440300", so it must be at least four characters long.
                switch (cityCode) {
                    case "110000":
                    case "120000":
                    case "310000":
                    case "500000":
                        cityCode = cityCode.substring(0, 3) + "100";
                        break;
                    default:
                        cityCode = cityCode.substring(0, 4) + "00";
                        break;
                }
            }
        }

        // Coordinates are sent as decimal strings, together with the normalised city code and the
        // market id.
        presenter.getStoreList(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), cityCode, market.getSupermarketId());
    }


    public final void initTabTitle() {
        // Clearing first keeps the tab count equal to tabTitles.length if this runs again.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.shop_layout_common_title,null);
            final TextView textView = tabView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setText(tabTitles[i]);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tab.setCustomView(tabView);
            // 第一个默认加粗
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }

        // The tab listener and the page listener mirror each other: choosing a tab moves the pager
        // and restyles the old and new tabs, and swiping to a page selects the matching tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                tabSelect(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pages are built on demand, and only the current one is resumed under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // Page 0 gets the instructions and whether the self-help cashiering flag
                    // equals 1; any other position gets the note page.
                    return MarketUseFragment.newInstance(market.getInstructions(), market.getSelfHelpCashieringFlag()==1);
                }else {
                    return MarketAttentionFragment.newInstance(market.getNote());
                }
            }
        };
        // A limit of 2 covers both pages, so neither is torn down while switching between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * tab选中设置
     */
    public final void tabSelect(TabLayout.Tab tab, boolean isSelected) {
        // Only tabs with a custom view are restyled: selected tabs use the x20 pixel size and fake
        // bold, others use x18 and normal weight, and the colour is the same either way.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(isSelected ? R.dimen.x20 : R.dimen.x18));
            TextPaint textPaint = textView.getPaint();
            textPaint.setFakeBoldText(isSelected);
        }
    }

    public final void updateStoreButtons(MarketListModel model) {
        if (model != null) {
            // The other-stores link and its background show only when the store count is above
            // one, e.g. a count of 1 hides them and 3 shows them.
            otherStoreView.setVisibility(model.getStoreNums() > 1 ? View.VISIBLE : View.GONE);
            bgView.setVisibility(model.getStoreNums() > 1 ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onBannerList(List<BannerModel> bannerList) {
    }

    @Override
    public void onStoreList(MarketListModel result) {
        // A null or empty list shows the no-store message, hides the distance, the other-store
        // link and the background, and disables the address so navigateToMap cannot be opened.
        if (result.getResult() == null || result.getResult().isEmpty()) {
            addressView.setText("该城市无门店");
            distanceView.setVisibility(View.GONE);
            otherStoreView.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);

            addressView.setEnabled(false);
        } else {
            try {
                // 第一个门店
                MarketModel m = result.getResult().get(0);
                // A present first store becomes the new market, so later taps use its id, name and
                // coordinates.
                if (m != null) {
                    distanceView.setVisibility(View.VISIBLE);
                    addressView.setEnabled(true);
                    market = m;
                    updateStoreButtons(result);
                    addressView.setText(m.getAddress() != null ? m.getAddress() : "");
                    // 设置距离
                    if (m.getDistance() != null) {
                        // The distance is truncated to an int before it is formatted.
                        distanceView.setText("距您" + MapUtils2.formatDistance(m.getDistance().intValue()));
                    }
                } else {
                    addressView.setText("该城市无门店");
                    distanceView.setVisibility(View.GONE);
                    otherStoreView.setVisibility(View.GONE);
                    bgView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public void onMarketList(MarketListModel result) {
    }


    @Override
    public void onPayCode(BaseStringEntity result) {

        // A null reply or a blank string shows a failure toast and stops.
        if (result == null || TextUtils.isEmpty(result.getResult())) {
            AppUtils.showToast(this, "获取支付码失败");
            return;
        }

        // The returned string is used directly as the web view URL, titled "支付码", with a close
        // button.
        ARouter.getInstance().build("/web/webview").withString("url",result.getResult()).withBoolean("showClose",true).withString("title","支付码").navigation();
    }

}
