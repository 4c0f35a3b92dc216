/*
 * Lists one of two support relations, chosen by a "position" argument: 0 uses the 赡养 wording and
 * any other value the 扶养 wording. SupportListPresenter loads rows into a list shared with the
 * adapter, and calls back showSupports. Row buttons edit through a route, delete after a confirm
 * dialog by marking the row's status "1" and sending an update, or bind that single row. The
 * fragment listens on EventBus from bindViews until onDestroy, and reloads when a 60002 event
 * carries its own position as a string.
 */
package com.lorvivan.usermodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.SupportListAdapter;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SupportListPresenter;
import unnamed.SupportListView;

/**
 * 赡养扶养列表
 */
public class SupportListFragment extends BaseDefaultFragment implements SupportListView {

    public RecyclerView supportRecycler;

    /**
     * Holds 0 until initData reads the argument, so a loadData before then uses 0.
     */
    public int position;
    /**
     * The same list object is handed to the adapter, so showSupports edits it in place rather than
     * replacing it.
     */
    public List<SupportModel> supportList;
    public SupportListAdapter adapter;

    public SupportListPresenter presenter;

    public static SupportListFragment newInstance(int position) {
        SupportListFragment fragment = new SupportListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindViews(View rootView) {
        // 注册EventBus
        EventBus.getDefault().register(this);

        supportRecycler = rootView.findViewById(R.id.rv_support);
    }

    public void createPresenter() {
        presenter = new SupportListPresenter(getActivity(), this);
    }

    @Override
    public void showLoadError(ApiException exception) {
        AppUtils.showToast(getActivity(), exception.getErrorMessage());
    }

    @Override
    public int getLayoutId() {
        // The presenter is created as a side effect of asking for the layout id.
        createPresenter();
        return R.layout.user_fragment_support_list;
    }

    @Override
    public void loadData(boolean firstLoad) {
        presenter.loadSupports(position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        supportList = new ArrayList<>();
        // A missing "position" argument falls back to 0.
        position = getArguments().getInt("position", 0);
        presenter.loadSupports(position);     // 获取赡养扶养列表

        adapter = new SupportListAdapter(supportList);

        // 设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.user_empty_support, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_sup_tip);
        // Position 0 shows "暂无赡养人信息"; any other value shows "暂无扶养人信息".
        emptyText.setText(position == 0 ? "暂无赡养人信息" : "暂无扶养人信息");
        adapter.setEmptyView(emptyView);

        supportRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        supportRecycler.setAdapter(adapter);

        // 设置子View的点击事件
        adapter.addChildClickViewIds(
                R.id.tv_sup_edit,
                R.id.tv_sup_delete,
                R.id.tv_sup_bind
        );
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // Inside this listener, position and adapter are the callback's own row index and
                // adapter, which hide the fields; the static accessor reaches the fragment's
                // adapter.
                SupportModel support = getAdapter(SupportListFragment.this).getData().get(position);

                if (view.getId() == R.id.tv_sup_edit) {
                    // 编辑当前条目
                    ARouter.getInstance()
                            .build("/user/supportAddOrEdit")
                            .withSerializable("SupportModel", support)
                            .withBoolean("isEdit", true)
                            .navigation(getActivity());
                } else if (view.getId() == R.id.tv_sup_delete) {
                    // 删除当前条目
                    DialogHelper.createConfirmDialog(getActivity(),
                            "确定要删除赡养扶养关系？", "",
                            v -> {},
                            v -> {
                                // Deletion is an update that sets the data status to "1", sent
                                // with the flag true, not a local removal.
                                support.setDataStas("1");
                                getPresenter(SupportListFragment.this).updateSupport(support, true);
                            });
                } else if (view.getId() == R.id.tv_sup_bind) {
                    // 绑定当前条目
                    List<SupportModel> bindList = new ArrayList<>();
                    // Binding sends a list of one row.
                    bindList.add(support);
                    getPresenter(SupportListFragment.this).bindSupports(bindList);
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showSupports(List<SupportModel> supports) {
        // Clearing and refilling the shared list keeps the adapter pointed at the same object
        // before it is told to redraw.
        supportList.clear();
        supportList.addAll(supports);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(List<SupportModel> supportList) {
        // Names are gathered in list order for the result screen.
        ArrayList<String> nameList = new ArrayList<>();
        for (SupportModel support : supportList) {
            nameList.add(support.getSupportName());
        }

        ARouter.getInstance()
                .build("/user/familyAddResult")
                .withStringArrayList("names", nameList)
                .withString("from", "support")
                .navigation(getActivity());
        presenter.loadSupports(position);     // 获取赡养扶养列表

        // The string payload is empty, so this class's own handler skips it because of the isEmpty
        // check.
        EventBus.getDefault().post(new EventMessage(60002, ""));
    }

    @Override
    public void onFail(ApiException exception) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 60002 && !TextUtils.isEmpty(event.getStringData())) {
            // The payload is the list position as text; for example "1" reloads only the fragment
            // whose position is 1.
            int curPosition = Integer.parseInt(event.getStringData());

            if (curPosition == position) {
                presenter.loadSupports(position);
            }
        }
    }

    @Override
    public void onSupportNotice(ApiException exception) {

    }

    /**
     * Lets the anonymous listener reach the presenter field.
     */
    public static SupportListPresenter getPresenter(SupportListFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Lets the anonymous listener reach the adapter field, which the callback's own adapter
     * parameter hides.
     */
    public static SupportListAdapter getAdapter(SupportListFragment fragment) {
        return fragment.adapter;
    }

}
