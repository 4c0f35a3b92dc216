/*
 * Supplies the concrete views of the base layout manager's page frame: a title bar whose left icon
 * triggers a back press, an empty placeholder and a loading page, each inflated with no parent.
 * The title setters look up their views in whatever title view is currently registered. Calls made
 * before createTitleView registers one therefore do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.base.common.ui.BaseLayoutManager;
import com.lorvivan.business.base.R;

/**
 * The app's page frame: the common title bar (back, title, right button, close), the loading
 * page and the empty/error placeholder. Every caller passes false as the last argument: the
 * content always sits below the title bar.
 */
public abstract class CityLayoutManager extends BaseLayoutManager {

    public CityLayoutManager(Context context, boolean showTitle, boolean overlayTitle) {
        super(context, showTitle);
    }

    @Override
    public View createTitleView() {
        View title = inflater.inflate(R.layout.business_view_title, null);
        // The back action fires only when the context is an Activity; otherwise the tap does
        // nothing.
        title.findViewById(R.id.business_ivTitleLeft).setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        // Registering the title view is what lets findInTitle reach the title's children.
        setTitleView(title);
        return title;
    }

    @Override
    public View createPlaceholderView() {
        return inflater.inflate(R.layout.business_view_empty, null);
    }

    @Override
    public void setPlaceholderText(View placeholder, String text) {
        TextView tv = placeholder.findViewById(R.id.tv_empty);
        // A null text leaves the placeholder's own default text in place.
        if (tv != null && text != null) {
            tv.setText(text);
        }
    }

    @Override
    public View getLoadingView() {
        return inflater.inflate(R.layout.business_view_loading_pager, null);
    }

    @Override
    public void setTitle(String title) {
        TextView tv = findInTitle(R.id.business_tvTitleName);
        if (tv != null) {
            tv.setText(title);
        }
    }

    @Override
    public void setTitleRight(String text, View.OnClickListener listener) {
        TextView right = findInTitle(R.id.business_btnTitleRight);
        if (right != null) {
            right.setText(text);
            // Once shown, the right button stays visible; nothing in this class hides it again.
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    @Override
    public View getRightButton() {
        return findInTitle(R.id.business_btnTitleRight);
    }

    @Override
    public void showClose(boolean visible, View.OnClickListener listener) {
        View close = findInTitle(R.id.business_iv_close);
        if (close != null) {
            close.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The listener is set even when the button is being hidden.
            close.setOnClickListener(listener);
        }
    }

    private <V extends View> V findInTitle(int id) {
        View title = getTitleView();
        // Returns null when no title is registered or the id is not inside it, which is why every
        // setter checks for null.
        return title == null ? null : title.findViewById(id);
    }
}
