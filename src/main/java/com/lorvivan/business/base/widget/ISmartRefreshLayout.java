/*
 * A SmartRefreshLayout whose constructors each install an empty IHeaderView as the refresh header.
 */
package com.lorvivan.business.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ISmartRefreshLayout extends SmartRefreshLayout {
    public ISmartRefreshLayout(Context context) {
        super(context);
        initHeader(context);
    }

    public ISmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

    /**
     * Creates a new header on each call.
     */
    public final void initHeader(Context context) {
        IHeaderView rlHeader = new IHeaderView(context);
        setRefreshHeader(rlHeader);
    }

}
