/*
 * Shows a toast for the result of a coupon-claim request: the server's error message on failure,
 * or a fixed success message on success, using the owning ProductDetailAdapter's context, which
 * must be a FragmentActivity.
 */
package com.lorvivan.shopmodule.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

public class CouponReceiveCallback extends LoadingObserver<String> {

    private final ProductDetailAdapter adapter;

    /**
     * The context and flag go to LoadingObserver, which decides whether a loading indicator is
     * shown while the request runs.
     */
    public CouponReceiveCallback(ProductDetailAdapter adapter, Context context, boolean showLoading) {
        super(context, showLoading);
        this.adapter = adapter;
    }

    @Override
    public void _onError(ApiException e) {
        AppUtils.showToast((FragmentActivity) adapter.getContext(), e.getErrorMessage());
    }

    @Override
    public void _onNext(String response) {
        AppUtils.showToast((FragmentActivity) adapter.getContext(), "领取成功");
    }
}
