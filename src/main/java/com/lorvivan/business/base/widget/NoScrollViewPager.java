package com.lorvivan.business.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvivan.base.widget.XViewPager;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class NoScrollViewPager extends XViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        setEnableScroll(!noScroll);
    }
}
