/*
 * Splits coupons into two lists of CouponModel entries, one usable and one not usable. Both lists
 * stay null until set and are stored by reference, not copied. Serializing this model requires the
 * stored List implementations to be Serializable as well.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;
import java.util.List;

public class CouponListModel implements Serializable {

    private List<CouponModel> canUsedList;
    private List<CouponModel> cannotUsedList;

    public List<CouponModel> getCanUsedList() {
        return canUsedList;
    }

    public List<CouponModel> getCannotUsedList() {
        return cannotUsedList;
    }

    public void setCanUsedList(List<CouponModel> canUsedList) {
        this.canUsedList = canUsedList;
    }

    public void setCannotUsedList(List<CouponModel> cannotUsedList) {
        this.cannotUsedList = cannotUsedList;
    }

}
