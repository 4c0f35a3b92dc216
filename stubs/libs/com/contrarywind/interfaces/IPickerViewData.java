package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's item: the text a picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
