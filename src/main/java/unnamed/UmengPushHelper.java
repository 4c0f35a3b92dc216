/*
 * Sets up push messaging at startup: it initialises the Umeng SDK with app credentials, points the
 * push agent at its intent service, installs message and click handlers, and registers the device.
 * Vendor push channels are registered afterwards, only when running in the main process, so other
 * processes get the SDK and handlers without repeating those registrations.
 */
package unnamed;

import android.content.Context;

import cn.gov.melnevia.nepsp.push.EPSUMPushService;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengPushHelper {

    public static final String TAG = "bo1";

    public static String getTag() {
        return TAG;
    }

    public static void init(Context context){
        // Runs first, so the agent obtained below works on an initialised SDK.
        UMConfigure.init(context,"YOUR_UMENG_APP_KEY",
                "Umeng",1,"YOUR_UMENG_MESSAGE_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setPushIntentServiceClass(EPSUMPushService.class);
        // Handlers are installed before register, so they are in place for messages that arrive
        // once registration completes.
        setupHandlers(pushAgent);
        // The outcome arrives later through the callback, either onSuccess with the device token
        // or onFailure with an error code and description.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                new StringBuilder().append("注册成功：deviceToken：-------->  ").append(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                new StringBuilder().append("注册失败：-------->  errCode:").append(errCode)
                        .append(",errDesc:").append(errDesc);
            }
        });
        if (isMainProcess(context)) {
            registerVendorChannels(context);
        }
    }

    public static boolean isMainProcess(Context context) {
        // Delegates to the SDK's own process check, so vendor registration is done once per app
        // instead of once per process.
        return UMUtils.isMainProgress(context);
    }

    public static void setupHandlers(PushAgent pushAgent) {
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Each override calls super first, keeping the SDK's default handling of custom
                // and notification messages.
                super.dealWithCustomMessage(context, msg);
                UmengPushHelper.getTag();
                new StringBuilder().append("custom receiver:").append(msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                UmengPushHelper.getTag();
                new StringBuilder().append("notification receiver:").append(msg.getRaw().toString());
            }
        });

        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // The click overrides also call super first, so opening an activity, launching the
                // app and dismissing a notification keep their default behaviour.
                super.openActivity(context, msg);
                UmengPushHelper.getTag();
                new StringBuilder().append("click openActivity: ").append(msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                UmengPushHelper.getTag();
                new StringBuilder().append("click launchApp: ").append(msg.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                UmengPushHelper.getTag();
                new StringBuilder().append("click dismissNotification: ").append(msg.getRaw().toString());
            }
        });
    }

    /**
     * Registers five vendor push channels one after another; the first three take an id or key
     * pair, while the last two take only the context.
     */
    public static void registerVendorChannels(Context context) {
        //------------小米------------//
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        //------------魅族------------//
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        //------------OPPO------------//
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //------------VIVO------------//
        VivoRegister.register(context);
        //------------荣耀------------//
        HonorRegister.register(context);
    }
}
