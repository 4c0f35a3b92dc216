package com.lorvivan.business.base.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;

/**
 * The usage-record calendar's weekday row: weekend names in the accent colour.
 */
public class CustomWeekView extends WeekBar {

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onBindWeek(TextView cell, int index) {
        cell.setTextColor(index == 0 || index == 6 ? Color.parseColor("#FF5500") : Color.parseColor("#999999"));
    }
}
