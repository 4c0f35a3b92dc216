package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the BadgeView library's QBadgeView (not served): a small round count drawn over
 * the target view. bindTarget puts the badge in the target's parent, over its top-right corner;
 * a number of 0 hides it, above 99 it shows "99+".
 */
public class QBadgeView extends TextView implements Badge {
    private int number;
    private final GradientDrawable background = new GradientDrawable();

    public QBadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        setTextColor(0xFFFFFFFF);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFFF0000);
        setBackground(background);
        setVisibility(GONE);
    }

    /** Shows the badge over target (once; a second call moves it). */
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target.getParent() instanceof ViewGroup) {
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            ((ViewGroup) target.getParent()).addView(this, lp);
            setX(target.getX() + target.getWidth() - size / 2f);
            setY(target.getY() - size / 2f);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number == 0 ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }
}
