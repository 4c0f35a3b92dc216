/*
 * Describes one entry of the shop's product feed, combining product, brand, category and
 * page-module fields in one type, so any instance may have only some of them filled. The nested
 * Children type carries the icon, id and name of each subcategory listed under an entry.
 * ProductType lists integer codes for kinds of feed entry, but no field of this class stores one.
 * Apart from getChildren, every accessor just reads or writes its field.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城productList
 */
public class ShopProductModel {

    /**
     * brandLogo :
     * brandName :
     * categoryId :
     * children : []
     * creditPoints : 0.00
     * iconUrl :
     * id :
     * isCreditPoints : 0
     * mainImgUrl :
     * moduleId :
     * moduleName: 轮播图
     * modulePic :
     * moduleTargetUrl :
     * name :
     * presentPrice :
     * productDetail :
     * salePrice : 0.00
     * soldOut : 0
     * targetUrl :
     */

    private String brandLogo;//品牌Logo
    private String brandName;//品牌名称
    private String categoryId;//分类Id
    /**
     * Left null until set; read it through getChildren, which replaces null with an empty list.
     */
    private List<Children> children;//子分类
    private String creditPoints;//可抵扣积分
    private String iconUrl;//类别icon
    private String id;//商品ID
    /**
     * An int that defaults to 0 when never set, so an absent value reads as the 0 case; soldOut
     * behaves the same way.
     */
    private int isCreditPoints;//是否可抵扣积分标识(1:是，0：否)
    private String mainImgUrl;//主图地址
    /**
     * The module fields and targetUrl are plain strings with no format check, so an empty or null
     * URL is stored as is.
     */
    private String moduleId;
    private String moduleName;
    private String modulePic;
    private String moduleTargetUrl;
    private String name;//商品名称
    /**
     * presentPrice, salePrice and creditPoints are text, not numbers, so any price comparison or
     * total needs a parse first; the sample default for salePrice and creditPoints is 0.00.
     */
    private String presentPrice;//会员价
    private String productDetail;//商品描述
    private String salePrice;//原价
    private int soldOut;//是否售罄标识(1:是，0：否)
    private String targetUrl;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Children> getChildren() {
        // Creates and keeps an empty ArrayList when none is stored, so this getter does not hand
        // back null. The kept list is the same one that later calls return, so adding to it
        // changes this model. After setChildren(null), the next call stores a fresh empty list
        // again.
        if (children == null){
            children = new ArrayList<>();
        }
        return children;
    }

    public String getCreditPoints() {
        return creditPoints;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsCreditPoints() {
        return isCreditPoints;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModulePic() {
        return modulePic;
    }

    public String getModuleTargetUrl() {
        return moduleTargetUrl;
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

    public String getSalePrice() {
        return salePrice;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getChildren.
     */
    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public void setCreditPoints(String creditPoints) {
        this.creditPoints = creditPoints;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCreditPoints(int isCreditPoints) {
        this.isCreditPoints = isCreditPoints;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModulePic(String modulePic) {
        this.modulePic = modulePic;
    }

    public void setModuleTargetUrl(String moduleTargetUrl) {
        this.moduleTargetUrl = moduleTargetUrl;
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

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSoldOut(int soldOut) {
        this.soldOut = soldOut;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }


    /**
     * Static nested type for one subcategory entry. Its iconUrl, id and name mirror the outer
     * class's fields but are held separately for each child.
     */
    public static class Children {
        /**
         * iconUrl :
         * id :
         * name :
         */

        private String iconUrl;
        private String id;
        private String name;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Declared as an annotation type, so its fields are implicitly public static final int
     * constants, read as for example ProductType.PRODUCT_BANNER.
     */
    public @interface ProductType{
        int PRODUCT_JBDK = 1;
        int PRODUCT_HWTJ = 2;//海外特级
        int PRODUCT_SECOND_CLASSIFY = 3;//二级分类
        int PRODUCT_BRAND = 4;//品牌
        int PRODUCT_BANNER = 5;//banner
        /**
         * The codes skip 6 and 10, so they do not form a dense range and cannot serve directly as
         * array positions.
         */
        int PRODUCT_LOCAL = 7;//自提
        int PRODUCT_CLASSIFY = 8;//分类
        int PRODUCT_SHILAO = 9;//食佬
        int PRODUCT_JFDH = 11;//积分兑换
    }
}
