/*
 * Lets the user drag a video player around its FrameLayout parent by rewriting its left and top
 * margins on each move, clamped between 0 and the given maxima, and consumes the touch-up of a
 * real drag so it is not treated as a click. The player's layout params must be
 * FrameLayout.LayoutParams or the cast fails.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class PlayerDragListener implements View.OnTouchListener {
    public GSYBaseVideoPlayer player;


    public int offsetX;
    public int offsetY;

    public int downX,downY;
    //左边距和上边距的上限
    public int maxLeft;
    public int maxTop;

    //构造
    public PlayerDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 根据MotionEvent对象，获取到事件的坐标（距屏幕左上角的坐标）
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的坐标
                downX = rawX;
                downY = rawY;

                // The offset is the finger's distance from the margins, so the view keeps that gap
                // instead of jumping its corner under the finger; touching at x 300 with
                // leftMargin 200 gives offsetX 100.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = rawX - layoutParams.leftMargin;
                offsetY = rawY - layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
                // 根据坐标，设置左边距和上边距
                params.leftMargin = rawX - offsetX;
                params.topMargin = rawY - offsetY;

                // Upper clamps run before lower ones, so with maxLeft -10 a margin of 50 becomes
                // -10 and then 0.
                if(params.leftMargin >= maxLeft) {
                    params.leftMargin = maxLeft;
                }

                if(params.topMargin >= maxTop) {
                    params.topMargin = maxTop;
                }

                if (params.leftMargin <= 0) {
                    params.leftMargin = 0;
                }

                if (params.topMargin <= 0) {
                    params.topMargin = 0;
                }
                player.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                //移动距离达到5像素时消费事件，避免触发点击
                if (Math.abs(downY - rawY) >= 5 || Math.abs(downX - rawX) >= 5) {
                    return true;
                }
                return false;
        }
        return false;
    }
}
