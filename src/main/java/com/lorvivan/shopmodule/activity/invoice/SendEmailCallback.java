/*
 * Observer for the invoice email request: it shows a loading indicator through LoadingObserver and
 * reports the outcome as toasts on the invoice detail screen.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.content.Context;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

public class SendEmailCallback extends LoadingObserver<Boolean> {

    private final InvoiceDetailActivity activity;

    public SendEmailCallback(InvoiceDetailActivity activity, Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void _onError(ApiException exception) {
        AppUtils.showToast(activity, exception.getErrorMessage());
    }

    @Override
    public void _onNext(Boolean sent) {
        // Only a true result shows the success toast; false shows nothing, and null would throw on
        // unboxing.
        if (sent) {
            AppUtils.showToast(activity, "邮箱发送成功");
        }
    }
}
