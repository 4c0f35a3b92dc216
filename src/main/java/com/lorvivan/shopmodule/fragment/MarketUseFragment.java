/*
 * Shows a usage guide: an auto-cashier icon chosen by the isAuto argument, a fixed four-step list,
 * and introduction text fetched from the service. newInstance packs both arguments into a Bundle,
 * and initView reads them back. initData then builds the step list and sends the request with the
 * introduce argument. initData uses views that initView looks up, so initView must run first. The
 * HTML result is rendered into the introduction TextView, and failures only show a toast.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.MarketIntroduceModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.ServiceApiRequests;
import unnamed.LifecycleBinder;

public class MarketUseFragment extends BaseDefaultFragment {
    public RecyclerView stepList;
    public List<Integer> stepIcons;
    public String introduce;
    public TextView introduceText;
    public ImageView autoCashIcon;
    public boolean isAuto;
    public static Fragment newInstance(String introduce,boolean isAuto) {
        Fragment fragment = new MarketUseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduce", introduce);
        bundle.putBoolean("isAuto", isAuto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_use_introduce;
    }

    @Override
    public void initView(View v) {
        stepList = v.findViewById(R.id.rv_mk_use_step);
        introduceText = v.findViewById(R.id.tv_mk_use_introduce);
        autoCashIcon = v.findViewById(R.id.iv_auto_cach);
        // getArguments() is non-null only when the fragment was built through newInstance; a bare
        // constructor leaves it null and this line throws.
        introduce = getArguments().getString("introduce");
        // A missing key falls back to false, which selects the no-auto-cashier icon.
        isAuto = getArguments().getBoolean("isAuto",false);
        autoCashIcon.setImageResource(isAuto?R.mipmap.icon_auto_cashier:R.mipmap.icon_no_auto_cashier);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stepList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The four icon ids set the row count, and the adapter picks each row's labels by
        // position, so both must change together.
        stepIcons = new ArrayList<>();
        stepIcons.add(R.mipmap.icon_pay_step_1);
        stepIcons.add(R.mipmap.icon_pay_step_2);
        stepIcons.add(R.mipmap.icon_pay_step_3);
        stepIcons.add(R.mipmap.icon_pay_step_4);
        stepList.setAdapter(new IntroduceStepAdapter(stepIcons));
        // The observer is bound through LifecycleBinder to the hosting activity.
        ServiceApiRequests.fetchMarketInstructions(getActivity(),introduce).to(LifecycleBinder.bindUntilDestroy(getActivity())).subscribe(new LoadingObserver<MarketIntroduceModel>(getActivity(), false) {
            @Override
            public void _onError(ApiException e) {
                // On failure only the toast appears, and the introduction text keeps whatever the
                // layout gave it.
                AppUtils.showToast(MarketUseFragment.this.getActivity(), e.getErrorMessage());
            }

            @Override
            public void _onNext(MarketIntroduceModel model) {
                // model.getResult() is treated as HTML, so tags in it become styled text, not
                // literal markup.
                getIntroduceText(MarketUseFragment.this).setText(Html.fromHtml(model.getResult()));

            }
        });
    }

    /**
     * Static accessor used by the anonymous observer to reach the outer fragment's view field.
     */
    private static TextView getIntroduceText(MarketUseFragment fragment) {
        return fragment.introduceText;
    }

    /**
     * 步骤列表适配器
     */
    public class IntroduceStepAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public IntroduceStepAdapter(@Nullable List<Integer> data) {
            super(R.layout.shop_rv_use_introduce, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, Integer item) {
            helper.setImageResource(R.id.iv_mk_step, item);
            // Labels depend on the row position of the icon id. For example, icon_pay_step_3 sits
            // at position 2 and gets the third-step texts. Only positions 0 to 3 set texts, one
            // for each icon added in initData.
            if (getItemPosition(item) == 0) {
                helper.setText(R.id.tv_step_text, "第一步");
                helper.setText(R.id.tv_step_name, "选择商户");
            } else if (getItemPosition(item) == 1) {
                helper.setText(R.id.tv_step_text, "第二步");
                helper.setText(R.id.tv_step_name, "点击去付款");
            } else if (getItemPosition(item) == 2) {
                helper.setText(R.id.tv_step_text, "第三步");
                // The "\n" splits the step name onto two lines in the TextView.
                helper.setText(R.id.tv_step_name, "生成电子码\n商户扫码");
            } else if (getItemPosition(item) == 3) {
                helper.setText(R.id.tv_step_text, "第四步");
                helper.setText(R.id.tv_step_name, "选择支付方式\n完成支付");
            }
        }
    }
}
