/*
 * Screen for seeing a doctor: a looping banner fed from the server, plus entries that open web
 * pages in the in-app web view or jump to the doctor list. Most entries go through openWebPage,
 * which first sends the page URL with uactId and tel to be bound to the user and then opens
 * whatever URL comes back. The three label methods open fixed pages directly, without that
 * request. The phone number is fetched through UrlRequestCallback and cached in phone for later
 * taps. initView binds the views, initData reads the user and builds the banner, and onDestroy
 * releases the banner.
 */
package com.lorvivan.shopmodule.activity.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.DoctorBannerAdapter;
import com.lorvivan.shopmodule.model.http.entity.BannerGroupModel;
import com.lorvivan.shopmodule.model.http.entity.BannerModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.PrefsHelper;
import unnamed.ServiceApiRequests;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/toSeeDoctor")
public class SeeDoctorActivity extends BaseDefaultActivity {
    public ImageView backButton;
    public ConstraintLayout registerLayout;
    public ConstraintLayout inquiryLayout;
    public ConstraintLayout selfManageLayout;
    public TextView registrationOrderView;
    public TextView consultOrderView;
    public TextView healthMoreView;
    public TextView diabetesView;
    public TextView hypertensionView;
    public TextView bnzView;
    public Banner<BannerModel, DoctorBannerAdapter> banner;
    public RectangleIndicator indicator;
    public DoctorBannerAdapter bannerAdapter;
    public ArrayList<BannerModel> banners;

    public String uactId;
    /**
     * Set after the first successful fetch by UrlRequestCallback; until then it is empty, so the
     * first tap goes to the network.
     */
    public String phone;
    public String tel;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_doctor_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserDataEntity user = LoginChecker.getInstance().getUser(this);
        // uactId and tel stay null unless there is a logged-in user with a non-empty account id;
        // openWebPage sends them either way.
        if (user != null && !TextUtils.isEmpty(user.getUactId())) {
            this.uactId = user.getUactId();
            this.tel = user.getTel();
        }

        setupBanner();
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_kb_back);
        registerLayout =  findViewById(R.id.constraint_kb_qgh);
        inquiryLayout = findViewById(R.id.constraint_kb_wys);
        selfManageLayout = findViewById(R.id.constraint_kb_zmy);
        registrationOrderView = findViewById(R.id.tv_kb_gh_order);
        consultOrderView =findViewById(R.id.tv_kb_wz_order);
        healthMoreView =  findViewById(R.id.tv_kb_more_health);
        diabetesView =  findViewById(R.id.tv_kb_tnb);
        hypertensionView =  findViewById(R.id.tv_kb_gxy);
        bnzView =  findViewById(R.id.tv_kb_bnz);
        banner =  findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator);
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener(v -> {finish(); });
        registerLayout.setOnClickListener(v -> openWebPage("https://gjylfw.wy.guahao.com/standard/booking?_channel=wbhz", "去挂号"));
        inquiryLayout.setOnClickListener(v -> onConsultClick(v));
        // This entry opens the doctor list screen by route instead of a web page.
        selfManageLayout.setOnClickListener(v -> ARouter.getInstance().build("/shop/toFindDoctor").navigation());
        registrationOrderView.setOnClickListener(v -> openWebPage("https://gjylfw.wy.guahao.com/my/order/list?_channel=wbhz", "挂号订单"));
        consultOrderView.setOnClickListener(v -> onInquiryOrderClick(v));
        healthMoreView.setOnClickListener(v -> onHealthKnowledgeClick(v));
        diabetesView.setOnClickListener(v -> openTnbLabel(v));
        hypertensionView.setOnClickListener(v -> openGxyLabel(v));
        bnzView.setOnClickListener(v -> openBnzLabel(v));
        findViewById(R.id.tv_kb_tel).setOnClickListener(v -> onTelClick(v));
    }

    private void onTelClick(View view) {
        // Once phone is cached, the dial skips the config request; otherwise UrlRequestCallback
        // fetches the number, stores it and dials.
        if (!TextUtils.isEmpty(phone)) {
            AppUtils.dialPhone(this, phone);
        } else {
            ServiceApiRequests.fetchSystemConfig(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new UrlRequestCallback(this, this, false));
        }
    }

    private void onConsultClick(View view) {
        openWebPage("https://gjylfw.wy.guahao.com/ums/consult/more?solutionId=SO202206102yj001", "问医生");
    }

    private void onInquiryOrderClick(View view) {
        openWebPage("https://gjylfw.wy.guahao.com/consult/yblist", "问诊订单");
    }

    private void onHealthKnowledgeClick(View view) {
        openWebPage("https://gjylfw.wy.guahao.com/news/menu", "健康知识");
    }

    public final void setupBanner() {
        // The response later refills this same list object that was handed to the adapter, and
        // notifyDataSetChanged redraws the banner.
        banners = new ArrayList<>();
        bannerAdapter = new DoctorBannerAdapter(banners);
        banner.setIndicator(indicator, false);
        // Slides advance every 4000 ms.
        banner.setLoopTime(4000L);
        banner.setAdapter(bannerAdapter);
        banner.setCurrentItem(0);
        bannerAdapter.setOnBannerListener((data, position) -> {
            onBannerClick(data, position);
        });
        // Banners come from the server after the adapter is set, so the view starts empty.
        ServiceApiRequests.fetchBanners(this, "4")
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<List<BannerModel>>(this, false) {
                    @Override
                    public void _onNext(List<BannerModel> list) {
                        banners.clear();
                        banners.addAll(list);
                        if (banners.size() > 1) {
                            // banners.size() - (banners.size() - 1) is always 1; with 3 banners it
                            // is 3 - 2 = 1, so the banner moves to item 1 without animation.
                            banner.setCurrentItem(banners.size() - (banners.size() - 1), false);
                        }
                        bannerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(SeeDoctorActivity.this, e.getErrorMessage());
                    }
                });
    }

    private void onBannerClick(Object data, int position) {
        BannerModel banner = (BannerModel) data;
        // Banners without a jump URL ignore taps. Of the rest, only the one whose name matches the
        // string below acts, opening the mini program once the login check passes.
        if (banner == null || TextUtils.isEmpty(banner.getJumpUrl())) {
            return;
        }
        if (banner.getBannerName().equals("小藤")) {
            if (LoginChecker.getInstance().checkLogin(this, true)) {
                // The mini program path carries the token stored by PrefsHelper.
                AppUtils.launchMiniProgram(this, "pages/index/index?pltCode=64401&pltId=" + PrefsHelper.getToken(this), "YOUR_MINI_PROGRAM_ID");
            }
        }
    }

    /**
     * The three label openers are static and open their fixed page directly, skipping the
     * user-binding request that openWebPage makes.
     */
    public static void openGxyLabel(View view) {
        ARouter.getInstance().build("/web/webview")
                .withString("url", "https://gjylfw.wy.guahao.com/ums/label/880f04cf-32a3-11e6-804e-848f69fd6b70")
                .withBoolean("showClose", true)
                .withBoolean("isToHome", false)
                .navigation();
    }

    public static void openBnzLabel(View view) {
        ARouter.getInstance().build("/web/webview")
                .withString("url", "https://gjylfw.wy.guahao.com/ums/label/bff1d756-32a1-11e6-95f4-b82a72d5b9fb")
                .withBoolean("showClose", true)
                .withBoolean("isToHome", false)
                .navigation();
    }

    public static void openTnbLabel(View view) {
        ARouter.getInstance().build("/web/webview")
                .withString("url", "https://gjylfw.wy.guahao.com/ums/label/bb2901d8-32a1-11e6-95f4-b82a72d5b9fb")
                .withBoolean("showClose", true)
                .withBoolean("isToHome", false)
                .navigation();
    }

    public final void openWebPage(String url, String title) {
        // The web view gets the URL returned by the bind request rather than the one passed in.
        ServiceApiRequests.bindExternalUser(this, uactId, url, tel)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<String>(this, false) {

                    @Override
                    public void _onNext(String boundUrl) {
                        ARouter.getInstance().build("/web/webview")
                                .withString("url", boundUrl)
                                .withBoolean("showClose", true)
                                .withBoolean("isToHome", false)
                                .navigation();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // On failure only a toast with the server's message is shown.
                        AppUtils.showToast(SeeDoctorActivity.this, e.getErrorMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that never reached initView; otherwise the banner is
        // torn down through its own destroy call.
        if (banner != null) {
            banner.destroy();
        }
    }
}
