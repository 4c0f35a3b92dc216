package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the listener and
 * the look, and builds a {@link PickerView}.
 */
public class PickerBuilder {
    /** Called with the picked index of each level (0 where a level is absent). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    int textColor = 0xFF333333;
    int textSize = 18;

    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder setDividerColor(int color) {
        return this;
    }

    public PickerBuilder setLineColor(int color) {
        return this;
    }

    public PickerBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public PickerBuilder setTextColorCenter(int color) {
        textColor = color;
        return this;
    }

    public PickerBuilder setTextSize(int size) {
        textSize = size;
        return this;
    }

    public PickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    public <T> PickerView<T> build() {
        return new PickerView<>(this);
    }
}
