/*
 * Activity base that uses business_view_title_2 as its title bar. Unlike CustomTitleActivity,
 * getLayoutManager builds a new manager on each call and never stores it in mLayoutManager.
 */
package com.lorvivan.business.base.ui;

import android.view.View;

import com.lorvivan.base.common.ui.BaseLayoutManager;
import com.lorvivan.business.base.R;

import unnamed.CityLayoutManager;

public abstract class DialogTitleActivity extends BaseDefaultActivity{
  @Override
  public BaseLayoutManager getLayoutManager(){
    return new CityLayoutManager(this,showTitle(),false){

      @Override
      public void onRefresh() {
        DialogTitleActivity.this.onRefresh();
      }

      @Override
      public View createContentView() {
        return inflater.inflate(DialogTitleActivity.this.getActivityLayoutID(), null);
      }

      @Override
      public View createTitleView() {
        View titleView = DialogTitleActivity.this.getLayoutInflater().inflate(R.layout.business_view_title_2, null);
        setTitleView(titleView);
        return titleView;
      }
    };
  }
}
