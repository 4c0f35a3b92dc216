package cn.gov.melnevia.nepsp.dialog;

import cn.gov.melnevia.nepsp.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Attach popup with three shortcuts; every handler calls dismiss() after its navigation step,
 * even when the login check fails and nothing opens.
 */
public class HomeAttachDialog extends AttachPopupView {

    public Context context;
    public TextView scanCodeView, oldManCardTabView, oldManCardView;

    public HomeAttachDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_attach_card_layout;
    }

    private void onScanCodeClick(View view){
        ARouter.getInstance().build("/ylz/scanCode").navigation();
        dismiss();
    }
    private void onOldManCardTabClick(View view){
        if(LoginChecker.getInstance().checkLogin(context,true)){
            // tabIndex is sent as the string "2", so the receiving route has to read a string, not
            // an int.
            ARouter.getInstance().build("/user/oldManCard").withString("tabIndex","2").navigation();
        }
        dismiss();
    }

    private void onOldManCardClick(View view){
        if(LoginChecker.getInstance().checkLogin(context,true)){
            // Only this route navigates with the dialog's context; the other two use the router's
            // no-argument navigation.
            ARouter.getInstance().build("/user/oldManCard").navigation(context);
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The three views are looked up only here, after super.onCreate(); the fields stay null
        // until onCreate() has run.
        scanCodeView = this.findViewById(R.id.tv_dialog_scan);
        oldManCardTabView = this.findViewById(R.id.tv_dialog_old_code);
        oldManCardView = this.findViewById(R.id.tv_dialog_card);
        scanCodeView.setOnClickListener(this::onScanCodeClick);
        oldManCardTabView.setOnClickListener(this::onOldManCardTabClick);
        oldManCardView.setOnClickListener(this::onOldManCardClick);
    }
}
