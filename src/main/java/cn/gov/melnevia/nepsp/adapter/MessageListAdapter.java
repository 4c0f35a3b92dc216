/*
 * Binds message records to item_message_list rows, setting the title, body, send time and an
 * unread dot.
 */
package cn.gov.melnevia.nepsp.adapter;

import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;

public class MessageListAdapter extends BaseQuickAdapter<MsgModel, BaseViewHolder> {

    public MessageListAdapter(@Nullable List<MsgModel> data) {
        super(R.layout.item_message_list,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MsgModel item) {
        helper.setText(R.id.tv_heading, item.getTtl());
        // The dot shows only when getReadStas() is 0; any other value hides it. setVisible
        // switches between VISIBLE and INVISIBLE, so the dot keeps its space.
        helper.setVisible(R.id.iv_dot,item.getReadStas()==0);
        helper.setText(R.id.tv_msg_content, item.getCont());
        // getSendTime() is read as milliseconds since the epoch, which is what java.util.Date
        // expects.
        helper.setText(R.id.tv_time, DateUtils.format(new Date(item.getSendTime()), "a h:mm"));
    }
}
