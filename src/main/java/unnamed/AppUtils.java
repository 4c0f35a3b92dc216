/*
 * Static helpers for the app: formatting and masking of amounts, durations, card, ID and phone
 * numbers, checks for installed apps, and a custom toast. The toast methods share three static
 * fields. Each call builds a new Toast into toast. lastMessage and lastToastTime drop a repeat of
 * the same text within 2000 ms. showToast routes through showToastAt, while showToastDuration
 * re-shows its toast on a timer until its duration ends. The masking methods keep the head and
 * tail of a string and replace the middle with asterisks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvivan.business.base.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppUtils {
    /**
     * The most recent Toast built by showToastAt or showToastDuration. The timer tasks in
     * showToastDuration read it through getToast at each tick, so they act on whichever toast is
     * newest at that moment.
     */
    public static Toast toast;
    /**
     * Text of the previous toast request, compared with the next message to drop repeats.
     * showToastAt leaves it unchanged when the message is empty.
     */
    public static String lastMessage;
    /**
     * Time in ms of the last toast shown by showToastAt. showToastDuration reads it but never sets
     * it.
     */
    public static long lastToastTime;
    public static Toast getToast() {
        return toast;
    }

    public static void printLog(String s) {
    }

    public static String formatWithSpaces(String content) {
        // Trims, then adds a space after every run of four characters. "123456" gives "1234 56",
        // and "12345678" gives "1234 5678 " with a trailing space, as happens whenever the length
        // is a multiple of four.
        return content.trim().replaceAll("(.{4})", "$1 ");
    }

    public static void dialPhone(Context ctx, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        ctx.startActivity(intent);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static void reportEvent(String name, String params) {
    }

    public static String formatAmount(String amount) {
        if(TextUtils.isEmpty(amount)){
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Text that is not a number makes parseDouble throw NumberFormatException, which is not
        // caught here.
        double ori = Double.parseDouble(amount);
        // Both 0.0 and -0.0 compare equal to 0d, so "-0" also returns "0.00". Other values keep
        // two decimals, so "12.5" gives "12.50".
        if(ori == 0d){
            return "0.00";
        } else {
            return df.format(ori);
        }
    }

    public static String formatDuration(int duration) {
        // Splits milliseconds into whole hours, minutes and seconds, dropping leftover ms.
        // 3,725,000 gives 1, 2 and 5, so "1:02:05". 65,000 has no hours and gives "01:05". Minutes
        // and seconds are padded to two digits; hours are not.
        long hours = duration / (60 * 60 * 1000);
        long minutes = (duration - (hours * 60 * 60 * 1000)) / (60 * 1000);
        long seconds = (duration - (hours * 60 * 60 * 1000) - (minutes * 60 * 1000)) / 1000;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append(":");
        }
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes).append(":");
        if (seconds < 10) {
            sb.append("0");
        }
        sb.append(seconds);
        return sb.toString();
    }

    public static String maskBankCard(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            // Keeps the first and last four characters, so "6222020000000001" becomes "6222 ****
            // **** 0001". A non-empty value shorter than four characters makes substring throw.
            cardId = cardId.substring(0, 4) + " **** **** " + cardId.substring(cardId.length() - 4);
        }
        return cardId;
    }

    /** A card number in groups of four, e.g. "6222 0200 0000 0001". */
    public static String formatBankCardNo(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return cardNo;
        }
        // Whitespace is removed first so input that is already grouped gets regrouped. The
        // lookahead adds a space only when another digit follows, so no trailing space appears.
        return cardNo.replaceAll("\\s", "").replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    public static String maskMiddle(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            // Keeps two characters at each end around four asterisks: "ABCDEF" becomes "AB****EF".
            cardId = cardId.substring(0, 2) + "****" + cardId.substring(cardId.length() - 2);
        }
        return cardId;
    }

    public static String maskSurname(String orderer) {
        if (!TextUtils.isEmpty(orderer)) {
            // Names of one or two characters lose their last character: "AB" becomes "A*" and "A"
            // becomes "*".
            if (orderer.length() <= 2) {
                orderer = orderer.substring(0, orderer.length() - 1) + "*";
            } else {
                // Longer names keep their first and last characters, with one asterisk per inner
                // character: "ABCD" becomes "A**D".
                String temp = orderer.substring(0, 1);
                StringBuilder builder = new StringBuilder(temp);
                for (int i = 1; i < orderer.length() - 1; i++) {
                    builder.append("*");
                }
                builder.append(orderer.substring(orderer.length() - 1));
                orderer = builder.toString();
            }
        }
        return orderer;
    }

    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // Values shorter than nine characters are returned unmasked. Otherwise three leading
            // and four trailing characters stay: "13812345678" becomes "138****5678".
            if (phone.length() < 9) {
                return phone;
            }
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        return phone;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of this app's own package falls back to "1.0".
            versionName = "1.0";
            e.printStackTrace();
        }
        return versionName;
    }

    public static String formatKilometers(String distance) {
        if(TextUtils.isEmpty(distance)){
            return "0";
        }
        // Divides by 1000 as a float, then strips trailing zeros. "1500" gives "1.5", and "2000"
        // gives "2.0" and then "2".
        String mile = String.valueOf((Float.parseFloat(distance) / 1000f));
        return trimTrailingZeros(mile);

    }

    public static String maskIdCard(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            if (cardId.length() < 9) {
                return cardId;
            }
            // Values of nine or more characters keep the first six and last three around four
            // asterisks, so an 18-character ID becomes 13 characters.
            cardId = cardId.substring(0, 6) + "****" + cardId.substring(cardId.length() - 3);
        }
        return cardId;
    }

    public static String maskAccount(String account) {
        if (!TextUtils.isEmpty(account)) {
            if (account.length() < 9) {
                return account;
            }
            // The eleven asterisks do not depend on the length, so a 12-character account becomes
            // 3 + 11 + 4 = 18 characters.
            account = account.substring(0, 3) + "***********" + account.substring(account.length() - 4);
        }
        return account;
    }

    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the alipays scheme URI,
        // which is read as the app being absent.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断是否安装了微信
     *
     * @return true 为已安装
     */
    public static boolean isWeChatInstalled(Context mContext) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            //没有安装微信
            PackageManager manager = mContext.getPackageManager();
            // When the SDK reports WeChat as absent, the installed package list is scanned for its
            // package name as a second check.
            List<PackageInfo> list = manager.getInstalledPackages(0);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i).packageName;
                    if (name.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 微信打开小程序
     *
     * @param activity
     * @param path 小程序页面路径
     * @param userName 小程序原始id
     */
    public static void launchMiniProgram(final FragmentActivity activity,String path ,String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // Without WeChat the request is not sent. The hint goes through showToast, so the same
        // repeat suppression applies.
        if(!api.isWXAppInstalled()){
            AppUtils.showToast(activity, "微信搜索国家老龄服务平台小程序，可使用该功能");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path; //拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 显示自定义toast
     *
     * @param ctx
     * @param resId
     */
    public static void showToast(Context ctx, @StringRes int resId) {
        showToast(ctx, ctx.getString(resId));
    }

    public static void showToastDuration(Context ctx, final int duration, String msg) {
        toast = new Toast(ctx);//获取toast实例
        toast.setGravity(Gravity.CENTER, 0, 0);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.business_layout_toast, null);//获取自定义布局

        // A new message, or the same one more than 2000 ms after the last toast shown by
        // showToastAt, starts the timers; otherwise nothing is shown. msg must not be null.
        if (!msg.equals(lastMessage)) {
            ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
            toast.setView(view);//设置要显示的view
            toast.setDuration(Toast.LENGTH_LONG);//设置显示时长
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getToast().show();
                }
            }, 0, 3000);
            final Timer stopTimer = new Timer();
            // After duration ms this task cancels the toast and both timers. For example, a
            // duration of 7000 shows the toast at 0, 3000 and 6000 ms.
            stopTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    getToast().cancel();
                    //计时结束，关闭计时线程
                    timer.cancel();
                    stopTimer.cancel();
                }
            }, duration);

        } else {
            // This branch repeats the one above. It is reached only when the repeat window has
            // passed, and it does not update lastToastTime.
            if (System.currentTimeMillis() - lastToastTime > 2000) {
                ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
                toast.setView(view);//设置要显示的view
                toast.setDuration(Toast.LENGTH_LONG);//设置显示时长
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getToast().show();
                    }
                }, 0, 3000);
                final Timer stopTimer = new Timer();
                stopTimer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        getToast().cancel();
                        //计时结束，关闭计时线程
                        timer.cancel();
                        stopTimer.cancel();
                    }
                }, duration);

            }
        }
        // Recorded even when nothing was shown.
        lastMessage = msg;
    }

    /**
     * 显示自定义toast
     *
     * @param ctx
     * @param msg
     */
    public static void showToast(Context ctx, String msg) {
        showToastAt(ctx, msg, Gravity.CENTER);
    }

    public static void showToastAt(Context ctx, String msg, int gravity) {
        toast = new Toast(ctx);//获取toast实例
        toast.setGravity(gravity, 0, 0);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.business_layout_toast, null);//获取自定义布局
        // The toast and layout are built before this check. An empty message returns without
        // touching lastMessage or lastToastTime.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Repeated text shows only after more than 2000 ms. "Saved" at 0 ms shows, again at 1500
        // ms is dropped, and again at 2500 ms shows. A dropped call keeps lastToastTime, so the
        // window counts from the last toast shown.
        if (!msg.equals(lastMessage)) {
            ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
            toast.setView(view);//设置要显示的view
            toast.setDuration(Toast.LENGTH_SHORT);//设置显示时长
            toast.show();
            lastToastTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastToastTime > 2000) {
                ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
                toast.setView(view);//设置要显示的view
                toast.setDuration(Toast.LENGTH_SHORT);//设置显示时长
                toast.show();
                lastToastTime = System.currentTimeMillis();
            }
        }
        lastMessage = msg;
    }

    public static String trimTrailingZeros(String number) {
        if(TextUtils.isEmpty(number)){
            return "0";
        }
        // Only strings with a dot after the first character are trimmed. "100" keeps its zeros and
        // ".50" is left as is, while "2.500" becomes "2.5" and "2.00" becomes "2".
        if (number.indexOf(".") > 0) {
            // 去掉多余的0
            number = number.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    // Price text for the shop screens
    /** A price with two decimals ("12.5" → "12.50"); empty or not a number gives "0.00". */
    public static String formatPrice(String price) {
        try {
            return new DecimalFormat("0.00").format(TextUtils.isEmpty(price) ? 0D : Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    // Text that may be null, as "".
    public static String safeString(String text) {
        return text == null ? "" : text;
    }
}
