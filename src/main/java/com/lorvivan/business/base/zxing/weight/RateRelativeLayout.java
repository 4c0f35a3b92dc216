/*
 * Relative layout that always ends up square, two thirds of the default display width per side;
 * children are measured by the normal pass first, and then only the layout's own size is replaced.
 */
package com.lorvivan.business.base.zxing.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class RateRelativeLayout extends RelativeLayout {

	public RateRelativeLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Multiplying before dividing keeps precision: a width of 1000 gives 2000/3 = 666 after
		// integer truncation.
		int size=((WindowManager)getContext().getSystemService("window")).getDefaultDisplay().getWidth()*2/3;
		setMeasuredDimension(size, size);
	}

	public RateRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RateRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
