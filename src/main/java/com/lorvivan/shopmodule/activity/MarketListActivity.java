/*
 * Lists supermarkets in a two-column grid, with a banner carousel above it. initData sets up the
 * banner and an empty grid, then asks the presenter for markets and banners; onMarketList and
 * onBannerList fill them in. Tapping a market opens the detail route with its MarketModel, tapping
 * a banner opens its jump URL, and the order icon opens the order list and closes this screen.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.MarketBannerAdapter;
import com.lorvivan.shopmodule.model.http.entity.BannerGroupModel;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.MarketListModel;
import com.lorvivan.shopmodule.model.http.entity.MarketModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopPresenter;
import unnamed.ShopView;

@Route(path = "/shop/marketList")
public class MarketListActivity extends BaseDefaultActivity implements ShopView {

    public ShopPresenter presenter;

    public Button rightButton;
    public View bannerContainer;
    public Banner<BannerModel, MarketBannerAdapter> banner;
    public RectangleIndicator indicator;
    public RecyclerView marketRecycler;
    public MarketListAdapter marketAdapter;
    public MarketBannerAdapter bannerAdapter;
    public ArrayList<BannerModel> bannerList;
    public ImageView orderView;

    @Override
    public int getActivityLayoutID() {
        // The presenter is built while supplying the layout, so initData can call it.
        initPresenter();
        return R.layout.shop_activity_market_list;
    }

    @Override
    public void initView() {
        setTitle("附近优惠");

        // The base class's right button becomes an info button that opens Config.noteUrl in the
        // web view.
        rightButton = (Button) getRightButton();
        rightButton.setText("说明");
        rightButton.setCompoundDrawablePadding(6);
        rightButton.setTextColor(getResources().getColor(R.color.text_normal_color));
        rightButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mk_gray_warn, 0, 0, 0);
        rightButton.setOnClickListener((v)->{
            ARouter.getInstance().build("/web/webview").withString("url", Config.noteUrl).withString("title", "优惠说明").navigation();
        });

        bannerContainer = findViewById(R.id.cl_market_banner);
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator);
        marketRecycler = findViewById(R.id.rv_market);
        orderView = findViewById(R.id.iv_order);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both adapters are created before the two requests go out, so the reply handlers find
        // them set.
        initBanner();
        initMarketList();
        presenter.getMarketList();
        presenter.getBannerList();
    }

    @Override
    public void setListeners() {
        orderView.setOnClickListener((v)->{
            //跳转到订单页
            ARouter.getInstance().build("/ylz/orderList").navigation();
            // finish() removes this list once the order list opens, so going back does not return
            // here.
            finish();
        });
    }

    public void initPresenter() {
        presenter = new ShopPresenter(this, this);
    }

    public final void initBanner() {
        bannerList = new ArrayList<>();
        // onBannerList refills this same list in place and then notifies the adapter built from
        // it.
        bannerAdapter = new MarketBannerAdapter(bannerList);

        banner.setIndicator(indicator, false);
        // Slides advance every 4000 ms.
        banner.setLoopTime(4000L);
        banner.setAdapter(bannerAdapter);
        banner.setCurrentItem(0);

        bannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data, position));
    }

    public static void onBannerClick(Object data, int position) {
        // The data is cast to BannerModel; only a non-empty jump URL opens the web view, otherwise
        // the tap does nothing.
        BannerModel bannerModel = (BannerModel) data;
        if (bannerModel != null) {
            if (!TextUtils.isEmpty(bannerModel.getJumpUrl())) {
                // 跳转到网页
                ARouter.getInstance().build("/web/webview").withString("url", bannerModel.getJumpUrl()).navigation();
            }
        }
    }

    public final void initMarketList() {
        marketRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid starts with no data; onMarketList supplies the list.
        marketAdapter = new MarketListAdapter(null);
        marketRecycler.setAdapter(marketAdapter);

        marketAdapter.setOnItemClickListener(this::onMarketItemClick);
    }

    private void onMarketItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the adapter's current data, and that MarketModel is passed
        // under "market", as the detail screen expects.
        ARouter.getInstance().build("/shop/marketDetail").withSerializable("market",marketAdapter.getData().get(position)).navigation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            // Releases the banner when the activity is destroyed.
            banner.destroy();
        }
    }

    @Override
    public void onBannerList(List<BannerModel> bannerList) {
        // The field is cleared and refilled from the parameter of the same name, and the container
        // is hidden when the new list is empty.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        bannerAdapter.notifyDataSetChanged();
        bannerContainer.setVisibility(bannerList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStoreList(MarketListModel result) {

    }

    @Override
    public void onMarketList(MarketListModel result) {
        // setNewData replaces the whole grid with the result list.
        marketAdapter.setNewData(result.getResult());
    }

    @Override
    public void onPayCode(BaseStringEntity result) {

    }

    /**
     * Binds each MarketModel to a grid cell: the logo with a placeholder on error, the name, and
     * the discount.
     */
    public static class MarketListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MarketModel, BaseViewHolder> {

        public MarketListAdapter(@Nullable List<MarketModel> data) {
            super(R.layout.shop_rv_market_list, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, MarketModel item) {
            ImageView iconView = helper.getView(R.id.iv_market_logo);
            com.bumptech.glide.Glide.with(getContext()).load(item.getLogo()).error(R.mipmap.business_ic_default_holder).into(iconView);
            helper.setText(R.id.tv_market_name, item.getSupermarketName());

            if (!TextUtils.isEmpty(item.getDiscount())) {

                // Uses the same rule as the detail screen: the parsed discount times ten with two
                // decimals, e.g. "0.9" shows "9.00折"; an empty discount leaves the text unset.
                double discount = Double.parseDouble(item.getDiscount()) * 10D;
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                String discountText = df.format(discount);

                helper.setText(R.id.tv_market_discount, discountText + "折");
            }
        }
    }

}
