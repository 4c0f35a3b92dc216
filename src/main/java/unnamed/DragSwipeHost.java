package unnamed;

import androidx.annotation.Nullable;

public interface DragSwipeHost {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
