/*
 * Shows the signed-in user's bank cards as a list, loaded through BankListPresenter, which reports
 * back through onBankListResult. Each result goes to setupBankList, which builds a new BankAdapter
 * and sets the card count, the sort icon and the empty view. Tapping a card opens its detail
 * screen by recordId, and the add and sort buttons route to other screens. An EventBus
 * subscription is registered in setListeners and removed in onDestroy, and an event with code 8000
 * triggers a reload. The presenter is created in getActivityLayoutID, and initData and
 * onMessageEvent both need it to be set.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.BankListPresenter;
import unnamed.BankListView;
import unnamed.BankStyleHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/myBankList")
public class MyBanksActivity extends BaseDefaultActivity implements View.OnClickListener, BankListView {
    public RecyclerView recyclerView;
    public TextView bankNumberText;
    public ImageView orderImage;
    /**
     * Replaced on every list result, so openBankDetail always reads the rows of the latest load.
     */
    public BankAdapter bankAdapter;
    public BankListPresenter presenter;
    /**
     * Inflated with no parent and attached to the adapter only when a result has no cards.
     */
    public View emptyView;
    public TextView emptyText;


    @Override
    public void onBankListResult(List<BankListModel> models) {
        // Every successful load, including the reload after event 8000, rebuilds the whole list
        // rather than updating the old adapter.
        setupBankList(models);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created as a side effect of supplying the layout id, before any list
        // request can be made.
        initPresenter();
        return R.layout.user_activity_bank_center;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the first load; the rows arrive later through onBankListResult.
        presenter.getBankList();
    }


    @Override
    public void initView() {
        bankNumberText = findViewById(R.id.tv_bank_number);
        orderImage = findViewById(R.id.iv_bank_order);
        recyclerView = findViewById(R.id.rv_banks);
        // The null check keeps one empty view, so calling initView again reuses it instead of
        // inflating another.
        if(emptyView==null){
            emptyView = LayoutInflater.from(this).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
            emptyText.setText("暂未添加银行卡");
        }
    }

    public final void setupBankList(List<BankListModel> bankList) {
        // A fresh layout manager and adapter are set each time, which discards the state of the
        // previous list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new BankAdapter(bankList);
        bankNumberText.setText("我的银行卡（"+bankList.size()+"）");
        // The sort icon only makes sense with more than one card: with 3 cards the title reads
        // "我的银行卡（3）" and the icon shows, and with 1 card it is hidden.
        orderImage.setVisibility(bankList.size()>1?View.VISIBLE:View.GONE);
        if(bankList.isEmpty()){

            // Any earlier empty view is removed before the shared one is set.
            bankAdapter.removeEmptyView();
            bankAdapter.setEmptyView(emptyView);
        }
        recyclerView.setAdapter(bankAdapter);
        // The listener is attached to the new adapter, because the old adapter and its listener
        // are dropped on each load.
        bankAdapter.setOnItemClickListener((adapter, view, position) -> openBankDetail(adapter, view, position));
    }

    public void initPresenter() {
        presenter = new BankListPresenter(this, this);
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_add_bank).setOnClickListener(this);
        findViewById(R.id.rl_add_bank).setOnClickListener(this);
        orderImage.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_add_bank || v.getId() == R.id.rl_add_bank) {
            // Navigation happens only when checkLogin returns true; the target path is passed to
            // it as well.
            if(LoginChecker.getInstance().checkLogin(this, true, true,"/user/addBank")){
                ARouter.getInstance().build("/user/addBank")
                        .withString("from","mine")
                        .navigation();
            }
        } else if (v.getId() == R.id.iv_bank_order) {
            ARouter.getInstance().build("/user/myBankOrderBy").navigation();
        }
    }


    private void openBankDetail(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from bankAdapter's data by position, not from the adapter argument.
        ARouter.getInstance().build("/user/myBankDetail")
                .withString("recordId",bankAdapter.getData().get(position).getRecordId())
                .navigation();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Reloads the list only for events with code 8000, and ignores all other codes.
        if (eventMessage.getCode() == 8000) {
            presenter.getBankList();
        }
    }

    @Override
    public void onBooleanResult(Boolean result) {
    }

    @Override
    public void onError(ApiException exception) {
    }

    /**
     * Binds one card row from a BankListModel using the layout user_rv_bank_list_item.
     */
    public static class BankAdapter extends BaseQuickAdapter<BankListModel, BaseViewHolder> {
        public BankAdapter(@Nullable List<BankListModel> data) {
            super(R.layout.user_rv_bank_list_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BankListModel item) {
            ImageView bankLogo = helper.getView(R.id.iv_bank_item_logo);
            // If the icon fails to load, the default placeholder image is shown.
            com.bumptech.glide.Glide.with(getContext()).load(item.getBankIcon()).error(R.mipmap.business_ic_default_holder).into(bankLogo);
            helper.setText(R.id.tv_bank_item_name, item.getBankName());
            helper.setText(R.id.tv_bank_item_no, AppUtils.formatBankCardNo(item.getBankCardNum()));
            // Only the card in the first position gets the default label, so the server's order
            // decides which card is marked as default.
            helper.setVisible(R.id.tv_bank_item_default, getItemPosition(item) == 0);
            // The row's background is picked by bank name through BankStyleHelper.
            helper.setBackgroundResource(R.id.iv_back, BankStyleHelper.getCardBackground(item.getBankName()));
        }
    }

}
