/*
 * Shows the accounts linked to the user as a horizontal list and, for the selected account, either
 * a pending-confirmation panel or a three-tab pager of card and code pages. The
 * pending-confirmation panel has a resend button and a cooldown countdown. The presenter drives
 * the flow: onRefresh asks it for the list, onFamilyListLoaded or an item click picks an account
 * and asks for its auth state, and onAuthCodeLoaded and onAuthSuccess switch the activation and
 * audit panels. Selection, countdown and deferred work live in shared fields. pendingAction is set
 * by bus events and consumed in onResume, and pendingScan with pendingTabPosition restores the tab
 * after the scanner returns.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.business.base.widget.NoScrollViewPager;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.AssociateAccountAdapterH;
import com.lorvivan.usermodule.fragment.EPSFamilyCardFragment;
import com.lorvivan.usermodule.fragment.EPSFamilyQrCodeFragment;
import com.lorvivan.usermodule.fragment.EmptyFragmnet;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountModel;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ApiException;
import unnamed.AppUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;
import unnamed.CardStatus;
import unnamed.CountdownUtils;
import unnamed.DateUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FamilyListPresenter;
import unnamed.FamilyListView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered under this path so other screens can open it through ARouter by route.
 */
@Route(path = "/user/familyList")
public class FamilyListActivity extends CustomTitleActivity implements FamilyListView, View.OnClickListener {
    public AssociateAccountAdapterH adapter;
    public View emptyView;
    public View detailView;
    public RecyclerView recyclerView;
    /**
     * Position of the selected account in the adapter. It is kept across reloads, so it can point
     * past a shorter list, and onFamilyListLoaded resets it in that case.
     */
    public int selectedIndex = 0;
    /**
     * Set by onFamilyListLoaded and onAccountItemClick. The send-message click and
     * onActivityResult both read it.
     */
    public FamilyAccountModel selectedAccount;

    public TextView managerText;
    public View flContent;
    public View waitSureView;


    public View phoneView;
    public ImageView phoneCheck;
    public ImageView idCardCheck;
    public View idCardView;
    public Button addButton;
    public FamilyListPresenter presenter;

    public Button registerButton;
    public View activateView;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    /**
     * Order matches the pager positions: 0 is the card page, 1 is the scanner tab backed by an
     * empty page, and 2 is the QR page.
     */
    public final String[] tabTitles = {"亮证", "扫一扫", "老年码"};

    /**
     * True after the scanner tab was chosen. onResume clears it and reselects pendingTabPosition.
     */
    public boolean pendingScan;

    /**
     * Last real page chosen through the tabs, which is 0 until another page is picked.
     */
    public int pendingTabPosition;

    public EPSFamilyCardFragment cardFragment;
    public EPSFamilyQrCodeFragment qrCodeFragment;
    public EmptyFragmnet emptyFragment;
    public View shadeView, auditView;
    /**
     * Work deferred until onResume: 0 means none, 1 re-queries the auth state, and 2 reloads the
     * list. Set from bus events in onMessageEvent.
     */
    public int pendingAction;

    /**
     * The running countdown observer, or null after cancelCountdown has disposed it.
     */
    public DisposableObserver<Integer> countdownDisposable;
    public TextView sendMsgText;
    public TextView countText;


    /**
     * Static and taking a View, so it fits as the title-bar action passed to setTitleRight in
     * onFamilyListLoaded.
     */
    public static void openAccountManage(View view) {
        ARouter.getInstance()
                .build("/user/familyAccountManage")
                .navigation();
    }

    /**
     * Switches the shown account. Tapping the account that is already checked returns early, so no
     * repeated auth request is made for it.
     */
    private void onAccountItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectedIndex = position;

        selectedAccount = this.adapter.getItem(position);
        if (selectedAccount.isChecked()) {

            return;
        }
        // The shade covers the detail area until onAuthSuccess hides it.
        shadeView.setVisibility(View.VISIBLE);
        // Only one account may be checked, so every flag is cleared before the new one is marked.
        for (FamilyAccountModel data : this.adapter.getData()) {
            data.setChecked(false);
        }
        selectedAccount.setChecked(true);

        this.adapter.notifyDataSetChanged();

        // Accounts awaiting confirmation show the resend panel instead of card content. The three
        // branches pick its state: no retries left today, a recent send still cooling down, or
        // ready to send.
        if (selectedAccount.getRelationRemark().equals("待确认")) {

            flContent.setVisibility(View.GONE);
            waitSureView.setVisibility(View.VISIBLE);

            if (selectedAccount.getRetryNum() == 0) {
                cancelCountdown();
                countText.setText("今日次数已用尽");
                countText.setVisibility(View.VISIBLE);
                sendMsgText.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                this.sendMsgText.setClickable(false);
            } else if (selectedAccount.getExpireTime() > 0) {

                cancelCountdown();
                startCountdown(selectedAccount.getExpireTime());
                sendMsgText.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                this.sendMsgText.setClickable(false);
            } else {

                countText.setVisibility(View.GONE);
                sendMsgText.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                this.sendMsgText.setClickable(true);
            }
        } else {

            flContent.setVisibility(View.VISIBLE);
            waitSureView.setVisibility(View.GONE);

            // The presenter keeps this account as its target, so this call must come before
            // queryAuthState asks for that account's state.
            presenter.setCurrentAccount(selectedAccount.getToIdCard(), selectedAccount.getUserName(), selectedAccount.getUactId());

            selectedAccount.getAuthCode();

            presenter.queryAuthState(true);
        }
    }

    /**
     * Shows a per-second countdown until one minute after expireTime, then re-enables the resend
     * button. Example: an expireTime 20 000 ms before now gives (60 000 - 20 000) / 1000 = 40
     * seconds. A time more than a minute old gives a value of zero or less, and the button is
     * enabled at once.
     */
    public final void startCountdown(long expireTime) {

        // the resend button is locked for one minute after the last send
        int second = (int) (((expireTime + 60 * 1000) - System.currentTimeMillis()) / 1000L);

        // Handed to CountdownUtils below. onNext shows one less than each emitted number, and
        // onComplete hides the counter and makes the button clickable again.
        countdownDisposable = new DisposableObserver<Integer>() {
            @Override
            public void onNext(@NonNull Integer number) {
                countText.setVisibility(View.VISIBLE);
                countText.setText("请" + (number - 1) + "s后重新尝试");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                countText.setVisibility(View.GONE);
                sendMsgText.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                sendMsgText.setClickable(true);

            }
        };
        // The observer is stored in countdownDisposable even when no countdown starts, so
        // cancelCountdown only disposes it while isDisposed() is false.
        if (second > 0) {
            CountdownUtils.start(this, second, countdownDisposable);

        } else {
            countText.setVisibility(View.GONE);
            sendMsgText.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
            this.sendMsgText.setClickable(true);
        }
    }

    /**
     * Click handler for buttons whose feature only shows a toast.
     */
    private void showFeatureNotOpen(View view) {
        AppUtils.showToast(FamilyListActivity.this, "功能开通中");
    }

    /**
     * Called by the presenter with the account list. It repeats the item-click selection logic for
     * the chosen account, then hands the list to the adapter. A null or empty list only shows the
     * empty view.
     */
    @Override
    public void onFamilyListLoaded(List<FamilyAccountModel> list) {
        showContent();
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // The previous selection is kept across reloads while selectedIndex is still inside
            // the new list; otherwise the first account is selected.
            if (selectedIndex >= list.size()) {
                selectedIndex = 0;
            }
            // The checked flag is set on the new list's model, so the adapter highlights it once
            // setNewInstance below installs the list.
            selectedAccount = list.get(selectedIndex);
            selectedAccount.setChecked(true);

            if (selectedAccount.getRelationRemark().equals("待确认")) {

                flContent.setVisibility(View.GONE);
                waitSureView.setVisibility(View.VISIBLE);

                if (selectedAccount.getRetryNum() == 0) {
                    cancelCountdown();
                    countText.setText("今日次数已用尽");
                    countText.setVisibility(View.VISIBLE);
                    sendMsgText.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                    this.sendMsgText.setClickable(false);
                } else if (selectedAccount.getExpireTime() > 0) {

                    cancelCountdown();
                    startCountdown(selectedAccount.getExpireTime());
                    sendMsgText.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                    this.sendMsgText.setClickable(false);
                } else {

                    countText.setVisibility(View.GONE);
                    sendMsgText.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                    this.sendMsgText.setClickable(true);
                }
            } else {

                flContent.setVisibility(View.VISIBLE);
                waitSureView.setVisibility(View.GONE);
                selectedAccount.getAuthCode();

                presenter.setCurrentAccount(selectedAccount.getToIdCard(), selectedAccount.getUserName(), selectedAccount.getUactId());

                presenter.queryAuthState(true);

            }
            // The management action appears in the title bar only when at least one account
            // exists.
            setTitleRight("管理", FamilyListActivity::openAccountManage);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Passed even when the list is null or empty, which clears the adapter.
        adapter.setNewInstance(list);
    }

    @Override
    public void onFamilyListError(ApiException e, boolean useCache) {

        showError(e.getErrorMessage());
    }

    /**
     * Reloading the list refreshes the retry count and expire time. onFamilyListLoaded then
     * restarts the cooldown for the selected account.
     */
    @Override
    public void onSendMessageSuccess() {
        AppUtils.showToast(FamilyListActivity.this, "已发送");

        presenter.getFamilyList(true);
    }

    @Override
    public void onRequestError(ApiException e, boolean useCache) {
        AppUtils.showToast(FamilyListActivity.this, e.getErrorMessage());

    }

    @Override
    public void onReloadAuthCode() {

        presenter.reloadAuthCode(true);
    }

    /**
     * Marks the model as successful before passing it on, so both fragments render the success
     * state. It also removes the shade and both status panels.
     */
    @Override
    public void onAuthSuccess(EPSAuthCodeModel model) {

        model.setAuthState(CardStatus.CARD_STATUE_SUCCESS.getCode());
        qrCodeFragment.onAuthModelLoaded(model);
        cardFragment.updateAuthCode(model);

        shadeView.setVisibility(View.GONE);
        activateView.setVisibility(View.GONE);
        auditView.setVisibility(View.GONE);


    }

    /**
     * Handles results for request code 99. A successful result with data whose type extra is
     * "back" is ignored. Any other successful result with data starts identity verification for
     * the selected account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra("type");
            if (!TextUtils.isEmpty(type) && type.equals("back")) {
                return;
            }
            presenter.verifyIdentity(selectedAccount.getToIdCard(), selectedAccount.getUserName());
        }
    }


    /**
     * Stores the model as the register button's tag and shows at most one of the audit and
     * activation panels for the state. A state matching none of the checks leaves both panels as
     * they were.
     */
    @Override
    public void onAuthCodeLoaded(EPSAuthCodeModel model) {
        qrCodeFragment.hideLoading();
        cardFragment.hideLoading();
        registerButton.setTag(model);
        if (model.getAuthState().equals(CardStatus.CARD_STATUE_SUCCESS.getCode())) {

            auditView.setVisibility(View.GONE);
            activateView.setVisibility(View.GONE);
        } else {

            if (model.getAuthState().equals(CardStatus.CARD_STATUE_AUDIT_ING.getCode())) {

                auditView.setVisibility(View.VISIBLE);
                activateView.setVisibility(View.GONE);
                showAuthState(model);
            } else if (model.getAuthState().equals(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode())) {

                auditView.setVisibility(View.VISIBLE);
                activateView.setVisibility(View.GONE);
                showAuthState(model);
            } else if (model.getAuthState().equals(CardStatus.CARD_STATUE_OTHER_PLATFORM.getCode())) {

                auditView.setVisibility(View.VISIBLE);
                activateView.setVisibility(View.GONE);
                showAuthState(model);
            } else if (model.getAuthState().equals(CardStatus.CARD_STATUE_INIT.getCode())) {
                auditView.setVisibility(View.GONE);
                activateView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Fills the audit panel for the in-review, rejected and other-platform states. Any other state
     * changes nothing but the button listener. The in-review and rejected branches parse
     * submitTime as epoch milliseconds, so a non-numeric value throws NumberFormatException.
     */
    public final void showAuthState(EPSAuthCodeModel model) {
        ImageView imageView = findViewById(R.id.iv_family_card_statue);
        TextView statueTextView = findViewById(R.id.tv_content);
        TextView timeContentTipTextView = findViewById(R.id.tv_content_time_tip);
        TextView timeContentTextView = findViewById(R.id.tv_content_time);
        TextView statueReTextView = findViewById(R.id.tv_content_refuse_tip);
        TextView statueReContentTextView = findViewById(R.id.tv_content_refuse);
        TextView xieYiTextView = findViewById(R.id.tv_family_xieyi);

        // A different button from registerButton. Whatever state is shown, its click only shows
        // the toast.
        final Button btnRegister = findViewById(R.id.user_btn_register1);

        if (model.getAuthState().equals(CardStatus.CARD_STATUE_AUDIT_ING.getCode())) {
            imageView.setImageResource(R.mipmap.icon_family_card_ing);
            statueTextView.setVisibility(View.VISIBLE);
            timeContentTextView.setVisibility(View.VISIBLE);
            timeContentTipTextView.setVisibility(View.VISIBLE);

            statueReContentTextView.setVisibility(View.GONE);
            statueReTextView.setVisibility(View.GONE);
            btnRegister.setVisibility(View.GONE);

            xieYiTextView.setVisibility(View.GONE);

            timeContentTextView.setText(DateUtils.format(new Date(Long.parseLong(model.getSubmitTime())), "yyyy年MM月dd日"));

        } else if (model.getAuthState().equals(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode())) {
            imageView.setImageResource(R.mipmap.icon_family_card_fail);
            statueTextView.setVisibility(View.GONE);
            timeContentTextView.setVisibility(View.VISIBLE);
            timeContentTipTextView.setVisibility(View.VISIBLE);
            statueReContentTextView.setVisibility(View.VISIBLE);
            statueReTextView.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.VISIBLE);

            timeContentTextView.setText(DateUtils.format(new Date(Long.parseLong(model.getSubmitTime())), "yyyy年MM月dd日"));
            statueReContentTextView.setText(model.getMessage());
            xieYiTextView.setVisibility(View.GONE);
            btnRegister.setText("重新领取");
        } else if (model.getAuthState().equals(CardStatus.CARD_STATUE_OTHER_PLATFORM.getCode())) {
            imageView.setImageResource(R.mipmap.icon_family_card_auth);
            statueTextView.setVisibility(View.GONE);
            timeContentTextView.setVisibility(View.GONE);
            timeContentTipTextView.setVisibility(View.GONE);
            statueReContentTextView.setVisibility(View.GONE);
            statueReTextView.setVisibility(View.GONE);
            btnRegister.setVisibility(View.VISIBLE);
            xieYiTextView.setVisibility(View.VISIBLE);
            btnRegister.setText("同意协议并授权");

            // Only the other-platform state shows the agreement text with its links.
            setAgreementSpans(xieYiTextView);
        }

        btnRegister.setOnClickListener(this::showFeatureNotOpen);
    }

    public void createPresenter() {
        presenter = new FamilyListPresenter(this, this);
    }

    @Override
    public int getActivityLayoutID() {
        // Creating the presenter here means it exists before onRefresh in initData uses it.
        createPresenter();
        return R.layout.user_activity_family_account_list;
    }

    /**
     * Uses views found in initView, so that method must already have run. It ends with onRefresh
     * to load the list.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle(R.string.user_relate);
        // Starts with no data; onFamilyListLoaded supplies the list.
        adapter = new AssociateAccountAdapterH(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAccountItemClick);
        adapter.setFooterViewAsFlow(true);
        // These instances are returned by the pager adapter and updated directly by the auth
        // callbacks, so they must exist before initTabTitle builds the pager.
        cardFragment = new EPSFamilyCardFragment();
        emptyFragment = new EmptyFragmnet();
        qrCodeFragment = new EPSFamilyQrCodeFragment();

        // Binding the resend views before onRefresh means the countdown code has its text views
        // when the list arrives.
        bindCountViews();
        initTabTitle();
        onRefresh();
    }

    public final void bindCountViews() {
        sendMsgText = findViewById(R.id.tv_ass_send_msg);
        countText = findViewById(R.id.tv_ass_count);
        sendMsgText.setOnClickListener(this);
    }

    /**
     * Stops any running countdown. With no countdown, or one already disposed, it does nothing.
     */
    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Builds three tabs with custom title views and links them to the pager in both directions.
     */
    public final void initTabTitle() {
        for (String title : tabTitles) {

            View view = LayoutInflater.from(this)
                    .inflate(R.layout.user_layout_eps_family_tab_title, null);
            TextView titleTextView = view.findViewById(R.id.tv_title);
            titleTextView.setText(title);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }

        // With only three pages, a limit of 3 keeps every page in memory instead of recreating it
        // on swipe.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // the middle tab opens the scanner instead of a page
                pendingScan = position == 1;

                // The pager is not moved, so the previous page stays visible while the scanner is
                // open.
                if (pendingScan) {
                    ARouter.getInstance()
                            .build("/ylz/scanCode")
                            .navigation();
                    return;
                }

                pendingTabPosition = position;

                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Returns the same fragment instances each time, and only the current page is resumed.
        // Position 1 gets an empty page because choosing its tab opens the scanner instead.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NotNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return cardFragment;
                } else if (position == 2) {
                    return qrCodeFragment;
                } else {
                    return emptyFragment;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes. A swipe onto page 1 selects its tab,
                // which opens the scanner as a tap would. Selecting the tab that is already
                // selected goes to onTabReselected, so this does not loop.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Looks up the views used by the rest of the activity and makes the account list scroll
     * horizontally.
     */
    @Override
    public void initView() {
        emptyView = findViewById(R.id.icl_empty);
        detailView = findViewById(R.id.ll_detail);
        recyclerView = findViewById(R.id.rv_relate);
        flContent = findViewById(R.id.fl_content);
        waitSureView = findViewById(R.id.icl_wait_sure);
        managerText = findViewById(R.id.tv_ass_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        idCardView = findViewById(R.id.ll_id_card);
        idCardCheck = findViewById(R.id.cb_bind_id_card);
        phoneView = findViewById(R.id.ll_phone);
        phoneCheck = findViewById(R.id.cb_bind_phone);
        addButton = findViewById(R.id.user_btn_add);
        // The ID-card option starts selected. updateCheckBoxes moves this "1" marker, and the add
        // button routes on it.
        idCardCheck.setTag("1");
        tabLayout = findViewById(R.id.eps_tab);
        activateView = findViewById(R.id.icl_eps_card_activate);
        auditView = findViewById(R.id.icl_eps_card_shenhe);
        viewPager = findViewById(R.id.viewpager);
        shadeView = findViewById(R.id.view_shade);
        registerButton = findViewById(R.id.user_btn_register);
        viewPager.setNoScroll(false);
    }

    /**
     * Colours three agreement titles blue and makes each one open a web page; flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Offsets count the title marks: the two leading characters
     * take 0–2 and the first title (six characters plus two marks) takes 2–10. The next two titles
     * (ten characters plus two marks each) take 10–22 and 22–34. Any change to the text needs new
     * offsets.
     */
    public final void setAgreementSpans(TextView textView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("查看《用户授权协议》《电子老年人证用户协议》《人脸识别认证服务须知》，授权电子老年人证获取你的姓名、手机号、身份证用于实名领卡，并经由国家老龄服务平台上传您的相片、姓名、社会保障号码信息以完成实人认证。");

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0059FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0059FF"));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#0059FF"));

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", Config.USER_AUTH_AGREEMENT_URL)
                        .withString("title", "用户授权协议")
                        .navigation();
            }

            // Not calling super skips the default link colour and underline, so the foreground
            // span supplies the colour and no underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan elderlyAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", Config.ELDER_CARD_AGREEMENT_URL)
                        .withString("title", "电子老年人证用户协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan faceAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/web/webview")
                        .withString("url", Config.ELDER_CARD_AGREEMENT_URL)
                        .withString("title", "人脸识别认证服务须知")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableStringBuilder.setSpan(foregroundColorSpan1, 2, 10, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 10, 22, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan3, 22, 34, 33);

        spannableStringBuilder.setSpan(userAgreementSpan, 2, 10, 33);
        spannableStringBuilder.setSpan(elderlyAgreementSpan, 10, 22, 33);
        spannableStringBuilder.setSpan(faceAgreementSpan, 22, 34, 33);

        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the highlight drawn on a pressed link to white.
        textView.setHighlightColor(getResources().getColor(R.color.white));
    }

    /**
     * Registers with the default EventBus, and onDestroy unregisters. EventBus throws when the
     * same instance is registered twice, so this must run only once per instance.
     */
    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);

        registerButton.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        idCardView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        managerText.setOnClickListener(this);

        findViewById(R.id.iv_add_family).setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/user/familyNewList")
                    .navigation(this);
        });

        // The back icon and the system back both finish and then post event 60003, so both exits
        // notify subscribers the same way.
        ImageView backImage = getLayoutManager().getTitleView().findViewById(R.id.business_ivTitleLeft);
        backImage.setOnClickListener(view -> {
            finish();
            EventBus.getDefault().post(new EventMessage(60003, null));
        });

        findViewById(R.id.iv_tip).setOnClickListener(FamilyListActivity::openHelpPage);
    }

    public static void openHelpPage(View view) {
        ARouter.getInstance()
                .build("/web/webview")
                .withString("url", Config.FAMILY_GUIDE_URL)
                .withString("title", "一图读懂亲情账号")
                .navigation();
    }

    /**
     * Ids are checked one after another. Each view has its own id, so at most one branch acts per
     * click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_btn_register) {
            AppUtils.showToast(FamilyListActivity.this, "功能开通中");
        }
        if (v.getId() == R.id.ll_phone) {
            updateCheckBoxes(phoneCheck, idCardCheck);
        }
        if (v.getId() == R.id.ll_id_card) {
            updateCheckBoxes(idCardCheck, phoneCheck);
        }
        if (v.getId() == R.id.user_btn_add) {
            // A "1" tag on the ID-card option opens /user/familyAllList; otherwise
            // /user/familyAddIdCard opens.
            if ("1".equals(idCardCheck.getTag())) {
                ARouter.getInstance()
                        .build("/user/familyAllList")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/user/familyAddIdCard")
                        .navigation();
            }
        }
        if (v.getId() == R.id.tv_ass_send_msg) {
            presenter.sendConfirmMessage(selectedAccount.getFamilyId(), selectedAccount.getUactId());
        }

        if (v.getId() == R.id.tv_ass_manager) {
            ARouter.getInstance()
                    .build("/user/familyAccountManage")
                    .navigation();
            // With no accounts shown, this screen is closed after the manage page is opened.
            if (emptyView.getVisibility() == View.VISIBLE) {
                finish();
            }
        }
    }

    /**
     * Keeps exactly one option marked: the chosen view gets the checked image and the tag "1", the
     * other gets the unchecked image and a null tag.
     */
    public final void updateCheckBoxes(ImageView imageViewCheck, ImageView imageViewUnCheck) {
        imageViewCheck.setImageResource(R.mipmap.user_ic_check);
        imageViewUnCheck.setImageResource(R.mipmap.user_ic_un_check);
        imageViewCheck.setTag("1");
        imageViewUnCheck.setTag(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the countdown stops its callbacks from touching views of the destroyed
        // activity.
        cancelCountdown();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread and only records pendingAction; onResume does the work once the
     * screen is shown again. A second event before that overwrites the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 30001) {
            pendingAction = 1;
        }
        if (message.getCode() == 60001) {
            this.pendingAction = 2;
        }
    }

    /**
     * Shows progress and asks for the list; the result arrives in onFamilyListLoaded or
     * onFamilyListError.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        showProgress();
        presenter.getFamilyList(true);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each pending action runs once and is then reset to 0.
        if (pendingAction == 1) {
            presenter.queryAuthState(true);
            pendingAction = 0;
        } else if (pendingAction == 2) {
            onRefresh();
            pendingAction = 0;
        }
        // back from the scanner: restore the tab that was selected before
        if(pendingScan){
            pendingScan = false;
            // Selecting the saved tab runs onTabSelected with a position other than 1, which moves
            // the pager back to that page.
            tabLayout.selectTab(tabLayout.getTabAt(pendingTabPosition));
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        EventBus.getDefault().post(new EventMessage(60003, null));
    }
}
