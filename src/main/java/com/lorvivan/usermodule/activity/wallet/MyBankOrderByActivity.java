/*
 * Lets the user drag their bound cards into a new order and save it. The presenter loads the cards
 * into showBankList, which builds the adapter and attaches an ItemTouchHelper so rows can be
 * moved. Tapping "完成" turns the adapter's current order into recordId and srt pairs and asks the
 * presenter to save them. A successful save posts event 8000 and finishes.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.listener.ItemTouchHelperCallback;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.BankOrderPresenter;
import unnamed.BankOrderView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

@Route(path = "/user/myBankOrderBy")
public class MyBankOrderByActivity extends BaseDefaultActivity implements BankOrderView {

    public RecyclerView recyclerView;

    public BankOrderAdapter adapter;

    public BankOrderPresenter presenter;

    @Override
    public int getActivityLayoutID() {
        createPresenter();
        return R.layout.user_activity_bank_choice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadBankList();
    }

    @Override
    public void initView() {
        setTitle("设置卡片顺序");
        setTitleRight("完成", view -> {
            List<BankListModel> list = new ArrayList<>();
            // If the list never loaded, adapter is null and tapping "完成" sends nothing.
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Each entry carries only recordId and its 1-based position as srt, so the
                    // third row is saved with srt 3.
                    BankListModel model = new BankListModel();
                    model.setRecordId(adapter.getData().get(i).getRecordId());
                    model.setSrt(i + 1);
                    list.add(model);
                }
                presenter.saveBankOrder(list);
            }
        });
        recyclerView = findViewById(R.id.rv_banks);
    }

    @Override
    public void setListeners() {
    }

    public void createPresenter() {
        this.presenter = new BankOrderPresenter(this, this);
    }


    @Override
    public void showBankList(List<BankListModel> list) {
        // Each call replaces the layout manager, the adapter and the touch helper.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankOrderAdapter(list);
        recyclerView.setAdapter(adapter);
        ItemTouchHelper.Callback itemCallBack= new ItemTouchHelperCallback(adapter, false, false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemCallBack);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onSaveSuccess(Boolean result) {
        // 通知银行卡相关页面关闭
        EventBus.getDefault().post(new EventMessage(8000, ""));
        finish();
    }

    @Override
    public void onOrderResult(ApiException exception) {

    }

    public static class BankOrderAdapter extends BaseQuickAdapter<BankListModel, BaseViewHolder> {

        public BankOrderAdapter(@Nullable List<BankListModel> data) {
            super(R.layout.user_rv_bank_order_by_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BankListModel item) {
            // Takes the last four characters of the card number. A null number, or one shorter
            // than four characters, throws here. For example, a number ending in "1234" is shown
            // as "bank name(1234)".
            String num = item.getBankCardNum().substring(item.getBankCardNum().length() - 4);
            helper.setText(R.id.tv_bank_item_name, item.getBankName() + "(" + num + ")");
            ImageView imageView = helper.getView(R.id.iv_bank_item_logo);
            Glide.with(getContext())
                    .load(item.getBankIcon())
                    .error(R.mipmap.business_ic_default_holder)
                    .into(imageView);
        }
    }
}
