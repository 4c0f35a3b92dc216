/*
 * Shows the user's electronic senior card and turns its authorization state into which panels,
 * icons, texts and buttons are visible. After initView binds the views, updateCardView reads the
 * inherited authModel, passes its state to applyCardStatus and, when an auth code exists, hands
 * that code to the presenter and starts loading. applyCardStatus stores the state string as the
 * register button's tag. onClick later reads that tag to decide whether a tap starts the
 * other-platform authorization route, the photo registration route, or nothing. Taps on the card
 * images open a full view of cardModel, and the manage button opens a dialog.
 */
package com.lorvivan.usermodule.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;

import java.util.Date;

import unnamed.AppUtils;
import unnamed.CardStatus;
import unnamed.DateUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserDialogs;

/**
 * 电子老年人证页面
 */
public class EPSCardFragment extends EPSCardBaseFragment implements View.OnClickListener {

    public View manageView;

    public View backZoomView;

    public View frontZoomView;

    public View frontBgView;

    public View backBgView;

    /**
     * Visible only while the state equals the success code; every other state, including an
     * unknown one, hides it.
     */
    public ConstraintLayout contentLayout;

    /**
     * Panel shown by each non-success branch of applyCardStatus; it holds the status icon, the
     * texts and the register button.
     */
    public View activateLayout;

    /**
     * Its tag carries the current state string, and onClick decides the register action from that
     * tag rather than from authModel.
     */
    public Button registerButton;

    public ImageView oldCardStatusIcon;

    public TextView contentText;

    public TextView timeText;

    public TextView timeTipText;

    public TextView refuseText;

    public TextView refuseTipText;

    @Override
    public void initView(View view) {
        // The base class binds its own views first. updateCardView at the end of this method needs
        // every field below assigned, because applyCardStatus touches them.
        super.initView(view);
        frontZoomView = view.findViewById(R.id.ll_front_zoom);
        frontBgView = view.findViewById(R.id.user_iv_bg);
        backBgView = view.findViewById(R.id.user_iv_bg_back);
        backZoomView = view.findViewById(R.id.ll_back_zoom);
        manageView = view.findViewById(R.id.btn_manage);
        contentLayout = view.findViewById(R.id.cl_content);
        activateLayout = view.findViewById(R.id.icl_eps_card_activate);
        registerButton = view.findViewById(R.id.user_btn_register);
        oldCardStatusIcon = view.findViewById(R.id.iv_old_card_statue);
        contentText = view.findViewById(R.id.tv_content);
        timeTipText = view.findViewById(R.id.tv_content_time_tip);
        timeText = view.findViewById(R.id.tv_content_time);
        refuseTipText = view.findViewById(R.id.tv_content_refuse_tip);
        refuseText = view.findViewById(R.id.tv_content_refuse);
        updateCardView();

    }

    /**
     * Does nothing while authModel is null, so the views keep their layout defaults and the
     * register button keeps no tag. An empty or null auth code skips the presenter, so only the
     * panels change.
     */
    public void updateCardView() {
        if (authModel != null) {
            String cardStatus = authModel.getAuthState();
            applyCardStatus(cardStatus);
            if (!TextUtils.isEmpty(authModel.getAuthCode())) {
                presenter.setAuthCode(authModel
                    .getAuthCode());
                showAuthLoading();
            }
        }
    }

    /**
     * cardStatus must be non-null, because the first comparisons call equals on it. A state that
     * matches no branch still sets the tag and hides contentLayout, but leaves activateLayout and
     * its children as they were.
     */
    public final void applyCardStatus(String cardStatus) {
        // Saved for onClick, which chooses the register action from this tag alone.
        registerButton.setTag(cardStatus);
        contentLayout.setVisibility(cardStatus.equals(CardStatus.CARD_STATUE_SUCCESS.getCode())
            ? View.VISIBLE : View.GONE);
        if (cardStatus.equals(CardStatus.CARD_STATUE_SUCCESS.getCode())) {
            activateLayout.setVisibility(View.GONE);
        } else if(cardStatus.equals(CardStatus.CARD_STATUE_WAIT_AUTH.getCode())){
            activateLayout.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
            oldCardStatusIcon.setImageResource(R.mipmap.icon_old_card_know);
            timeText.setVisibility(View.GONE);
            timeTipText.setVisibility(View.GONE);
            refuseText.setVisibility(View.GONE);
            refuseTipText.setVisibility(View.GONE);
        }else if (CardStatus.CARD_STATUE_INIT.getCode().equals(cardStatus)) {
            activateLayout.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            timeTipText.setVisibility(View.GONE);
            oldCardStatusIcon.setImageResource(R.mipmap.icon_old_card_know);
            refuseText.setVisibility(View.GONE);
            refuseTipText.setVisibility(View.GONE);
        } else if (CardStatus.CARD_STATUE_AUDIT_ING.getCode().equals(cardStatus)) {
            activateLayout.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.GONE);
            oldCardStatusIcon.setImageResource(R.mipmap.icon_old_card_taking);
            contentText.setText("您的电子老年人证正在审核中");
            timeText.setVisibility(View.VISIBLE);
            timeTipText.setVisibility(View.VISIBLE);
            // getSubmitTime holds epoch milliseconds as text. It is parsed to a long, wrapped in a
            // Date and printed as year, month and day in Chinese units; a non-numeric value throws
            // NumberFormatException.
            timeText.setText(DateUtils.formatDate(new Date(Long.parseLong(authModel.getSubmitTime())),
                "yyyy年MM月dd日"));
            refuseText.setVisibility(View.GONE);
            refuseTipText.setVisibility(View.GONE);
        }else if(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode().equals(cardStatus)){
            activateLayout.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
            registerButton.setText("重新申领");
            contentText.setVisibility(View.GONE);
            oldCardStatusIcon.setImageResource(R.mipmap.icon_old_card_fail);
            timeText.setVisibility(View.VISIBLE);
            timeTipText.setVisibility(View.VISIBLE);
            timeText.setText(DateUtils.formatDate(new Date(Long.parseLong(authModel.getSubmitTime())),
                "yyyy年MM月dd日"));
            refuseText.setVisibility(View.VISIBLE);
            refuseTipText.setVisibility(View.VISIBLE);
            refuseText.setText(authModel.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter here so that updateCardView, which calls presenter.setAuthCode,
        // finds it set.
        initPresenter();
        return R.layout.user_layout_eps_card;
    }

    @Override
    public void bindListeners() {
        // Keeps the base class's listeners. Every view below shares this fragment's onClick, which
        // dispatches by view id.
        super.bindListeners();
        frontZoomView.setOnClickListener(this);
        frontBgView.setOnClickListener(this);
        backBgView.setOnClickListener(this);
        backZoomView.setOnClickListener(this);
        manageView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two zoom buttons and the two background images all open the full-card page. The back
        // flag is true only for the back zoom or the back image; for example, tapping user_iv_bg
        // sends back=false.
        if (id == R.id.ll_back_zoom
            || id == R.id.ll_front_zoom
            || id == R.id.user_iv_bg
            || id == R.id.user_iv_bg_back) {
            // cardModel stays null until card data is present, so the user is asked to refresh
            // instead of being sent to a page with no card.
            if (cardModel != null) {
                ARouter.getInstance()
                    .build("/user/showEPSCard")
                    .withSerializable("cardModel", cardModel)
                    .withBoolean("back", id == R.id.ll_back_zoom ||
                        id == R.id.user_iv_bg_back)
                    .navigation();
            } else {
                AppUtils.showToast(getContext(), "数据获取失败，请刷新");
            }
        } else if (id == R.id.btn_manage) {
            UserDialogs.createCardManageDialog(getActivity());
        } else if (id == R.id.user_btn_register) {
            // The tag is null until applyCardStatus has run, for example when authModel was null
            // in updateCardView, so a tap then does nothing.
            if (registerButton.getTag() == null) {
                return;
            }
            String status = registerButton.getTag().toString();
            // Only the other-platform, init and failed-review tags lead anywhere. Any other tag,
            // such as waiting-for-authorization, under review or success, falls through with no
            // action.
            if (status.equals(CardStatus.CARD_STATUE_OTHER_PLATFORM.getCode())) {
                // Each check returning false ends the flow. Login is checked before authorization
                // status, and the preference flag is written only after both checks pass.
                if (!LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                    return;
                }
                if (!LoginChecker.getInstance().checkAuthStatus(getActivity(), true, false)) {
                    return;
                }
                PrefsHelper.setEpsCardFromMyself(getActivity(), true);
                UserDataEntity userDataEntity = LoginChecker.getInstance()
                    .getUserData(getActivity());
                ARouter.getInstance()
                    .build("/user/oldManCardAuth")
                    .withBoolean("isNeedFace", true)
                    .withString("psnName", userDataEntity.getPsnName())
                    .withString("certNo", userDataEntity.getIdCard())
                    .navigation();
            } else if (status.equals(CardStatus.CARD_STATUE_INIT.getCode())
                || status.equals(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode())) {
                if (!LoginChecker.getInstance().checkLogin(getActivity(), true)) {
                    return;
                }
                if (!LoginChecker.getInstance().checkAuthStatus(getActivity(), true, false)) {
                    return;
                }
                PrefsHelper.setEpsCardFromMyself(getActivity(), true);
                UserDataEntity userDataEntity = LoginChecker.getInstance()
                    .getUserData(getActivity());
                ARouter.getInstance()
                    .build("/user/regOMCSetPhoto")
                    .withString("psnName", userDataEntity.getPsnName())
                    .withString("certNo", userDataEntity.getIdCard())
                    .navigation();
            }
        }

    }
}
