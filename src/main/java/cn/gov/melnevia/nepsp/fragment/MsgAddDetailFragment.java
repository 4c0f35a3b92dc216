/*
 * Shows the detail of a family-link request message and lets the user agree to it or reject it.
 * After the arguments are read, loading runs in two steps: loadMsgDetail fetches the message,
 * showMsgDetail keeps it and asks for the linked family record by its relation id, and
 * showFamilyMsg renders the text and picks buttons for the link state. Agree and reject send the
 * relation id to the presenter. onActionDone then reloads the detail, so the whole chain runs
 * again and the screen shows the new state.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvivan.facecommon.R;
import cn.gov.melnevia.nepsp.model.http.entity.FamilyMsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

import com.lorvivan.business.base.ui.BaseDefaultFragment;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FamilyMsgPresenter;
import unnamed.FamilyMsgView;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgAddDetailFragment extends BaseDefaultFragment implements FamilyMsgView, View.OnClickListener {
    public FamilyMsgPresenter presenter;
    /**
     * Read from the "msgId" argument in initData and used for every detail load, including the
     * reload after an action.
     */
    public String msgId;
    /**
     * Null until the first showMsgDetail. The click handlers check it so that agree or reject does
     * nothing before the message has arrived.
     */
    public MsgModel msgModel;

    public TextView contentText;
    public LinearLayout actionLayout;
    public TextView statusText;
    public TextView rejectButton;
    public TextView agreeButton;
    public TextView familyListButton;

    /**
     * Puts the message id under "msgId", which is the key initData reads back.
     */
    public static MsgAddDetailFragment newInstance(String msgId) {
        MsgAddDetailFragment fragment = new MsgAddDetailFragment();
        Bundle bd = new Bundle();
        bd.putString("msgId", msgId);
        fragment.setArguments(bd);
        return fragment;
    }

    /**
     * Called from getLayoutId, so the presenter exists before initData and loadData use it.
     */
    public void initPresenter() {
        presenter = new FamilyMsgPresenter(getActivity(), this);
    }

    @Override
    public void showFamilyMsg(FamilyMsgModel model) {
        // Reads the message kept by showMsgDetail, which is why this callback has to come after
        // it.
        String content = msgModel.getCont();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff5500"));
        // The last nine characters of the text are treated as the validity notice. They are shown
        // in orange only while the text mentions the 24-hour validity and the link is still
        // pending ("02"). For example, a 30-character text gets the span over indices 21 to 30.
        if (content.contains("有效期24小时") && model.getLinkState().equals("02")) {
            builder.setSpan(redSpan, builder.length() - 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // In every other case the same nine trailing characters are removed, so a 30-character
            // text is shown as its first 21.
            builder = builder.delete(builder.length() - 9, builder.length());
        }
        contentText.setText(builder);

        // Only the pending state "02" shows the agree/reject bar. All other known states hide it
        // and show a status label and the family-list button. Any other code leaves the views
        // unchanged.
        if (model.getLinkState().equals("00")) {
            // 已同意
            actionLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            familyListButton.setVisibility(View.VISIBLE);
            statusText.setText("已同意");
        } else if (model.getLinkState().equals("01")) {
            // 已取消
            actionLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            familyListButton.setVisibility(View.VISIBLE);
            statusText.setText("已取消");
        } else if (model.getLinkState().equals("02")) {
            // 待审核
            actionLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            familyListButton.setVisibility(View.GONE);
        } else if (model.getLinkState().equals("03")) {
            // 已拒绝
            actionLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            familyListButton.setVisibility(View.VISIBLE);
            statusText.setText("已拒绝");
        } else if (model.getLinkState().equals("04")) {
            // 已过期
            actionLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            familyListButton.setVisibility(View.VISIBLE);
            statusText.setText("已过期");
        }
    }


    @Override
    public void bindViews(View rootView) {
        contentText = rootView.findViewById(R.id.content);
        actionLayout = rootView.findViewById(R.id.bottom_action_layout);
        statusText = rootView.findViewById(R.id.tv_status);
        rejectButton = rootView.findViewById(R.id.tv_reject);
        agreeButton = rootView.findViewById(R.id.tv_agree);
        familyListButton = rootView.findViewById(R.id.tv_family_list);
    }

    @Override
    public void onActionDone(int action, Boolean pass) {
        // Reloads the detail so the new link state is drawn, and posts event code 60003 with an
        // empty payload for other subscribers.
        presenter.loadMsgDetail(msgId);
        EventBus.getDefault().post(new EventMessage(60003, ""));
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.fragment_msg_add_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, no load is started at all.
        if (getArguments() != null) {
            msgId = getArguments().getString("msgId");
            loadData();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        presenter.loadMsgDetail(msgId);
    }

    @Override
    public void initListener() {
        rejectButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        familyListButton.setOnClickListener(this);
    }

    @Override
    public void showMsgDetail(MsgModel model) {
        msgModel = model;
        hideLoading();
        // The relation id is cast to String, so it has to hold a String or be null.
        presenter.loadFamilyMsg((String) msgModel.getRelationId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_family_list) {
            // Opens the family list and closes the hosting activity so that this screen is not
            // left behind it.
            ARouter.getInstance().build("/user/familyList").navigation();
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.tv_agree) {
            // Agree and reject both require a logged-in user first. The status sent is "1" for
            // agree and "0" for reject.
            boolean isLogin = LoginChecker.getInstance().checkLogin(getActivity(), true, true);
            if (!isLogin) return;
            if (msgModel != null) {
                presenter.updateMsgStatus((String) msgModel.getRelationId(), "1");
            }
        } else if (v.getId() == R.id.tv_reject) {
            boolean isLogin = LoginChecker.getInstance().checkLogin(getActivity(), true, true);
            if (!isLogin) return;
            if (msgModel != null) {
                presenter.updateMsgStatus((String) msgModel.getRelationId(), "0");
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        showError(e.getMessage());
    }
}
