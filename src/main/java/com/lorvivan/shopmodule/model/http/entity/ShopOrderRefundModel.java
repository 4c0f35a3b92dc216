/*
 * Return or refund record for one order line, covering express shipping details, state codes,
 * order references, prices, reason and the items involved. Item data sits in the nested
 * SkuItemBean, which is the type of both orderItem and skuItem. Every member of both classes is a
 * plain getter or setter with no logic, so values pass through exactly as set. Objects start empty
 * and are filled through setters.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class ShopOrderRefundModel {

    /**
     * The express id, image and number are Strings that stay null until set.
     */
    private String expressId;
    private String expressImg1;
    private String expressNum;
    /**
     * expressStatus, goodsState, returnsStatus and returnsType are int codes whose meaning this
     * class does not define. Each reads 0 when unset, so an absent value looks like a real code 0.
     */
    private int expressStatus;
    private int goodsState;
    /**
     * Ids and codes are Strings, so they must be compared with equals.
     */
    private String id;
    /**
     * num is an int with default 0, and it is kept separate from the nested skuQuantity.
     */
    private int num;
    private String orderCode;
    private String orderId;
    /**
     * orderItem and skuItem share the SkuItemBean type but are separate references. Setting one
     * leaves the other untouched, and either may be null.
     */
    private SkuItemBean orderItem;
    private String orderItemCode;
    private String orderItemId;
    /**
     * price, returnTransferPrice and returnsPrice are Strings, so they need parsing before
     * arithmetic, and this class checks no format.
     */
    private String price;
    /**
     * Declared as Object, so it holds whatever value is assigned. Readers must check its runtime
     * type before casting, whereas reasonTypeLabel is always a String.
     */
    private Object reasonType;
    private String reasonTypeLabel;
    private String remark;
    private String returnTransferPrice;
    private String returnsDesc;
    private String returnsPrice;
    private int returnsStatus;
    private int returnsType;
    private SkuItemBean skuItem;
    /**
     * The store return address is a single String, stored and returned without splitting.
     */
    private String storeReturnsAddress;

    public String getExpressId() {
        return expressId;
    }

    public String getExpressImg1() {
        return expressImg1;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public int getExpressStatus() {
        return expressStatus;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public SkuItemBean getOrderItem() {
        return orderItem;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored Object without any conversion, so a caller that casts it has to match the
     * type that was actually set.
     */
    public Object getReasonType() {
        return reasonType;
    }

    public String getReasonTypeLabel() {
        return reasonTypeLabel;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnTransferPrice() {
        return returnTransferPrice;
    }

    public String getReturnsDesc() {
        return returnsDesc;
    }

    public String getReturnsPrice() {
        return returnsPrice;
    }

    public int getReturnsStatus() {
        return returnsStatus;
    }

    public int getReturnsType() {
        return returnsType;
    }

    public SkuItemBean getSkuItem() {
        return skuItem;
    }

    public String getStoreReturnsAddress() {
        return storeReturnsAddress;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressImg1(String expressImg1) {
        this.expressImg1 = expressImg1;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setExpressStatus(int expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItem(SkuItemBean orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Accepts any Object, including null, and does nothing to keep it in step with
     * reasonTypeLabel.
     */
    public void setReasonType(Object reasonType) {
        this.reasonType = reasonType;
    }

    public void setReasonTypeLabel(String reasonTypeLabel) {
        this.reasonTypeLabel = reasonTypeLabel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnTransferPrice(String returnTransferPrice) {
        this.returnTransferPrice = returnTransferPrice;
    }

    public void setReturnsDesc(String returnsDesc) {
        this.returnsDesc = returnsDesc;
    }

    public void setReturnsPrice(String returnsPrice) {
        this.returnsPrice = returnsPrice;
    }

    public void setReturnsStatus(int returnsStatus) {
        this.returnsStatus = returnsStatus;
    }

    public void setReturnsType(int returnsType) {
        this.returnsType = returnsType;
    }

    public void setSkuItem(SkuItemBean skuItem) {
        this.skuItem = skuItem;
    }

    public void setStoreReturnsAddress(String storeReturnsAddress) {
        this.storeReturnsAddress = storeReturnsAddress;
    }

    /**
     * Static nested class, so it has a true no-argument constructor and can be created without an
     * outer ShopOrderRefundModel, as in new ShopOrderRefundModel.SkuItemBean().
     */
    public static class SkuItemBean {

        /**
         * The amount, score and price fields are all Strings. Nothing here checks that totalAmount
         * equals unitPrice times skuQuantity, or that the payment parts add up.
         */
        private String discountAmount;
        private String discountScore;
        private String id;
        private String imgUrl;
        private String markoffPrice;
        private String onlinePaymentAmount;
        /**
         * This orderId is separate from the outer record's orderId, and nothing keeps the two
         * equal.
         */
        private String orderId;
        private String productId;
        private String productName;
        private String productNo;
        /**
         * sceneType is an opaque String that is stored and returned unchanged.
         */
        private String sceneType;
        private String sellingPrice;
        private String skuId;
        private String skuName;
        private String skuNo;
        /**
         * skuQuantity is the only int in the nested class and reads 0 when unset.
         */
        private int skuQuantity;
        private String totalAmount;
        private String unitPrice;
        private String walletPaymentAmount;

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountScore() {
            return discountScore;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMarkoffPrice() {
            return markoffPrice;
        }

        public String getOnlinePaymentAmount() {
            return onlinePaymentAmount;
        }

        public String getOrderId() {
            return orderId;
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

        public String getSceneType() {
            return sceneType;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public int getSkuQuantity() {
            return skuQuantity;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getWalletPaymentAmount() {
            return walletPaymentAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountScore(String discountScore) {
            this.discountScore = discountScore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMarkoffPrice(String markoffPrice) {
            this.markoffPrice = markoffPrice;
        }

        public void setOnlinePaymentAmount(String onlinePaymentAmount) {
            this.onlinePaymentAmount = onlinePaymentAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        /**
         * Stores any int, including zero or negative values, without checking.
         */
        public void setSkuQuantity(int skuQuantity) {
            this.skuQuantity = skuQuantity;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * Like every setter here, it accepts null and stores it as given.
         */
        public void setWalletPaymentAmount(String walletPaymentAmount) {
            this.walletPaymentAmount = walletPaymentAmount;
        }
    }
}
