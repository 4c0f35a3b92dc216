/*
 * Renders views in grayscale by giving each view a hardware layer whose Paint carries a
 * zero-saturation color filter. One shared instance holds that Paint.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 功能: 用于置灰视图的辅助类
 */

public class GrayscaleHelper {

    public ColorMatrix colorMatrix;

    public Paint paint;

    public static GrayscaleHelper instance;

    public static GrayscaleHelper getInstance() {

        if (instance == null) {
            // Double-checked locking creates the single instance lazily on the first call.
            synchronized (GrayscaleHelper.class) {
                if (instance == null) {
                    instance = new GrayscaleHelper();
                }
            }
        }
        return instance;
    }

    public void initGrayscale() {

        colorMatrix = new ColorMatrix();
        paint = new Paint();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    public void applyGrayscale(View view) {

        // Builds the matrix and paint on first use, so callers need not call initGrayscale
        // themselves.
        if (colorMatrix == null || paint == null) {
            initGrayscale();
        }
        // The same Paint object is passed to every view.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
