/*
 * Shows one message's detail: it reads the msgId and msgType extras, hosts MsgAddDetailFragment
 * when msgType is "3" and MsgCustomDetailFragment otherwise, including when the type is missing,
 * and places it in R.id.fl_content under the message-center title.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;

import cn.gov.melnevia.nepsp.fragment.MsgAddDetailFragment;
import cn.gov.melnevia.nepsp.fragment.MsgCustomDetailFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.facecommon.R;

/**
 * 消息详情
 *
 * 不同模版实现不同Fragment的加载
 */
@Route(path = "/ylz/messageDetail")
public class MessageDetailActivity extends CustomTitleActivity {

    @Override
    public int getActivityLayoutID() {
        return R.layout.business_content_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_message_center);
        String msgId = getIntent().getStringExtra("msgId");
        String msgType = getIntent().getStringExtra("msgType");
        BaseDefaultFragment fragment = MsgCustomDetailFragment.newInstance(msgId);
        if ("3".equals(msgType)) {
            fragment = MsgAddDetailFragment.newInstance(msgId);
        }
        // replace swaps out whatever the container already holds instead of stacking another
        // fragment on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {

    }

}
