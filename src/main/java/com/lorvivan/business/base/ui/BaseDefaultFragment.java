package com.lorvivan.business.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.base.common.ui.BaseFragment;
import com.lorvivan.base.common.ui.BaseLayoutManager;

import unnamed.CityLayoutManager;

/**
 * Content-only layout manager. The title flag is always false here, and content comes from
 * getLayoutId.
 */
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

  // The hotel fragments' listener step and lazy first load, two more hook names.
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setListeners();
  }

  public void setListeners() {
  }

  public void onLazyLoad() {
  }
}
