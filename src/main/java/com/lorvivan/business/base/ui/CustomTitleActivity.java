/*
 * Activity base that replaces the standard title bar with the business_view_title_1 layout.
 * Content inflation and refresh forwarding work as in BaseDefaultActivity.
 */
package com.lorvivan.business.base.ui;

import android.view.View;

import com.lorvivan.base.common.ui.BaseLayoutManager;
import com.lorvivan.business.base.R;

import unnamed.CityLayoutManager;

public abstract class CustomTitleActivity extends BaseDefaultActivity{
  @Override
  public BaseLayoutManager getLayoutManager(){
    // Kept like BaseDefaultActivity's, so screens reaching the title view later get this one.
    if (mLayoutManager != null) {
      return mLayoutManager;
    }
    mLayoutManager = new CityLayoutManager(this,showTitle(),false){

      @Override
      public void onRefresh() {
        CustomTitleActivity.this.onRefresh();
      }

      @Override
      public View createContentView() {
        return inflater.inflate(CustomTitleActivity.this.getActivityLayoutID(), null);
      }

      @Override
      public View createTitleView() {
        // Inflated from the activity's own inflater and passed to setTitleView before it is
        // returned. Because the manager is created only once, later title calls act on this same
        // title view.
        View titleView = CustomTitleActivity.this.getLayoutInflater().inflate(R.layout.business_view_title_1, null);
        setTitleView(titleView);
        return titleView;
      }
    };
    return mLayoutManager;
  }
}
