package com.lorvivan.business.base.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * The usage-record calendar's month: days with records in the theme colour, the selected day
 * bold on a light background.
 */
public class CustomMonthView extends MonthView {

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onBindDay(TextView cell, Calendar day, boolean isSelected, boolean hasScheme) {
        super.onBindDay(cell, day, isSelected, hasScheme);
        cell.setTextColor(hasScheme ? Color.parseColor("#0097FE") : Color.parseColor("#333333"));
        cell.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        cell.setBackgroundColor(isSelected ? Color.parseColor("#E5F4FF") : Color.TRANSPARENT);
    }
}
