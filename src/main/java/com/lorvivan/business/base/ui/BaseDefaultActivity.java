/*
 * Common base for the app's activities. It provides a CityLayoutManager that holds the title bar
 * and the content, and title-bar helpers that do nothing until that manager exists. Each activity
 * is kept in ActivityStack from onCreate to onDestroy. It also tracks time spent in the
 * background: when onStop finds the process no longer in the foreground, a one-hour timer starts.
 * If the timer finishes before the next onStart, that onStart navigates to the /ylz/main route.
 */
package com.lorvivan.business.base.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.StringRes;

import com.lorvivan.base.common.ui.BaseActivity;
import com.lorvivan.base.common.ui.BaseLayoutManager;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.CityLayoutManager;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseDefaultActivity extends BaseActivity {
  private boolean isCurrentRunningForeground = true;
  private CountDownTimer mTimer;
  public boolean foreground30minutes = false;
  public View getRightButton() {
    if (mLayoutManager != null) {
      return mLayoutManager.getRightButton();
    }
    return null;
  }
  @Override
  public void setTitle(@StringRes int resId) {
    setTitle(getResources().getString(resId));
  }

  public void showClose(boolean visible,View.OnClickListener listener) {
    if (mLayoutManager != null) {
      mLayoutManager.showClose(visible, listener);
    }
  }

  public void setTitle(String title) {
    if (mLayoutManager != null) {
      mLayoutManager.setTitle(title);
    }
  }

  public void setTitleRight(String text, View.OnClickListener listener) {
    if (mLayoutManager != null) {
      mLayoutManager.setTitleRight(text, listener);
    }
  }

  @Override
  public BaseLayoutManager getLayoutManager() {
    // Stored in mLayoutManager so the title helpers above can reach it. Those helpers do nothing
    // while it is null. Later calls (screens reaching the title bar) get the same one.
    if (mLayoutManager != null) {
      return mLayoutManager;
    }
    mLayoutManager = new CityLayoutManager(this, showTitle(), false) {

      @Override
      public void onRefresh() {
        BaseDefaultActivity.this.onRefresh();
      }

      @Override
      public View createContentView() {
        return inflater.inflate(getActivityLayoutID(), null);
      }
    };
    return mLayoutManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityStack.getInstance().addActivity(this);
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling here stops onFinish from running after the activity is gone.
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    ActivityStack.getInstance().removeActivity(this);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
  @Override
  public void onStart() {
    super.onStart();
    // Only a return from the background checks the flag; a normal start with
    // isCurrentRunningForeground already true skips it.
    if(!isCurrentRunningForeground){
      isCurrentRunningForeground = true;
      if(foreground30minutes){
        //跳转到主页面
        ARouter.getInstance().build("/ylz/main").navigation();
      }
    }
  }
  @Override
  public void onStop() {
    super.onStop();
    // Measured after super.onStop. The timer starts only when no process with this app's process
    // name reports foreground importance.
    isCurrentRunningForeground =isRunningForeground();
    // Cleared on each stop, so a timer that finished during an earlier background stay cannot
    // trigger navigation this time.
    foreground30minutes =false;
    if (!isCurrentRunningForeground) {
      if(mTimer != null){
        mTimer.cancel();
        mTimer =null;
      }
      // Duration and tick interval are both 60 * 60 * 1000 = 3,600,000 ms, so only onFinish
      // matters. Any earlier timer was cancelled just above, so only one runs at a time.
      mTimer = new CountDownTimer(60 * 60 * 1000L, 60 * 60 * 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
          foreground30minutes = true;
        }
      };
      mTimer.start();
    }
  }
  public boolean isRunningForeground() {
    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> procList =
      am.getRunningAppProcesses();
    // A null process list counts as foreground, so no timer starts.
    if (procList == null) {
      return true;
    }
    for (ActivityManager.RunningAppProcessInfo appProcess : procList) {
      if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        && appProcess.processName.equals(getApplicationInfo().processName)) {
        return true;
      }
    }

    return false;
  }
}
