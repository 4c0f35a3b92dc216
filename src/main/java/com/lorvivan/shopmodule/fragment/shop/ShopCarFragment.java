/*
 * Shows the shopping cart, or a placeholder when the user is logged out or the cart is empty, and
 * sends every user change to the presenter. The presenter is built in getLayoutId and reports back
 * through the ShopCarView callbacks. After each select, delete or amount change succeeds, the
 * whole cart is fetched again, so onCartListLoaded refreshes the rows, totals, title and button
 * text. The editMode flag switches the header and bottom-button labels between two wordings. An
 * EventBus subscription, registered in initListeners and removed in onDestroy, lets event code
 * 10000 rebuild the view.
 */
package com.lorvivan.shopmodule.fragment.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.shop.ShopMainActivity;
import com.lorvivan.shopmodule.adapter.CarsListAdapter;
import com.lorvivan.shopmodule.model.http.entity.CarsModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CarPresenter;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopCarView;

public class ShopCarFragment extends BaseDefaultFragment implements ShopCarView {

    public ImageView backView;
    public TextView titleText;
    public TextView editText;
    public RecyclerView carsRecycler;
    public ConstraintLayout bottomLayout;
    public CheckBox checkAll;
    public TextView totalPriceText;
    public TextView sureText;

    public CarsListAdapter adapter;
    public CarPresenter presenter;
    /**
     * False until editText is tapped. It picks which label pair editText and sureText show, and
     * only while it is true does onSureClicked open the delete confirmation.
     */
    public boolean editMode;

    /**
     * Holds the last list given to onCartListLoaded and stays null until then, which is why the
     * click handlers check it before reading carts or flags.
     */
    public ShopCarListModel cartList;

    public View emptyView;
    public ImageView emptyImage;
    public TextView emptyTipText;
    public TextView loginText;

    @Override
    public void initViews(View rootView) {
        backView = rootView.findViewById(R.id.iv_car_back);
        carsRecycler = rootView.findViewById(R.id.rv_shop_cars);
        checkAll = rootView.findViewById(R.id.cb_cars_all);
        totalPriceText = rootView.findViewById(R.id.tv_car_all_price);
        editText = rootView.findViewById(R.id.tv_shop_car_edit);
        titleText = rootView.findViewById(R.id.tv_shop_car_title);
        sureText = rootView.findViewById(R.id.tv_shop_car_sure);
        bottomLayout = rootView.findViewById(R.id.constraint_car_bottom);

        emptyView = rootView.findViewById(R.id.include_car_empty);
        emptyImage = rootView.findViewById(R.id.ivEmpty);
        emptyTipText = rootView.findViewById(R.id.tvEmptyTip);
        loginText = rootView.findViewById(R.id.tvLogin);
    }

    /**
     * Creates the presenter as a side effect of asking for the layout. initCarsView and every
     * click handler then use presenter without a null check.
     */
    @Override
    public int getLayoutId() {
        createPresenter();
        return R.layout.shop_fragment_cars;
    }

    /**
     * Registers for EventBus delivery to onMessageEvent, which onDestroy undoes. EventBus rejects
     * registering the same subscriber twice, so this must run once per instance.
     */
    @Override
    public void initListeners() {
        EventBus.getDefault().register(this);
        backView.setOnClickListener(this::onBackClicked);
        checkAll.setOnClickListener(this::onCheckAllClicked);
        editText.setOnClickListener(this::onEditClicked);
        sureText.setOnClickListener(this::onSureClicked);
    }

    /**
     * Fetches the full cart again, so check states and totals shown come from the reloaded list in
     * onCartListLoaded, not from the tapped checkbox.
     */
    @Override
    public void onSelectSuccess() {
        presenter.getCartList("适老用品");
    }

    /**
     * Same reload as after a selection, so removed items disappear when the new list arrives.
     */
    @Override
    public void onDeleteSuccess() {
        presenter.getCartList("适老用品");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCarsView();
    }

    /**
     * This also runs again on event 10000. Each run re-checks login and builds a fresh adapter and
     * listener, so the old rows are dropped until getCartList answers.
     */
    public final void initCarsView() {
        // Login decides the branch. Only the logged-in branch creates the adapter, so it stays
        // null when the fragment first opens logged out.
        boolean isLoginSuccess = LoginChecker.getInstance().isLogin(getActivity());
        if (isLoginSuccess) {
            carsRecycler.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            carsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Starts with no data; onCartListLoaded fills it.
            adapter = new CarsListAdapter(null);
            carsRecycler.setAdapter(adapter);
            editText.setEnabled(true);
            // editMode is not reset on a rebuild, so the label follows the current mode.
            editText.setText(editMode ? "完成" : "管理");
            presenter.getCartList("适老用品");
            // The listener goes onto the new adapter; the rows it acts on arrive later through
            // onCartListLoaded.
            adapter.setListener(new CarsListAdapter.CarsActionListener() {
                @Override
                public void onStoreChecked(ShopsModel store, boolean isCheck) {
                    List<String> skuIds = new ArrayList<>();
                    List<CarsModel> cars = store.getCarts();
                    for (CarsModel car : cars) {
                        skuIds.add(car.getSkuId());
                    }
                    // 0 marks the items as checked, 1 as unchecked
                    presenter.selectGoods(skuIds, isCheck ? 0 : 1, "适老用品");
                }

                @Override
                public void onStoreTitleClicked(ShopsModel store) {

                }

                @Override
                public void onProductClicked(CarsModel product) {

                }

                @Override
                public void onProductCheckChanged(CarsModel product, boolean isChecked) {
                    List<String> skuIds = new ArrayList<>();
                    skuIds.add(product.getSkuId());
                    presenter.selectGoods(skuIds, isChecked ? 0 : 1, "适老用品");
                }

                @Override
                public void onProductAmountChanged(CarsModel product, int amount) {
                    presenter.changeNumber(product.getSkuId(), amount, "适老用品");
                }
            });
        } else {
            showEmptyView(true);
        }
    }

    /**
     * unLogin true shows the login prompt and sends the button to the /user/login route. False
     * shows the empty-cart prompt and asks the host activity to select tab "0", a cast that needs
     * the fragment to sit in ShopMainActivity. Editing is disabled in both cases.
     */
    public final void showEmptyView(boolean unLogin) {
        emptyView.setVisibility(View.VISIBLE);
        carsRecycler.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(unLogin ? R.mipmap.icon_un_login : R.mipmap.shop_icon_car_empty);
        emptyTipText.setText(unLogin ? "登录后查看购物车" : "购物车是空的");
        loginText.setText(unLogin ? "去登录" : "去逛逛");
        editText.setEnabled(false);
        // The click listener is replaced on each call, so the unLogin value from the latest call
        // picks the target.
        loginText.setOnClickListener((view) -> {
            if (unLogin) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                ((ShopMainActivity) getActivity()).selectTab("0");
            }
        });
    }

    /**
     * Clears the rows, then shows the empty-cart variant (unLogin false) rather than the login
     * prompt.
     */
    @Override
    public void onCartEmpty() {
        adapter.setNewInstance(null);
        showEmptyView(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCartListLoaded(ShopCarListModel shopCars) {
        if (shopCars != null) {
            cartList = shopCars;
            adapter.setNewInstance(cartList.getCarts());
            adapter.notifyDataSetChanged();
            // The check-all box mirrors the flag from the last loaded list. A click does not keep
            // the box's own new state; the next onCartListLoaded overwrites it.
            checkAll.setChecked(cartList.getChecked() == 1);
            totalPriceText.setText("￥" + shopCars.getTotalAmountPrice());
            titleText.setText("购物车（" + shopCars.getTotalCheckedNum() + "）");
            sureText.setText((editMode ? "删除" : "结算") + "(" + shopCars.getTotalCheckedNum() + ")");
        }
    }

    @Override
    public void onChangeNumberSuccess() {
        presenter.getCartList("适老用品");
    }

    public void createPresenter() {
        presenter = new CarPresenter(getActivity(), this);
    }

    /**
     * Runs only when a list is loaded with at least one store. In edit mode the dialog text uses
     * the checked count, and its confirm callback fills skuIds through collectSkuIds.
     */
    private void onSureClicked(View view) {
        if (cartList != null && cartList.getCarts().size() > 0) {
            List<String> skuIds = new ArrayList<>();
            if (editMode) {
                // in edit mode the button deletes, so ask for confirmation first
                DialogHelper.createConfirmDialog(getActivity(), "确定要删除这" + cartList.getTotalCheckedNum() + "件商品吗？", "", null, (v) -> {
                    collectSkuIds(skuIds, v);
                });
            }
        }
    }

    /**
     * Appends to the caller's list rather than returning a new one. It walks stores, then items,
     * so two stores with 2 and 1 items give 3 ids in store order.
     */
    private void collectSkuIds(List<String> productIds, View view) {
        List<ShopsModel> cars = cartList.getCarts();
        for (ShopsModel carModel : cars) {
            List<CarsModel> carsList = carModel.getCarts();
            for (CarsModel car : carsList) {
                productIds.add(car.getSkuId());
            }
        }
    }

    /**
     * The button label is updated only once a list is loaded. Before that, the next
     * onCartListLoaded writes it using the new mode.
     */
    private void onEditClicked(View view) {
        editMode = !editMode;
        editText.setText(editMode ? "完成" : "管理");
        if (cartList != null) {
            sureText.setText((editMode ? "删除" : "结算") + "(" + cartList.getTotalCheckedNum() + ")");
        }
    }

    /**
     * Collects every item across all stores. The flag comes from the last loaded list, not from
     * the box's state after the click: a checked value of 1 sends 0, and any other value sends 1.
     */
    private void onCheckAllClicked(View view) {
        List<String> skuIds = new ArrayList<>();
        if (cartList != null) {
            List<ShopsModel> cars = cartList.getCarts();
            for (ShopsModel carModel : cars) {
                List<CarsModel> carsList = carModel.getCarts();
                for (CarsModel carsModel : carsList) {
                    skuIds.add(carsModel.getSkuId());
                }
            }
            presenter.selectGoods(skuIds, cartList.getChecked() == 1 ? 0 : 1, "适老用品");
        }
    }

    private void onBackClicked(View view) {
        getActivity().finish();
    }

    /**
     * MAIN thread mode is needed because initCarsView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // event code 10000 asks the cart to be reloaded
        if (messageEvent.getCode() == 10000) {
            initCarsView();
        }
    }

    /**
     * Unregisters so the EventBus no longer holds this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCartNumLoaded(BaseStringEntity entity) {

    }
}
