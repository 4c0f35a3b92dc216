/*
 * Shows a date-picker dialog that is built on the first show from the builder's context, range and
 * selected day. The same dialog is reused for every later show, so builder changes made after the
 * first show are not seen. The OK button dismisses the dialog and reports the chosen day, at local
 * midnight, to the builder's listener.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served): a dialog with a day picker kept
 * within the builder's range; 确定 reports the day to the builder's listener.
 */
public class DatePickerView {
    private final DatePickerBuilder builder;
    private Dialog dialog;
    private DatePicker picker;

    DatePickerView(DatePickerBuilder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(builder.context);
            LinearLayout root = new LinearLayout(builder.context);
            root.setOrientation(LinearLayout.VERTICAL);
            Button ok = new Button(builder.context);
            ok.setText("确定");
            root.addView(ok);
            picker = new DatePicker(builder.context);
            if (builder.startDate != null) {
                picker.setMinDate(builder.startDate.getTimeInMillis());
            }
            if (builder.endDate != null) {
                picker.setMaxDate(builder.endDate.getTimeInMillis());
            }
            // With no selected day set, the picker starts on today.
            Calendar day = builder.selectedDate != null ? builder.selectedDate : Calendar.getInstance();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            root.addView(picker);
            dialog.setContentView(root);
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the time fields, so the Date is midnight of the picked day in the
                // default time zone. DatePicker months are zero-based, like Calendar's.
                picked.clear();
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                builder.listener.onDateSelect(picked.getTime(), v);
            });
        }
        dialog.show();
    }
}
