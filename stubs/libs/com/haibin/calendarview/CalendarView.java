package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CalendarView library (not served): a week bar over a month grid. It starts on
 * today, selects a day on a tap or on {@link #scrollToCalendar}, reports the selection to its
 * listener and marks the scheme days it is given.
 */
public class CalendarView extends LinearLayout {
    /**
     * The year range is fixed here; the library starts from the same 1971 to 2055 but lets
     * setRange and layout attributes change it.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    int showYear;
    int showMonth;
    Calendar selected;
    boolean expanded = true;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private WeekBar weekBar;
    private MonthView monthView;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only the platform reads attrs here; the library's own layout attributes, such as its month
     * view and week bar classes, have no effect.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = Calendar.of(curYear, curMonth, curDay);
        setWeekBar(WeekBar.class);
        setMonthView(MonthView.class);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** The day selected now. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the given days (the values; the keys are the caller's). */
    public void setSchemeDate(Map<String, Calendar> dates) {
        // The map's keys are ignored here, and each day is stored under its own yyyyMMdd text,
        // whereas the library looks scheme days up by the given keys.
        schemes.clear();
        if (dates != null) {
            for (Calendar c : dates.values()) {
                schemes.put(c.toString(), c);
            }
        }
        monthView.bind();
    }

    public void setMonthView(Class<?> cls) {
        MonthView view = (MonthView) create(cls);
        view.owner = this;
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.bind();
    }

    public void setWeekBar(Class<?> cls) {
        WeekBar view = (WeekBar) create(cls);
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the month of the given day and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        select(Calendar.of(year, month, Math.min(day, last)), false);
    }

    void select(Calendar day, boolean isClick) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (listener != null) {
                listener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        showYear = day.getYear();
        showMonth = day.getMonth();
        monthView.bind();
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    boolean hasScheme(Calendar day) {
        return schemes.containsKey(day.toString());
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        monthView.bind();
    }

    private Object create(Class<?> cls) {
        try {
            return cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    /** Told when a day is selected or one outside the range is asked for. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
