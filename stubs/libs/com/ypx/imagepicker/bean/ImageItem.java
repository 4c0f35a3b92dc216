package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

/**
 * Stand-in for YImagePicker's picked image (the library is not served): where the image is, as a
 * content URI and as a readable file path.
 */
public class ImageItem implements Serializable {
    private final String uri;
    private final String path;

    public ImageItem(Uri uri, String path) {
        this.uri = uri == null ? null : uri.toString();
        this.path = path;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public String getPath() {
        return path;
    }
}
