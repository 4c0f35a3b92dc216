/*
 * Lets the user tick existing support records from two lists and bind the ticked ones, then opens
 * the result page with their names. initData calls loadSupports, and showSupports either shows the
 * all-empty layout or requests loadAssociateList. showAssociateList then fills supportList and
 * raisingList, switches each section between its list and its empty view, and rebuilds both
 * adapters. The bind button runs submitBind, which calls bindSupports, and onBindSuccess then
 * navigates. EventBus code 60002 restarts the chain from loadSupports, and the updateSelectType
 * result in finishDirectly decides whether leaving shows a prompt dialog.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.AssociateListAdapter;
import com.lorvivan.usermodule.model.http.entity.AssociateListModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.LoadingObserver;
import unnamed.AssociatePresenter;
import unnamed.AssociateView;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ApiRequests;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;

@Route(path = "/user/familyAllList")
public class FamilyAddByListActivity extends BaseDefaultActivity implements View.OnClickListener, AssociateView {

    public TextView bindButton;
    public LinearLayout raisingEmptyLayout, supportEmptyLayout, allLayout, emptyAllLayout;
    public RecyclerView supportRecycler, raisingRecycler;
    public AssociatePresenter presenter;
    /**
     * selectedList is rebuilt from scratch on every submitBind call.
     */
    public List<SupportModel> supportList, raisingList, selectedList;
    public AssociateListAdapter supportAdapter, raisingAdapter;
    /**
     * True until updateSelectType returns, so back exits at once; a false result makes back and
     * the back icon show the bind prompt instead. On error it keeps its current value.
     */
    public boolean finishDirectly = true;

    /**
     * The dialog's first button ("放弃绑定") closes this page.
     */
    private void onDialogCancel(View v) {
        finish();
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void setListeners() {
        // Registration is needed for onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        raisingEmptyLayout.setOnClickListener(this);
        supportEmptyLayout.setOnClickListener(this);
        emptyAllLayout.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void showAssociateList(AssociateListModel associateListModel) {
        // A non-null model replaces both lists, toasts when both are empty, toggles each section,
        // and rebuilds the adapters. A null model only recomputes visibility from the lists
        // already held.
        if (associateListModel != null) {
            supportList = associateListModel.getSupList();
            raisingList = associateListModel.getRearList();

            if (supportList.isEmpty() && raisingList.isEmpty()) {
                AppUtils.showToast(this, "暂无可绑定对象");
            }

            supportEmptyLayout.setVisibility(supportList.isEmpty() ? View.VISIBLE : View.GONE);
            supportRecycler.setVisibility(supportList.isEmpty() ? View.GONE : View.VISIBLE);
            raisingEmptyLayout.setVisibility(raisingList.isEmpty() ? View.VISIBLE : View.GONE);
            raisingRecycler.setVisibility(raisingList.isEmpty() ? View.GONE : View.VISIBLE);
            setupRecyclerViews();
        } else {
            supportEmptyLayout.setVisibility(supportList.isEmpty() ? View.VISIBLE : View.GONE);
            supportRecycler.setVisibility(supportList.isEmpty() ? View.GONE : View.VISIBLE);
            raisingEmptyLayout.setVisibility(raisingList.isEmpty() ? View.VISIBLE : View.GONE);
            raisingRecycler.setVisibility(raisingList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showSupports(List<SupportModel> supports) {
        // Only emptiness is checked; the contents of supports are not used. A non-empty result
        // triggers the associate-list request that fills the two sections.
        if (supports.isEmpty()) {
            emptyAllLayout.setVisibility(View.VISIBLE);
            allLayout.setVisibility(View.GONE);
            bindButton.setVisibility(View.GONE);
        } else {
            presenter.loadAssociateList();
            emptyAllLayout.setVisibility(View.GONE);
            allLayout.setVisibility(View.VISIBLE);
            bindButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindSuccess(List<SupportModel> selectedList) {
        // Names follow selection order, support list first and raising list second; finishing
        // means back does not return here.
        ArrayList<String> names = new ArrayList<>();
        for (SupportModel s : selectedList) {
            names.add(s.getSupportName());
        }
        ARouter.getInstance().build("/user/familyAddResult").withStringArrayList("names", names).navigation(this);
        finish();
    }

    @Override
    public int getActivityLayoutID() {
        // initData calls presenter.loadSupports, so the presenter is built here first.
        this.createPresenter();
        return R.layout.user_activity_associate_by_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        supportList = new ArrayList<>();
        raisingList = new ArrayList<>();
        presenter.loadSupports();
    }

    @Override
    public void initView() {

        emptyAllLayout = findViewById(R.id.ll_all_empty);
        allLayout = findViewById(R.id.ll_all);

        supportEmptyLayout = findViewById(R.id.ll_support_empty);
        raisingEmptyLayout = findViewById(R.id.ll_raising_empty);

        supportRecycler = findViewById(R.id.rv_support);
        raisingRecycler = findViewById(R.id.rv_raising);

        bindButton = findViewById(R.id.tv_associate_bind);

        // The result is copied into finishDirectly; errors are ignored and leave the default true.
        ApiRequests.updateSelectType(this, 1)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<Boolean>(this, false) {
                    @Override
                    public void _onNext(Boolean success) {
                        finishDirectly = success;
                    }

                    @Override
                    public void _onError(ApiException apiException) {
                    }
                });
    }

    public final void submitBind() {
        selectedList = new ArrayList<>();
        // Ticks are read from each model's isCheck flag, using the adapter's data when an adapter
        // exists and the raw list otherwise.
        List<SupportModel> sList = supportAdapter == null ? supportList : (List<SupportModel>) supportAdapter.getData();
        for (SupportModel model : sList) {
            if (model.isCheck()) {
                selectedList.add(model);
            }
        }

        List<SupportModel> rList = raisingAdapter == null ? raisingList : (List<SupportModel>) raisingAdapter.getData();
        for (SupportModel model : rList) {
            if (model.isCheck()) {
                selectedList.add(model);
            }
        }

        // The toast only blocks when something could have been ticked; with both lists empty,
        // bindSupports is called with an empty list.
        if (selectedList.isEmpty() && (!supportList.isEmpty() || !raisingList.isEmpty())) {
            AppUtils.showToast(this, "请选择要绑定的亲友");
            return;
        }
        presenter.bindSupports(selectedList);
    }

    public final void setupRecyclerViews() {
        // New layout managers and adapters are created on each call, so every reload rebinds both
        // lists from scratch.
        supportRecycler.setLayoutManager(new LinearLayoutManager(this));
        supportAdapter = new AssociateListAdapter(supportList);
        supportRecycler.setAdapter(supportAdapter);
        raisingRecycler.setLayoutManager(new LinearLayoutManager(this));
        raisingAdapter = new AssociateListAdapter(raisingList);
        raisingRecycler.setAdapter(raisingAdapter);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon in onClick: prompt when finishDirectly is false, otherwise
        // close.
        if (!finishDirectly){
            showUnboundDialog();
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.user_iv_back ){
            if (!finishDirectly){
                showUnboundDialog();
            }else {
                finish();
            }
        } else if (i == R.id.tv_associate_bind) {
            submitBind();
        } else if (i == R.id.ll_support_empty) {
            // Empty-section taps open the support list with position 0 for the support section and
            // 1 for the raising section; the all-empty layout opens position 0.
            ARouter.getInstance()
                    .build("/user/supportList")
                    .withInt("position", 0)
                    .navigation(this);
        } else if (i == R.id.ll_raising_empty) {
            ARouter.getInstance()
                    .build("/user/supportList")
                    .withInt("position", 1)
                    .navigation(this);
        } else if (i == R.id.ll_all_empty) {
            ARouter.getInstance()
                    .build("/user/supportList")
                    .withInt("position", 0)
                    .navigation(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        int code = msg.getCode();
        // The edit screen posts 60002 after a save, so the whole chain reloads from loadSupports.
        if (code == 60002) {
            presenter.loadSupports();
        }
    }

    public void createPresenter() {
        presenter = new AssociatePresenter(this, this);
    }


    public final void showUnboundDialog() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("您还可以绑定您的【亲情账号】，再拿100积分！积分可以兑换各种惠老服务哦");
        // The first 23 characters are dark grey and characters 23 to 35 are orange; the remaining
        // characters keep the dialog's default color.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), 23, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Cancel finishes the page, and confirm runs the empty onDialogConfirm.
        Dialog dialog = DialogHelper.createButtonsDialog(this, "", ssb, "放弃绑定", "立刻绑定", this::onDialogCancel, FamilyAddByListActivity::onDialogConfirm);
        TextView messageView = dialog.findViewById(R.id.business_tv_message);
        // The title view is hidden and the message is padded to fill its space.
        messageView.setPadding(0, 56, 0, 16);
        dialog.findViewById(R.id.business_tv_title).setVisibility(View.GONE);
        dialog.show();
    }

    // Confirming keeps the user on this page.
    public static void onDialogConfirm(View v) {
    }

}
