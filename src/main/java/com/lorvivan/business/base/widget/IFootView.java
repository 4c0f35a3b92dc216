/*
 * A load-more footer for SmartRefreshLayout, built from an inflated layout that holds one icon.
 * Every constructor funnels into initView, which creates a single reusable rotation animator. The
 * library's start-animator and finish callbacks then start and cancel that shared animator. The
 * other RefreshFooter methods return fixed values or do nothing, so dragging and state changes
 * leave the view unchanged.
 */
package com.lorvivan.business.base.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorvivan.business.base.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Refresh footer that spins the iv_footer icon once the start animator callback fires and stops it
 * when loading finishes. The other callbacks do nothing.
 */
public class IFootView extends LinearLayout implements RefreshFooter {
    public Context context;
    public ObjectAnimator rotateAnimator;

    /**
     * Never assigned, so it is 0 when initView reads it and the spin runs from 0 to 360 degrees.
     */
    public int startAngle;
    public ImageView footerIcon;
    public View view;

    /**
     * Returns false for every call and shows no no-more-data state.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        rotateAnimator.start();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case Refreshing:
                break;
            case ReleaseToRefresh:
                break;
        }

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    /**
     * FixedFront, unlike the Translate style of IHeaderView.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {

    }

    /**
     * Cancelling leaves the icon at whatever angle it had reached. The next start runs from the
     * first value again.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        rotateAnimator.cancel();
        return 0;
    }

    public IFootView(Context context) {
        super(context);
        initView(context);
    }

    public IFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        // Inflating with this as the root attaches the footer layout directly to this view.
        view = LayoutInflater.from(context).inflate(R.layout.business_refresh_footer, this);
        footerIcon = view.findViewById(R.id.iv_footer);
        // Linear, 700 ms per turn and repeating without end, so only the cancel in onFinish stops
        // it.
        rotateAnimator = ObjectAnimator.ofFloat(footerIcon, "rotation", startAngle, startAngle + 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(700).setRepeatCount(ValueAnimator.INFINITE);
    }
}
