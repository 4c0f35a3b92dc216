package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

/**
 * Stand-in for an AMap marker. It copies the options it was added with (AMap copies them too, so
 * a reused MarkerOptions does not change earlier markers) and belongs to its map until removed.
 */
public final class Marker {
    private final MarkerHost host;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final boolean infoWindowEnable;
    private float zIndex;
    private boolean visible;
    private Animation animation;
    private boolean infoWindowShown;

    /** What a marker needs from its map. */
    public interface MarkerHost {
        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);

        LatLng fromScreenLocation(int x, int y);
    }

    public Marker(MarkerHost host, MarkerOptions options) {
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
        this.infoWindowEnable = options.isInfoWindowEnable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        host.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in does not animate: a translate animation moves the marker to its end point. */
    public boolean startAnimation() {
        if (animation != null && animation.getTarget() != null) {
            position = animation.getTarget();
        }
        return animation != null;
    }

    public void setPositionByPixels(int x, int y) {
        position = host.fromScreenLocation(x, y);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            infoWindowShown = true;
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
