package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's popup attached to a view (shown over the content here). */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
