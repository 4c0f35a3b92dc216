package unnamed;

import android.view.View;

/**
 * view 偏移回调
 */
public interface ViewOffsetListener {

    /**
     * @param view    view
     * @param offsetX x 偏移
     * @param offsetY y 偏移
     */
    void onOffsetChanged(View view, float offsetX, float offsetY);
}
