/*
 * Shows a vegetable shopping screen with three banner images, a two-column product grid filled
 * from a network request, and an hours:minutes:seconds countdown of random length that appears
 * after a short delay. initView must run before initData and setListeners, because they use the
 * views it finds. Tapping a banner or a product only opens the same notice dialog. The countdown
 * timer is created in initData and cancelled in onDestroy.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.VegetableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ApiException;
import unnamed.DialogHelper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ServiceApiRequests;

@Route(path = "/shop/toBuyVegetable")
public class VegetablesActivity extends BaseDefaultActivity {

    public ImageView topImageMain;
    public ImageView topImageCenter;
    public ImageView topImagePromo;
    public LinearLayout countdownLayout;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public RecyclerView vegetableRecyclerView;
    public VegetableAdapter vegetableAdapter;
    /**
     * Kept so onDestroy can cancel it. It is null again after cancellation.
     */
    public CountDownTimer countDownTimer;
    public List<VegetableModel> vegetables;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_buy_vegetables;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(this).load("https://static.example/static/life/buy_top.png").into(topImageMain);
        Glide.with(this).load("https://static.example/static/life/buy_top_c.png").into(topImageCenter);
        Glide.with(this).load("https://static.example/static/life/buy_top_p.png").into(topImagePromo);

        // Two products per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        vegetableRecyclerView.setLayoutManager(layoutManager);

        vegetables = new ArrayList<>();
        // The adapter starts on this empty list until loadVegetables swaps in the reply.
        vegetableAdapter = new VegetableAdapter(vegetables);
        vegetableRecyclerView.setAdapter(vegetableAdapter);

        loadVegetables();
        // Picks a random length of 2 to 118 minutes in steps of 2. nextInt(59) gives 0..58, adding
        // 1 gives 1..59, and the result is multiplied by 2 minutes of 60,000 ms each. For example,
        // 29 gives 60 minutes, or 3,600,000 ms. The largest value, 7,080,000, fits in an int.
        startCountdown((new Random().nextInt(59) + 1) * 2 * 60 * 1000);
        // The countdown row is made visible 200 ms later, after the timer has already started
        // ticking.
        new Handler().postDelayed(this::showCountdownOnUiThread, 200);

        vegetableAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every product tap opens the same notice dialog, whatever the position.
            DialogHelper.createQyTitleDialog(VegetablesActivity.this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
    }

    @Override
    public void initView() {
        setTitle("买菜");
        topImageMain = findViewById(R.id.image_1);
        topImageCenter = findViewById(R.id.image_2);
        topImagePromo = findViewById(R.id.image_3);
        hourView = findViewById(R.id.tv_hour);
        minuteView = findViewById(R.id.tv_minus);
        secondView = findViewById(R.id.tv_seconds);
        countdownLayout = findViewById(R.id.ll_countdown);
        vegetableRecyclerView = findViewById(R.id.rv_vegetables);
    }

    private void showCountdown() {
        countdownLayout.setVisibility(View.VISIBLE);
    }

    private void showCountdownOnUiThread() {
        // Routes the visibility change through the UI thread.
        runOnUiThread(this::showCountdown);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls after the screen is destroyed. The null check
        // covers a destroy that happens before startCountdown has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

        }
    }

    /**
     * 倒计时的实现
     *
     * @param time 倒计时总时长(毫秒)
     */
    public final void startCountdown(long time) {
        // One tick per second, each receiving the milliseconds still left.
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millis) {
                // Skips the view updates once the screen is finishing.
                if (!VegetablesActivity.this.isFinishing()) {
                    // Days are computed but never shown. Since durations stay under 2 hours, hours
                    // is only ever 0 or 1.
                    long days = millis / (1000 * 60 * 60 * 24);

                    long hours = (millis - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
                    long minutes = (millis - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
                    // Example: 3,725,000 ms leaves 0 days and 1 hour (3,600,000 ms), then 125,000
                    // ms gives 2 minutes and 5,000 ms gives 5 seconds, shown as 01:02:05.
                    long second = (millis - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - minutes * (1000 * 60)) / 1000;
                    // Values below 10 get a leading zero so each field shows two digits.
                    hourView.setText(hours >= 10 ? String.valueOf(hours) : "0" + hours);
                    minuteView.setText(minutes >= 10 ? String.valueOf(minutes) : "0" + minutes);
                    secondView.setText(second >= 10 ? String.valueOf(second) : "0" + second);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    public void setListeners() {
        // Each of the three banners opens the same notice dialog as the products.
        topImageMain.setOnClickListener(v -> {
            DialogHelper.createQyTitleDialog(VegetablesActivity.this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
        topImageCenter.setOnClickListener(v -> {
            DialogHelper.createQyTitleDialog(VegetablesActivity.this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
        topImagePromo.setOnClickListener(v -> {
            DialogHelper.createQyTitleDialog(VegetablesActivity.this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
    }

    public static class VegetableAdapter extends BaseQuickAdapter<VegetableModel, BaseViewHolder> {
        public VegetableAdapter(@Nullable List<VegetableModel> data) {
            super(R.layout.shop_rv_vegetables_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, VegetableModel item) {
            ImageView view = helper.getView(R.id.iv_photo);
            // Loads the product picture from the URL in getImgPic.
            Glide.with(getContext())
                    .load(item.getImgPic())
                    .into(view);
            helper.setText(R.id.tv_it_title, item.getProductName());
            helper.setText(R.id.tv_introduce, item.getDescription());
            // The getSales value is what fills the price view.
            helper.setText(R.id.tv_vegetable_price, item.getSales());
        }
    }

    public final void loadVegetables() {
        // A reply replaces the grid's data. _onError does nothing, so a failed request leaves the
        // grid empty.
        ServiceApiRequests.fetchVegetableList(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<List<VegetableModel>>(this, true) {
                    @Override
                    public void _onNext(List<VegetableModel> vegetableList) {
                        vegetableAdapter.setNewInstance(vegetableList);
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }

}
