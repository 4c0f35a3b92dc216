/*
 * Shows a centered popup with one line of text that closes itself two seconds after it is created.
 */
package com.lorvivan.shopmodule.dialog;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorvivan.shopmodule.R;

public class ToastDialog extends CenterPopupView {

    /**
     * Must be set before onCreate runs, since it is read only once there.
     */
    public String message;

    protected ToastDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.lorvivan.business.base.R.layout.business_layout_toast;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvToast = findViewById(R.id.tv_toast);
        tvToast.setText(message);
        // A Handler built with no arguments posts to the looper of the thread running onCreate; it
        // calls dismiss after 2000 ms.
        new Handler().postDelayed(this::dismissDelayed, 2000);
    }

    private void dismissDelayed() {
        dismiss();
    }
}
