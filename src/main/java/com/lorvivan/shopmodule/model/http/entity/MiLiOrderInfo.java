/*
 * Models one order as a three-level tree: the order holds a list of ProductItem entries, and each
 * ProductItem holds a list of ProductChild line entries. All three classes are mutable beans whose
 * getters and setters store and return values unchanged, with money, quantities and times mostly
 * as strings. Lists are held by reference, so changes made through a returned list show up in the
 * owning object. No code here links a ProductChild's parentOrderNo to its ProductItem, or status
 * to orderStatus; callers keep those in step.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.Date;
import java.util.List;

public class MiLiOrderInfo {

    private String addr;
    private String area;
    /**
     * Exposed through getChildren and setChildren rather than accessors matching childList, so
     * accessor-based binding sees a property named children while field-based binding sees
     * childList.
     */
    private List<ProductItem> childList;
    private String city;
    private String contact;
    private String createTime;
    /**
     * The only field held as java.util.Date, which is mutable; the getter returns the stored
     * object, so a caller that changes it changes this order too, whereas createTime is a plain
     * string.
     */
    private Date expirationTime;
    private String expressCom;
    private String expressNo;
    private String mark;
    private String orderId;
    private String orderNo;
    /**
     * Int status kept alongside the string status field; setting one never updates the other, and
     * an unset orderStatus reads as 0.
     */
    private int orderStatus;
    private String payFreight;
    /**
     * payFreight, payPension, payPrice and payTotal are strings, so no sum is checked here and
     * payTotal is not computed from the others.
     */
    private String payPension;
    private String payPrice;
    private String payTotal;
    private String payWay;
    private String phone;
    private String province;
    /**
     * Typed Object, so it holds whatever value was assigned; readers must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object refundDeadlineTime;
    private String status;
    private String street;

    public String getAddr() {
        return addr;
    }

    public String getArea() {
        return area;
    }

    public List<ProductItem> getChildren() {
        return childList;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public String getExpressCom() {
        return expressCom;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getMark() {
        return mark;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayFreight() {
        return payFreight;
    }

    public String getPayPension() {
        return payPension;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayTotal() {
        return payTotal;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public Object getRefundDeadlineTime() {
        return refundDeadlineTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores the given list itself, not a copy; null is accepted and getChildren then returns
     * null, so iterate only after a null check.
     */
    public void setChildren(List<ProductItem> childList) {
        this.childList = childList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExpressCom(String expressCom) {
        this.expressCom = expressCom;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayFreight(String payFreight) {
        this.payFreight = payFreight;
    }

    public void setPayPension(String payPension) {
        this.payPension = payPension;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayTotal(String payTotal) {
        this.payTotal = payTotal;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefundDeadlineTime(Object refundDeadlineTime) {
        this.refundDeadlineTime = refundDeadlineTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Groups one child order number with its line entries; declared static, so instances need no
     * enclosing MiLiOrderInfo object and can be created on their own.
     */
    public  static class ProductItem {
        private String childOrderNo;
        /**
         * Null until set; getDetailList returns this same list, not a copy.
         */
        private List<ProductChild> detailList;

        public String getChildOrderNo() {
            return childOrderNo;
        }

        public List<ProductChild> getDetailList() {
            return detailList;
        }

        public void setChildOrderNo(String childOrderNo) {
            this.childOrderNo = childOrderNo;
        }

        public void setDetailList(List<ProductChild> detailList) {
            this.detailList = detailList;
        }
    }

    /**
     * One line entry inside a ProductItem; also static and independent of any outer instance.
     */
    public static class ProductChild {
        private String brandName;
        private String orderNo;
        /**
         * Plain text, not checked against the owning ProductItem's childOrderNo.
         */
        private String parentOrderNo;
        private String payFreight;
        private String payPrice;
        private String picUrl;
        /**
         * Quantity is text and is reached through getQyt and setQyt, so accessor-based binding
         * names this property qyt while field-based binding uses qty.
         */
        private String qty;
        private String skuId;
        private String skuTitle;
        private String spiId;
        private String spuTitle;
        private String status;

        public String getBrandName() {
            return brandName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getParentOrderNo() {
            return parentOrderNo;
        }

        public String getPayFreight() {
            return payFreight;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getQyt() {
            return qty;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public String getSpiId() {
            return spiId;
        }

        public String getSpuTitle() {
            return spuTitle;
        }

        public String getStatus() {
            return status;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setParentOrderNo(String parentOrderNo) {
            this.parentOrderNo = parentOrderNo;
        }

        public void setPayFreight(String payFreight) {
            this.payFreight = payFreight;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setQyt(String qty) {
            this.qty = qty;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        public void setSpiId(String spiId) {
            this.spiId = spiId;
        }

        public void setSpuTitle(String spuTitle) {
            this.spuTitle = spuTitle;
        }

        /**
         * Like every setter here, assigns without validation, so null or empty text is stored as
         * is.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
