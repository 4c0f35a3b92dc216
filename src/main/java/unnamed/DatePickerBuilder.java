package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (not served): the listener, the range of
 * days that may be picked and the day shown first; builds a {@link DatePickerView}.
 */
public class DatePickerBuilder {
    /** Called with the picked day. */
    public interface OnDateSelectListener {
        void onDateSelect(Date date, View v);
    }

    final Context context;
    final OnDateSelectListener listener;
    Calendar startDate;
    Calendar endDate;
    Calendar selectedDate;

    public DatePickerBuilder(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DatePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DatePickerBuilder setSelectedDate(Calendar date) {
        this.selectedDate = date;
        return this;
    }

    public DatePickerView build() {
        return new DatePickerView(this);
    }
}
