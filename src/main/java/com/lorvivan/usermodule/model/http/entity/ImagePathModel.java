package com.lorvivan.usermodule.model.http.entity;

/**
 * A stored face photo, as base64.
 */
public class ImagePathModel {
    private String photoBase64;

    public String getPhotoBase64() {
        return photoBase64;
    }
}
