/*
 * Base fragment that builds a CityLayoutManager without a title bar. It inflates the subclass's
 * getLayoutId layout as content and passes pull-to-refresh on to the fragment's onRefresh. A new
 * manager is created on each call. setListeners and onLazyLoad are empty hooks for subclasses to
 * override.
 */
package com.lorvivan.business.base.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.lorvivan.base.common.ui.BaseFragment;
import com.lorvivan.base.common.ui.BaseLayoutManager;

import unnamed.CityLayoutManager;

public abstract class BaseDefaultFragment extends BaseFragment {

  @Override
  public BaseLayoutManager getLayoutManager(LayoutInflater inflater) {
    return new CityLayoutManager(getActivity(), false, false) {
      @Override
      public void onRefresh() {
        BaseDefaultFragment.this.onRefresh();
      }

      @Override
      public View createContentView() {
        return this.inflater.inflate(BaseDefaultFragment.this.getLayoutId(), null);
      }
    };
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  // Two more hook names the hotel fragments override: their listener step and a lazy first load.
  public void setListeners() {
  }

  public void onLazyLoad() {
  }
}
