/*
 * Passes drag and swipe checks to the next filter when one is set. Otherwise it asks
 * SmartUtil, using its own point and, for swipes, the enabled flag.
 */
package unnamed;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import android.graphics.PointF;
import android.view.View;

public class ViewFilterChain implements ViewFilter {

    public boolean enabled = true;

    public PointF point;

    public ViewFilter next;

    @Override
    public boolean canDrag(View view) {
        return next != null ? next.canDrag(view) : SmartUtil.canRefresh(view, point);
    }

    @Override
    public boolean canSwipe(View view) {
        return next != null ? next.canSwipe(view) : SmartUtil.canLoadMore(view, point, enabled);
    }
}
