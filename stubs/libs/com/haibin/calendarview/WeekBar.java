package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CalendarView library (not served): the row of weekday names above the month,
 * week starting on Sunday. Subclasses style the cells in {@link #onBindWeek}.
 */
public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(NAMES[i]);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            onBindWeek(cell, i);
        }
    }

    /** Styles the name of weekday {@code index} (0 = Sunday). */
    protected void onBindWeek(TextView cell, int index) {
    }
}
