/*
 * Paged list of messages of one msgType, loaded through MessageListPresenter and drawn by
 * MessageListAdapter. The title bar's right button asks for confirmation and then has the
 * presenter mark every message of this type read. It is shown only when the first page has items
 * and the type is not "3". Opening a message marks it read locally and routes to the message
 * detail screen with its id and content type.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.gov.melnevia.nepsp.adapter.MessageListAdapter;
import cn.gov.melnevia.nepsp.model.http.entity.MsgListModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.ui.ListActivity;
import com.lorvivan.facecommon.R;

import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.ErrorView;
import unnamed.ListPresenter;
import unnamed.MessageListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 消息列表
 * <p>
 * 点击全部标记为已读，请求接口将所有未读消息改为已读（这里说标记全部已读，是针对的某一条消息类型的所有消息）
 */

@Route(path = "/ylz/messageList")
public class MessageListActivity extends ListActivity<MsgModel, MsgListModel> implements View.OnClickListener, ErrorView {

    public Button markAllReadButton;
    public String msgType;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.user_message_center);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // The first load is started only after both titles are applied.
        onRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        markAllReadButton = findViewById(R.id.business_btnTitleRight);
        markAllReadButton.setText(R.string.mark_all_read);
        markAllReadButton.setOnClickListener(this);
        // Kept invisible until onDataLoaded decides after the first page.
        markAllReadButton.setVisibility(View.INVISIBLE);
        markAllReadButton.setTextColor(getResources().getColor(R.color.title_right_text_color));
    }

    @Override
    public BaseQuickAdapter<MsgModel, BaseViewHolder> createAdapter(List<MsgModel> dataList) {
        return new MessageListAdapter(dataList);
    }

    @Override
    public ListPresenter<MsgListModel> createPresenter() {
        // msgType is stored here as a side effect; onClick and onDataLoaded read this field.
        msgType = getIntent().getStringExtra("msgType");
        return new MessageListPresenter(this, this, msgType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.business_btnTitleRight) {
            // The cancel listener is null; confirming casts presenter to the MessageListPresenter
            // built in createPresenter and marks the stored type read.
            DialogHelper.createConfirmDialog(this, "是否全部标记为已读？", "", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MessageListPresenter) presenter).markAllRead(msgType);
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        // Each call marks every loaded item read locally and redraws the list; nothing is sent to
        // the server from here.
        for (MsgModel model : dataList) {
            model.setReadStas(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(MsgModel model) {
        // The item is marked read locally before navigating, so the list already shows it read on
        // return.
        model.setReadStas(1);
        adapter.notifyDataSetChanged();
        ARouter.getInstance().build("/ylz/messageDetail")
                .withString("msgId", model.getMsgId())
                .withString("msgType", String.valueOf(model.getMsgContType()))
                .navigation();
    }

    @Override
    public void onDataLoaded(ListModel data, int page) {
        super.onDataLoaded(data, page);
        // Only page 1 decides. Example: msgType "2" with 5 items shows the button; msgType "3" or
        // 0 items hides it; later pages leave it unchanged.
        if (page == 1) {
            markAllReadButton.setVisibility(dataList.size() == 0 || "3".equals(msgType) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void showErrorDialog(ApiException e) {
        AppUtils.showToast(this, e.getMessage());
    }
}
