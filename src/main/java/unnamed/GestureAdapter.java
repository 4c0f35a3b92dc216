/*
 * Implements every AMapGestureListener method with an empty body, so a subclass overrides only the
 * gestures it handles and the rest are ignored.
 */
package unnamed;

import com.amap.api.maps.model.AMapGestureListener;

/**
 * An AMapGestureListener that does nothing, so a screen overrides only the gestures it watches.
 */
public class GestureAdapter implements AMapGestureListener {
    @Override
    public void onDoubleTap(float x, float y) {
    }

    @Override
    public void onSingleTap(float x, float y) {
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {
    }

    @Override
    public void onLongPress(float x, float y) {
    }

    @Override
    public void onDown(float x, float y) {
    }

    @Override
    public void onUp(float x, float y) {
    }

    /**
     * Also empty, so by default a settled map triggers nothing.
     */
    @Override
    public void onMapStable() {
    }
}
