package com.contrarywind.adapter;

/** Stand-in for the WheelView library's item source. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
