package com.lorvivan.base.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment built by a {@link BaseLayoutManager}. The view hooks (initView, bindViews, initViews)
 * and the listener hooks (initListener, initListeners, bindListeners) are names that different
 * fragments use for the same step; each fragment overrides one of each.
 */
public abstract class BaseFragment extends Fragment {
    public BaseLayoutManager mLayoutManager;

    public abstract BaseLayoutManager getLayoutManager(LayoutInflater inflater);

    public int getLayoutId() {
        return 0;
    }

    public void initView(View view) {
    }

    public void bindViews(View view) {
    }

    public void initViews(View view) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void onRefresh() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutManager = getLayoutManager(inflater);
        return mLayoutManager.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        bindViews(view);
        initViews(view);
        findViews(view);
        initData(savedInstanceState);
        onPageReady(savedInstanceState);
        initListener();
        initListeners();
        bindListeners();
        setListeners();
        initEvents();
        bindRefreshListeners();
    }

    // The view hook and the toast the mall fragments call.
    public void findViews(View view) {
    }

    public void initEvents() {
    }

    // The refresh-listener step of the order lists.
    public void bindRefreshListeners() {
    }

    /** The order lists show their empty state under this name. */
    public void showEmptyView(String message) {
        showEmpty(message);
    }

    public void dismissLoadingState() {
        hideLoading();
    }

    /** The retry of an order list's error view. */
    public void reload() {
        onRetry();
    }

    public void reloadData() {
        onRetry();
    }

    /** The hotel order list hides the page's error state before it shows rows. */
    public void hideError() {
        showContent();
    }

    public void showToast(String message) {
        unnamed.AppUtils.showToast(getActivity(), message);
    }

    // Other names the fragments use for the data step, the hidden change, a reload and the end
    // of a load.
    public void onPageReady(Bundle savedInstanceState) {
    }

    public void onVisibilityChanged(boolean hidden) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(hidden);
    }

    public void onResumeData() {
    }

    public void loadData() {
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        showContent();
    }

    public void showContent() {
        if (mLayoutManager != null) {
            mLayoutManager.showContent();
        }
    }

    public void showProgress() {
        if (mLayoutManager != null) {
            mLayoutManager.showProgress();
        }
    }

    /** The elder card pages show the progress view while a card or code loads. */
    public void showAuthLoading() {
        showProgress();
    }

    public void showError(String message) {
        if (mLayoutManager != null) {
            mLayoutManager.showError(message);
        }
    }

    public void showEmpty(String message) {
        if (mLayoutManager != null) {
            mLayoutManager.showEmpty(message);
        }
    }

    // The retry of an error view (ShopGoodsFragment) reloads as a pull-to-refresh does.
    public void onRetry() {
        onRefresh();
    }

    // Two more hook names the hotel fragments use: their listener step and a lazy first load.
    public void setListeners() {
    }

    public void onLazyLoad() {
    }
}
