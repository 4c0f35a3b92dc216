/*
 * Builds the per-store part of an order submission: the chosen coupon ids, the store ids and a
 * nested remark object tied to a store. It can be filled through setters or built in one step with
 * the three-argument constructor.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class SubmitStoreModel {
    /**
     * couponId :
     * storeId :
     * receiveRemark : {"remarks":"","storeId":""}
     */

    private String couponId;//优惠券id(用|隔开)
    private String storeId;//门店id(用|隔开)
    /**
     * The nested bean has its own storeId, separate from the outer storeId field; nothing here
     * copies one into the other.
     */
    private ReceiveRemarkBean receiveRemark;

    /**
     * Declaring the three-argument constructor removes Java's implicit default constructor, so
     * this explicit no-argument one keeps empty construction available.
     */
    public SubmitStoreModel(){}

    public String getCouponId() {
        return couponId;
    }

    public ReceiveRemarkBean getReceiveRemark() {
        return receiveRemark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setReceiveRemark(ReceiveRemarkBean receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public SubmitStoreModel(String couponId, String storeId, ReceiveRemarkBean receiveRemark) {
        this.couponId = couponId;
        this.storeId = storeId;
        this.receiveRemark = receiveRemark;
    }

    public static class ReceiveRemarkBean {
        /**
         * remarks :
         * storeId :
         */

        private String remarks;
        private String storeId;

        /**
         * Needed for the same reason as the outer no-argument constructor, since the two-argument
         * constructor below would otherwise hide it.
         */
        public ReceiveRemarkBean(){}

        public String getRemarks() {
            return remarks;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public ReceiveRemarkBean(String remarks, String storeId) {
            this.remarks = remarks;
            this.storeId = storeId;
        }
    }

}
