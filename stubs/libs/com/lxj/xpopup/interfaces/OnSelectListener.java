package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's list selection callback. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
