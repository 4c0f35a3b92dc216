package unnamed;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.List;

/**
 * A wheel's items from a list: the wheel shows each item's text (a LocalValueBean's showValue,
 * a picker item's text); the caller maps the picked index back to its list.
 */
public class PickerAdapter<T> implements WheelAdapter<String> {
    private final List<T> items;

    public PickerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return "";
        }
        T item = items.get(index);
        if (item instanceof LocalValueBean) {
            return ((LocalValueBean) item).getShowValue();
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    public int indexOf(String item) {
        for (int i = 0; i < items.size(); i++) {
            if (getItem(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }
}
