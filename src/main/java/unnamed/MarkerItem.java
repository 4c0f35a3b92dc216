/*
 * Holds mutable display state for one map marker: an AMap BitmapDescriptor icon, its id,
 * visibility, rotation, alpha, anchor, offset, scale, z-index and a lock count, read and written
 * through plain accessors. The constructor starts the marker hidden and fully transparent at scale
 * 1. It assigns an id from RandomCodeGenerator and takes the aspect ratio from the icon.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;

public final class MarkerItem {
    public BitmapDescriptor icon;
    public String markerId;
    public boolean visible;
    public int iconId;
    public float rotation;
    public float alpha;
    public float offsetX;
    public float anchorY;
    /**
     * Stores the anchor X value written by setAnchorX and returned by getAnchorX.
     */
    public float skew;
    public float scaleX;
    public float scaleY;
    public float aspectRatio;
    public float zIndex;

    /**
     * Changed only by lock and unlock, by one each time, with no bound checks, so callers must
     * pair them and read the balance through getLockCount.
     */
    public int lockCount;

    public MarkerItem(BitmapDescriptor icon, int iconId) {
        aspectRatio = 1.0f;
        offsetX = 0f;
        anchorY = 0f;
        scaleX = 1f;
        scaleY = 1f;
        visible = false;
        rotation = 0f;
        skew = 0f;
        alpha = 0f;
        zIndex = 0f;
        lockCount = 0;
        this.icon = icon;
        this.iconId = iconId;
        markerId = RandomCodeGenerator.generateCode();
        if (this.icon != null) {
            // The 1.0 factor forces floating-point division: a 48x32 icon gives 1.5, where int
            // division would give 1. Without an icon the ratio stays 1.0.
            aspectRatio = (float) (this.icon.getWidth() * 1.0 / this.icon.getHeight());
        }
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public final boolean isVisible() {
        return visible;
    }

    /**
     * Only sets visible; alpha keeps its value, so callers set it separately.
     */
    public final void show() {
        visible = true;
    }

    public final void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final void setAnchorX(float anchorX) {
        skew = anchorX;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setAnchorY(float anchorY) {
        this.anchorY = anchorY;
    }

    public final float getAnchorX() {
        return skew;
    }

    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public final float getAnchorY() {
        return anchorY;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final float getScaleX() {
        return scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final BitmapDescriptor getIcon() {
        return icon;
    }

    public final int getIconId() {
        return iconId;
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final void lock() {
        lockCount++;
    }

    public final void unlock() {
        lockCount--;
    }

    public final int getLockCount() {
        return lockCount;
    }

    public final String getMarkerId() {
        return markerId;
    }
}
