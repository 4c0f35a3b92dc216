/*
 * Shows one benefit payment record passed in the intent. initView finds the five text views.
 * initData then reads the title and the serialized QuanYiItem under the ITEM extra and writes the
 * item's amount, account name, date, abstract and postscript into them.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.quanyi.QuanYiItem;

/**
 * 高龄津贴查询
 */
@Route(path = "/user/highAge")
public class HighAgeActivity extends BaseDefaultActivity {


    /**
     * Read from the ITEM extra in initData and not changed afterwards.
     */
    public QuanYiItem quanYiItem;
    public TextView moneyText, accountText, dealDateText, abstractText, postscriptText;
    public String pageTitle;

    @Override
    public int getActivityLayoutID() {
        // Reuses an item layout as the whole screen; the five view ids below come from it.
        return R.layout.user_item_yanglaojin_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        pageTitle = getIntent().getStringExtra("title");
        quanYiItem = (QuanYiItem) getIntent().getSerializableExtra("ITEM");

        // Replaces the title set in initView with the one the caller passed.
        setTitle(pageTitle);
        moneyText.setText(quanYiItem.getGrantAmount());
        accountText.setText(quanYiItem.getOtherAccountName());
        dealDateText.setText(quanYiItem.getEndAccountDate());
        abstractText.setText(quanYiItem.getAbstractA());
        postscriptText.setText(quanYiItem.getPostScript());

    }

    @Override
    public void initView() {

        // Shown only until initData sets the caller's title.
        setTitle("高龄津贴查询");
        moneyText = findViewById(R.id.tv_money);
        accountText = findViewById(R.id.tv_account);
        dealDateText = findViewById(R.id.tv_deal_date);
        abstractText = findViewById(R.id.tv_zy);
        postscriptText = findViewById(R.id.tv_fy);
    }

    @Override
    public void setListeners() {


    }
}
