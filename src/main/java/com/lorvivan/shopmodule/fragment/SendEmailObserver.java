/*
 * Observes the email-invoice request: an error shows its message as a toast through the fragment's
 * activity, a true result shows a success toast, and false shows nothing.
 */
package com.lorvivan.shopmodule.fragment;

import android.content.Context;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

public class SendEmailObserver extends LoadingObserver<Boolean> {

    private final InvoiceListFragment fragment;

    public SendEmailObserver(InvoiceListFragment fragment, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.fragment = fragment;
    }

    @Override
    public void _onError(ApiException e) {
        AppUtils.showToast(fragment.getActivity(), e.getErrorMessage());
    }

    @Override
    public void _onNext(Boolean sent) {

        if (sent) {
            AppUtils.showToast(fragment.getActivity(), "邮箱发送成功");
        }
    }
}
