/*
 * Adds a register button to the base QR fragment; a click sends the user to one of two
 * card-application routes, chosen by the status code held in the button's tag. Both routes need a
 * passing login check and a passing auth check. Before navigating, both record in preferences that
 * the card was started from here, and both pass the stored user's name and ID number as route
 * extras.
 */
package com.lorvivan.usermodule.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;

import unnamed.CardStatus;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public class EPSQrCodeFragment extends EPSQrBaseFragment {
    public Button registerButton;
    public View activateLayout;
    public View activeCardLayout;
    public View takeLayout;
    public View unTakeLayout;
    public TextView statusText;

    @Override
    public void bindViews(View rootView) {
        // The base class binds its own views first; the lookups below only add this layout's extra
        // views.
        super.bindViews(rootView);
        registerButton = rootView.findViewById(R.id.user_btn_register);
        activateLayout = rootView.findViewById(R.id.icl_code_activate);
        activeCardLayout = rootView.findViewById(R.id.container_card_is_active);
        takeLayout = rootView.findViewById(R.id.user_constraintlayout_take);
        unTakeLayout = rootView.findViewById(R.id.constraint_un_take);
        statusText = rootView.findViewById(R.id.tv_code_statue);
    }

    @Override
    public int getLayoutId() {
        // The presenter is created as a side effect of asking for the layout id.
        initPresenter();
        return R.layout.user_fragment_eps_qr_code;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // registerButton is assigned in bindViews, so that must run before this listener is
        // attached.
        registerButton.setOnClickListener(this::onRegisterClick);
    }

    private void onRegisterClick( View view){
        // The tag holds the card status code; with no tag the click does nothing.
        if(registerButton.getTag() == null) return;
        String radioId = registerButton.getTag().toString();
        // The tag's string form is compared with status codes; a code matching neither branch does
        // nothing.
        if(radioId.equals(CardStatus.CARD_STATUE_OTHER_PLATFORM.getCode())){ //跳转到从其他业务平台办卡
            // With the prompt flag true, a failed login check returns here without navigating.
            if(!LoginChecker.getInstance().checkLogin(getActivity(), true)){
                return;
            }

            // Navigation happens only when the auth check returns true.
            boolean isAuth = LoginChecker.getInstance().checkAuth(getActivity(), true,false);
            if(isAuth){
                PrefsHelper.setEpsCardFromMyself(getActivity(), true);
                UserDataEntity entity = LoginChecker.getInstance().getUserData(getActivity());
                // Only this route asks for the face step (isNeedFace true).
                ARouter.getInstance().build("/user/oldManCardAuth")
                        .withBoolean("isNeedFace", true)
                        .withString("psnName", entity.getPsnName())
                        .withString("certNo", entity.getIdCard())
                        .navigation();
            }
        }else if(radioId.equals(CardStatus.CARD_STATUE_INIT.getCode())
                || radioId.equals(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode())){  //跳转到本界面使用的办卡
            // Same login and auth gate as above, for the INIT and AUDIT_FAIL statuses, which lead
            // to the photo step instead.
            if(!LoginChecker.getInstance().checkLogin(getActivity(), true)){
                return;
            }

            boolean isAuth = LoginChecker.getInstance().checkAuth(getActivity(), true, false);
            if(isAuth){
                PrefsHelper.setEpsCardFromMyself(getActivity(), true);
                UserDataEntity entity = LoginChecker.getInstance().getUserData(getActivity());
                ARouter.getInstance().build("/user/regOMCSetPhoto")
                        .withString("psnName", entity.getPsnName())
                        .withString("certNo", entity.getIdCard())
                        .navigation();

            }
        }
    }
}
