/*
 * Builds a page once: a vertical root holding an optional title view and a frame that stacks the
 * content, loading and placeholder views. It then switches which of these is visible. Subclasses
 * supply views through the create and get hooks, and any of those may return null. The tree is
 * cached after the first getRootView, so later show calls act on the same views.
 */
package com.lorvivan.base.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Builds a page: an optional title bar above a frame that shows one of content, loading view or
 * placeholder (error and empty states). Subclasses supply the views.
 */
public abstract class BaseLayoutManager {
    public final Context context;
    public final LayoutInflater inflater;
    public final boolean showTitle;
    /**
     * getRootView sets these. The loading and placeholder views stay null until it runs, so show
     * calls made earlier can affect at most the content view.
     */
    private View rootView;
    private View titleView;
    private View contentView;
    private View loadingView;
    private View placeholderView;

    public BaseLayoutManager(Context context, boolean showTitle) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.showTitle = showTitle;
    }

    public View createContentView() {
        return null;
    }

    public View createTitleView() {
        return null;
    }

    /** The view shown for the error and empty states; {@link #setPlaceholderText} fills it. */
    public View createPlaceholderView() {
        return null;
    }

    public void setPlaceholderText(View placeholder, String text) {
    }

    public View getLoadingView() {
        return null;
    }

    public void setTitle(String title) {
    }

    public void setTitleRight(String text, View.OnClickListener listener) {
    }

    public View getRightButton() {
        return null;
    }

    public void showClose(boolean visible, View.OnClickListener listener) {
    }

    public void onRefresh() {
    }

    /** Called when the placeholder is tapped. */
    public void onRetry() {
        onRefresh();
    }

    /**
     * The content is created once and then reused. A null result is asked for again on the next
     * call.
     */
    public View getContentView() {
        if (contentView == null) {
            contentView = createContentView();
        }
        return contentView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getTitleBar() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    /**
     * Later calls return the cached tree, so the title and frame are built only once per manager.
     */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (showTitle) {
            View title = createTitleView();
            if (title != null) {
                titleView = title;
                root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        FrameLayout frame = new FrameLayout(context);
        // A height of 0 with weight 1 lets the frame take all the height left below the title.
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentView = getContentView();
        if (contentView != null) {
            frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingView = getLoadingView();
        if (loadingView != null) {
            // The loading and placeholder views start GONE so the content shows first.
            loadingView.setVisibility(View.GONE);
            frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        placeholderView = createPlaceholderView();
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
            // A tap on the placeholder calls onRetry, which by default calls onRefresh.
            placeholderView.setOnClickListener(v -> onRetry());
            frame.addView(placeholderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        rootView = root;
        return rootView;
    }

    public void showContent() {
        show(contentView);
    }

    public void showProgress() {
        // With no loading view, a progress call leaves the content visible.
        show(loadingView != null ? loadingView : contentView);
    }

    public void showError(String message) {
        showPlaceholder(message);
    }

    public void showEmpty(String message) {
        showPlaceholder(message);
    }

    private void showPlaceholder(String message) {
        // Without a placeholder view, the error and empty states show the content and drop the
        // message.
        if (placeholderView == null) {
            show(contentView);
            return;
        }
        setPlaceholderText(placeholderView, message);
        show(placeholderView);
    }

    private void show(View visible) {
        // Makes the given view visible and hides the others. If visible is null, or is none of the
        // three, all of them are hidden, as happens when showContent runs with no content view.
        // For example, showProgress with a loading view makes loading VISIBLE and content and
        // placeholder GONE.
        for (View v : new View[]{contentView, loadingView, placeholderView}) {
            if (v != null) {
                v.setVisibility(v == visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
