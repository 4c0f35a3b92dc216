package com.amap.api.services.district;

/** Stand-in for a district query: the keywords name a city or district. */
public class DistrictSearchQuery {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
