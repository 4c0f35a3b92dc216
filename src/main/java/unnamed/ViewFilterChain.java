/*
 * Passes drag and swipe checks to the next filter when one is set. Otherwise it asks
 * ViewVisibility, using its own point and, for swipes, the enabled flag.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewFilterChain implements ViewFilter {

    public boolean enabled = true;

    public PointF point;

    public ViewFilter next;

    @Override
    public boolean canDrag(View view) {
        return next != null ? next.canDrag(view) : ViewVisibility.canDrag(view, point);
    }

    @Override
    public boolean canSwipe(View view) {
        return next != null ? next.canSwipe(view) : ViewVisibility.canSwipe(view, point, enabled);
    }
}
