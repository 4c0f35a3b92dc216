/*
 * Holds one product from a product detail response and also serves as a row of a multi-type list.
 * It implements MultiItemEntity from the com.chad.library adapter package, whose multi-item
 * adapters call getItemType to choose a layout. Product-level fields sit in the outer class, and
 * skuList holds SkuListModel groups. Each group holds SkuAndPriceModel entries with per-variant
 * prices and stock, while attributes holds AttributeModel entries. Every accessor reads or writes
 * one field, and prices stay as text.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProductDetailModel implements MultiItemEntity {

    /**
     * tariffType : 0
     * presentPrice : 0
     * saleState : 0
     * brandId : 331831468769316866
     * skuList : null
     * brand : null
     * productType : 0
     * productNum : PR9912367890025
     * subClassName : 终端
     * firstClassName : 共享单车骑行卡
     * id : 336250758220554241
     * supplierId : 330588126613737473
     * storeIds : [336029124751855617]
     * code : ABCDD
     * categoryId : 331855246239801345
     * supplierDTO : null
     * salePrice : 2000
     * attributes : null
     * name : 共享单车骑行卡
     * creditPoints : 2000
     */

    private int tariffType;
    /**
     * presentPrice, like salePrice and creditPoints, is a String. A sample value such as 2000 must
     * be parsed before comparison or sums, and this class never parses it.
     */
    private String presentPrice;
    /**
     * saleState is a primitive int, so it reads 0 when never set. That cannot be told apart from a
     * 0 that was set explicitly.
     */
    private int saleState;
    private String brandId;
    /**
     * brand is typed Object, so any value set is kept as it is and getBrand returns Object. A
     * caller has to check the runtime type before using it.
     */
    private Object brand;
    /**
     * productType also serves as the list item type through getItemType. Changing it changes which
     * layout a multi-item adapter picks for this row.
     */
    private int productType;
    /**
     * productNum, code and goodsCode are three separate String fields. The class does not derive
     * or link any one of them from another.
     */
    private String productNum;
    private String subClassName;
    private String firstClassName;
    /**
     * The product id is a String, so long digit ids like the sample's keep every digit without
     * numeric overflow or rounding.
     */
    private String id;
    private String supplierId;
    private String code;
    private String categoryId;
    /**
     * supplierDTO is a SupplierModel reference that this class only stores and returns.
     */
    private SupplierModel supplierDTO;
    private String salePrice;
    private String name;
    private String creditPoints;
    /**
     * The fields from here on do not appear in the sample above. They follow the same pattern:
     * text is held as String, and states, counts and day spans as int.
     */
    private String mainImgUrl;
    private int deliveryType;
    private String deliveryRegion;
    /**
     * deliveryMinDays and deliveryMaxDays are stored as given, and neither setter reads the other.
     * Keeping the two in order is up to whoever sets them.
     */
    private int deliveryMinDays;
    private int deliveryMaxDays;
    private String saleStopTime;
    private String saleOnlineTime;
    private String saleStopOperator;
    private String saleOnlineOperator;
    private String productDetail;
    private String goodsCode;
    /**
     * valuationUnit, suppliedType and soldOutState are ints like saleState, so each reads 0 until
     * set.
     */
    private int valuationUnit;
    private int suppliedType;
    private int soldOutState;
    /**
     * The three lists are held by reference and may be null, as skuList and attributes are in the
     * sample. Each getter returns the stored list itself, so a caller's changes to it show up in
     * this object.
     */
    private List<SkuListModel> skuList;
    private List<AttributeModel> attributes;
    /**
     * storeIds is a list of id strings; the sample holds a single id.
     */
    private List<String> storeIds;

    /**
     * isCollected is text rather than a boolean, so callers compare it as a string. It is null
     * until set.
     */
    private String isCollected;

    /**
     * These are the item type values matched against getItemType, 0 and 1. They are static and not
     * final, so all instances share them and an assignment changes them everywhere.
     */
    public static int PRODUCT_INFO = 0;
    public static int PRODUCT_DETAIL = 1;

    public List<AttributeModel> getAttributes() {
        return attributes;
    }

    public Object getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getCreditPoints() {
        return creditPoints;
    }

    public int getDeliveryMaxDays() {
        return deliveryMaxDays;
    }

    public int getDeliveryMinDays() {
        return deliveryMinDays;
    }

    public String getDeliveryRegion() {
        return deliveryRegion;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getFirstClassName() {
        return firstClassName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getId() {
        return id;
    }

    public String getIsCollected() {
        return isCollected;
    }

    /**
     * Returns productType rather than a field of its own. A product with productType 1 reports
     * item type 1, equal to PRODUCT_DETAIL, and one with 0 matches PRODUCT_INFO. Any other
     * productType yields an item type that matches neither constant.
     */
    @Override
    public int getItemType() {
        return productType;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProductNum() {
        return productNum;
    }

    public int getProductType() {
        return productType;
    }

    public String getSaleOnlineOperator() {
        return saleOnlineOperator;
    }

    public String getSaleOnlineTime() {
        return saleOnlineTime;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSaleState() {
        return saleState;
    }

    public String getSaleStopOperator() {
        return saleStopOperator;
    }

    public String getSaleStopTime() {
        return saleStopTime;
    }

    /**
     * Returns the stored list, not a copy, and it is null until set.
     */
    public List<SkuListModel> getSkuList() {
        return skuList;
    }

    public int getSoldOutState() {
        return soldOutState;
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public String getSubClassName() {
        return subClassName;
    }

    public int getSuppliedType() {
        return suppliedType;
    }

    public SupplierModel getSupplierDTO() {
        return supplierDTO;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public int getTariffType() {
        return tariffType;
    }

    public int getValuationUnit() {
        return valuationUnit;
    }

    public void setAttributes(List<AttributeModel> attributes) {
        this.attributes = attributes;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreditPoints(String creditPoints) {
        this.creditPoints = creditPoints;
    }

    public void setDeliveryMaxDays(int deliveryMaxDays) {
        this.deliveryMaxDays = deliveryMaxDays;
    }

    public void setDeliveryMinDays(int deliveryMinDays) {
        this.deliveryMinDays = deliveryMinDays;
    }

    public void setDeliveryRegion(String deliveryRegion) {
        this.deliveryRegion = deliveryRegion;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFirstClassName(String firstClassName) {
        this.firstClassName = firstClassName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    /**
     * Setting productType also changes the value getItemType returns.
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSaleOnlineOperator(String saleOnlineOperator) {
        this.saleOnlineOperator = saleOnlineOperator;
    }

    public void setSaleOnlineTime(String saleOnlineTime) {
        this.saleOnlineTime = saleOnlineTime;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public void setSaleStopOperator(String saleStopOperator) {
        this.saleStopOperator = saleStopOperator;
    }

    public void setSaleStopTime(String saleStopTime) {
        this.saleStopTime = saleStopTime;
    }

    public void setSkuList(List<SkuListModel> skuList) {
        this.skuList = skuList;
    }

    public void setSoldOutState(int soldOutState) {
        this.soldOutState = soldOutState;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public void setSubClassName(String subClassName) {
        this.subClassName = subClassName;
    }

    public void setSuppliedType(int suppliedType) {
        this.suppliedType = suppliedType;
    }

    public void setSupplierDTO(SupplierModel supplierDTO) {
        this.supplierDTO = supplierDTO;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTariffType(int tariffType) {
        this.tariffType = tariffType;
    }

    public void setValuationUnit(int valuationUnit) {
        this.valuationUnit = valuationUnit;
    }


    /**
     * A plain holder of brand data in five String fields, each with a getter and setter that only
     * read or write it.
     */
    public static class BrandModel {
        private String id;
        private String name;
        private String description;
        private String brandLogo;
        private String creator;

        public String getBrandLogo() {
            return brandLogo;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One product attribute entry, as held in the outer attributes list. productId ties it to a
     * product, and attrValIds and attrValContent are each a single String kept exactly as set.
     */
    public static class AttributeModel {
        private String productId;
        private String attrId;
        private String attrName;
        private String attrValIds;
        private String attrValContent;

        public String getAttrId() {
            return attrId;
        }

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValContent() {
            return attrValContent;
        }

        public String getAttrValIds() {
            return attrValIds;
        }

        public String getProductId() {
            return productId;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValContent(String attrValContent) {
            this.attrValContent = attrValContent;
        }

        public void setAttrValIds(String attrValIds) {
            this.attrValIds = attrValIds;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }


    /**
     * One group of variants inside skuList. firstClassAttrId and firstClassAttrName identify the
     * group, and skuAndPriceList holds its priced variants. In the sample, one group holds two
     * entries with presentPrice 1000 and 2000.
     */
    public static class SkuListModel {
        /**
         * productId : 336250758220554241
         * firstClassAttrId : 333853774372360193 (套餐)
         * saleState : 0
         * firstClassAttrName : 蓝牙/东风风神
         * imgUrlList : null
         * skuAndPriceList : [{"code":"SKU9912367890025","productId":"336250758220554241","presentPrice":1000,"attrValContent":"畅想100元卡","availableStock":100,"discountPrice":1000,"id":"338162136963185293","costPrice":1000,"markOffPrice":1000,"subClassAttrName":"畅想100元卡","attrValIds":"331865130420396033","sellingPrice":1000,"subClassAttrId":"333854770399977473"},{"code":"SKU9912367890025","productId":"336250758220554241","presentPrice":2000,"attrValContent":"畅享200元卡","availableStock":100,"discountPrice":2000,"id":"338162136963243597","costPrice":2000,"markOffPrice":2000,"subClassAttrName":"畅想100元卡","attrValIds":"331865130420442113","sellingPrice":2000,"subClassAttrId":"333854770399977473"}]
         */

        private String productId;
        private String firstClassAttrId;
        /**
         * This saleState belongs to the group and is separate from the outer product's saleState.
         * Both are ints that read 0 until set.
         */
        private int saleState;
        private String firstClassAttrName;
        /**
         * imgUrlList may be null, as it is in the sample, so callers must check it before
         * iterating.
         */
        private List<String> imgUrlList;
        /**
         * skuAndPriceList is returned as stored, so callers must handle both null and empty.
         */
        private List<SkuAndPriceModel> skuAndPriceList;

        public String getFirstClassAttrId() {
            return firstClassAttrId;
        }

        public String getFirstClassAttrName() {
            return firstClassAttrName;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public String getProductId() {
            return productId;
        }

        public int getSaleState() {
            return saleState;
        }

        public List<SkuAndPriceModel> getSkuAndPriceList() {
            return skuAndPriceList;
        }

        public void setFirstClassAttrId(String firstClassAttrId) {
            this.firstClassAttrId = firstClassAttrId;
        }

        public void setFirstClassAttrName(String firstClassAttrName) {
            this.firstClassAttrName = firstClassAttrName;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        public void setSkuAndPriceList(List<SkuAndPriceModel> skuAndPriceList) {
            this.skuAndPriceList = skuAndPriceList;
        }
    }

    /**
     * One priced variant inside a SkuListModel, with prices as Strings and availableStock as an
     * int. In the first sample entry, costPrice, markOffPrice, presentPrice, discountPrice and
     * sellingPrice are all 1000, and availableStock is 100.
     */
    public static class SkuAndPriceModel {
        /**
         * code : SKU9912367890025
         * productId : 336250758220554241
         * presentPrice : 1000
         * attrValContent : 畅想100元卡
         * availableStock : 100
         * discountPrice : 1000
         * id : 338162136963185293
         * costPrice : 1000
         * markOffPrice : 1000
         * subClassAttrName : 畅想100元卡
         * attrValIds : 331865130420396033
         * sellingPrice : 1000
         * subClassAttrId : 333854770399977473
         */

        private String code;
        private String productId;
        private String presentPrice;
        private String subClassAttrName;
        /**
         * This is the only int field here, so it reads 0 until set, and an unset value looks the
         * same as an explicit zero stock.
         */
        private int availableStock;
        /**
         * Prices are text. Comparing "1000" and "2000" as strings happens to order them correctly,
         * but "900" sorts after "1000", so parse prices before any numeric comparison.
         */
        private String discountPrice;
        /**
         * The two sample entries share one subClassAttrId but differ in id, so id is what tells
         * variants apart.
         */
        private String id;
        private String costPrice;
        private String markOffPrice;
        private String sellingPrice;
        private String subClassAttrId;

        public int getAvailableStock() {
            return availableStock;
        }

        public String getCode() {
            return code;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getId() {
            return id;
        }

        public String getMarkOffPrice() {
            return markOffPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getProductId() {
            return productId;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSubClassAttrId() {
            return subClassAttrId;
        }

        public String getSubClassAttrName() {
            return subClassAttrName;
        }

        public void setAvailableStock(int availableStock) {
            this.availableStock = availableStock;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarkOffPrice(String markOffPrice) {
            this.markOffPrice = markOffPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSubClassAttrId(String subClassAttrId) {
            this.subClassAttrId = subClassAttrId;
        }

        public void setSubClassAttrName(String subClassAttrName) {
            this.subClassAttrName = subClassAttrName;
        }
    }
}
