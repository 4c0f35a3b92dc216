/*
 * Builds a product detail page from two row types: an info row and an HTML description row
 * rendered in a WebView. The info row shows the image banner, prices, coupons, delivery,
 * parameters, freight, nearby store and shop sections. Freight, nearby stores and coupons arrive
 * separately through setters and are read only when the info row is bound. While binding, convert
 * stores the price TextViews in public fields, so updatePriceViews can change prices later, for
 * example after a SKU is picked. Coupon claims, dialogs and navigation to the store, store list
 * and image browser are started from click handlers in the info row.
 */
package com.lorvivan.shopmodule.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.widget.NestedScrollWebView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.dialog.ShopCouponDialog;
import com.lorvivan.shopmodule.model.http.entity.BannerGroupModel;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.AttributesDialog;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;
import unnamed.LoginChecker;

public class ProductDetailAdapter extends BaseMultiItemQuickAdapter<ProductDetailModel, BaseViewHolder> {
    /**
     * These view references are captured when the info row is bound and stay null until then;
     * updatePriceViews writes through them.
     */
    public TextView presentPriceView;
    public TextView salePriceView;

    /**
     * setFreight does not call notifyDataSetChanged, so a new freight value appears only the next
     * time the info row is bound.
     */
    public FreightModel freight;
    public LocalStoreListModel localStore;
    public TextView sellingPriceView;//售卖价 sellingPrice
    public TextView marketPriceView;
    /**
     * This is the full coupon list; the info row previews at most two coupons, and the dialog
     * receives all of them.
     */
    public List<CouponModel> coupons;

    /**
     * Each item's type selects its layout: PRODUCT_INFO uses the first layout and PRODUCT_DETAIL
     * the second.
     */
    public ProductDetailAdapter(@Nullable List<ProductDetailModel> data) {
        super(data);
        addItemType(ProductDetailModel.PRODUCT_INFO, R.layout.shop_rv_goods_detail_one);
        addItemType(ProductDetailModel.PRODUCT_DETAIL, R.layout.shop_rv_goods_detail_two);
    }

    /**
     * The request is bound to the hosting activity's lifecycle until it is destroyed, and
     * CouponReceiveCallback shows a loading indicator and a toast with the result.
     */
    private void receiveCoupon(CouponModel couponModel) {
        ServiceApiRequests.receiveCoupon((FragmentActivity) getContext(), couponModel.getId()).to(LifecycleBinder.bindUntilDestroy((FragmentActivity) getContext()))
                .subscribe(new CouponReceiveCallback(this, (FragmentActivity) getContext(), true));
    }

    /**
     * The dialog opens only when checkLogin returns true, and each coupon picked in it triggers
     * receiveCoupon.
     */
    private void showCouponDialog(View view) {
        if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
            ShopCouponDialog.createCouponDialog((FragmentActivity) getContext(), coupons, couponModel -> receiveCoupon(couponModel)).show();
        }
    }

    /**
     * The attributes dialog opens only when the model has at least one attribute.
     */
    private void showAttributes(final ProductDetailModel model, View view) {
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            AttributesDialog.create((FragmentActivity) getContext(), model.getAttributes()).show();
        }
    }

    public static void openStoreList(LocalStoreListModel.LocalStoreModel localStoreModel, View view) {
        ARouter.getInstance().build("/shop/shopStoreList").withString("STORE_ID", localStoreModel.getSupplierCode()).navigation();
    }

    /**
     * The product's supplier id is sent as STORE_ID, together with isCreditPoints set to 1.
     */
    public static void openStoreDetail(ProductDetailModel model, View view) {
        ARouter.getInstance().build("/shop/shopStoreDetail").withString("STORE_ID", model.getSupplierId()).withInt("isCreditPoints", 1).navigation();
    }


    /**
     * The raw list is cast to BannerModel and reduced to its image URLs, and the browser opens at
     * the tapped index p; nothing happens when the list is empty.
     */
    public static void openBannerBrowser(List list, Object data, int p) {
        List<String> imgs = new ArrayList<>();
        for (BannerModel bannerModel : (List<BannerModel>) list) {
            imgs.add(bannerModel.getBannerUrl());
        }
        if (imgs.size() > 0) {
            String[] imgUrls = imgs.toArray(new String[imgs.size()]);
            ARouter.getInstance().build("/map/mapImg/Browser").withCharSequenceArray("imgs", imgUrls).withInt("position", p).navigation();
        }
    }

    public void setFreight(FreightModel freight) {
        this.freight = freight;
    }

    public void setLocalStore(LocalStoreListModel localStore) {
        this.localStore = localStore;
        notifyDataSetChanged();
    }

    public void setCoupons(List<CouponModel> list) {
        coupons = list;
        notifyDataSetChanged();
    }

    /**
     * 更新价格
     */
    public void updatePriceViews(ProductDetailModel.SkuAndPriceModel sp) {
        if (sellingPriceView != null) {
            sellingPriceView.setText("¥" + AppUtils.trimTrailingZeros(sp.getSellingPrice()));
            marketPriceView.setText("¥" + AppUtils.trimTrailingZeros(sp.getMarkOffPrice()));
        }
        if (salePriceView != null && presentPriceView != null) {
            salePriceView.setText("¥" + AppUtils.trimTrailingZeros(sp.getSellingPrice()));
            presentPriceView.setText("¥" + AppUtils.trimTrailingZeros(sp.getPresentPrice()));
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductDetailModel item) {
        // The row type is found by looking up the item's position in the data list.
        if (getDefItemViewType(getItemPosition(item)) == ProductDetailModel.PRODUCT_INFO) {
            Banner banner = helper.getView(R.id.banner);
            List<BannerModel> allBanner = new ArrayList<>();
            // The main image always comes first in the banner, followed by the first SKU's image
            // list. With no SKUs, the banner is not initialised and the counter label is hidden.
            allBanner.add(new BannerModel(item.getMainImgUrl()));
            if (item.getSkuList().size() > 0) {
                for (String url : item.getSkuList().get(0).getImgUrlList()) {
                    allBanner.add(new BannerModel(url));
                }
                initBanner(allBanner, banner, helper);
            } else {
                helper.setGone(R.id.tv_banner_count, true);
            }
            // The price views are remembered here so that updatePriceViews can later overwrite the
            // values set during this bind.
            presentPriceView = helper.getView(R.id.tv_good_item_all_price);
            salePriceView = helper.getView(R.id.tv_good_item_yj_price);
            sellingPriceView = helper.getView(R.id.tv_pd_detail_price);
            marketPriceView = helper.getView(R.id.tv_pd_market_price);
            // Strike-through is ORed into the existing paint flags, so other flags are kept when
            // the market price is crossed out.
            marketPriceView.getPaint().setFlags(marketPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A non-empty credit-points value shows the points price block with the present, sale
            // and points values; otherwise that block is hidden.
            if (!TextUtils.isEmpty(item.getCreditPoints())) {
                helper.setVisible(R.id.iv_head_image, true);
                helper.setVisible(R.id.constraint_jifen_price, true);
                helper.setText(R.id.tv_good_item_all_price, "¥" + AppUtils.trimTrailingZeros(item.getPresentPrice()));
                helper.setText(R.id.tv_good_item_yj_price, "¥" + AppUtils.trimTrailingZeros(item.getSalePrice()));
                helper.setText(R.id.tv_good_item_jf_price, "¥" + AppUtils.trimTrailingZeros(item.getCreditPoints()));
            } else {
                helper.setGone(R.id.iv_head_image, true);
                helper.setGone(R.id.constraint_jifen_price, true);
            }


            helper.setText(R.id.tv_pd_detail_price, "¥" + AppUtils.trimTrailingZeros(item.getSalePrice()));
            helper.setText(R.id.tv_pd_detail_title, item.getName());

            RecyclerView rv_coupon = helper.getView(R.id.rv_coupon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_coupon.setLayoutManager(layoutManager);
            // The adapter starts with the full list but, when there are coupons, is given a
            // preview of at most two. For five coupons, subList(0, 2) shows the first two. The
            // container is made visible only when coupons exist.
            CouponsAdapter couponsAdapter = new CouponsAdapter(coupons);
            rv_coupon.setAdapter(couponsAdapter);
            if (coupons != null && coupons.size() > 0) {
                List<CouponModel> couponModels = coupons;
                if (coupons.size() > 2) {
                    couponModels = coupons.subList(0, 2);
                }
                couponsAdapter.setNewInstance(couponModels);
                helper.setVisible(R.id.constraint_goods_coupon, true);
            }
            helper.getView(R.id.constraint_goods_coupon).setOnClickListener(this::showCouponDialog);

            // The range is shown only when the minimum is smaller than the maximum. For example,
            // min 3 and max 5 give "3—5", while 5 and 5 give "5".
            String deliveryDays = item.getDeliveryMinDays() < item.getDeliveryMaxDays() ? item.getDeliveryMinDays() + "—" + item.getDeliveryMaxDays() : item.getDeliveryMinDays() + "";
            helper.setText(R.id.tv_goods_fahuo, item.getDeliveryRegion() + "预计" + deliveryDays + "个工作日送达");
            // Only the first attribute's name and value are previewed, followed by an ellipsis;
            // "暂无" is shown when there are none.
            if (item.getAttributes().size() > 0) {
                helper.setText(R.id.tv_goods_canshu, item.getAttributes().get(0).getAttrName() + " " + item.getAttributes().get(0).getAttrValContent() + "···");
            } else {
                helper.setText(R.id.tv_goods_canshu, "暂无");
            }


            // Without freight data or a postage value, the freight text reads "商家承担". When
            // isPostage is 1, a postage of zero after trimTrailingZeros shows "商家包邮". Any other
            // postage shows the order threshold and the first template's first price. When
            // isPostage is not 1, only that first price is shown.
            if (freight != null && !TextUtils.isEmpty(freight.getPostage())) {
                if (freight.getIsPostage() == 1) {
                    String priceText = AppUtils.trimTrailingZeros(freight.getPostage()).equals("0") ? "商家包邮" : "店铺单笔订单不满" + "¥" + AppUtils.trimTrailingZeros(freight.getPostage()) + "，收运费¥" + AppUtils.trimTrailingZeros(freight.getTemplates().get(0).getFirstPrice()) + "(请以提交订单时为准)";
                    helper.setText(R.id.tv_goods_yunfei, priceText);
                } else {
                    helper.setText(R.id.tv_goods_yunfei, "￥" + AppUtils.trimTrailingZeros(freight.getTemplates().get(0).getFirstPrice()));
                }
            } else {
                helper.setText(R.id.tv_goods_yunfei, "商家承担");
            }

            helper.getView(R.id.tv_goods_canshu).setOnClickListener(v -> showAttributes(item, v));

            View constraint_goods_store = helper.getView(R.id.constraint_goods_store);
            // Only the first nearby store is displayed. The "more" link is hidden when exactly one
            // store exists and otherwise opens the store list.
            if (localStore != null && localStore.getList() != null && localStore.getList().size() > 0) {
                LocalStoreListModel.LocalStoreModel storeModel = localStore.getList().get(0);
                constraint_goods_store.setVisibility(View.VISIBLE);
                ImageView iv_goods_store = helper.getView(R.id.iv_goods_store);
                Glide.with(getContext())
                        .load(storeModel.getStoresPic())
                        .placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder)
                        .into(iv_goods_store);

                helper.setText(R.id.tv_goods_store_name, storeModel.getStoresName());
                helper.setText(R.id.tv_goods_store_address, storeModel.getStoresAddress());
                helper.setText(R.id.tv_goods_store_distance, "距您:" + storeModel.getDistance() + "km");
                helper.setGone(R.id.tv_goods_store_more, localStore.getList().size() == 1);
                helper.getView(R.id.tv_goods_store_more).setOnClickListener(v -> openStoreList(storeModel, v));

            } else {
                constraint_goods_store.setVisibility(View.GONE);
            }

            ImageView iv_goods_shop = helper.getView(R.id.iv_goods_shop);
            // The shop section reads the supplier DTO, which is expected to be non-null for info
            // rows.
            Glide.with(getContext())
                    .load(item.getSupplierDTO().getSupplierStorePicUrl())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(iv_goods_shop);

            helper.setText(R.id.tv_goods_shop_name, item.getSupplierDTO().getSupplierStoreName());
            helper.setText(R.id.tv_goods_shop_count, "商品共" + item.getProductNum() + "件");
            helper.getView(R.id.tv_goods_to_store).setOnClickListener(v -> openStoreDetail(item, v));

        } else {
            // Nested scrolling is turned off on the description WebView before the wrapped HTML is
            // loaded with no base URL.
            NestedScrollWebView web_shop_detail = helper.getView(R.id.web_shop_detail);
            web_shop_detail.setNestedScrollingEnabled(false);
            configureWebView(web_shop_detail);
            String html = buildHtml(item.getProductDetail());
            web_shop_detail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * The content is inserted into the body verbatim. The style rule makes images fill the width
     * with proportional height and removes every margin, and the viewport meta disables user
     * scaling.
     */
    public final String buildHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + content + "</body></html>";
    }

    /**
     * The banner adapter is attached with an empty list, which is then filled and refreshed. The
     * counter starts at "1/N", and onPageSelected updates it so that position 2 of 5 reads "3/5".
     * Tapping an image opens the browser at that index.
     */
    public final void initBanner(List<BannerModel> allBanner, Banner<BannerModel, MarketBannerAdapter> banner, BaseViewHolder helper) {
        List<BannerModel> urlList = new ArrayList<>();
        MarketBannerAdapter adapter = new MarketBannerAdapter(urlList);
        banner.setLoopTime(4000);
        banner.setStartPosition(0);
        banner.setAdapter(adapter);
        urlList.clear();
        urlList.addAll(allBanner);
        adapter.notifyDataSetChanged();
        helper.setText(R.id.tv_banner_count, "1/" + banner.getRealCount());
        // The expression size - (size - 1) always evaluates to 1. For example, with four images it
        // gives 4 - 3 = 1, so the banner jumps to index 1 without animation.
        if (urlList.size() > 1) {
            banner.setCurrentItem(urlList.size() - (urlList.size() - 1), false);
        }
        adapter.setOnBannerListener((data, p) -> {
            openBannerBrowser(allBanner, data, p);
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                helper.setText(R.id.tv_banner_count, (position + 1) + "/" + banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Enables JavaScript, hides the scroll bars, sets medium default zoom and attaches a default
     * WebChromeClient. Any exception from these settings is caught and its stack trace printed.
     */
    public void configureWebView(WebView webView) {

        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds each coupon's short tag text for the horizontal preview list.
     */
    public static class CouponsAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
        public CouponsAdapter(@androidx.annotation.Nullable List<CouponModel> data) {
            super(R.layout.shop_rv_coupon_title_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CouponModel item) {
            // A threshold check of 0 gives "无门槛" plus the amount. Otherwise the tag is "满" plus
            // the threshold followed by the discount text. Type 0 means money off in 元, and any
            // other type is treated as a 折 discount. For example, a threshold of 100 and a
            // denomination of 20 with type 0 give "满100减20元".
            if (item.getCheckThreshold() == 0) {
                String denominationStr = item.getType() == 0 ? AppUtils.trimTrailingZeros(item.getDenomination()) + "元" : AppUtils.trimTrailingZeros(item.getDenomination()) + "折";
                helper.setText(R.id.tv_shop_coupon_tag, "无门槛" + denominationStr);

            } else {
                String thresholdValue = "满" + AppUtils.trimTrailingZeros(item.getThresholdValue());
                String discountText = item.getType() == 0 ? "减" + AppUtils.trimTrailingZeros(item.getDenomination()) + "元" : "打" + AppUtils.trimTrailingZeros(item.getDenomination()) + "折";
                helper.setText(R.id.tv_shop_coupon_tag, thresholdValue + discountText);
            }

        }
    }

}
