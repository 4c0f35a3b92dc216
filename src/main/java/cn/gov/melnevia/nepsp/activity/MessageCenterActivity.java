package cn.gov.melnevia.nepsp.activity;

import cn.gov.melnevia.nepsp.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gov.melnevia.nepsp.model.http.entity.MsgSysItemModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgSysModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lorvivan.business.base.ui.CustomTitleActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.MessageCenterPresenter;
import unnamed.MessageCenterView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 消息中心模块三分类，
 * 点击分类进入消息列表
 */

@Route(path = "/ylz/messageCenter")
public class MessageCenterActivity extends CustomTitleActivity implements View.OnClickListener, MessageCenterView {
    //-----系统通知-----
    public ImageView systemNoticeIcon;        //图标
    public TextView systemNoticeTitle;        //标题
    public TextView systemNoticeContent;      //内容
    public TextView systemNoticeCount;        //未读
    public TextView systemNoticeTime;         //时间
    //-----服务通知-----
    public ImageView serviceIcon;
    public TextView serviceTitle;
    public TextView serviceContent;
    public TextView serviceCount;
    public TextView serviceTime;
    //-----系统消息-----
    public ImageView systemIcon;
    public TextView systemTitle;
    public TextView systemContent;
    public TextView systemCount;
    public TextView systemTime;
    //下拉刷新
    public SmartRefreshLayout refreshLayout;

    public MessageCenterPresenter presenter;
    /**
     * Hold the last loaded models. onClick reads type and name from them, so they are null until
     * the first successful load.
     */
    public MsgSysItemModel systemNotice;
    public MsgSysItemModel serviceMessage;
    public MsgSysItemModel systemMessage;

    /**
     * Set by event 10100 and consumed in onResume, so any number of events causes one reload when
     * the screen is visible again.
     */
    public boolean pendingRefresh;

    @Override
    public int getActivityLayoutID() {
        // The presenter has to exist before initData calls onRefresh.
        initPresenter();
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_message_center);
        // The first load shows a progress view; pull-to-refresh goes through onRefreshData without
        // it.
        onRefresh();
    }

    @Override
    public void initView() {
        systemNoticeIcon = findViewById(R.id.iv_msg_notify);
        systemNoticeTitle = findViewById(R.id.tv_msg_notify_title);
        systemNoticeContent = findViewById(R.id.tv_msg_notify_content);
        systemNoticeCount = findViewById(R.id.tv_msg_notify_num);
        systemNoticeTime = findViewById(R.id.tv_msg_time_notify);
        //-----服务通知-----
        serviceIcon = findViewById(R.id.iv_msg_service);
        serviceTitle = findViewById(R.id.tv_msg_service_title);
        serviceContent = findViewById(R.id.tv_msg_content_service);
        serviceCount = findViewById(R.id.tv_msg_service_num);
        serviceTime = findViewById(R.id.tv_msg_time_service);
        //-----系统消息-----
        systemIcon = findViewById(R.id.iv_msg_system);
        systemTitle = findViewById(R.id.tv_msg_system_title);
        systemContent = findViewById(R.id.tv_msg_system_content);
        systemCount = findViewById(R.id.tv_msg_system_num);
        systemTime = findViewById(R.id.tv_msg_system_time);
        //刷新
        refreshLayout = findViewById(R.id.smRefresh);
    }

    public void initPresenter() {
        presenter = new MessageCenterPresenter(this, this);
    }

    /**
     * An empty latest content is replaced in the model itself by the placeholder. The unread badge
     * is INVISIBLE at 0, so it keeps its layout space.
     */
    public final void bindMessageItem(MsgSysItemModel item, TextView title, TextView content, TextView count, TextView time) {
        title.setText(item.getMsgTypeName());
        if (TextUtils.isEmpty(item.getLatestMsgCont())) {
            item.setLatestMsgCont("暂无最新消息");
        }
        content.setText(item.getLatestMsgCont());
        count.setText(String.valueOf(item.getNreadCnt()));
        count.setVisibility(item.getNreadCnt() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // An unmatched id still navigates, with type 0 and an empty title.
        int type = 0;
        String title = "";
        switch (v.getId()) {
            case R.id.cl_notify:
                type = systemNotice.getMsgType();
                title = systemNotice.getMsgTypeName();
                break;

            case R.id.cl_service:
                type = serviceMessage.getMsgType();
                title = serviceMessage.getMsgTypeName();
                break;

            case R.id.cl_system:
                type = systemMessage.getMsgType();
                title = systemMessage.getMsgTypeName();
                break;
        }
        ARouter.getInstance().build("/ylz/messageList")
                .withString("msgType", String.valueOf(type))
                .withString("title", title).navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 10100) {
            pendingRefresh = true;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        showProgress();
        presenter.loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            presenter.loadData(true);
        }
    }

    @Override
    public void onError(ApiException exception) {
        refreshLayout.finishRefresh();
        // The refresh indicator is ended before the error is shown.
        showError(exception.getMessage());
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this::onRefreshData);
    }

    @Override
    public void onMessageLoaded(MsgSysModel model) {
        refreshLayout.finishRefresh();
        showContent();
        //-----系统通知-----
        systemNotice = model.getSystemNotice();
        //-----服务通知-----
        serviceMessage = model.getServiceMessage();
        //-----系统消息-----
        systemMessage = model.getSystemMessage();
        // Order of the three calls matches the three header groups in initView.
        bindMessageItem(systemNotice, systemNoticeTitle, systemNoticeContent, systemNoticeCount, systemNoticeTime);
        bindMessageItem(serviceMessage, serviceTitle, serviceContent, serviceCount, serviceTime);
        bindMessageItem(systemMessage, systemTitle, systemContent, systemCount, systemTime);
    }

    private void onRefreshData(RefreshLayout layout) {
        presenter.loadData(false);
    }
}
