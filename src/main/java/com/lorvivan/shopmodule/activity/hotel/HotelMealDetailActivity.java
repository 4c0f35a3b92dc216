/*
 * Shows one hotel discount package: a collapsing header with logo, name, price, area and validity,
 * above a ViewPager of two tabs for the product introduction and the applicable hotels. initData
 * reads the HotelModel and flags from the intent and orders the tabs by canBuy. It splits the
 * discount content into a logo and description lines, then builds the tabs and fetches the full
 * detail, whose response fills the header text. descriptions, discountId, canBuy and fromOrder are
 * passed into the pager fragments, so they must be set before setupTabs. setListeners recolours
 * the toolbar as the app bar expands or collapses, and sends the model to the order page from the
 * buy button.
 */
package com.lorvivan.shopmodule.activity.hotel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.HotelIntroduceFragment;
import com.lorvivan.shopmodule.fragment.HotelUseFragment;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;
import unnamed.AppBarStateChangeListener;

@Route(path = "/shop/toHotelMealDetail")
public class HotelMealDetailActivity extends BaseDefaultActivity {
    public TabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public ImageView logoImage;
    public Toolbar toolbar;
    public TextView nameView, priceView, areaView, timeView;
    public ViewPager viewPager;
    public HotelModel hotel;
    /**
     * canBuy drives price and buy-bar visibility, tab order and the request flag. fromOrder is
     * only forwarded to HotelUseFragment.
     */
    public boolean canBuy, fromOrder;
    /**
     * Description lines for HotelIntroduceFragment: every content part after the first, followed
     * by the discount rule.
     */
    public ArrayList<String> descriptions = new ArrayList<>();
    public String discountId;

    @Override
    public int getActivityLayoutID() {
        // Applies the same status bar setting that setListeners uses for the collapsed and
        // intermediate toolbar states.
        setStatusBar(true);
        return R.layout.shop_activity_hotel_detail;
    }

    public final void loadDiscountDetail() {
        // canBuy is sent to the request as 1 or 0.
        ServiceApiRequests.fetchHotelDiscountDetail(this, discountId, canBuy ? 1 : 0)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<HotelModel>(this, false) {
                    @Override
                    public void _onNext(HotelModel data) {
                        // The price string is divided by 100 and formatted with two decimals, then
                        // passed to AppUtils.trimTrailingZeros. For example, "1990" becomes 19.9
                        // and then "19.90".
                        DecimalFormat df = new DecimalFormat("0.00");
                        nameView.setText(data.getHotelDiscountName());
                        timeView.setText(data.getHotelDiscountValidity());
                        areaView.setText(highlightText(data.getHotelDiscountDesc()));
                        // When the price field is empty, the price text keeps whatever it showed
                        // before.
                        if (!TextUtils.isEmpty(data.getHotelDiscountPrice())) {
                            String price = df.format(Double.valueOf(data.getHotelDiscountPrice()) / 100);

                            priceView.setText("￥" + AppUtils.trimTrailingZeros(price));

                        }

                    }

                    @Override
                    public void _onError(ApiException e) {

                    }
                });
    }

    /**
     * Colours characters 4–5 and 10–11 (end exclusive) orange, whatever the text says. For text
     * shorter than 12 characters, setSpan throws; the exception is printed and the builder is
     * returned with the spans already set. For example, a 7-character text gets only the first
     * span.
     */
    public SpannableStringBuilder highlightText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {

            // 从指定位置开始到结束位置高亮
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#FF5500"));
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF5500"));

            builder.setSpan(span1, 4, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(span2, 10, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return builder;
    }

    public final void setupTabs(List<String> tabs) {
        // Clears earlier tabs before rebuilding them from the given titles.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {

            // Each tab gets a custom title view so that tabSelect can resize and bold it.
            View view = LayoutInflater.from(this).inflate(R.layout.shop_layout_common_title, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setText(tabs.get(i));
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabs.get(i));
            tab.setCustomView(view);
            // TabLayout selects the first added tab on its own, but the listener is attached only
            // after this loop, so no callback fires. The selected style is therefore applied
            // directly here.
            if (i == 0) {
                tabSelect(tab, true);
            }
            tabLayout.addTab(tab);
        }
        // Selecting a tab moves the pager, and onPageSelected below selects the matching tab.
        // Re-selecting an already selected tab only reaches the empty onTabReselected, so the two
        // listeners do not loop.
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
        })
        ;
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The fragment is chosen by tab title, not by position, so either tab order from
                // initData maps to the right page. Any title other than "产品介绍" gets
                // HotelUseFragment.
                return tabs.get(position).equals("产品介绍") ? HotelIntroduceFragment.newInstance(descriptions) : HotelUseFragment.newInstance(discountId, canBuy, fromOrder);
            }
        };
        // A limit of 2 covers both pages of the two-tab pager, so neither is destroyed when
        // switching tabs.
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // hotel is dereferenced below without a check, so callers must pass HOTEL_MODEL.
        hotel = (HotelModel) getIntent().getSerializableExtra("HOTEL_MODEL");
        canBuy = getIntent().getBooleanExtra("IS_CAN_BUY", false);
        fromOrder = getIntent().getBooleanExtra("FROM_ORDER", false);
        priceView.setVisibility(canBuy ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_buy).setVisibility(canBuy ? View.VISIBLE : View.GONE);
        List<String> tabs = new ArrayList<>();
        // With canBuy, the introduction tab comes first; otherwise the applicable-hotels tab
        // leads.
        if (canBuy) {
            tabs.add("产品介绍");
            tabs.add("适用酒店");
        } else {
            tabs.add("适用酒店");
            tabs.add("产品介绍");
        }
        // The content is comma-separated. The first part is loaded as the logo and the rest become
        // description lines. For example, "img,x,y" gives logo "img" and descriptions [x, y,
        // rule].
        String[] contentParts = hotel.getHotelDiscountContent().split(",");
        Glide.with(this).load(contentParts[0]).into(logoImage);
        for (int i = 1; i < contentParts.length; i++) {
            descriptions.add(contentParts[i]);
        }
        descriptions.add(hotel.getHotelDiscountRule());
        // Must be set before setupTabs and loadDiscountDetail, which both use it.
        discountId = hotel.getHotelDiscountId();
        setupTabs(tabs);
        loadDiscountDetail();
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tb_title);
        viewPager = findViewById(R.id.viewPager);
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);
        logoImage = findViewById(R.id.iv_hotel_logo);
        nameView = findViewById(R.id.tv_hotel_name);
        priceView = findViewById(R.id.tv_hotel_price);
        areaView = findViewById(R.id.tv_hotel_area);
        timeView = findViewById(R.id.tv_hotel_time);
    }

    @Override
    public void setListeners() {
        toolbar.setNavigationOnClickListener(v -> finish());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            state.name();
                TextView titleView = toolbar.findViewById(R.id.tv_title);
                // Expanded: a transparent toolbar over the header image, a round back icon and no
                // title. Every other state gets a white toolbar, a dark icon and the title.
                if (state == State.EXPANDED) {
                    // 展开状态 - 透明色
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbar.setNavigationIcon(R.mipmap.business_ic_back_round);
                    titleView.setText("");
                    setStatusBar(false);

                } else {
                    // The intermediate state below uses exactly the same styling as the collapsed
                    // state.
                    if (state == State.COLLAPSED) {
                        // 折叠状态 - 白色
                        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        toolbar.setNavigationIcon(R.mipmap.business_ic_back_black_1);

                        titleView.setText("详情");
                        titleView.setTextColor(getResources().getColor(R.color.text_main_color));

                        setStatusBar(true);

                    } else {
                        // 过度滑动 - 白色
                        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        toolbar.setNavigationIcon(R.mipmap.business_ic_back_black_1);
                        titleView.setText("详情");
                        titleView.setTextColor(getResources().getColor(R.color.text_main_color));

                        setStatusBar(true);

                    }


                }
            }
        });
        findViewById(R.id.tv_buy_order).setOnClickListener(v -> {
              // Forwards the model received in the intent, not the one fetched by
              // loadDiscountDetail.
              ARouter.getInstance().build("/shop/hotelSubmitOrder")
                      .withSerializable("HOTEL_MODEL", hotel)
                      .navigation();

        });
    }

    /**
     * The text colour is the same in both states. Selection shows only through size (the x20
     * versus x18 dimens, applied in pixels) and fake bold. Tabs without a custom view are left
     * unchanged.
     */
    public final void tabSelect(TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setTextColor(getResources().getColor(R.color.text_main_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelect ? getResources().getDimension(R.dimen.x20) : getResources().getDimension(R.dimen.x18));
            textView.getPaint().setFakeBoldText(isSelect);
        }

    }
}
