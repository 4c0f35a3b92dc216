package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CalendarView library (not served): a month grid of six weeks by seven days
 * (Sunday first). A tap on a day selects it. Subclasses style each day in {@link #onBindDay}.
 */
public class MonthView extends LinearLayout {
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    CalendarView owner;

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            rows[r].setOrientation(HORIZONTAL);
            addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
                rows[r].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cells[r * 7 + c] = cell;
            }
        }
    }

    /** Lays out the month the owner shows, marking the selected day and the scheme days. */
    void bind() {
        int year = owner.showYear;
        int month = owner.showMonth;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selectedRow = 0;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            Calendar c = Calendar.of(year, month, day);
            boolean selected = c.equals(owner.selected);
            if (selected) {
                selectedRow = i / 7;
            }
            cell.setText(String.valueOf(day));
            cell.setOnClickListener(v -> owner.select(c, true));
            onBindDay(cell, c, selected, owner.hasScheme(c));
        }
        for (int r = 0; r < rows.length; r++) {
            boolean used = r * 7 - offset + 1 <= days;
            rows[r].setVisibility(used && (owner.expanded || r == selectedRow) ? VISIBLE : GONE);
        }
    }

    /** Styles one day of the month. */
    protected void onBindDay(TextView cell, Calendar day, boolean isSelected, boolean hasScheme) {
        cell.setSelected(isSelected);
    }
}
