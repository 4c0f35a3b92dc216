package cn.gov.melnevia.nepsp.fragment;

import android.content.Context;

import unnamed.ApiException;
import unnamed.LoadingObserver;

/**
 * Observer for the video click request of NewHomeFragment; the result is ignored.
 */
public class ClickCountCallback extends LoadingObserver<String> {

    public final NewHomeFragment owner;

    public ClickCountCallback(NewHomeFragment owner, Context context, boolean showProg) {
        super(context, showProg);
        this.owner = owner;
    }

    @Override
    public void _onError(ApiException e) {

    }

    @Override
    public void _onNext(String result) {

    }
}
