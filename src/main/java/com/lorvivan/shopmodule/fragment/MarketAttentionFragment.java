/*
 * Sends the note argument to the server and renders the returned HTML text in a single TextView;
 * an error shows its message as a toast. The request is bound to the activity lifecycle and runs
 * without a loading dialog.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MarketIntroduceModel;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ServiceApiRequests;

public class MarketAttentionFragment extends BaseDefaultFragment {
    public String note;
    public TextView contentView;

    public static Fragment newInstance(String note) {
        Fragment fragment = new MarketAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("note", note);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same note is sent on every initData call, so the content is fetched again each time
        // rather than cached.
        note = getArguments().getString("note");
        ServiceApiRequests.submitMarketNote(getActivity(), note)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<MarketIntroduceModel>(getActivity(), false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(MarketAttentionFragment.this.getActivity(), e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(MarketIntroduceModel model) {
                        // contentView is found in initView, so that has to run before this
                        // response arrives.
                        contentView.setText(Html.fromHtml(model.getData()));
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        contentView = view.findViewById(R.id.tv_mk_content);
    }

}
