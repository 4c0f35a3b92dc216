package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Map;

import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a service the voice assistant found: its route, with its params as string extras, once
 * the login and real-name checks the service asks for have passed.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void openService(FragmentActivity activity, IntelligentVoiceModel model) {
        if (TextUtils.isEmpty(model.getRoutPath())) {
            return;
        }
        LoginChecker checker = LoginChecker.getInstance();
        if (model.needLogin() && !checker.checkLogin(activity, true)) {
            return;
        }
        if (model.needAuth() && !checker.checkLogin(activity, true, true, model.getRoutPath())) {
            return;
        }
        Postcard card = ARouter.getInstance().build(model.getRoutPath());
        if (model.getParams() != null) {
            for (Map.Entry<String, Object> e : model.getParams().entrySet()) {
                card.withString(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        card.navigation(activity);
    }
}
