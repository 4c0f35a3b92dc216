package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the CalendarView library (not served): holds a CalendarView and shows its whole
 * month (expand) or only the week of the selected day (shrink). Durations are not animated.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean expand(int duration) {
        return setExpanded(true);
    }

    public boolean shrink(int duration) {
        return setExpanded(false);
    }

    private boolean setExpanded(boolean expanded) {
        CalendarView view = find(this);
        if (view == null) {
            return false;
        }
        view.setExpanded(expanded);
        return true;
    }

    private static CalendarView find(View v) {
        if (v instanceof CalendarView) {
            return (CalendarView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CalendarView found = find(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
