/*
 * Wraps a list of MarketModel entries with two ints; storeNums is stored separately, not derived
 * from the list's size.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class MarketListModel {
    private List<MarketModel> result;
    private int needShow;
    private int storeNums;

    public List<MarketModel> getResult() {
        return result;
    }

    public int getStoreNums() {
        return storeNums;
    }

    /**
     * Returns the stored int as is, 0 when never set.
     */
    public int isNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public void setResult(List<MarketModel> result) {
        this.result = result;
    }

    public void setStoreNums(int storeNums) {
        this.storeNums = storeNums;
    }
}
