/*
 * Shows one product's detail screen as a two-item RecyclerView: the product at position 0 and its
 * detail at position 1, with a two-tab bar kept in step with the list's scroll. The layout call
 * creates the presenter, and initView must run before initData, which uses the views it finds.
 * initData asks the presenter for the product, and showProductDetail then fills the adapter and
 * starts the coupon, store and freight requests, whose show* callbacks feed the adapter. The cart
 * and buy buttons call the presenter with type 1 or 2; showStock opens the SKU dialog, an
 * add-to-cart ends in showResult refreshing the cart badge, and EventBus messages reload the
 * product.
 */
package com.lorvivan.shopmodule.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.ProductDetailAdapter;
import com.lorvivan.shopmodule.dialog.ShopCarDialog;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.ShareHelper;
import unnamed.ProductDetailView;
import unnamed.ShopDataPresenter;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/shopGoodDetail")
public class GoodsDetailActivity extends BaseDefaultActivity implements ProductDetailView {
    private ShopDataPresenter presenter;
    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    /**
     * Tab index doubles as adapter position, so these two titles line up with the two items
     * showProductDetail builds.
     */
    private String[] tabTitles = {"商品", "详情"};
    private LinearLayoutManager layoutManager;
    private ProductDetailAdapter adapter;
    private String productId;
    /**
     * Starts at -1 so the first user scroll always differs from it and moves the tab indicator.
     */
    private int currentTab = -1;
    private View headView;
    private ImageView backImage;
    private ImageView shareImage;
    /**
     * Target of a tab jump whose item lay below the last visible row; read back in
     * onScrollStateChanged when needScroll is set.
     */
    private int targetPosition;
    /**
     * Running sum of every dy since creation, used as the list's scroll offset in pixels; it is
     * never reset, not even by a jump back to position 0.
     */
    private int scrollHeight;
    /**
     * True after a finger-down on the list and false after a tab click, so only user scrolls
     * change the header, icons and tab indicator.
     */
    private boolean touched;
    private boolean needScroll; //标记目标项是否在最后一个可见项之后
    private TextView carText;
    private TextView addCarText;
    private TextView buyText;
    private QBadgeView badgeView;
    private ProductDetailModel product;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because this runs before initData, which needs it for the
        // first request.
        initPresenter();
        return R.layout.shop_activity_goods_detail;
    }

    @Override
    public boolean showTitle() {
        // Returning false hides the base title bar; the status bar is set first so the screen
        // starts with the see-through header.
        setStatusBar(true);
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        productId = getIntent().getStringExtra("id");
        // Header starts fully opaque as a view; its background colour alpha is what onScrolled and
        // scrollToPosition change.
        headView.setAlpha(1);
        for (int i = 0; i < tabTitles.length; i++) {
            String title = tabTitles[i];
            // Each tab gets a custom title view; inflating with a null root means the tab sets its
            // layout params.
            View mineTabView = LayoutInflater.from(this).inflate(R.layout.shop_order_tab_title, null);
            TextView tabTitle = mineTabView.findViewById(R.id.tv_title);
            tabTitle.setTextColor(getResources().getColor(R.color.text_main_color));
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x20));
            tabTitle.getPaint().setFakeBoldText(true);
            tabTitle.setText(title);
            TabLayout.Tab myTab = tabLayout.newTab();
            myTab.setText(title);
            myTab.setCustomView(mineTabView);
            tabLayout.addTab(myTab);
        }
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; showProductDetail fills it once the product arrives.
        adapter = new ProductDetailAdapter(null);
        recyclerView.setAdapter(adapter);
        // Created unbound; showResult attaches it to the cart text when a cart count arrives.
        badgeView = new QBadgeView(this);
        presenter.loadProductDetail(productId);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_goods);
        tabLayout = findViewById(R.id.tb_service_title);
        headView = findViewById(R.id.constraint_goods_head);
        backImage = findViewById(R.id.iv_goods_back);
        shareImage = findViewById(R.id.iv_goods_share);
        carText = findViewById(R.id.tv_goods_detail_car);
        addCarText = findViewById(R.id.tv_goods_detail_add_car);
        buyText = findViewById(R.id.tv_goods_detail_buy);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        //返回
        findViewById(R.id.iv_goods_back).setOnClickListener(view -> finish());
        //店铺
        findViewById(R.id.tv_goods_detail_store).setOnClickListener(v -> {
            if (product != null) {
                ARouter.getInstance().build("/shop/shopStoreDetail")
                        .withString("STORE_ID", product.getSupplierId())
                        .withInt("isCreditPoints", 1)
                        .navigation();
            }
        });
        if (recyclerView != null) {
            // The listener returns false, so the RecyclerView still gets every touch; only
            // ACTION_DOWN matters, through onGoodsTouch.
            recyclerView.setOnTouchListener((v, event) -> onGoodsTouch(v, event));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Second half of a jump to an item that was below the screen: when the smooth
                    // scroll changes state, the item is now visible and scrollToPosition aligns
                    // its top with the list's top.
                    if (needScroll) {
                        needScroll = false;
                        scrollToPosition(layoutManager, GoodsDetailActivity.this.recyclerView, targetPosition);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollHeight += dy;
                    new StringBuilder().append("onScrolled:  mHeight = ").append(scrollHeight);
                    if (touched) {
                        // 700 px of scroll is the switch point between round icons over a clear
                        // header and dark icons over a white one.
                        backImage.setImageResource(scrollHeight < 700 ? R.mipmap.business_ic_back_round : R.mipmap.business_ic_back_black_1);
                        shareImage.setImageResource(scrollHeight < 700 ? R.mipmap.shop_ic_share_round : R.mipmap.map_ic_detail_share);
                        setStatusBar(!(scrollHeight < 700));
                        if (scrollHeight <= 0) {
                            tabLayout.setVisibility(View.INVISIBLE);
                            headView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        } else if (scrollHeight < 700) {
                            tabLayout.setVisibility(View.INVISIBLE);
                            // Alpha grows with offset over dp2px(300) and is capped at 255; e.g.
                            // where dp2px(300) is 600, scrollHeight 350 gives 350/600*255 =
                            // 148.75, cast to 148.
                            float alpha = Math.min((float) scrollHeight / DensityUtils.dp2px(300.0F) * 255, 255f);
                            headView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        } else {
                            tabLayout.setVisibility(View.VISIBLE);
                            headView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                        // The first visible item is 0 or 1, which is also the matching tab index;
                        // the indicator moves only when that changes.
                        int topPosition = layoutManager.findFirstVisibleItemPosition();
                        if (currentTab != topPosition) {
                            tabLayout.setScrollPosition(topPosition, 0f, true);
                        }
                        currentTab = topPosition;
                    }
                }
            });
        }
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Clearing touched keeps the programmatic scroll from rewriting header and
                    // tabs until the user touches the list again.
                    touched = false;
                    scrollToPosition(layoutManager, recyclerView, position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // A reselected tab scrolls only when the list's top item is not already that
                    // tab's item.
                    if (position != currentTab) {
                        touched = false;
                        scrollToPosition(layoutManager, recyclerView, position);
                    }
                }
            });
        }
        shareImage.setOnClickListener(v -> {
            if (product == null) {
                return;
            }
            // The main image URL serves as both the share link and the share image; the product
            // name is both title and content.
            String url = product.getMainImgUrl();
            //展示分享信息框
            ShareEntity shareEntity = new ShareEntity();
            String webUrl = product.getMainImgUrl();
            shareEntity.setTitle(product.getName());
            shareEntity.setUrl(webUrl);
            shareEntity.setImageUrl(url);
            shareEntity.setOrgOfficeId(productId);
            shareEntity.setArticleId("");
            shareEntity.setVideo(false);
            shareEntity.setProductType(1);
            shareEntity.setContent(product.getName());
            ShareHelper.showShareDialog(this, 0, shareEntity);
        });
        //加入购物车
        addCarText.setOnClickListener(v -> {
            // Needs a login and a loaded product; the && stops at the first false, so an unloaded
            // product does nothing.
            if (LoginChecker.getInstance().checkLogin(GoodsDetailActivity.this, true) && product != null) {
                List<String> itemList = new ArrayList<>();
                itemList.add(product.getId());
                // Type 1 marks this as an add-to-cart request; showStock uses type 1 to pick the
                // add-to-cart dialog.
                presenter.uploadFiles(itemList, "积分兑换", 1);
            }
        });
        carText.setOnClickListener(v -> onCartClick(v));
        buyText.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * Picks a scroll by where the item sits; with position 0 the header is also reset to the clear
     * state. When layoutManager is null, nothing happens.
     */
    public void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView rv, int position) {
        if (layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // Item at or above the top edge: a smooth scroll to it brings it to the top.
            if (position <= firstPosition) {
                rv.smoothScrollToPosition(position);
            } else if (position <= lastPosition) {
                // Item already on screen: its child index is position minus firstPosition, and
                // scrolling by its top puts it at the top; e.g. first 0, target 1 with top 820
                // scrolls 820 px.
                int top = rv.getChildAt(position - firstPosition).getTop();
                rv.smoothScrollBy(0, top);
            } else {
                // Item below the screen: smoothScrollToPosition only brings it to the bottom edge,
                // so the target is saved for the second pass in onScrollStateChanged.
                rv.smoothScrollToPosition(position);
                targetPosition = position;
                needScroll = true;
            }
            if (position == 0) {
                tabLayout.setVisibility(View.INVISIBLE);
                headView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                backImage.setImageResource(R.mipmap.business_ic_back_round);
                shareImage.setImageResource(R.mipmap.shop_ic_share_round);
            }
        }
    }

    public void initPresenter() {
        presenter = new ShopDataPresenter(this, this);
    }

    @Override
    public void showProductDetail(ProductDetailModel product) {
        // Any sale state other than 5 replaces the list with the not-found view and hides the
        // header and bottom bars.
        if (product.getSaleState() != 5) {
            adapter.setNewInstance(null);
            // Resets the list to fill the parent so the empty view covers the whole screen.
            recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            View emptyView = LayoutInflater.from(this).inflate(R.layout.shop_layout_product_detail_unfind, null);
            emptyView.findViewById(R.id.iv_pd_close).setOnClickListener(v -> onCloseClick(v));
            emptyView.findViewById(R.id.tv_pd_other).setOnClickListener(v -> goToJiFenMain(v));
            adapter.setEmptyView(emptyView);
            findViewById(R.id.constraint_goods_bottom).setVisibility(View.GONE);
            findViewById(R.id.constraint_goods_head).setVisibility(View.GONE);
        } else {
            findViewById(R.id.constraint_goods_bottom).setVisibility(View.VISIBLE);
            findViewById(R.id.constraint_goods_head).setVisibility(View.VISIBLE);
            // Stored for the share, store, cart and buy handlers, which all return early while it
            // is null.
            this.product = product;
            List<ProductDetailModel> contentList = new ArrayList<>();
            ProductDetailModel detailEntity = new ProductDetailModel();
            //商品
            product.setProductType(0);
            contentList.add(product);
            //详情
            detailEntity = new ProductDetailModel();
            detailEntity.setProductDetail(product.getProductDetail());
            detailEntity.setProductType(1);
            contentList.add(detailEntity);
            adapter.setNewInstance(contentList);
            adapter.notifyDataSetChanged();
            //请求优惠卷
            presenter.loadCoupons(productId);
            //请求门店
            if (product.getStoreIds().size() > 0) {
                presenter.loadLocalStores(product.getSupplierId(), product.getStoreIds(), 1, 3);
            }
            //请求运费
            presenter.loadFreight(product.getSupplierId());
        }
    }

    @Override
    public void showFreight(FreightModel freight) {
        if (adapter != null) {
            adapter.setFreight(freight);
        }
    }

    @Override
    public void showCoupons(List<CouponModel> coupons) {
        if (adapter != null) {
            adapter.setCoupons(coupons);
        }
    }

    @Override
    public void showStoreList(LocalStoreListModel stores) {
        // An empty or null store list leaves the adapter's store section unchanged.
        if (stores != null && stores.getList().size() > 0) {
            adapter.setLocalStore(stores);
        }
    }

    @Override
    public void showStock(Integer stock, int type) {
        // Type 1 adds the chosen SKU and count to the cart; other types go straight to order
        // submission.
        if (type == 1) {//加入购物车
            ShopCarDialog.createGoodsCarDialog(GoodsDetailActivity.this, product, 0, (sku, count) -> {
                addSkuToCart(sku, count);
            }).show();
        } else {
            ShopCarDialog.createGoodsCarDialog(GoodsDetailActivity.this, product, 0, (sku, count) -> {
                navigateToOrderSubmit(sku, count);
            }).show();
        }

    }

    @Override
    public void showEmptyState() {
        AppUtils.showToast(this, "您已购买该商品，该商品每人限购1个！");
    }

    @Override
    public void showQuantity(Integer quantity) {
        AppUtils.showToast(this, "加入购物车成功");
        // Asks again for the cart count after a successful add; the answer arrives in showResult.
        presenter.loadStringEntity("积分兑换");
    }

    @Override
    public void showResult(BaseStringEntity data) {
        badgeView.setVisibility(View.VISIBLE);
        // The cart count must parse as a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        badgeView.bindTarget(carText).setBadgeNumber(Integer.parseInt(data.getCartNum())).setBadgeBackgroundColor(getResources().getColor(R.color.business_color_ff5500));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in setListeners so the bus holds no reference after destroy.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Codes 10000 and 99998 both reload the product after 200 ms on the main thread; 10099
        // only hides the cart badge.
        if (message.getCode() == 10000) {
            new Handler().postDelayed(() -> {
                reloadDetail();
            }, 200);
        } else if (message.getCode() == 99998) {
            new Handler().postDelayed(() -> {
                reloadDetailDelayed();
            }, 200);
        } else if (message.getCode() == 10099) {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginChecker.getInstance().isLogin(this)) {
            // The cart count is refreshed on each resume, half a second later, and only for a
            // logged-in user.
            new Handler().postDelayed(() -> {
                loadCartCount();
            }, 500);
        }
    }

    private void reloadDetail() {
        presenter.loadProductDetail(productId);
    }

    private void reloadDetailDelayed() {
        presenter.loadProductDetail(productId);
    }

    private void loadCartCount() {
        presenter.loadStringEntity("积分兑换");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Returns false in every case so the RecyclerView still scrolls; ACTION_DOWN sets touched.
     */
    private boolean onGoodsTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    private void onCartClick(View view) {
        if (LoginChecker.getInstance().checkLogin(GoodsDetailActivity.this, true)) {
            ARouter.getInstance().build("/shop/shopJiFenCar").navigation();
        }
    }

    private void onBuyClick(View view) {
        if (LoginChecker.getInstance().checkLogin(GoodsDetailActivity.this, true) && product != null) {
            List<String> itemList = new ArrayList<>();
            itemList.add(product.getId());
            // Type 2 is the buy path; showStock sends any type other than 1 to the order-submit
            // dialog.
            presenter.uploadFiles(itemList, "积分兑换", 2);
        }
    }

    private void addSkuToCart(ProductDetailModel.SkuAndPriceModel sku, int count) {
        // Sends the quantity request for the chosen SKU and updates the adapter's price views to
        // that SKU without waiting for the reply.
        presenter.queryOrderCount(sku.getId(), count, "积分兑换");
        if (adapter != null) {
            adapter.updatePriceViews(sku);
        }
    }

    private static void navigateToOrderSubmit(ProductDetailModel.SkuAndPriceModel sku, int count) {
        // Opens order submission for one SKU and count with isFromCar false, so the order comes
        // from this screen and not the cart.
        ARouter.getInstance().build("/shop/shopOrderSubmit")
                .withInt("number", count)
                .withString("skuId", sku.getId())
                .withString("type", "积分兑换")
                .withBoolean("isFromCar", false)
                .navigation();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void goToJiFenMain(View v) {
        // Finishes after opening the main screen so a back press won't return to this detail
        // screen.
        ARouter.getInstance().build("/shop/shopJiFenMain").navigation();
        finish();
    }
}
