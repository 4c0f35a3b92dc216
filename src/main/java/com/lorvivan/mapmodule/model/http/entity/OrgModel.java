/*
 * Holds one organisation or office location for the map module, filled either from the backend or
 * from an AMap POI search result, as the dataSource field records. Instances travel between
 * Android components as a Parcelable: the Parcel constructor and readFromParcel read the fields in
 * exactly the order writeToParcel writes them, and the nested discount bean list is written and
 * rebuilt through that bean's own CREATOR. poiItem2orgModel builds an instance from a PoiItem and
 * sorts it into a category label by matching keywords in the POI type description. equals counts
 * two models as equal when the office id, the org id or the name match, and hashCode uses only the
 * name.
 */
package com.lorvivan.mapmodule.model.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;

import java.util.List;
import java.util.Objects;

import unnamed.PoiType;

/**
 * 机构信息
 */
public class OrgModel implements Parcelable {
    /**
     * Discount entries for this office; parcelled with writeTypedList and createTypedArrayList, so
     * a null list is written as a null marker and comes back as null rather than empty.
     */
    private List<EcOrgOfficeDiscountsDOSBean> ecOrgOfficeDiscountsDOS;
    /**
     * 当前位置距离
     */
    private Double distance;
    /**
     * Parcelled as a plain string in the third slot, right after distance.
     */
    private String rid;
    /**
     * 机构名称
     */
    private String orgOfficeName;
    private String orgId;
    private String orgOfficeStatus;
    /**
     * 负责人
     */
    private String orgOfficeLeader;
    /**
     * 区县名称
     */
    private String orgOfficeAddrArea;
    /**
     * 街道-具体位置
     */
    private String orgOfficeAddrDetail;
    private String orgOfficeId;
    private String orgOfficePlayTime;
    /**
     * 营业时间
     */
    private String orgOfficeOpenTime;
    /**
     * 省份
     */
    private String orgOfficeAddrPro;
    /**
     * 经度
     */
    private Double orgOfficeLon;
    private String orgOfficeYcode;
    /**
     * 机构类型
     */
    private String orgOfficeType;
    /**
     * 街道位置
     */
    private String orgOfficeAddr;
    /**
     * 市级
     */
    private String orgOfficeAddrCity;
    /**
     * 联系方式
     */
    private String orgOfficeTel;
    /**
     * 机构详情
     */
    private String orgOfficeInfoDetail;
    /**
     * 纬度
     */
    private Double orgOfficeLat;
    /**
     * Kept as an int, not a boolean, and written with writeInt.
     */
    private int isCollected;
    /**
     * 数据来源：0-后端  1-高德
     */
    private int dataSource;
    /**
     * For POI-built models this holds the URL of the first photo only; the separate photos field
     * is not filled from the POI.
     */
    private String photo;
    /**
     * Display text for the distance; nothing in this class derives it from the numeric distance,
     * so callers set it themselves.
     */
    private String distanceTxt;
    /**
     * A selection flag that is carried through the parcel via writeValue, so it keeps its state
     * when the model is passed between components.
     */
    private boolean isCheck;
    /**
     * Written with writeInt between isCheck and level.
     */
    private int topFlag;

    private String level;
    private String price;

    /**
     * Returns the photos string, which is separate from the single-URL photo field.
     */
    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Declared below its accessors but written and read as the last field in the parcel.
     */
    private String photos;


    public OrgModel() {
    }

    /**
     * Rebuilds a model from a Parcel produced by writeToParcel. Each read must stay in the same
     * position as its matching write, because a Parcel has no field names; adding a field means
     * inserting it at the same spot here, in readFromParcel and in writeToParcel.
     */
    public OrgModel(Parcel in) {
        ecOrgOfficeDiscountsDOS = in.createTypedArrayList(EcOrgOfficeDiscountsDOSBean.CREATOR);
        // Doubles are read with readValue so that a null written by writeValue comes back as null
        // instead of 0.
        distance = (Double) in.readValue(Double.class.getClassLoader());
        rid = in.readString();
        orgOfficeName = in.readString();
        orgId = in.readString();
        orgOfficeStatus = in.readString();
        orgOfficeLeader = in.readString();
        orgOfficeAddrArea = in.readString();
        orgOfficeAddrDetail = in.readString();
        orgOfficeId = in.readString();
        orgOfficePlayTime = in.readString();
        orgOfficeOpenTime = in.readString();
        orgOfficeAddrPro = in.readString();
        orgOfficeLon = (Double) in.readValue(Double.class.getClassLoader());
        orgOfficeYcode = in.readString();
        orgOfficeType = in.readString();
        orgOfficeAddr = in.readString();
        orgOfficeAddrCity = in.readString();
        orgOfficeTel = in.readString();
        orgOfficeInfoDetail = in.readString();
        orgOfficeLat = (Double) in.readValue(Double.class.getClassLoader());
        isCollected = in.readInt();
        dataSource = in.readInt();
        photo = in.readString();
        distanceTxt = in.readString();
        // writeValue stored the boxed Boolean, so readValue returns a Boolean that is unboxed into
        // the primitive field.
        isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        topFlag = in.readInt();
        level = in.readString();
        price = in.readString();
        photos = in.readString();
    }

    /**
     * Same read sequence as the Parcel constructor, but it fills an existing instance in place;
     * the CREATOR does not call it.
     */
    public void readFromParcel(Parcel in) {
        ecOrgOfficeDiscountsDOS = in.createTypedArrayList(EcOrgOfficeDiscountsDOSBean.CREATOR);
        distance = (Double) in.readValue(Double.class.getClassLoader());
        rid = in.readString();
        orgOfficeName = in.readString();
        orgId = in.readString();
        orgOfficeStatus = in.readString();
        orgOfficeLeader = in.readString();
        orgOfficeAddrArea = in.readString();
        orgOfficeAddrDetail = in.readString();
        orgOfficeId = in.readString();
        orgOfficePlayTime = in.readString();
        orgOfficeOpenTime = in.readString();
        orgOfficeAddrPro = in.readString();
        orgOfficeLon = (Double) in.readValue(Double.class.getClassLoader());
        orgOfficeYcode = in.readString();
        orgOfficeType = in.readString();
        orgOfficeAddr = in.readString();
        orgOfficeAddrCity = in.readString();
        orgOfficeTel = in.readString();
        orgOfficeInfoDetail = in.readString();
        orgOfficeLat = (Double) in.readValue(Double.class.getClassLoader());
        isCollected = in.readInt();
        dataSource = in.readInt();
        photo = in.readString();
        distanceTxt = in.readString();
        isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        topFlag = in.readInt();
        level = in.readString();
        price = in.readString();
        photos = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the parcel layout that both the constructor and readFromParcel
        // depend on.
        dest.writeTypedList(ecOrgOfficeDiscountsDOS);
        // writeValue is used for the Double fields because writeDouble takes a primitive and
        // cannot carry null.
        dest.writeValue(distance);
        dest.writeString(rid);
        dest.writeString(orgOfficeName);
        dest.writeString(orgId);
        dest.writeString(orgOfficeStatus);
        dest.writeString(orgOfficeLeader);
        dest.writeString(orgOfficeAddrArea);
        dest.writeString(orgOfficeAddrDetail);
        dest.writeString(orgOfficeId);
        dest.writeString(orgOfficePlayTime);
        dest.writeString(orgOfficeOpenTime);
        dest.writeString(orgOfficeAddrPro);
        dest.writeValue(orgOfficeLon);
        dest.writeString(orgOfficeYcode);
        dest.writeString(orgOfficeType);
        dest.writeString(orgOfficeAddr);
        dest.writeString(orgOfficeAddrCity);
        dest.writeString(orgOfficeTel);
        dest.writeString(orgOfficeInfoDetail);
        dest.writeValue(orgOfficeLat);
        dest.writeInt(isCollected);
        dest.writeInt(dataSource);
        dest.writeString(photo);
        dest.writeString(distanceTxt);
        // Autoboxes isCheck; it is read back with the Boolean class loader.
        dest.writeValue(isCheck);
        dest.writeInt(topFlag);
        dest.writeString(level);
        dest.writeString(price);
        dest.writeString(photos);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Factory the Android framework calls to unparcel OrgModel objects and arrays; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<OrgModel> CREATOR = new Creator<OrgModel>() {
        @Override
        public OrgModel createFromParcel(Parcel in) {
            return new OrgModel(in);
        }

        @Override
        public OrgModel[] newArray(int size) {
            return new OrgModel[size];
        }
    };

    /**
     * Returns one of the DataSource constants: SERVICE for backend records, GEO_SDK for models
     * built by poiItem2orgModel.
     */
    public int getDataSource() {
        return dataSource;
    }

    /**
     * For POI-built models this is the PoiItem distance widened from int to Double.
     */
    public Double getDistance() {
        return distance;
    }

    public String getDistanceTxt() {
        return distanceTxt;
    }

    public List<EcOrgOfficeDiscountsDOSBean> getEcOrgOfficeDiscountsDOS() {
        return ecOrgOfficeDiscountsDOS;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public String getLevel() {
        return level;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgOfficeAddr() {
        return orgOfficeAddr;
    }

    public String getOrgOfficeAddrArea() {
        return orgOfficeAddrArea;
    }

    public String getOrgOfficeAddrCity() {
        return orgOfficeAddrCity;
    }

    public String getOrgOfficeAddrDetail() {
        return orgOfficeAddrDetail;
    }

    public String getOrgOfficeAddrPro() {
        return orgOfficeAddrPro;
    }

    public String getOrgOfficeId() {
        return orgOfficeId;
    }

    public String getOrgOfficeInfoDetail() {
        return orgOfficeInfoDetail;
    }

    public Double getOrgOfficeLat() {
        return orgOfficeLat;
    }

    public String getOrgOfficeLeader() {
        return orgOfficeLeader;
    }

    public Double getOrgOfficeLon() {
        return orgOfficeLon;
    }

    public String getOrgOfficeName() {
        return orgOfficeName;
    }

    public String getOrgOfficeOpenTime() {
        return orgOfficeOpenTime;
    }

    public String getOrgOfficePlayTime() {
        return orgOfficePlayTime;
    }

    public String getOrgOfficeStatus() {
        return orgOfficeStatus;
    }

    public String getOrgOfficeTel() {
        return orgOfficeTel;
    }

    public String getOrgOfficeType() {
        return orgOfficeType;
    }

    public String getOrgOfficeYcode() {
        return orgOfficeYcode;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getRid() {
        return rid;
    }

    public int getTopFlag() {
        return topFlag;
    }

    /**
     * Together with setCheck, this forms the accessor pair for the selection flag.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistanceTxt(String distanceTxt) {
        this.distanceTxt = distanceTxt;
    }

    public void setEcOrgOfficeDiscountsDOS(List<EcOrgOfficeDiscountsDOSBean> ecOrgOfficeDiscountsDOS) {
        this.ecOrgOfficeDiscountsDOS = ecOrgOfficeDiscountsDOS;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgOfficeAddr(String orgOfficeAddr) {
        this.orgOfficeAddr = orgOfficeAddr;
    }

    public void setOrgOfficeAddrArea(String orgOfficeAddrArea) {
        this.orgOfficeAddrArea = orgOfficeAddrArea;
    }

    public void setOrgOfficeAddrCity(String orgOfficeAddrCity) {
        this.orgOfficeAddrCity = orgOfficeAddrCity;
    }

    public void setOrgOfficeAddrDetail(String orgOfficeAddrDetail) {
        this.orgOfficeAddrDetail = orgOfficeAddrDetail;
    }

    public void setOrgOfficeAddrPro(String orgOfficeAddrPro) {
        this.orgOfficeAddrPro = orgOfficeAddrPro;
    }

    public void setOrgOfficeId(String orgOfficeId) {
        this.orgOfficeId = orgOfficeId;
    }

    public void setOrgOfficeInfoDetail(String orgOfficeInfoDetail) {
        this.orgOfficeInfoDetail = orgOfficeInfoDetail;
    }

    public void setOrgOfficeLat(Double orgOfficeLat) {
        this.orgOfficeLat = orgOfficeLat;
    }

    public void setOrgOfficeLeader(String orgOfficeLeader) {
        this.orgOfficeLeader = orgOfficeLeader;
    }

    public void setOrgOfficeLon(Double orgOfficeLon) {
        this.orgOfficeLon = orgOfficeLon;
    }

    public void setOrgOfficeName(String orgOfficeName) {
        this.orgOfficeName = orgOfficeName;
    }

    public void setOrgOfficeOpenTime(String orgOfficeOpenTime) {
        this.orgOfficeOpenTime = orgOfficeOpenTime;
    }

    public void setOrgOfficePlayTime(String orgOfficePlayTime) {
        this.orgOfficePlayTime = orgOfficePlayTime;
    }

    public void setOrgOfficeStatus(String orgOfficeStatus) {
        this.orgOfficeStatus = orgOfficeStatus;
    }

    public void setOrgOfficeTel(String orgOfficeTel) {
        this.orgOfficeTel = orgOfficeTel;
    }

    public void setOrgOfficeType(String orgOfficeType) {
        this.orgOfficeType = orgOfficeType;
    }

    public void setOrgOfficeYcode(String orgOfficeYcode) {
        this.orgOfficeYcode = orgOfficeYcode;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    /**
     * 机构优惠信息
     */
    public static class EcOrgOfficeDiscountsDOSBean implements Parcelable {

        /**
         * All five bean fields are strings, and they are parcelled in their declaration order.
         */
        private String discountsStatus;
        /**
         * 优惠标题
         */
        private String discountsTitle;
        private String orgOfficeId;
        private String rid;
        /**
         * 优惠信息
         */
        private String discountsContent;

        public EcOrgOfficeDiscountsDOSBean() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: status, title, office id, rid,
         * content.
         */
        public EcOrgOfficeDiscountsDOSBean(Parcel in) {
            discountsStatus = in.readString();
            discountsTitle = in.readString();
            orgOfficeId = in.readString();
            rid = in.readString();
            discountsContent = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(discountsStatus);
            dest.writeString(discountsTitle);
            dest.writeString(orgOfficeId);
            dest.writeString(rid);
            dest.writeString(discountsContent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by OrgModel's createTypedArrayList when it rebuilds the discount list.
         */
        public static final Creator<EcOrgOfficeDiscountsDOSBean> CREATOR = new Creator<EcOrgOfficeDiscountsDOSBean>() {
            @Override
            public EcOrgOfficeDiscountsDOSBean createFromParcel(Parcel in) {
                return new EcOrgOfficeDiscountsDOSBean(in);
            }

            @Override
            public EcOrgOfficeDiscountsDOSBean[] newArray(int size) {
                return new EcOrgOfficeDiscountsDOSBean[size];
            }
        };

        public String getDiscountsContent() {
            return discountsContent;
        }

        public String getDiscountsStatus() {
            return discountsStatus;
        }

        public String getDiscountsTitle() {
            return discountsTitle;
        }

        public String getOrgOfficeId() {
            return orgOfficeId;
        }

        public String getRid() {
            return rid;
        }

        public void setDiscountsContent(String discountsContent) {
            this.discountsContent = discountsContent;
        }

        public void setDiscountsStatus(String discountsStatus) {
            this.discountsStatus = discountsStatus;
        }

        public void setDiscountsTitle(String discountsTitle) {
            this.discountsTitle = discountsTitle;
        }

        public void setOrgOfficeId(String orgOfficeId) {
            this.orgOfficeId = orgOfficeId;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
    }

    /**
     * 数据来源，0-后端，1-高德
     */
    public @interface DataSource {
        /**
         * Marks a record received from the backend.
         */
        int SERVICE = 0;
        /**
         * Marks a record built by poiItem2orgModel from an AMap PoiItem.
         */
        int GEO_SDK = 1;
    }

    /**
     * Copies a PoiItem into a new OrgModel. The POI id goes into both orgOfficeId and orgId, so a
     * POI model can match another model by either id in equals. Coordinates come from the item's
     * LatLonPoint, and getTypeDes is mapped to a PoiType label.
     */
    public static OrgModel poiItem2orgModel(PoiItem org) {
        OrgModel orgModel = new OrgModel();
        orgModel.setOrgOfficeId(org.getPoiId());
        orgModel.setOrgId(org.getPoiId());
        orgModel.setDataSource(DataSource.GEO_SDK);
        orgModel.setOrgOfficeLat(org.getLatLonPoint().getLatitude());
        orgModel.setOrgOfficeLon(org.getLatLonPoint().getLongitude());
        orgModel.setOrgOfficeName(org.getTitle());
        orgModel.setOrgOfficeAddrCity(org.getCityName());
        orgModel.setOrgOfficeTel(org.getTel());
        // The keyword checks run in order and the first contains() match wins. For example, a type
        // description containing both 医疗保健服务场所 and 医药保健销售店 becomes the hospital label, because the
        // hospital branch is tested before the pharmacy branch.
        String orgType = null;
        // Scenic spots are tested first, so a description that also names a shop or restaurant
        // still maps to the scene label.
        if (org.getTypeDes().contains("风景名胜")) {
            orgType = PoiType.POI_SCENE_TYPE.getLabel();
        } else if (org.getTypeDes().contains("医疗保健服务场所") || org.getTypeDes().contains("综合医院") || org.getTypeDes().contains("专科医院") || org.getTypeDes().contains("诊所") || org.getTypeDes().contains("急救中心") || org.getTypeDes().contains("疾病预防机构")) {
            orgType = PoiType.POI_HOSPITAL_TYPE.getLabel();
        } else if (org.getTypeDes().contains("商场") || org.getTypeDes().contains("便民商店") || org.getTypeDes().contains("便利店") || org.getTypeDes().contains("专卖店") || org.getTypeDes().contains("家电电子卖场") || org.getTypeDes().contains("超级市场")) {
            orgType = PoiType.POI_SUPER_MARKET_TYPE.getLabel();
        } else if (org.getTypeDes().contains("餐饮服务")) {
            orgType = PoiType.POI_FOOD_TYPE.getLabel();
        } else if (org.getTypeDes().contains("医药保健销售店")) {
            orgType = PoiType.POI_PHARMACY_TYPE.getLabel();
        } else if (org.getTypeDes().contains("住宿服务")) {
            orgType = PoiType.POI_ACCOMMODATION_TYPE.getLabel();
        } else if (org.getTypeDes().contains("政府机构及社会团体")) {
            orgType = PoiType.POI_GOVERNMENT_TYPE.getLabel();
        } else {
            // Any type description with none of the listed keywords falls back to the literal 其他
            // instead of a PoiType label.
            orgType = "其他";
        }

        // PoiItem reports its distance as an int; the cast stores it as a double.
        orgModel.setDistance((double) org.getDistance());
        orgModel.setOrgOfficeType(orgType);
        orgModel.setOrgOfficeAddrDetail(org.getSnippet());
        orgModel.setOrgOfficeAddrArea(org.getAdName());
        orgModel.setOrgOfficeAddrPro(org.getProvinceName());
        // The snippet fills both orgOfficeAddr and orgOfficeAddrDetail, so the two address fields
        // hold the same text for POI models.
        orgModel.setOrgOfficeAddr(org.getSnippet());
        // Only the first photo's URL is kept. A null or empty photo list leaves photo null.
        List<com.amap.api.services.poisearch.Photo> pt = org.getPhotos();
        if (pt != null && pt.size() > 0) {
            orgModel.setPhoto(pt.get(0).getUrl());
        }
        return orgModel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument or an object of another type fails the instanceof check and returns
        // false.
        if (obj instanceof OrgModel) {
            OrgModel model = (OrgModel) obj;
            // The result is true when any one of the office id, the org id or the name matches;
            // these are checked left to right, and the first match stops the check.
            return this.getOrgOfficeId().equals(model.getOrgOfficeId()) || this.getOrgId().equals(model.getOrgId())||this.getOrgOfficeName().equals(model.getOrgOfficeName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only the office name; when the name is null, Objects.hash still returns a
        // fixed value.
        return Objects.hash(this.getOrgOfficeName());
    }
}
