/*
 * Shows a payment code screen: a store logo picked from the name extra, plus a random 19-digit
 * number shown as spaced text, a barcode and a QR code. initData starts a countdown and draws the
 * first code. Each time the countdown completes, onComplete disposes the old observer, starts a
 * new countdown and replaces the code with a fresh number. The disposable field is the shared
 * handle that stopCountdown clears before each restart.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;

import java.security.SecureRandom;
import java.util.Random;

import unnamed.ActivityStack;
import unnamed.AppUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;
import unnamed.BarCodeUtils;
import unnamed.CountdownUtils;

@Route(path = "/shop/payQrcode")
public class OrderPayActivity extends BaseDefaultActivity {

    public ImageView shopLogoIv;
    public TextView countDownTv;
    public ImageView shopBarCodeIv;
    public ImageView shopQrCodeIv;
    public TextView qrNumberTv;
    public String name;
    /**
     * Observer of the running countdown; it is replaced on every restart and null after
     * stopCountdown.
     */
    public DisposableObserver<Integer> disposable;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData uses shopLogoIv, so initView must have run first. A missing name extra leaves
        // name null, and getLogoResId would then throw on contains.
        name = getIntent().getStringExtra("name");
        shopLogoIv.setImageResource(getLogoResId(name));
        // The first countdown starts from 62; each restart in onComplete passes 61.
        startCountdown(62);
        showCodes(generateRandomNumber(19));
    }

    @Override
    public void initView() {
        setTitle("支付码");
        showClose(true, v -> {
            ActivityStack.getInstance().backToHome();
        });
        shopLogoIv = findViewById(R.id.iv_shop_logo);
        countDownTv = findViewById(R.id.tv_pay_countdown);
        shopBarCodeIv = findViewById(R.id.shop_bar_code);
        shopQrCodeIv = findViewById(R.id.shop_qr_code);
        qrNumberTv = findViewById(R.id.tv_shop_qr_number);
    }

    @Override
    public void setListeners() {
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(int count) {
        disposable = new DisposableObserver<Integer>() {
            @Override
            public void onNext(@NonNull Integer integer) {
                // Shows the emitted value minus 2, so an emission of 62 displays "60" and 2
                // displays "0".
                String number = integer - 2 + "";
                countDownTv.setText(number);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                //刷新数据重新开始倒计时
                stopCountdown();
                // stopCountdown must run before this call. startCountdown overwrites disposable,
                // so stopping afterwards would dispose the new countdown instead of the old one.
                startCountdown(61);

                // Each cycle draws a new random number, so the text, barcode and QR code all
                // change together.
                showCodes(generateRandomNumber(19));
            }
        };
        CountdownUtils.countdown(this, count, disposable);
    }

    /**
     * Checks the name for fixed substrings in a set order, and the first match decides the logo; a
     * name that matches none gets the default holder image.
     */
    public int getLogoResId(String name) {
        int logo;
        if (name.contains("永辉")) {
            logo = R.mipmap.shop_icon_yh_logo;
        } else if (name.contains("双汇")) {
            logo = R.mipmap.shop_icon_shuanghui_logo;
        } else if (name.contains("华润万家")) {
            logo = R.mipmap.shop_icon_hlwj_logo;
        } else if (name.contains("家乐福")) {
            logo = R.mipmap.shop_icon_jlf_logo;
        } else if (name.contains("麦德龙")) {
            logo = R.mipmap.shop_icon_mdl_logo;
        } else if (name.contains("GAP")) {
            logo = R.mipmap.shop_icon_gap_logo;
        } else if (name.contains("达美乐")) {
            logo = R.mipmap.shop_icon_dml_logo;
        } else if (name.contains("DQ")) {
            logo = R.mipmap.shop_icon_dq_logo;
        } else if (name.contains("反斗城")) {
            logo = R.mipmap.shop_icon_wjfdc_logo;
        } else if (name.contains("沃尔玛")) {
            logo = R.mipmap.shop_icon_wem_logo;
        } else if (name.contains("绿地优选")) {
            logo = R.mipmap.shop_icon_ldyx_logo;
        } else if (name.contains("城市")) {
            logo = R.mipmap.shop_icon_chengshi_logo;
        } else if (name.contains("友谊阿波罗")) {
            logo = R.mipmap.shop_icon_yyabl_logo;
        } else if (name.contains("御品轩")) {
            logo = R.mipmap.shop_icon_ypx_logo;
        } else if (name.contains("乡村基")) {
            logo = R.mipmap.shop_icon_xcj_logo;
        } else if (name.contains("大米先生")) {
            logo = R.mipmap.shop_pay_dmxs_logo;
        } else {
            logo = R.mipmap.business_ic_default_holder;
        }
        return logo;
    }

    /**
     * 返回给定长度的数字
     *
     * @param length 生成字符串长度
     * @return 返回生成的随机数
     */
    public String generateRandomNumber(int length) {
        // Each digit is drawn on its own from SecureRandom, so leading zeros are kept (length 3
        // may give "007") and length 0 returns an empty string.
        String digits = "0123456789";
        //由Random生成随机数
        StringBuffer sb = new StringBuffer();
        Random random = new SecureRandom();
        //长度为几就循环几次
        for (int i = 0; i < length; ++i) {
            //产生0-9的数字
            int number = random.nextInt(10);
            //将产生的数字通过length次承载到sb中
            sb.append(digits.charAt(number));
        }
        //将承载的字符转换成字符串
        return sb.toString();
    }

    /**
     * 关闭倒计时
     */
    public final void stopCountdown() {
        // The null and isDisposed checks make a second call do nothing, and nulling the field
        // marks that no countdown is running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * One number feeds all three views, so the text, barcode and QR code always match; the bitmap
     * sizes come from dimension resources.
     */
    public void showCodes(String number){
        qrNumberTv.setText(AppUtils.formatWithSpaces(number));
        shopBarCodeIv.setImageBitmap(BarCodeUtils.createBarCode(number,
                (int) getResources().getDimension(R.dimen.x300),
                (int) getResources().getDimension(R.dimen.x65)));
        shopQrCodeIv.setImageBitmap(BarCodeUtils.createQrCode(number,
                (int) getResources().getDimension(R.dimen.x155),
                (int) getResources().getDimension(R.dimen.x155),
                null));
    }

}
