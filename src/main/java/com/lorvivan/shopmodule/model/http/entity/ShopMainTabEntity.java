/*
 * Tab data for a five-tab bar. Each instance is one tab, chosen by an index into three parallel
 * arrays of titles, normal icons and selected icons. getTabData builds one such instance per title
 * and returns them as a list of the library's CustomTabEntity.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.shopmodule.R;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;

public class ShopMainTabEntity implements CustomTabEntity {
    /**
     * The three arrays line up by position, so adding a tab means extending all three. getTabData
     * loops over mTitles.length, and a shorter icon array throws ArrayIndexOutOfBoundsException
     * once that tab's icon is read.
     */
    private String[] mTitles = {"首页", "分类", "语音", "购物车", "订单"};

    private int[] mIconNormalIds = {R.mipmap.shop_ic_home_unselect,
            R.mipmap.shop_ic_classify_unselect,
            R.mipmap.shop_ic_voice_unselect,
            R.mipmap.shop_ic_car_unselect,
            R.mipmap.shop_ic_order_unselect};

    // The voice tab keeps its unselected icon when selected
    private int[] mIconSelectIds = {R.mipmap.shop_ic_home_select,
            R.mipmap.shop_ic_classify_select,
            R.mipmap.shop_ic_voice_unselect,
            R.mipmap.shop_ic_car_select,
            R.mipmap.shop_ic_order_select};

    /**
     * The index defaults to 0, so an instance that never passes through getInstance describes the
     * first tab.
     */
    private int index;

    /**
     * Sets the index on this instance and returns that same object, so each tab made in getTabData
     * keeps its own position.
     */
    private CustomTabEntity getInstance(int index) {
        this.index = index;
        return this;
    }

    /**
     * Makes a new entity for each tab instead of reusing this one, so the receiver's index is
     * unchanged. For example, i = 3 gives title "购物车" with shop_ic_car_select and
     * shop_ic_car_unselect.
     */
    public ArrayList<CustomTabEntity> getTabData() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new ShopMainTabEntity().getInstance(i));
        }
        return tabEntities;
    }


    @Override
    public int getTabSelectedIcon() {
        return mIconSelectIds[index];
    }

    @Override
    public String getTabTitle() {
        return mTitles[index];
    }

    @Override
    public int getTabUnselectedIcon() {
        return mIconNormalIds[index];
    }
}
