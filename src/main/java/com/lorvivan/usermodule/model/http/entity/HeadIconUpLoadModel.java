package com.lorvivan.usermodule.model.http.entity;

/**
 * An uploaded head icon: the address it can be loaded from.
 */
public class HeadIconUpLoadModel {
    private String absoluteUrl;

    public String getAbsoluteUrl() {
        return absoluteUrl;
    }
}
