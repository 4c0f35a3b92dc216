/*
 * Gives each page the view tree of its BaseLayoutManager and forwards the content, progress, error
 * and empty calls to that manager. The text scale comes from a stored preference, applied before
 * the base context attaches.
 */
package com.lorvivan.base.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PrefsHelper;

/**
 * A page built by a {@link BaseLayoutManager}: the layout manager makes the views, then
 * initView, initData and setListeners run in that order. Text is scaled by the font size the
 * user chose (FontSettingActivity).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This stays null until onCreate assigns it, which is why every show method checks for null.
     */
    public BaseLayoutManager mLayoutManager;

    public abstract int getActivityLayoutID();

    public abstract BaseLayoutManager getLayoutManager();

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void setListeners() {
    }

    public boolean showTitle() {
        return true;
    }

    public void onRefresh() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The configuration is copied so that setting fontScale leaves the original untouched. A
        // stored 1.3, for example, makes sp-sized text 30% larger on every page.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = PrefsHelper.getFontSize(newBase);
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutManager runs before setContentView and before any hook, so it cannot use views
        // that initView sets up.
        BaseLayoutManager manager = getLayoutManager();
        mLayoutManager = manager;
        setContentView(manager.getRootView());
        // The order matters: initData can use views made in initView, and listeners are attached
        // only after the data step.
        initView();
        initData(savedInstanceState);
        setListeners();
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

    /** Dark status bar icons on light pages when true. */
    public void setStatusBar(boolean statusBarUseBlack) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes. With flags 0x0100, passing true gives 0x2100 and
        // passing false gives 0x0100 again, so other flags are kept.
        decor.setSystemUiVisibility(statusBarUseBlack ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
