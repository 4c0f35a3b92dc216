package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

/**
 * A recruitment industry (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class IndustryListModel {
    private String id;
    private String postTypeName;
    private List<IndustryChild> childList;

    public String getId() {
        return id;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public List<IndustryChild> getChildList() {
        return childList;
    }

    /** A trade within an industry. */
    public static class IndustryChild {
        private String id;
        private String postTypeName;

        public String getId() {
            return id;
        }

        public String getPostTypeName() {
            return postTypeName;
        }
    }
}
