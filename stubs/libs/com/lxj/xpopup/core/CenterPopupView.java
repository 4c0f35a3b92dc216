package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's popup in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
