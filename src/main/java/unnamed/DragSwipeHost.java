/*
 * Contract for setting the item drag and item swipe listeners. Both parameters are marked
 * nullable, so null is accepted.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public interface DragSwipeHost {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
