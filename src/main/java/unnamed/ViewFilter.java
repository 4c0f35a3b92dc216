/*
 * Per-view checks deciding whether a given View may be dragged or swiped.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
   boolean canDrag(View view);

   boolean canSwipe(View view);
}
