/*
 * Shows a two-column grid of ten fixed consultation categories plus two counters, and lets a
 * logged-in user phone a consultant for a chosen category. initData calls the presenter with
 * requestActivist("1") and fills the grid. A tap passes a login check and a 1000 ms double-tap
 * guard, then shows a confirm dialog. Its dial button, after its own double-tap guard, asks the
 * presenter for a number by tile position. The presenter answers through onActivistCount and
 * onConsultPhone, which either dials or shows a dialog saying the service is not yet open in the
 * user's area.
 */
package com.lorvivan.newsmodule.activity.activist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.ActivistModel;
import com.lorvivan.newsmodule.model.http.entity.NewsTitleModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivistConsultPresenter;
import unnamed.ActivistConsultView;
import unnamed.AppUtils;
import unnamed.ClickUtils;
import unnamed.DialogHelper;
import unnamed.LoginChecker;

@Route(path = "/news/newsActivistConsult")
public class ConsultActivity extends BaseDefaultActivity implements ActivistConsultView {

    public ActivistConsultPresenter presenter;
    public RecyclerView recyclerView;

    public TextView allCountView;
    public TextView useCountView;

    /**
     * Also creates the presenter, which initData and the click handlers use, so it exists whenever
     * the layout has been requested.
     */
    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.news_activity_activist_consult;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.requestActivist("1");
        // List order defines the position sent to requestConsultPhone: the first tile sends 0 and
        // the last, "其他", sends 9.
        List<NewsTitleModel> data=new ArrayList<>();
        data.add(new NewsTitleModel("赡养扶养",R.mipmap.ic_wqzx_syfy));
        data.add(new NewsTitleModel("住房维权",R.mipmap.ic_wqzx_zfwq));
        data.add(new NewsTitleModel("债权债务",R.mipmap.ic_wqzx_zqzw));
        data.add(new NewsTitleModel("劳动仲裁",R.mipmap.ic_wqzx_ldzc));
        data.add(new NewsTitleModel("婚姻自由",R.mipmap.ic_wqzx_hyzy));
        data.add(new NewsTitleModel("消费权益",R.mipmap.ic_wqzx_xfqy));
        data.add(new NewsTitleModel("土地承包",R.mipmap.ic_wqzx_tdcb));
        data.add(new NewsTitleModel("集资诈骗",R.mipmap.ic_wqzx_jzzp));
        data.add(new NewsTitleModel("医疗纠纷",R.mipmap.ic_wqzx_yljf));
        data.add(new NewsTitleModel("其他",R.mipmap.ic_wqzx_other));

        // Two columns, so the ten tiles fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        TitleAdapter adapter=new TitleAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> showDialConfirm(baseQuickAdapter,view,position));

    }

    @Override
    public void initView() {
        recyclerView=findViewById(R.id.rv_wqzx);
        allCountView=findViewById(R.id.tv_all_count);
        useCountView=findViewById(R.id.tv_use_count);
    }

    public void initPresenter() {
        presenter=new ActivistConsultPresenter(this,this);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_wxzx_back).setOnClickListener(view -> finish());
    }

    @Override
    public void onActivistCount(ActivistModel activistModel) {
        allCountView.setText(activistModel.getUpholdRightsUserNum());
        useCountView.setText(activistModel.getUpholdRightsClickNum());
    }

    @Override
    public void onConsultPhone(String phone) {
        // requestActivist("2") is sent on every phone result, whether or not a number came back,
        // before dialing or showing the dialog.
        presenter.requestActivist("2");
        // A null or empty phone leads to the informational dialog instead of the dialer.
        if (!TextUtils.isEmpty(phone)){
            AppUtils.dialPhone(this,phone);
        }else {
            DialogHelper.createQyTitleDialog(this,"当前所在地区暂未开通该服务","正在开通中，敬请期待",null);
        }
    }
    /**
     * Does nothing when checkLogin fails or when the grid was tapped again within 1000 ms of the
     * previous tap; adapter and view are unused here.
     */
    private void showDialConfirm(BaseQuickAdapter adapter, View view, final int position){
        if (LoginChecker.getInstance().checkLogin(this, true)) {
            String msg = "是否同意拨打电话给您的\n专属律师进行维权咨询?";
            if (ClickUtils.isFastDoubleClick(R.id.rv_wqzx, 1000L)) return;
            DialogHelper.createCommonDialog(this, "",
                    msg,
                    "取消", "拨打电话", null, v-> {
                        dialConsultant(position, v);
                    }, false, true, true);
        }
    }
    private void dialConsultant(int position, View v) {
        // Uses the dial button's own key with the same 1000 ms window as showDialConfirm.
        if (ClickUtils.isFastDoubleClick(v.getId(), 1000L)) {

            return;
        }
        // The grid position is what the presenter receives, e.g. 3 for the fourth tile.
        presenter.requestConsultPhone(position);
    }

    /**
     * Binds each category's icon resource and name into the item layout; being static, it keeps no
     * reference to the activity.
     */
    public static class TitleAdapter extends BaseQuickAdapter<NewsTitleModel, BaseViewHolder>{

        public TitleAdapter(@Nullable List<NewsTitleModel> data) {
            super(R.layout.news_rv_activist_consult_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, NewsTitleModel item) {
            helper.setImageResource(R.id.iv_wqzx_item,item.getImageId());
            helper.setText(R.id.tv_wqzx_item_name,item.getColName());
        }
    }
}
