/*
 * Concrete activity whose setup hooks are all empty. Its layout id is 0, so it names no layout
 * resource for the base class to inflate.
 */
package com.lorvivan.business.base.ui;

import android.os.Bundle;

public class BaseScanActivity extends BaseDefaultActivity {

  /**
   * 绑定的布局
   */

  @Override
  public int getActivityLayoutID() {
    return 0;
  }

  /**
   * 初始化View的代码写在这里
   */
  @Override
  public void initView() {

  }

  /**
   * 初始化数据的代码写在这里
   */
  @Override
  public void initData(Bundle savedInstanceState) {

  }

  /**
   * 给View绑定事件写在这里
   */
  @Override
  public void setListeners() {

  }



}
