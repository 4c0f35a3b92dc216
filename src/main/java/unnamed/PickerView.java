/*
 * Holds up to three linked option lists and shows them in a dialog built on the first show, with
 * one wheel for each non-null level and an OK button. Moving a higher wheel refills the wheels
 * below it from the list at the picked index. OK dismisses the dialog and sends the three indices
 * to the builder's listener. The dialog and wheels are built only once, so the lists set before
 * the first show fix which levels exist; each later show refills from the current lists and resets
 * every wheel to index 0.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): a bottom dialog with up to
 * three linked wheels (NumberPicker); 确定 reports the picked indices to the builder's listener.
 */
public class PickerView<T> {
    private final PickerBuilder builder;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    PickerView(PickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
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
            LinearLayout wheels = new LinearLayout(builder.context);
            wheels.setGravity(Gravity.CENTER);
            wheel1 = wheel(wheels);
            wheel2 = options2 != null ? wheel(wheels) : null;
            wheel3 = options3 != null ? wheel(wheels) : null;
            root.addView(wheels);
            dialog.setContentView(root);
            // Wheel 1 refills both lower levels, while wheel 2 refills only the third.
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refill(2));
            if (wheel2 != null) {
                wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refill(3));
            }
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                builder.listener.onOptionsSelect(wheel1.getValue(), wheel2 != null ? wheel2.getValue() : 0,
                        wheel3 != null ? wheel3.getValue() : 0, v);
            });
        }
        fill(wheel1, options1);
        refill(2);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Refills the wheels from level on after a wheel above it moved. */
    private void refill(int level) {
        // Example: with wheel 1 at index 2, wheel 2 gets options2.get(2) and wheel 3 gets
        // options3.get(2).get(v), where v is wheel 2's value, which fill has just reset to 0.
        if (level <= 2 && wheel2 != null) {
            fill(wheel2, at(options2, wheel1.getValue()));
        }
        if (wheel3 != null) {
            List<List<T>> second = at(options3, wheel1.getValue());
            fill(wheel3, second == null ? null : at(second, wheel2.getValue()));
        }
    }

    private static <E> E at(List<E> list, int index) {
        // A null list or an index past the end yields null, which fill shows as a single blank
        // item.
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void fill(NumberPicker picker, List<T> items) {
        // A null or empty list still gets one blank entry, so the wheel always has a value, and
        // index 0 is reported for it.
        int n = items == null || items.isEmpty() ? 1 : items.size();
        String[] names = new String[n];
        for (int i = 0; i < n; i++) {
            T item = items == null || items.isEmpty() ? null : items.get(i);
            names[i] = item == null ? "" : item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : item.toString();
        }
        // Displayed values are cleared before the range changes, because NumberPicker refuses a
        // max value beyond the length of its current displayed array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(n - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
