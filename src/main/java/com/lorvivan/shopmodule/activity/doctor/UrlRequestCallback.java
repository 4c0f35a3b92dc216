/*
 * Receives the fetched phone number for SeeDoctorActivity, stores it on the activity and dials it,
 * or shows the server's error message as a toast.
 */
package com.lorvivan.shopmodule.activity.doctor;

import android.content.Context;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

public class UrlRequestCallback extends LoadingObserver<String> {
    public final SeeDoctorActivity activity;

    public UrlRequestCallback(SeeDoctorActivity activity, Context context, boolean cancelable) {
        super(context, cancelable);
        this.activity = activity;
    }

    @Override
    public void _onNext(String phoneNumber) {
        // Cached so the next tap dials without another request.
        activity.phone = phoneNumber;
        AppUtils.dialPhone(activity, phoneNumber);
    }

    @Override
    public void _onError(ApiException e) {
        AppUtils.showToast(activity, e.getErrorMessage());
    }
}
