/*
 * Shows the usage history of one associated account on a month calendar with month tabs, and lists
 * the records for the selected day. On start it reads toUactId from the intent, asks the presenter
 * for details plus day and month records, and builds one tab per month. The tab for the current
 * month is selected after a short delay. Selecting a day reloads the month marks when the month
 * changes, requests that day's records, and refreshes the list only for days marked in
 * schemeDates, which showSchemeDates fills from the server's date strings. Selecting a tab scrolls
 * the calendar to that month.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorvivan.business.base.ui.ListActivity;
import com.lorvivan.business.base.view.calendar.CustomMonthView;
import com.lorvivan.business.base.view.calendar.CustomWeekView;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.AssociateRecordAdapter;
import com.lorvivan.usermodule.model.http.entity.AssociateRecordListModel;
import com.lorvivan.usermodule.model.http.entity.AssociateRecordModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ListPresenter;
import unnamed.ApiException;
import unnamed.AssociateRecordPresenter;
import unnamed.AssociateRecordView;
import unnamed.AppUtils;

public class AssociateUsedRecordActivity extends ListActivity<AssociateRecordModel, AssociateRecordListModel>
        implements AssociateRecordView {

    public CalendarView calendarView;
    public CalendarLayout calendarLayout;
    public TabLayout monthTab;
    public String toUactId;
    public String yearMonth;
    /**
     * Marked days, keyed by yyyyMMdd strings. The map stays null until a non-empty list arrives,
     * and while it is null every selected day triggers a refresh.
     */
    public HashMap<String, Calendar> schemeDates;
    public String selectedDate;

    /**
     * Expands the calendar over 100 ms and selects the tab for the calendar's current month. The
     * tab index is the month minus one, so month 3 selects tab 2.
     */
    private void scrollToCurrentMonth() {
        calendarLayout.expand(100);
        TabLayout.Tab tab = monthTab.getTabAt(calendarView.getCurMonth() - 1);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Builds the calendar library's Calendar used as a scheme marker, with a 1-based month.
     */
    public final Calendar createSchemeDate(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public BaseQuickAdapter<AssociateRecordModel, BaseViewHolder> createAdapter(List<AssociateRecordModel> list) {
        return new AssociateRecordAdapter(list);
    }

    @Override
    public ListPresenter<AssociateRecordListModel> createPresenter() {
        return new AssociateRecordPresenter(this, this);
    }

    @Override
    public void onItemClicked(AssociateRecordModel item) {
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_associate_used_recored;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.user_use_hist);
        Intent intent = getIntent();
        toUactId = intent.getStringExtra("toUactId");
        ((AssociateRecordPresenter) presenter).loadDetail(toUactId);
        // yearMonth joins year and month without padding, so month 3 gives the year followed by
        // "3". selectedDate then appends the unpadded current day.
        yearMonth = calendarView.getCurYear() + String.valueOf(calendarView.getCurMonth());
        selectedDate = yearMonth + calendarView.getCurDay();
        ((AssociateRecordPresenter) presenter).loadDayRecords(yearMonth);
        ((AssociateRecordPresenter) presenter).loadMonthRecords(yearMonth);
        String[] months = getResources().getStringArray(R.array.business_month_array);
        // One tab is added per entry in the month array, in order, so a tab's position plus one is
        // its month, which the tab listener relies on.
        for (int i = 0; i < months.length; i++) {
            String month = months[i];
            TabLayout.Tab tab = monthTab.newTab();
            tab.setText(month);
            monthTab.addTab(tab, i == calendarView.getCurMonth() - 1);
        }
        // Deferred by 100 ms, so the expand and the tab selection run after initData has returned.
        new Handler().postDelayed(() -> scrollToCurrentMonth(), 100);
    }

    @Override
    public void initView() {
        super.initView();
        monthTab = findViewById(R.id.month_tab);
        calendarView = findViewById(R.id.calendarView);
        calendarLayout = findViewById(R.id.calendarLayout);
        // Pull-to-refresh and paging are off, and the list reloads when a day selection calls
        // onRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        calendarView.setMonthView(CustomMonthView.class);
        calendarView.setWeekBar(CustomWeekView.class);
    }

    @Override
    public void onRefresh() {
        // isLoading keeps requests from overlapping, and each refresh asks for the first page of
        // 10 records.
        if (!isLoading) {
            isLoading = true;
            presenter.loadData(1, 10, true);
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String date = calendar.getYear() + String.valueOf(calendar.getMonth());
                // Month records are fetched again only when the selected day lies in a different
                // month than yearMonth, so clicks within one month reuse the existing marks.
                if (!date.equals(yearMonth)) {
                    yearMonth = date;
                    ((AssociateRecordPresenter) presenter).loadMonthRecords(yearMonth);
                }
                // The day is zero-padded here but the month is not, so day 5 in month 3 yields the
                // year, then "3", then "05".
                selectedDate = yearMonth + String.format(Locale.CHINA, "%02d", calendar.getDay());
                ((AssociateRecordPresenter) presenter).loadDayRecords(selectedDate);
                // With no scheme data the list is refreshed. Otherwise only days present in
                // schemeDates trigger a load, and other days show the empty state without a
                // request. schemeDates is keyed by the server's "yyyyMMdd", so the lookup pads the
                // month as well.
                String dayKey = String.format(Locale.CHINA, "%d%02d%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                if (null==schemeDates || schemeDates.get(dayKey) != null) {
                    onRefresh();
                } else {
                    showEmpty(defaultMessage);
                }
            }
        });
        monthTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int year = calendarView.getCurYear();
                int day = calendarView.getCurDay();
                // Tab position plus one is the month, and the calendar keeps its current year and
                // day, so tab 0 scrolls to January of the same year.
                calendarView.scrollToCalendar(year, tab.getPosition() + 1, day);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showSchemeDates(List<String> list) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // An empty list leaves schemeDates and the calendar marks as they were.
        if (list.size() != 0) {
            schemeDates = new HashMap<>();
            for (String date : list) {
                try {
                    // Each string is parsed as yyyyMMdd. A string that fails to parse is logged
                    // and skipped, and the rest are still added.
                    Date parsed = sdf.parse(date);
                    if (parsed != null) {
                        java.util.Calendar cal = java.util.Calendar.getInstance();
                        cal.setTime(parsed);
                        // The map key is the original string, which matches the padded dayKey
                        // built in onCalendarSelect. java.util.Calendar months start at 0, hence
                        // the plus one.
                        schemeDates.put(date, createSchemeDate(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH)));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            calendarView.setSchemeDate(schemeDates);
        }
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }
}
