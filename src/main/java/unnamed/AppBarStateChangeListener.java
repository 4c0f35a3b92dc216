/*
 * Turns raw scroll offsets into three states and calls onStateChanged only when the new state
 * differs from the last one reported.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports when a collapsing header becomes fully expanded, fully collapsed or sits in between,
 * once per change.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Because the start is IDLE, the first call reports nothing while the header sits between its
     * two ends.
     */
    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State next;
        if (verticalOffset == 0) {
            next = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            next = State.COLLAPSED;
        } else {
            next = State.IDLE;
        }
        if (next != current) {
            current = next;
            onStateChanged(appBarLayout, next);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
