/*
 * Contract for transforming an ImageView using default x and y values.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformer {
    /* 对图片进行transform操作
     *
     * @param imageView, 原始ImageView
     *
     **/
    public void transform(ImageView imageView, float defaultX, float defaultY);
}
