/*
 * Runs the user's "mine" page: avatar, name, auth badge, points, a four-column menu grid and a
 * three-column function grid. refreshData fills these from locally cached login data, and
 * MinePresenter requests fresh data that comes back through showUserInfo, showPoint, showHeadImage
 * or showError. Reloads come from pull-to-refresh, from the fragment being shown again, from
 * onResume while needRefresh is set, and from EventBus messages handled by code. The presenter is
 * made in getLayoutId and the adapters in bindViews; the listeners, EventBus registration and
 * refreshData depend on both. Most clicks pass a login check before navigating by route.
 */
package com.lorvivan.usermodule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lidroid.xutils.exception.DbException;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.newsmodule.model.http.db.DataNewsDao;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.MineFunctionAdapter;
import com.lorvivan.usermodule.adapter.MineMenuAdapter;
import com.lorvivan.usermodule.model.http.entity.FunctionModel;
import com.lorvivan.usermodule.model.http.entity.UserPointModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.MinePresenter;
import unnamed.MineView;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 我的Fragment
 */
public class MineFragment extends BaseDefaultFragment implements View.OnClickListener, MineView {

    /**
     * Created in createPresenter, which getLayoutId calls.
     */
    public MinePresenter presenter;

    public SmartRefreshLayout refreshLayout;
    public ImageView headImage;
    public ImageView oldCardImage;
    public TextView nameText;
    public TextView authStatusText;
    public TextView pointText;
    public RecyclerView menuRecycler;
    public RecyclerView functionRecycler;

    public MineFunctionAdapter functionAdapter;
    public MineMenuAdapter menuAdapter;

    /**
     * Starts true so the first onResume loads data; logout-type events set it again and onResume
     * clears it once it has acted.
     */
    public boolean needRefresh = true;

    /**
     * 刷新
     *
     * @param refreshLayout                 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Two separate requests go out; only showUserInfo or showError stops the refresh
        // animation, so a points reply alone does not end it.
        presenter.loadUserInfo();
        presenter.loadPoint();
    }

    /**
     * 菜单点击事件
     *
     * @param adapter      菜单列表适配器
     * @param view         点击的视图
     * @param position     位置
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Menu ids 0 to 3 each open a route once checkLogin passes; any other id is ignored.
        switch (menuAdapter.getItem(position).getFunctionId()) {
            case 0:

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/user/myBankList")
                            .navigation();
                }
                break;
            case 2:

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/user/myCards")
                            .navigation();
                }
                break;
            case 3:

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/ylz/orderList")
                            .navigation();
                }
                break;
            case 1:

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/shop/pointMain")
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 功能点击事件
     *
     * @param adapter      功能布局适配器
     * @param view         点击的视图
     * @param position     位置
     */
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Ids 0 and 4 also need checkAuthForRoute with the target route, and id 5 needs no login.
        // There is no default, so an unknown id does nothing.
        switch (functionAdapter.getItem(position).getFunctionId()) {
            case 0:
                // 我的家人
                if (LoginChecker.getInstance().checkLogin(getContext(), true)
                        && LoginChecker.getInstance().checkAuthForRoute(getContext(), true, true, "/user/familyList")) {
                    ARouter.getInstance()
                            .build("/user/familyList")
                            .navigation();
                }
                break;
            case 2:
                // 消息中心

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/ylz/messageCenter")
                            .navigation();
                }
                break;
            case 3:
                // 我的收藏

                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/user/collectList")
                            .navigation();
                }
                break;
            case 4:
                // 我的赡养

                if (LoginChecker.getInstance().checkLogin(getContext(), true)
                        && LoginChecker.getInstance().checkAuthForRoute(getContext(), true, true, "/user/supportList")) {
                    ARouter.getInstance()
                            .build("/user/supportList")
                            .navigation();
                }
                break;
            case 5:
                // 意见反馈

                ARouter.getInstance()
                        .build("/ylz/feedback")
                        .navigation();
                break;
            case 1:
                // 我的发票
                if (LoginChecker.getInstance().checkLogin(getContext(), true)) {
                    ARouter.getInstance()
                            .build("/shop/myInvoiceList")
                            .navigation();
                }
                break;
        }
    }

    /**
     * 更新用户信息
     *
     * @param userData
     */
    public final void updateUserInfo(UserDataEntity userData) {
        // A null entity leaves every view as it was.
        if (userData != null) {
            Glide.with(getContext()).load(userData.getUserIcon())
                    .placeholder(R.mipmap.user_default_header)
                    .error(R.mipmap.user_default_header)
                    .into(headImage);

            // 设置认证信息
            boolean isAuth = LoginChecker.getInstance().isAuth(getActivity());
            // The badge follows LoginChecker.isAuth, not a field of the given entity.
            authStatusText.setText(isAuth ? R.string.user_auth : R.string.user_un_auth);
            authStatusText.setBackgroundResource(
                    isAuth ? R.drawable.business_shape_6aca4d_x4 : R.drawable.business_shape_666_x4);

            // A name that is null, empty or only spaces, such as "  ", falls back to getUact.
            if (!TextUtils.isEmpty(userData.getPsnName())
                    && !TextUtils.isEmpty(userData.getPsnName().trim())) {
                nameText.setText(userData.getPsnName());
            } else {
                nameText.setText(userData.getUact());
            }
        }
    }

    @Override
    public void bindViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.smRefresh);

        headImage = rootView.findViewById(R.id.iv_user_head);
        oldCardImage = rootView.findViewById(R.id.iv_pic_old_card);

        nameText = rootView.findViewById(R.id.tv_user_name);
        authStatusText = rootView.findViewById(R.id.tv_auth_status);

        pointText = rootView.findViewById(R.id.user_tv_point);

        menuRecycler = rootView.findViewById(R.id.rv_mine_menu);
        functionRecycler = rootView.findViewById(R.id.rv_function);

        // Both adapters start with no data; refreshData supplies their lists.
        functionRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        functionAdapter = new MineFunctionAdapter(null);
        functionRecycler.setAdapter(functionAdapter);

        menuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuAdapter = new MineMenuAdapter(null);
        menuRecycler.setAdapter(menuAdapter);

        // All five clickable views share onClick, which branches on the view id.
        rootView.findViewById(R.id.user_iv_setting).setOnClickListener(this);
        pointText.setOnClickListener(this);
        nameText.setOnClickListener(this);
        headImage.setOnClickListener(this);
        oldCardImage.setOnClickListener(this);
    }

    /**
     * Rebuilds the page from cached state without a network call; the menu list is reset on every
     * call.
     */
    public final void refreshData() {
        UserDataEntity userData = LoginChecker.getInstance().getUserData(getContext());
        menuAdapter.setNewInstance(FunctionModel.getMenuData());
        // Counts as logged in only if isLogin is true and cached data exists; otherwise the else
        // branch runs and clears the stored user data.
        if (LoginChecker.getInstance().isLogin(getContext()) && userData != null) {
            refreshLayout.setEnableRefresh(true);
            UserDataEntity userDataEntity = LoginChecker.getInstance().getUserData(getContext());
            updateUserInfo(userDataEntity);
            // Passing true picks the logged-in variant of the function list.
            functionAdapter.setNewInstance(FunctionModel.getFunctionData(getActivity(), true));
            // 设置认证信息
            if (!userData.getCrtfStas().equals("0")) {
                authStatusText.setText(R.string.user_auth);
                authStatusText.setBackgroundResource(R.drawable.business_shape_6aca4d_x4);
            }
        } else {
            // Logged-out path: clears cached user data, disables pull-to-refresh and resets every
            // field to its default so nothing from the previous user stays visible.
            functionAdapter.setNewInstance(FunctionModel.getFunctionData(getActivity(), false));
            LoginChecker.getInstance().clearUserData(getContext());
            refreshLayout.setEnableRefresh(false);
            // 清除上一个用户的登录的数据
            headImage.setImageResource(R.mipmap.user_default_header);
            nameText.setText(R.string.user_mine_login);
            authStatusText.setText(R.string.user_un_auth);
            authStatusText.setBackgroundResource(R.drawable.business_shape_666_x4);
            pointText.setText("暂无积分");
        }
    }

    @Override
    public void showUserInfo(UserDataEntity data) {
        // refreshLayout.finishRefresh() runs on both the success path and the error path.
        refreshLayout.finishRefresh();
        // 更新用户信息
        updateUserInfo(data);
    }

    @Override
    public void showHeadImage(String imgUrl) {
        Glide.with(getContext()).load(imgUrl)
                .placeholder(R.mipmap.user_default_header)
                .error(R.mipmap.user_default_header)
                .into(headImage);
    }

    @Override
    public void showError(ApiException exception) {
        // Ends the pull-to-refresh animation before the toast, so a failed load does not leave it
        // spinning.
        refreshLayout.finishRefresh();
        AppUtils.showToast(getContext(), exception.getErrorMessage());
    }

    @Override
    public void showPoint(UserPointModel model) {
        // A score of 120 shows as "120积分".
        pointText.setText(String.format("%s积分", model.getScore()));
    }

    @Override
    public int getLayoutId() {
        createPresenter();
        return R.layout.user_fragment_mine;
    }

    @Override
    public void postMessageEvent(int messateType) {
        // Every message type goes out under code 10101 as the event payload.
        EventBus.getDefault().post(new EventMessage(10101,messateType));
    }

    public void createPresenter() {
        presenter = new MinePresenter(getActivity(), this);
    }

    @Override
    public void initListeners() {
        // The refresh layout and adapters exist only after bindViews, so these listeners rely on
        // it having run.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
        functionAdapter.setOnItemClickListener(this::onFunctionItemClick);
        // 注册 请在使用 Eventbus 的第一步 和 最后一步 调用此方法
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves all five views; the view id picks the action.
        int id = v.getId();
        if (id == R.id.iv_user_head) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                presenter.changeHeadImage();
            }
        } else if (id == R.id.tv_user_name) {
            if (LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                // The return value of checkAuth is not used here.
                LoginChecker.getInstance().checkAuth(getActivity(), true, true);
            }
        } else if (id == R.id.user_tv_point) {
            // 积分
            if (LoginChecker.getInstance().checkLogin(getContext(), true)) {

                ARouter.getInstance()
                        .build("/shop/pointMain")
                        .navigation();
            }
        } else if (id == R.id.user_iv_setting) {
            // 设置

            ARouter.getInstance()
                    .build("/ylz/appSetting")
                    .navigation();
        } else if (id == R.id.iv_pic_old_card) {
            //进入老年证说明页面
            ARouter.getInstance()
                    .build("/web/webview")
                    .withString("url", Config.agreementUrl4)
                    .withString("title","一图读懂电子老年人证")
                    .navigation();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initListeners.
        super.onDestroy();
        // 解绑 请在使用 Eventbus 的第一步 和 最后一步 调用此方法
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, points and user info reload only for a logged-in user.
        if (!hidden) {
            // 更新用户数据
            if (LoginChecker.getInstance().isLogin(getActivity())) {
                presenter.loadPoint();
                presenter.loadUserInfo();
            }
            PrefsHelper.isUserLogin(getActivity());
        }
    }

    // Called on the main thread when an EventMessage is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // The checks are separate ifs, so one code can run several blocks; 30000 clears the news
        // cache and sets needRefresh, then also reloads user info and the page.
        if (event.getCode() == 10000) {
            presenter.loadPoint();
            presenter.loadAccounts();
            refreshData();
        }
        if (event.getCode() == 10100) {
            presenter.loadAccounts();
        }
        if (event.getCode() == 10001 || event.getCode() == 30001
                || event.getCode() == 30000 || event.getCode() == 99999
                || event.getCode() == 10099) {
            needRefresh = true;
            // Deletes every cached news row; a DbException is printed and swallowed so the later
            // checks still run.
            DataNewsDao query = new DataNewsDao(getActivity());
            try {
                query.deleteAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (event.getCode() == 30000) {
            presenter.loadUserInfo();
            refreshData();
        }
        if (event.getCode() == 60003) {
            presenter.loadPoint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts once per needRefresh. When logged in and the service is not stopped, it issues
        // three loads; when logged out, it runs refreshData. The flag is cleared in every case,
        // including when the loads are skipped.
        if (needRefresh) {
            if (LoginChecker.getInstance().isLogin(getContext())) {
                if (!PrefsHelper.isServiceStop(getActivity())) {
                    presenter.loadUserInfo();
                    presenter.loadPoint();
                    presenter.loadAccounts();
                }
            } else {
                refreshData();
            }
            needRefresh = false;
        }
    }

    @Override
    public void showLoginError(ApiException exception) {
        // Shows a toast only; unlike showError it does not end the refresh animation.
        AppUtils.showToast(getActivity(), exception.getErrorMessage());
    }

    @Override
    public void initData(Bundle authBundle) {
        // Fills both grids and the header from cached data before any network reply.
        refreshData();
    }

    @Override
    public void onNotice(ApiException exception) {

    }
}
