/*
 * Holds an order summary as mutable fields: receiver name, phone and address parts, an address id,
 * totals and point figures as strings, and five Object-typed fields for a store list and lists of
 * unsellable products. Three static nested beans describe a request line (SettlementItemsBean), a
 * per-store block (StoreBean) whose settlementItems hold ProductBean entries, and the product line
 * itself. The outer class is Serializable but the nested beans are not. No code here links the
 * nested types to the outer Object fields.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class layout and any field
 * change invalidates previously serialized instances. Serialization also walks the Object fields,
 * so whatever is stored in them must itself be Serializable, which none of the nested beans below
 * is.
 */
public class CommitOrderModel implements Serializable {

    /**
     * Primitive int, so an instance that was never filled in reads 0 rather than the value the
     * trailing comment marks as default.
     */
    private int isDefault;    //1 默认

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Scores and credit points are held as text, like every amount below; the class never parses
     * them, so a non-numeric value surfaces only where a caller converts it.
     */
    private String availableScore;
    private String discountCreditPoints;
    /**
     * The receiver's province, city, district and address are stored separately; no combined
     * address is built here, so any display string must join these fields itself.
     */
    private String receiveProvinceName;
    private String receiveCityName;
    private String receiveDistrictName;
    private String receivePhone;
    private String receiveName;
    private String receiveAddress;
    private String addressId;
    /**
     * Typed as Object, like the other unSaleProductList fields and settleStoreList, so the class
     * fixes no element type; readers must check the runtime type before casting, and a value of
     * the wrong type fails only at that cast.
     */
    private Object unSaleProductListForArea;
    /**
     * Each total is an independent string; nothing here recomputes totalPayablePrice or any other
     * total when one of them changes.
     */
    private String totalAmountPrice;
    private String totalActivityAmount;
    private String totalCouponAmount;
    private String totalDiscountAmount;
    private String totalFreightAmount;
    private String totalPayablePrice;
    /**
     * totalQuantity is text while each ProductBean.quantity is an int, so comparing this value
     * with a sum of line quantities requires parsing it first.
     */
    private String totalQuantity;
    private Object unSaleProductListForNum;
    private Object unSaleProductListForLowerShelf;
    private Object settleStoreList;
    private Object unSaleProductListForStock;

    public String getAvailableScore() {
        return availableScore;
    }

    public String getDiscountCreditPoints() {
        return discountCreditPoints;
    }

    public String getReceiveProvinceName() {
        return receiveProvinceName;
    }

    public String getReceiveCityName() {
        return receiveCityName;
    }

    public String getReceiveDistrictName() {
        return receiveDistrictName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getAddressId() {
        return addressId;
    }

    public Object getUnSaleProductListForArea() {
        return unSaleProductListForArea;
    }

    public String getTotalAmountPrice() {
        return totalAmountPrice;
    }

    public String getTotalActivityAmount() {
        return totalActivityAmount;
    }

    public String getTotalCouponAmount() {
        return totalCouponAmount;
    }

    public String getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public String getTotalFreightAmount() {
        return totalFreightAmount;
    }

    public String getTotalPayablePrice() {
        return totalPayablePrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public Object getUnSaleProductListForNum() {
        return unSaleProductListForNum;
    }

    public Object getUnSaleProductListForLowerShelf() {
        return unSaleProductListForLowerShelf;
    }

    public Object getSettleStoreList() {
        return settleStoreList;
    }

    public Object getUnSaleProductListForStock() {
        return unSaleProductListForStock;
    }

    public void setAvailableScore(String availableScore) {
        this.availableScore = availableScore;
    }

    public void setDiscountCreditPoints(String discountCreditPoints) {
        this.discountCreditPoints = discountCreditPoints;
    }

    public void setReceiveProvinceName(String receiveProvinceName) {
        this.receiveProvinceName = receiveProvinceName;
    }

    public void setReceiveCityName(String receiveCityName) {
        this.receiveCityName = receiveCityName;
    }

    public void setReceiveDistrictName(String receiveDistrictName) {
        this.receiveDistrictName = receiveDistrictName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Accepts any object, including null; the reference is stored as is, so later changes to a
     * stored list show through this instance.
     */
    public void setUnSaleProductListForArea(Object unSaleProductListForArea) {
        this.unSaleProductListForArea = unSaleProductListForArea;
    }

    public void setTotalAmountPrice(String totalAmountPrice) {
        this.totalAmountPrice = totalAmountPrice;
    }

    public void setTotalActivityAmount(String totalActivityAmount) {
        this.totalActivityAmount = totalActivityAmount;
    }

    public void setTotalCouponAmount(String totalCouponAmount) {
        this.totalCouponAmount = totalCouponAmount;
    }

    public void setTotalDiscountAmount(String totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalFreightAmount(String totalFreightAmount) {
        this.totalFreightAmount = totalFreightAmount;
    }

    public void setTotalPayablePrice(String totalPayablePrice) {
        this.totalPayablePrice = totalPayablePrice;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUnSaleProductListForNum(Object unSaleProductListForNum) {
        this.unSaleProductListForNum = unSaleProductListForNum;
    }

    public void setUnSaleProductListForLowerShelf(Object unSaleProductListForLowerShelf) {
        this.unSaleProductListForLowerShelf = unSaleProductListForLowerShelf;
    }

    public void setSettleStoreList(Object settleStoreList) {
        this.settleStoreList = settleStoreList;
    }

    public void setUnSaleProductListForStock(Object unSaleProductListForStock) {
        this.unSaleProductListForStock = unSaleProductListForStock;
    }



    /**
     * Carries product id, SKU id, quantity and discount amount for one line; it has no no-argument
     * constructor, so the four-argument one is the only way to create it, and it is not
     * Serializable.
     */
    public static class SettlementItemsBean {
        /**
         * All four parameters are Strings in the order productId, quantity, skuId, discountAmount;
         * swapping two still compiles, so passing a SKU id first silently lands it in productId.
         */
        public SettlementItemsBean(String productId, String quantity, String skuId, String discountAmount) {
            this.productId = productId;
            this.quantity = quantity;
            this.skuId = skuId;
            this.discountAmount = discountAmount;
        }

        private String productId;
        /**
         * quantity is text here, whereas ProductBean keeps its quantity as an int.
         */
        private String quantity;
        private String skuId;
        private String discountAmount;

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getProductId() {
            return productId;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * Groups one store's amounts, coupon, remarks and product lines. Its settlementItems list is
     * typed to ProductBean, not SettlementItemsBean, so the two nested types cannot be mixed in
     * that list.
     */
    public static class StoreBean {

        /**
         * Amounts, weight and quantity are Strings, like the outer totals; none is derived from
         * settlementItems, so they can disagree with the product lines when set independently.
         */
        private String availableScore;
        private String couponAmount;
        private String couponId;
        private String discountAmount;
        private String freightAmount;
        private String remarks;
        private String storeId;
        private String storeName;
        private String totalAmount;
        private String totalQuantity;
        private String totalWeight;
        /**
         * Null until setSettlementItems is called; the list is stored by reference, so changes the
         * caller makes afterwards are visible here.
         */
        private List<ProductBean> settlementItems;

        public String getAvailableScore() {
            return availableScore;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public List<ProductBean> getSettlementItems() {
            return settlementItems;
        }

        public void setAvailableScore(String availableScore) {
            this.availableScore = availableScore;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public void setSettlementItems(List<ProductBean> settlementItems) {
            this.settlementItems = settlementItems;
        }


    }

    /**
     * Describes one product line: names, ids, prices, image URLs, attributes, stock and sale
     * flags. Numeric fields are mixed: formateNum, availableBalance, quantity and soldOutState are
     * ints defaulting to 0, usePoint is a boolean defaulting to false, and prices, weight and
     * scores are strings.
     */
    public static class ProductBean {

        private String brandName;
        private String productId;
        private String productName;
        private String productNo;
        private String sellingPrice;
        private int formateNum;
        private String productAttributeStr;
        /**
         * mainImgUrl and skuImgUrl are kept separately; no fallback from one to the other happens
         * in this class.
         */
        private String mainImgUrl;
        private String skuId;
        private String skuImgUrl;
        /**
         * Both markOffPrice and sellingPrice are strings, and no ordering between them is checked.
         */
        private String markOffPrice;
        private int availableBalance;
        private String discountAmount;
        private String couponAmount;
        private int quantity;
        private String saleState;
        /**
         * Defaults to false, so a line whose flag was never set reads isUsePoint() as false.
         */
        private boolean usePoint;
        private String discountScore;
        private String availableScore;
        /**
         * An int with no constants defined in this class; any value is accepted, and an unset line
         * reads 0.
         */
        private int soldOutState;
        private String weight;
        private String unitName;

        public int getAvailableBalance() {
            return availableBalance;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountScore() {
            return discountScore;
        }

        public int getFormateNum() {
            return formateNum;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public String getMarkOffPrice() {
            return markOffPrice;
        }

        public String getProductAttributeStr() {
            return productAttributeStr;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSaleDaysMin() {
            return saleDaysMin;
        }

        /**
         * Declared among the getters, but it is an ordinary String field with its own getter and
         * setter; its position in the class changes nothing.
         */
        private String saleDaysMin;

        public String getSaleState() {
            return saleState;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuImgUrl() {
            return skuImgUrl;
        }

        public int getSoldOutState() {
            return soldOutState;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getWeight() {
            return weight;
        }

        public boolean isUsePoint() {
            return usePoint;
        }

        public void setAvailableBalance(int availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountScore(String discountScore) {
            this.discountScore = discountScore;
        }

        public void setFormateNum(int formateNum) {
            this.formateNum = formateNum;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setMarkOffPrice(String markOffPrice) {
            this.markOffPrice = markOffPrice;
        }

        public void setProductAttributeStr(String productAttributeStr) {
            this.productAttributeStr = productAttributeStr;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSaleDaysMin(String saleDaysMin) {
            this.saleDaysMin = saleDaysMin;
        }

        public void setSaleState(String saleState) {
            this.saleState = saleState;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuImgUrl(String skuImgUrl) {
            this.skuImgUrl = skuImgUrl;
        }

        public void setSoldOutState(int soldOutState) {
            this.soldOutState = soldOutState;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUsePoint(boolean usePoint) {
            this.usePoint = usePoint;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

}
