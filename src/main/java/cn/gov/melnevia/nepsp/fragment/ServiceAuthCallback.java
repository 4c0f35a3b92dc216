/*
 * Completes the service-grid tap in NewHomeFragment. An error shows its message as a toast. A true
 * token check opens the model's link prefix with the fragment's stored phone appended, in a
 * closable web view. A false result does nothing.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.content.Context;

import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LoadingObserver;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceAuthCallback extends LoadingObserver<Boolean> {

    public final ServiceModel model;
    public final NewHomeFragment owner;

    public ServiceAuthCallback(NewHomeFragment owner, Context context, boolean showLoading, ServiceModel model) {
        super(context, showLoading);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void _onError(ApiException e) {
        AppUtils.showToast(owner.getActivity(), e.getErrorMessage());
    }

    @Override
    public void _onNext(Boolean tokenValid) {
        if (tokenValid) {
            // The prefix ends in a query key, and the phone becomes its value. An empty tel leaves
            // that key with no value.
            String url = model.getRid() + NewHomeFragment.getTel(owner);
            ARouter.getInstance()
                    .build("/web/webview")
                    .withString("url", url)
                    .withBoolean("showClose", true)
                    .withBoolean("isToHome", false)
                    .navigation();
        }
    }
}
