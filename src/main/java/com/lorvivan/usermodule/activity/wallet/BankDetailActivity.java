/*
 * Shows one bound card, fetched by the presenter using the recordId intent extra, and offers
 * unbinding from a three-dot menu. The presenter delivers the card through showBankInfo, which
 * fills the logo, name, masked number and limits. The menu's single item opens the face-check
 * unbind route with the same recordId. The screen listens on EventBus from setListeners until
 * onDestroy and closes on code 8000, which the success and order screens post.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BankDetailPresenter;
import unnamed.BankDetailView;
import unnamed.BankStyleHelper;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/myBankDetail")
public class BankDetailActivity extends BaseDefaultActivity implements BankDetailView {

    public ImageView bankLogoView;
    public ImageView headerView;
    public TextView bankNameView;
    public TextView bankCardNoView;
    public ConstraintLayout limitLayout;
    public TextView singleLimitLabelView;
    public TextView singleLimitView;
    public TextView dailyLimitLabelView;
    public TextView dailyLimitView;

    /**
     * Rebuilt each time the menu opens; it holds only the unbind entry.
     */
    public String[] dialogItems;

    /**
     * Read once from the intent; it is used both to load the card and to start unbinding.
     */
    public String recordId;

    public BankDetailPresenter presenter;

    @Override
    public int getActivityLayoutID() {
        createPresenter();
        return R.layout.user_activity_bank_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the extra is missing, and passed to the presenter unchanged.
        this.recordId = getIntent().getStringExtra("recordId");
        this.presenter.loadBankDetail(recordId);
    }

    @Override
    public void initView() {
        setTitle("银行卡");
        // The cast requires the base class's right button to be a Button; its three-dot icon is
        // set as a left compound drawable.
        Button editButton = (Button) getRightButton();
        editButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_three_dot, 0, 0, 0);
        editButton.setOnClickListener(this::showOptionsDialog);
        bankNameView = findViewById(R.id.tv_bank_info_name);
        headerView = findViewById(R.id.iv_header);
        bankCardNoView = findViewById(R.id.tv_bank_info_no);
        bankLogoView = findViewById(R.id.iv_bank_info_logo);
        limitLayout = findViewById(R.id.constraint_xe);
        singleLimitLabelView = findViewById(R.id.tv_bank_dbxe_label);
        singleLimitView = findViewById(R.id.tv_bank_dbxe);
        dailyLimitLabelView = findViewById(R.id.tv_bank_mrxe_label);
        dailyLimitView = findViewById(R.id.tv_bank_mrxe);

    }

    /** 显示银行卡管理选项 */
    private void showOptionsDialog(View view) {
        dialogItems = new String[]{"解绑银行卡"};
        // There is only one item, so a click on any position is treated as unbind.
        Dialog dialog = DialogHelper.showSelectListDialog(this, dialogItems, this::onUnbindItemClick);
        TextView titleView = dialog.findViewById(com.lorvivan.business.base.R.id.tv_dialog_title);
        View lineView = dialog.findViewById(com.lorvivan.business.base.R.id.tv_dialog_line);
        // Hides the dialog title and its divider so only the option list shows.
        titleView.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    @Override
    public void setListeners() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void createPresenter() {
        this.presenter = new BankDetailPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            // 银行卡信息已变更，关闭页面
            case 8000:
                finish();
                break;
        }
    }

    @Override
    public void showBankInfo(BankListModel model) {
        // A failed or missing icon falls back to the default holder image.
        Glide.with(this)
                .load(model.getBankIcon())
                .error(R.mipmap.business_ic_default_holder)
                .into(bankLogoView);
        bankNameView.setText(model.getBankName());
        // The card background is picked from the bank name.
        headerView.setBackgroundResource(BankStyleHelper.getCardBackground(model.getBankName()));
        // The number is shown only in masked form.
        bankCardNoView.setText(AppUtils.maskBankCard(model.getBankCardNum()));
        // When both limits are empty, both limits show "￥--". Otherwise an empty limit hides both
        // its label and its value. For example, daily "5000" with no single limit shows "￥5000",
        // and the single-limit label and value are GONE. The limit block is visible in both
        // branches.
        if (TextUtils.isEmpty(model.getDailyLimit()) && TextUtils.isEmpty(model.getSingleLimit())) {
            limitLayout.setVisibility(View.VISIBLE);
            dailyLimitView.setText("￥--");
            singleLimitView.setText("￥--");
        } else {
            limitLayout.setVisibility(View.VISIBLE);
            dailyLimitView.setVisibility(TextUtils.isEmpty(model.getDailyLimit()) ? View.GONE  : View.VISIBLE);
            dailyLimitLabelView.setVisibility(TextUtils.isEmpty(model.getDailyLimit()) ? View.GONE : View.VISIBLE);
            singleLimitLabelView.setVisibility(TextUtils.isEmpty(model.getSingleLimit()) ? View.GONE : View.VISIBLE);
            singleLimitView.setVisibility(TextUtils.isEmpty(model.getSingleLimit()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(model.getDailyLimit())) {
                dailyLimitView.setText("￥" + model.getDailyLimit());
            }
            if (!TextUtils.isEmpty(model.getSingleLimit())) {
                singleLimitView.setText("￥" + model.getSingleLimit());
            }
        }

    }

    /**
     * Adapter, view and position are ignored; the only input is the current recordId.
     */
    private void onUnbindItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/face/faceUnbindBank")
                .withString("recordId", recordId)
                .navigation();
    }
}
