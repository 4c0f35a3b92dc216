/*
 * Shows the points-exchange shopping cart, passing the 积分兑换 type to every presenter call, and lets
 * the user select, resize, delete and settle items. The presenter answers through the ShopCarView
 * callbacks. A loaded list fills the adapter, price and points labels and triggers a count request
 * whose reply sets the title; each successful select, delete or quantity change asks for the list
 * again. onResume resets edit mode and, for a logged-in user, rebuilds the adapter and schedules a
 * reload; otherwise it shows the logged-out empty view. Edit mode turns the bottom button from
 * settlement into deletion and keeps item checks local, while cartModel holds the last loaded cart
 * read by the button handlers.
 */
package com.lorvivan.shopmodule.activity.jifen;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.CarsListAdapter;
import com.lorvivan.shopmodule.model.http.entity.CarsModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.CarPresenter;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.ActivityStack;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopCarView;

@Route(path = "/shop/shopJiFenCar")
public class JiFenCarActivity extends BaseDefaultActivity implements ShopCarView {
    public ShopCarListModel cartModel;
    public TextView editButton;
    public View emptyView;
    public TextView emptyTipText;
    public ConstraintLayout bottomLayout;
    public TextView jfLabel;
    public TextView jfText;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public CheckBox selectAllCheckBox;
    public TextView totalPriceText;
    public TextView titleText;
    public boolean isEditing;
    public CarsListAdapter adapter;
    public CarPresenter presenter;
    public TextView settleButton;
    public ImageView emptyImage;
    public TextView loginButton;
    /**
     * Holds the delayed reload posted by initCartList; its callbacks are cleared before each new
     * post and in onDestroy, so at most one reload is pending and none runs after destroy.
     */
    private final Handler refreshHandler = new Handler();

    @Override
    public int getActivityLayoutID() {
        // The presenter is created inside the layout getter, so it is set whenever the base class
        // has requested the layout.
        initPresenter();
        return R.layout.shop_fragment_cars;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        this.backButton = findViewById(R.id.iv_car_back);
        this.recyclerView = findViewById(R.id.rv_shop_cars);
        this.selectAllCheckBox = findViewById(R.id.cb_cars_all);
        this.totalPriceText = findViewById(R.id.tv_car_all_price);
        this.editButton = findViewById(R.id.tv_shop_car_edit);
        this.titleText = findViewById(R.id.tv_shop_car_title);
        this.settleButton = findViewById(R.id.tv_shop_car_sure);
        this.bottomLayout = findViewById(R.id.constraint_car_bottom);
        this.jfLabel = findViewById(R.id.tv_shop_car_jf_label);
        this.jfText = findViewById(R.id.tv_shop_car_jf);
        this.emptyView = findViewById(R.id.include_car_empty);
        this.emptyImage = findViewById(R.id.ivEmpty);
        this.emptyTipText = findViewById(R.id.tvEmptyTip);
        this.loginButton = findViewById(R.id.tvLogin);
    }

    @Override
    public void setListeners() {
        // Registration is paired with unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        backButton.setOnClickListener(view -> finish());
        // Select-all gathers every SKU of every shop and sends the opposite of the cart's overall
        // flag: 0 when getChecked is 1, otherwise 1. Before the first list load cartModel is null
        // and the click does nothing.
        selectAllCheckBox.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            if (cartModel != null) {
                for (ShopsModel shop : cartModel.getCarts()) {
                    for (CarsModel car : shop.getCarts()) {
                        list.add(car.getSkuId());
                    }
                }
                presenter.selectGoods(list, cartModel.getChecked() == 1 ? 0 : 1, "积分兑换");
            }
        });
        editButton.setOnClickListener(view -> toggleEditMode(view));
        settleButton.setOnClickListener(view -> {
            // The button acts only once a cart with at least one shop has loaded.
            if (cartModel != null && cartModel.getCarts().size() > 0) {
                List<String> list = new ArrayList<>();
                if (isEditing) {
                    for (ShopsModel shop : cartModel.getCarts()) {
                        for (CarsModel car : shop.getCarts()) {
                            if (car.getChecked() == 1) {
                                list.add(car.getSkuId());
                            }
                        }
                    }
                    // In edit mode the checked SKUs are counted into the confirmation text and, on
                    // confirm, deleted; onDeleteSuccess then reloads the list.
                    DialogHelper.createConfirmDialog(this, "确定要删除这" + list.size() + "件商品吗？", "", null,
                            dialogView -> deleteSelected(list, dialogView));
                } else {
                    // Outside edit mode any checked item sets the cart's overall flag to 1; if the
                    // flag is still 0 a toast asks for a selection, otherwise the order-submit
                    // page opens with isFromCar set.
                    for (ShopsModel shop : cartModel.getCarts()) {
                        for (CarsModel car : shop.getCarts()) {
                            if (car.getChecked() == 1) {
                                cartModel.setChecked(1);
                            }
                        }
                    }
                    if (cartModel.getChecked() == 0) {
                        AppUtils.showToast(this, "请选择商品！");
                        return;
                    }
                    ARouter.getInstance().build("/shop/shopOrderSubmit").withString("type", "积分兑换")
                            .withBoolean("isFromCar", true).navigation();
                }
            }
        });
    }

    private void refreshCart() {
        presenter.getCartList("积分兑换");
    }

    private void toggleEditMode(View view) {
        // Toggling also rewrites the bottom label from the cart's checked total, e.g. 3 gives
        // 删除(3) while editing and 结算(3) otherwise.
        this.isEditing = !this.isEditing;
        editButton.setText(this.isEditing ? "完成" : "管理");
        if (cartModel != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.isEditing ? "删除" : "结算");
            sb.append("(");
            sb.append(cartModel.getTotalCheckedNum());
            sb.append(")");
            settleButton.setText(sb.toString());
        }
        CarsListAdapter carsListAdapter = this.adapter;
        if (carsListAdapter != null) {
            carsListAdapter.setEditable(this.isEditing);
        }
        // Leaving edit mode reloads the list, which replaces the locally changed check marks with
        // the server's state.
        if (!this.isEditing && cartModel != null) {
            refreshCart();
        }
    }

    private void deleteSelected(List<String> list, View view) {
        // SKUs are sent as one comma-separated string, e.g. 101 and 102 become 101,102.
        presenter.deleteGoods(String.join(",", list), "积分兑换");
    }

    @Override
    public void onCartEmpty() {
        // An empty cart clears the adapter, resets the title, disables the edit button and shows
        // the empty-cart variant of the empty view.
        adapter.setNewInstance(null);
        titleText.setText("购物车");
        editButton.setText("管理");
        editButton.setEnabled(false);
        showEmptyView(false);
    }

    @Override
    public void onCartListLoaded(ShopCarListModel shopCarListModel) {
        // Each load also requests the item count so the title follows the list.
        presenter.getCartNum("积分兑换");
        // A null model leaves the previous cart and labels untouched.
        if (shopCarListModel != null) {
            this.cartModel = shopCarListModel;
            adapter.setNewInstance(shopCarListModel.getCarts());
            adapter.notifyDataSetChanged();
            selectAllCheckBox.setChecked(this.cartModel.getChecked() == 1);
            totalPriceText.setText("\uffe5" + shopCarListModel.getTotalPayablePrice());
            StringBuilder sb = new StringBuilder();
            sb.append(this.isEditing ? "删除" : "结算");
            sb.append("(");
            sb.append(shopCarListModel.getTotalCheckedNum());
            sb.append(")");
            settleButton.setText(sb.toString());
            jfText.setText("\u00a5" + shopCarListModel.getDiscountCreditPoints());
            // The points value and its label are hidden when the value is exactly the string 0; a
            // null value would throw here.
            jfText.setVisibility(shopCarListModel.getDiscountCreditPoints().equals("0") ? View.GONE : View.VISIBLE);
            jfLabel.setVisibility(shopCarListModel.getDiscountCreditPoints().equals("0") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onSelectSuccess() {
        presenter.getCartList("积分兑换");
    }

    @Override
    public void onDeleteSuccess() {
        presenter.getCartList("积分兑换");
    }

    @Override
    public void onChangeNumberSuccess() {
        presenter.getCartList("积分兑换");
    }

    @Override
    public void onCartNumLoaded(BaseStringEntity baseStringEntity) {
        // The count arrives as a string and is parsed; for 0 the title is the plain word, for 4 it
        // gains （4） in full-width parentheses. A non-numeric count throws NumberFormatException.
        boolean isEmpty = Integer.parseInt(baseStringEntity.getCartNum()) == 0;
        StringBuilder sb = new StringBuilder();
        sb.append("购物车");
        sb.append(isEmpty ? "" : "（" + baseStringEntity.getCartNum());
        sb.append(isEmpty ? "" : "）");
        titleText.setText(sb.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        if (code != 10000 && code != 8003) {
            eventMessage.getCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Edit mode is reset on every resume, so returning to the page always starts in settlement
        // mode.
        this.isEditing = false;
        initCartList();
    }

    public final void initCartList() {
        if (LoginChecker.getInstance().isLogin(this)) {
            recyclerView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Each call builds a fresh layout manager and adapter, so the list starts empty and is
            // filled by the reload posted below.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new CarsListAdapter(null);
            recyclerView.setAdapter(this.adapter);
            editButton.setEnabled(true);
            editButton.setText(this.isEditing ? "完成" : "管理");
            refreshHandler.removeCallbacksAndMessages(null);
            // The reload is delayed by 500 ms; clearing earlier callbacks first means repeated
            // resumes still trigger a single request.
            refreshHandler.postDelayed(() -> refreshCart(), 500L);
            adapter.setListener(new CarsListAdapter.CarsActionListener() {
                @Override
                public void onProductCheckChanged(CarsModel model, boolean checked) {
                    if (isEditing) {
                        // in edit mode the selection is local and only feeds the delete count
                        model.setChecked(!checked ? 1 : 0);
                        adapter.notifyDataSetChanged();
                        // The delete count is recomputed from the whole cart rather than adjusted
                        // by one, so it matches the marks after every change.
                        List<String> list = new ArrayList<>();
                        for (ShopsModel shop : cartModel.getCarts()) {
                            for (CarsModel car : shop.getCarts()) {
                                if (car.getChecked() == 1) {
                                    list.add(car.getSkuId());
                                }
                            }
                        }
                        settleButton.setText("删除（" + list.size() + "）");
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(model.getSkuId());
                        // Outside edit mode a single check change goes to the server with the same
                        // 1/0 mapping, and the checkbox state comes back through the reload after
                        // onSelectSuccess.
                        presenter.selectGoods(list, !checked ? 1 : 0, "积分兑换");
                    }
                }

                @Override
                public void onProductAmountChanged(CarsModel model, int number) {
                    // Quantity changes go straight to the presenter; onChangeNumberSuccess reloads
                    // the list.
                    presenter.changeNumber(model.getSkuId(), number, "积分兑换");
                }

                @Override
                public void onStoreChecked(ShopsModel model, boolean selected) {
                    // A store checkbox sends all SKUs of that store at once.
                    List<String> list = new ArrayList<>();
                    for (CarsModel car : model.getCarts()) {
                        list.add(car.getSkuId());
                    }
                    presenter.selectGoods(list, !selected ? 1 : 0, "积分兑换");
                }

                @Override
                public void onStoreTitleClicked(ShopsModel model) {
                    // Stores without an id are not navigable.
                    if (!TextUtils.isEmpty(model.getStoreId())) {
                        ARouter.getInstance().build("/shop/shopStoreDetail").withString("STORE_ID", model.getStoreId()).navigation();
                    }
                }

                @Override
                public void onProductClicked(CarsModel model) {
                    ARouter.getInstance().build("/shop/shopGoodDetail").withString("id", model.getProductId()).navigation();
                }
            });
            return;
        }
        // Not logged in: the empty view shows the login prompt.
        showEmptyView(true);
    }

    /**
     * The flag picks between the login prompt and the empty-cart message; the button listener is
     * replaced on every call so it always matches the current flag.
     */
    public final void showEmptyView(boolean isLoggedOut) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(isLoggedOut ? R.mipmap.icon_un_login : R.mipmap.shop_icon_car_empty);
        emptyTipText.setText(isLoggedOut ? "登录后查看购物车" : "购物车是空的");
        loginButton.setText(isLoggedOut ? "去登录" : "去逛逛");
        editButton.setEnabled(false);
        loginButton.setOnClickListener(view -> onEmptyButtonClick(isLoggedOut, view));
    }

    /**
     * A logged-out click opens the login route; otherwise closeAll is called on ActivityStack
     * before navigating to /shop/shopJiFenMain.
     */
    public static void onEmptyButtonClick(boolean isLoggedOut, View view) {
        if (isLoggedOut) {
            ARouter.getInstance().build("/user/login").navigation();
            return;
        }
        ActivityStack.getInstance().closeAll();
        ARouter.getInstance().build("/shop/shopJiFenMain").navigation();
    }

    public void initPresenter() {
        this.presenter = new CarPresenter(this, this);
    }
}
