package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

/**
 * One page of local stores (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class LocalStoreListModel {
    // the page and its stores (mall home, goods detail, store list)
    private List<LocalStoreModel> list;
    private int pageNum;
    private int pageSize;
    private int totalCount;

    public List<LocalStoreModel> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** A store of a supplier: name, picture, address, phone, opening hours and position. */
    public static class LocalStoreModel {
        private String id;
        private String supplierCode;
        private String storesName;
        private String storesPic;
        private String storesAddress;
        private String storesPhone;
        private String startTime;
        private String endTime;
        private String distance;
        private double latitude;
        private double longitude;

        public String getId() {
            return id;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getStoresName() {
            return storesName;
        }

        public String getStoresPic() {
            return storesPic;
        }

        public String getStoresAddress() {
            return storesAddress;
        }

        public String getStoresPhone() {
            return storesPhone;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDistance() {
            return distance;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
