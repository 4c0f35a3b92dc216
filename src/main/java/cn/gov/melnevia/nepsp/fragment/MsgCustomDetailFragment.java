/*
 * Shows a plain message in read-only form: title, body, sender and send date. The presenter is
 * built when the layout id is requested. initData then reads the message id and loads the detail,
 * and showMsgDetail fills the four text views. This screen has no actions, so the family-message
 * and action callbacks are left empty.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.facecommon.R;
import cn.gov.melnevia.nepsp.model.http.entity.FamilyMsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

import com.lorvivan.business.base.ui.BaseDefaultFragment;

import unnamed.ApiException;
import unnamed.DateUtils;
import unnamed.FamilyMsgPresenter;
import unnamed.FamilyMsgView;

public class MsgCustomDetailFragment extends BaseDefaultFragment implements FamilyMsgView {
    public FamilyMsgPresenter presenter;
    public String msgId;
    public TextView titleText;
    public TextView contentText;
    public TextView senderText;
    public TextView sendTimeText;

    public static MsgCustomDetailFragment newInstance(String msgId) {
        MsgCustomDetailFragment fragment = new MsgCustomDetailFragment();
        Bundle bd = new Bundle();
        bd.putString("msgId", msgId);
        fragment.setArguments(bd);
        return fragment;
    }

    /**
     * Called from getLayoutId, so the presenter is ready before initData triggers loadData.
     */
    public void initPresenter() {
        presenter = new FamilyMsgPresenter(getActivity(), this);
    }

    @Override
    public void showFamilyMsg(FamilyMsgModel model) {

    }

    @Override
    public void bindViews(View rootView) {
        titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);
        senderText = rootView.findViewById(R.id.sender);
        sendTimeText = rootView.findViewById(R.id.msg_send_time);
    }

    @Override
    public void onActionDone(int action, Boolean pass) {
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.fragment_msg_custom_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            msgId = getArguments().getString("msgId");
        }
        // loadData runs even when no arguments were set, in which case msgId stays null when it is
        // passed to loadMsgDetail.
        loadData();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void showMsgDetail(MsgModel model) {
        // The loading indicator started in loadData is hidden before the fields are filled.
        hideLoading();
        titleText.setText(model.getTtl());
        contentText.setText(model.getCont());
        senderText.setText(model.getSender());
        // The pattern gives a four-digit year and a two-digit month and day, each followed by its
        // Chinese unit character.
        sendTimeText.setText(DateUtils.formatDate(model.getSendTime(), "yyyy年MM月dd日"));
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        presenter.loadMsgDetail(msgId);
    }

    @Override
    public void onError(ApiException e) {
        showError(e.getMessage());
    }
}
