/*
 * Shows one supplier store and the goods it sells. The store id comes from the launching intent
 * and goes to the presenter, which calls back through onSupplierLoaded. That callback fills the
 * header views and puts a goods fragment for the store into the frame layout. Header taps open a
 * phone chooser, the branch list route or a notice dialog. The toolbar offers back, share, search
 * and a popup menu, all routed through ARouter. The loaded model is kept in supplier so the share
 * handler can read it later; before loading it is null.
 */
package com.lorvivan.shopmodule.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lorvivan.business.base.model.http.entity.ShareEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.dialog.ShopCouponDialog;
import com.lorvivan.shopmodule.fragment.shop.ShopGoodsFragment;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareHelper;
import unnamed.StoreDetailPresenter;
import unnamed.StoreDetailView;
import unnamed.LoginChecker;
import com.bumptech.glide.Glide;

@Route(path = "/shop/shopStoreDetail")
public class StoreDetailActivity extends BaseDefaultActivity implements StoreDetailView {

    public ImageView msgIcon;
    public StoreDetailPresenter presenter;
    /**
     * Read from the STORE_ID extra and reused for the detail request, the share entity, the branch
     * list route and the goods fragment.
     */
    public String storeId;
    /**
     * 是否由积分进入
     */
    public int creditPointsFlag;
    public ImageView backIcon;
    public ImageView storeImage;
    public TextView storeNameText;
    public TextView storeTelText;
    public TextView storeNumText;
    public TextView storeNoticeText;
    /**
     * Stays null until bindSupplier runs, so any handler that can fire before loading must check
     * it, as the share click does.
     */
    public SupplierModel supplier;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because initData uses it; it stays null until this method
        // has run.
        initPresenter();
        return R.layout.shop_activity_store_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra("STORE_ID");
        creditPointsFlag = getIntent().getIntExtra("isCreditPoints", 0);
        // The loaded model comes back through onSupplierLoaded, which binds the header and adds
        // the goods fragment.
        presenter.loadSupplierDetail(storeId);
    }

    @Override
    public void initView() {
        msgIcon = findViewById(R.id.iv_msg);
        backIcon = findViewById(R.id.iv_store_back);
        storeImage = findViewById(R.id.iv_store);
        storeNameText = findViewById(R.id.tv_store_name);
        storeTelText = findViewById(R.id.tv_store_tel);
        storeNumText = findViewById(R.id.tv_store_num);
        storeNoticeText = findViewById(R.id.tv_store_notice);
    }

    /**
     * Fills the header from a loaded model and keeps it in supplier. The click listeners capture
     * this model, so a later call rebinds them to the newer data. The store image falls back to
     * the default holder both while loading and on error.
     */
    public final void bindSupplier(SupplierModel model) {
        supplier = model;
        Glide.with(this)
                .load(model.getSupplierStorePicUrl())
                .error(R.mipmap.business_ic_default_holder)
                .placeholder(R.mipmap.business_ic_default_holder)
                .into(storeImage);
        storeNameText.setText(model.getSupplierStoreName());
        storeTelText.setOnClickListener(v -> onPhoneClick(model, v));
        storeNumText.setText("共计" + model.getStoreNum() + "家");
        storeNumText.setOnClickListener(this::openStoreList);
        // TextUtils.isEmpty treats both null and "" as empty, so the notice block and its divider
        // are hidden together when there is no notice.
        findViewById(R.id.constraint_store_gg).setVisibility(TextUtils.isEmpty(model.getSupplierStoreNotice()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_gg).setVisibility(TextUtils.isEmpty(model.getSupplierStoreNotice()) ? View.GONE : View.VISIBLE);
        storeNoticeText.setText(model.getSupplierStoreNotice());
        storeNoticeText.setOnClickListener(v -> showNotice(model, v));
    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_store_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_store_share).setOnClickListener(v -> {
            String iconUrl = "";
            String title = "";
            // The store name is used only when a picture URL also exists; otherwise both stay ""
            // and the title falls back to the fixed text.
            if (supplier != null && !TextUtils.isEmpty(supplier.getSupplierStorePicUrl())) {
                iconUrl = supplier.getSupplierStorePicUrl();
                title = supplier.getSupplierStoreName();
            }
            ShareEntity entity = new ShareEntity();
            entity.setTitle(TextUtils.isEmpty(title) ? "店铺详情" : title);
            entity.setUrl("1234");
            entity.setImageUrl(iconUrl);
            entity.setOrgOfficeId(storeId);
            entity.setArticleId("");
            entity.setVideo(false);
            entity.setProductType(2);
            entity.setContent("店铺详情");
            ShareHelper.share(this, 0, entity);
        });
        findViewById(R.id.tv_search).setOnClickListener(StoreDetailActivity::openSearch);
        msgIcon.setOnClickListener(v -> {
            XPopup.Builder popup = new XPopup.Builder(this);
            popup.hasShadowBg(Boolean.FALSE)
                    .isDestroyOnDismiss(true)
                    .isRequestFocus(true)
                    .atView(msgIcon)
                    .asAttachList(new String[]{"消息", "首页", "钱包"}
                            , new int[]{R.mipmap.shop_ic_pop_msg, R.mipmap.shop_ic_pop_home, R.mipmap.shop_ic_pop_card}, this::onPopupItemSelected)
                    .show();
        });
    }

    /**
     * The list dialog passes the tapped index, and position picks from the same array that was
     * shown. A blank entry, such as the middle of "a,,b", shows a toast instead of dialing.
     */
    private void dialPhone(String[] phones, BaseQuickAdapter adapter, View view, int position) {
        String phone = phones[position];
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(this, "号码错误");
            return;
        }
        AppUtils.dialPhone(this, phone);
    }

    private void onPhoneClick(SupplierModel model, View v) {
        if (TextUtils.isEmpty(model.getSupplierStorePhone())) {
            AppUtils.showToast(this, "暂无电话");
            return;
        }

        String[] phones;
        // Comma wins over slash, so "a/b,c" splits into ["a/b", "c"], while "a/b" alone gives
        // ["a", "b"]. A value with neither becomes a one-entry list, and the chooser is still
        // shown.
        if (model.getSupplierStorePhone().contains(",")) {
            phones = model.getSupplierStorePhone().split(",");
        } else if (model.getSupplierStorePhone().contains("/")) {
            phones = model.getSupplierStorePhone().split("/");
        } else {
            phones = new String[]{model.getSupplierStorePhone()};
        }

        DialogHelper.showSelectListDialog(this, phones,
                (adapter, view, position) -> dialPhone(phones, adapter, view, position));
    }

    private void openStoreList(View v) {
        ARouter.getInstance().build("/shop/shopStoreList")
                .withString("STORE_ID", storeId)
                .navigation();
    }

    private void showNotice(SupplierModel model, View v) {
        ShopCouponDialog
                .createRuleDialog(this, "店铺公告", model.getSupplierStoreNotice())
                .show();
    }

    public static void openSearch(View v) {
        ARouter.getInstance().build("/shop/shopSearch")
                .navigation();
    }

    /**
     * 点击item 回调的方法
     *
     * @param position 位置position
     * @param title    标题
     */
    private void onPopupItemSelected(int position, String title) {
        // Indexes match the order of the popup labels. Entries 0 and 2 stop when checkLogin
        // returns false. Entry 1 opens the main route with homeIndex "0" and then finishes this
        // screen.
        if (position == 0) {
            if (!LoginChecker.getInstance().checkLogin(this, true)) {
                return;
            }
            ARouter.getInstance().build("/ylz/messageCenter")
                    .navigation();
        } else if (position == 1) {
            ARouter.getInstance().build("/ylz/main")
                    .withString("homeIndex", "0")
                    .navigation();
            finish();
        } else if (position == 2) {
            if (!LoginChecker.getInstance().checkLogin(this, true)) {
                return;
            }
            ARouter.getInstance().build("/user/myBankList").navigation();
        }
    }

    @Override
    public void onSupplierLoaded(SupplierModel model) {
        bindSupplier(model);

        List<String> storeIds = model.getStoreIds();
        // replace rather than add, so a second load swaps the fragment instead of stacking one.
        // The cast succeeds only when getStoreIds returns an ArrayList or null. The value 11 and
        // the empty strings are passed through to ShopGoodsFragment unchanged.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout,
                        ShopGoodsFragment.newInstance("", "", "", "", "", "", 11, storeId, (ArrayList<String>) storeIds, false))
                .commit();
    }

    /**
     * Required by StoreDetailView; this screen does nothing with branch list pages.
     */
    @Override
    public void onLocalStoreListLoaded(LocalStoreListModel model, int page) {

    }

    @Override
    public void hideLoading() {

    }

    public void initPresenter() {
        presenter = new StoreDetailPresenter(this, this);
    }
}
