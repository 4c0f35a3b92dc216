/*
 * Loads paged news lists into a NewsView and detects the soft keyboard from changes in the
 * window's visible height. registerLayoutListener records the starting height and installs a
 * global layout listener on the decor view. Each layout pass then runs checkKeyboard, which
 * reports large height changes to the callback.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.NewsListModel;

public class NewsListHelper {
    public final FragmentActivity activity;
    public final NewsView callback;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Baseline visible height in pixels; zero means none has been recorded yet, so the next layout
     * pass only stores a value.
     */
    public int lastVisibleHeight;

    public NewsListHelper(FragmentActivity activity, NewsView callback){
        this.activity = activity;
        this.callback = callback;
    }

    public static NewsView getCallback(NewsListHelper helper) {
        return helper.callback;
    }

    public static FragmentActivity getActivity(NewsListHelper helper) {
        return helper.activity;
    }

    // 键盘检测
    private void checkKeyboard(View decorView) {

        // 获得屏幕的可视高度
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        final int visibleHeight = rect.height();
        System.out.println("" + visibleHeight);
        // 第一次进入，将可视高度储存起来
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }
        // 如果可视高度不变化，不处理
        if (lastVisibleHeight == visibleHeight) {
            return;
        }
        // A drop of more than 72 px counts as the keyboard opening, and a rise of more than 72 px
        // counts as it closing. Changes in between keep the old baseline, so small shifts are
        // still measured against it.
        if (lastVisibleHeight - visibleHeight > 72) {
            // 显示键盘
            callback.onKeyboardShown(lastVisibleHeight - visibleHeight);
            // Example: a baseline of 1800 and a new height of 1000 give a drop of 800, so
            // onKeyboardShown(800) is called and 1000 becomes the baseline. A later return to 1800
            // is a rise of 800 and is reported as hidden.
            lastVisibleHeight = visibleHeight;
        } else if (visibleHeight - lastVisibleHeight > 72) {
            // 隐藏键盘
            callback.onKeyboardHidden();
            lastVisibleHeight = visibleHeight;
        }
    }


    public void loadNews(int pageId,int pageSize,String channel_id){
        // Results reach the callback through showNewsList, and an ApiException is shown as a toast
        // with its error message.
        ApiRequests.getNewsList(this.activity, 4,pageId,pageSize,channel_id)
                .to(LifecycleBinder.bindUntilDestroy(this.activity))
                .subscribe(new LoadingObserver<NewsListModel>(this.activity,true) {
                    @Override
                    public void _onNext(NewsListModel data) {
                        callback.showNewsList(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    public void registerLayoutListener(){

        final View decorView = activity.getWindow().getDecorView();

        // 获得屏幕的可视高度
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Seeding the baseline here means the first layout pass compares against the current
        // height instead of just storing one.
        lastVisibleHeight = rect.height();
        // 注册到系统中
        layoutListener = () -> checkKeyboard(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
