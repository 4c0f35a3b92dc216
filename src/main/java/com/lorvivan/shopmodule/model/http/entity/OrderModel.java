/*
 * Carries one order as the various mall answers give it. The outer fields describe the order in
 * general: source, status, amounts, and payment and refund numbers. A mall order nests its detail
 * in OrderDTO, whose stores are StoreItemsModel lists of OrderStoreModel items and whose parcels
 * are OrderModel.ExpressModel; ShopOrderListModel pages hold OrderDTO directly. As a
 * MultiItemEntity of BaseRecyclerViewAdapterHelper, each row's layout comes from getItemType,
 * which returns orderSource. The class and every nested type are Serializable, so Java
 * serialization can write out the whole tree.
 */
package com.lorvivan.shopmodule.model.http.entity;

/**
 * An order (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class OrderModel implements com.chad.library.adapter.base.entity.MultiItemEntity, java.io.Serializable {
    // read by the invoice detail and the pay screens
    private int orderSource;
    private String productName;
    private String supermarketName;
    private String supermarketThumbnaill;
    private String orderTime;

    public int getOrderSource() {
        return orderSource;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupermarketName() {
        return supermarketName;
    }

    public String getSupermarketThumbnaill() {
        return supermarketThumbnaill;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * These four outer fields are the only ones with setters; every other outer field is set only
     * when the answer is parsed.
     */
    private String orderId;
    private String paymentAmount;
    private String payNumber;
    private String refundReason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    // What the order lists and details of the mall, MiLi and offline orders read.
    /** The row type of the all-orders list is the order's source. */
    @Override
    public int getItemType() {
        // The multi-type adapter picks the row layout from this int, so orders of the same source
        // always share a layout; an answer without orderSource gives 0.
        return orderSource;
    }

    /**
     * The outer status and amounts are separate from those in orderDTO. Here orderStatus is an
     * int, while OrderDTO keeps its status as a string, and nothing keeps the two in step.
     */
    private String transactionSerialNo;
    private int orderStatus;
    private String orderSourceName;
    private String logoPath;
    /**
     * Amounts stay as the server's strings, with no arithmetic or formatting here, so a caller
     * that adds or compares them must parse them first.
     */
    private String payAmount;
    private String orderAmount;
    private String discountAmount;
    private String paymentOrderNo;
    private String bankOrderNo;
    private String transactionReferenceNo;
    private String voucherNo;
    /** A number (1 paid, 2 refused) or, from the pay screens' answers, a word; only numbers count. */
    private Object transactionStatus;
    private String transactionStatusName;
    private String supermarketStoreNo;
    private String supermarketStoreName;
    private String paymentCardNo;
    private String refundCode;
    private String refundTime;
    private int invoiceStatus;
    private String invoiceId;
    /**
     * A Date rather than a string, so the parser in use must turn the answer's value into a Date.
     */
    private java.util.Date expirationTime;
    private String usageTime;
    private int productStatus;
    private String customerService;
    /**
     * Left as Object, like refundDeadlineTime, so it holds whatever JSON shape arrives; the getter
     * returns it unconverted and the caller must check its type. For serialization, its runtime
     * value must itself be Serializable.
     */
    private Object picUrl;
    private String spuTitle;
    private String skuTitle;
    private String qty;
    private Object refundDeadlineTime;
    /**
     * Null when the answer has no orderDTO member, so callers must check it before reading the
     * mall detail.
     */
    private OrderDTO orderDTO;

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSourceName() {
        return orderSourceName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public String getTransactionReferenceNo() {
        return transactionReferenceNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * Turns the loose value into an int. A parsed number such as 1 or 1.0 gives 1, and 2 gives 2;
     * a word, a missing value or null gives 0, which matches neither status.
     */
    public int getTransactionStatus() {
        return transactionStatus instanceof Number ? ((Number) transactionStatus).intValue() : 0;
    }

    public String getTransactionStatusName() {
        return transactionStatusName;
    }

    public String getSupermarketStoreNo() {
        return supermarketStoreNo;
    }

    public String getSupermarketStoreName() {
        return supermarketStoreName;
    }

    public String getPaymentCardNo() {
        return paymentCardNo;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public java.util.Date getExpirationTime() {
        return expirationTime;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getCustomerService() {
        return customerService;
    }

    public Object getPicUrl() {
        return picUrl;
    }

    public String getSpuTitle() {
        return spuTitle;
    }

    public String getSkuTitle() {
        return skuTitle;
    }

    public String getQty() {
        return qty;
    }

    public Object getRefundDeadlineTime() {
        return refundDeadlineTime;
    }

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    /** An order of the mall: its state, amounts, receiver, invoice and the stores' items. */
    public static class OrderDTO implements java.io.Serializable {
        /**
         * Its ids, times and money are strings, so a value like "0.00" stays text until a caller
         * parses it; only totalQuantity and invoiceType are ints.
         */
        private String id;
        private String orderId;
        /**
         * A string here, although the outer orderStatus is an int; this value and orderStatusLabel
         * are read separately.
         */
        private String orderStatus;
        private String orderStatusLabel;
        private String storeId;
        private String storeName;
        private String createdTime;
        private String completionTime;
        /**
         * Both countdowns arrive as strings and are returned as they are; any ticking or unit
         * conversion is up to the caller.
         */
        private String payCountDown;
        private String completionCountDown;
        private String orderAmount;
        private String freightAmount;
        private String pointsPrice;
        private String couponAmount;
        private String payableAmount;
        private int totalQuantity;
        private String receiveName;
        private String receivePhone;
        private String receiveProvinceName;
        private String receiveCityName;
        private String receiveAreaName;
        private String receiveAddress;
        /**
         * The only int in the invoice group; the other invoice fields are strings returned as
         * given, whatever the type.
         */
        private int invoiceType;
        private String invoiceTitle;
        private String invoiceContent;
        private String identifyingCode;
        private String registrationAddress;
        private String registrationPhone;
        private String bankName;
        private String bankAccount;
        private String recipientPhone;
        private String recipientEmail;
        private String hzhH5;
        /**
         * A two-level item tree: one StoreItemsModel per store, each holding its OrderStoreModel
         * items; either list may be null when the answer leaves it out.
         */
        private java.util.List<StoreItemsModel> storeOrderItems;
        /**
         * This ExpressModel is the nested OrderModel.ExpressModel, which inside this class hides
         * the same-named picker type of this package. Code outside must name
         * OrderModel.ExpressModel to get this one.
         */
        private java.util.List<ExpressModel> orderExpressList;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusLabel() {
            return orderStatusLabel;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public String getPayCountDown() {
            return payCountDown;
        }

        public String getCompletionCountDown() {
            return completionCountDown;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public String getPointsPrice() {
            return pointsPrice;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceiveProvinceName() {
            return receiveProvinceName;
        }

        public String getReceiveCityName() {
            return receiveCityName;
        }

        public String getReceiveAreaName() {
            return receiveAreaName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getIdentifyingCode() {
            return identifyingCode;
        }

        public String getRegistrationAddress() {
            return registrationAddress;
        }

        public String getRegistrationPhone() {
            return registrationPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getRecipientPhone() {
            return recipientPhone;
        }

        public String getRecipientEmail() {
            return recipientEmail;
        }

        public String getHzhH5() {
            return hzhH5;
        }

        public java.util.List<StoreItemsModel> getStoreOrderItems() {
            return storeOrderItems;
        }

        public java.util.List<ExpressModel> getOrderExpressList() {
            return orderExpressList;
        }
    }

    /** The items of one store in a mall order. */
    public static class StoreItemsModel implements java.io.Serializable {
        private String storeId;
        private String storeName;
        private String orderMallIcon;
        private String receiveRemark;
        /**
         * At runtime this list must be a Serializable list such as ArrayList, as must every list
         * in this tree, or writing the order out throws NotSerializableException.
         */
        private java.util.List<OrderStoreModel> items;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getOrderMallIcon() {
            return orderMallIcon;
        }

        public String getReceiveRemark() {
            return receiveRemark;
        }

        public java.util.List<OrderStoreModel> getItems() {
            return items;
        }
    }

    /** An item of a mall order: the sku, its quantity and price, and its after-sales state. */
    public static class OrderStoreModel implements java.io.Serializable {
        private String id;
        private String productId;
        private String productName;
        private String skuId;
        private String skuName;
        /**
         * Quantity and price are strings, like the other money fields; itemStatus is an int and
         * itemStateStr a separate string, and nothing here links the two.
         */
        private String skuQuantity;
        private String sellingPrice;
        private String imgUrl;
        private int itemStatus;
        private String itemStateStr;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuQuantity() {
            return skuQuantity;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public String getItemStateStr() {
            return itemStateStr;
        }
    }

    /** A parcel of the order: the courier and its tracking number (the logistics page). */
    public static class ExpressModel implements java.io.Serializable {
        private String expressProviderName;
        private String trackingNumber;

        public String getExpressProviderName() {
            return expressProviderName;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }
    }

    // The hotel order detail shows the time of payment.
    private String paymentTime;

    /**
     * Declared after the nested types, but still an ordinary member of OrderModel, read only
     * through this getter.
     */
    public String getPaymentTime() {
        return paymentTime;
    }
}
