/*
 * Contract for producing a processed Bitmap from an origin Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 对bitmap进行处理的抽象。
 */
public interface BitmapProcessor {
    /**
     *  返回一个BitmapProcessor实例。
     */
    BitmapProcessor cloneNew();

    Bitmap createBitmap(Bitmap origin);
}
