/*
 * Tests the server address page, reached by its ARouter route and built from the started intent.
 * One test uses a preset button, writes the backend address into the unified-IP field, applies it,
 * saves and checks both the static Config.baseUrl and the configuration file written by the page.
 * That file holds Base64-encoded JSON with a server_url key. The other test checks three refusals
 * in order and that none of them changes Config.baseUrl.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.SignedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.LoginChecker;

/**
 * The server address page: presets, a typed address, its checks, saving.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigServerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<ConfigServerActivity> open() {
        // ARouter only records the start request under Robolectric; the next started intent is
        // taken from the shadow application.
        ARouter.getInstance().build("/ylz/configServer").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ConfigServerActivity.class, intent).setup();
    }

    @Test
    public void typedAddressIsSavedAndSignsOut() throws Exception {
        SignedIn.user(app, "13900009001");
        // Saving writes a configuration file, so storage permissions are granted before the page
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = backend().apiUrl();
        try (ActivityController<ConfigServerActivity> c = open()) {
            ConfigServerActivity a = c.get();
            EditText address = a.findViewById(R.id.et_server_url_edit);
            // The address field starts with the app's current base URL.
            assertEquals(Config.baseUrl, address.getText().toString());
            // The preset button replaces the address field's text with its fixed address, checked
            // on the next line.
            a.findViewById(R.id.tv_prod).performClick();
            assertEquals("http://203.0.113.20:10088/nepsp-api/", address.getText().toString());
            ((EditText) a.findViewById(R.id.et_server_ip_edit)).setText(url);
            // Apply copies the unified-IP field into the address; save then validates and stores
            // it.
            a.findViewById(R.id.bt_apply).performClick();
            a.findViewById(R.id.bt_save).performClick();
            until(() -> toastShown("配置修改成功"), 5000);
            assertEquals(url, Config.baseUrl);
            String saved = new String(Files.readAllBytes(Paths.get(a.getConfigFilePath())), StandardCharsets.UTF_8);
            // The file holds Base64 text; decoding it gives JSON whose server_url must equal the
            // saved address.
            assertEquals(url, new JSONObject(new String(Base64.decode(saved, Base64.DEFAULT), StandardCharsets.UTF_8)).getString("server_url"));
        }
        // Changing the server signs the user out; this is checked once the page is closed.
        assertFalse(LoginChecker.getInstance().isLogin(app));
        cn.gov.melnevia.nepsp.TestSupport.pointAtBackend();
    }

    @Test
    public void emptyAddressAndMissingSlashAreRefused() {
        // Captured first so the last assertion shows that no refused input reached Config.baseUrl.
        String before = Config.baseUrl;
        try (ActivityController<ConfigServerActivity> c = open()) {
            ConfigServerActivity a = c.get();
            EditText address = a.findViewById(R.id.et_server_url_edit);
            address.setText("");
            a.findViewById(R.id.bt_save).performClick();
            until(() -> toastShown("当前地址不能为空，请填写"), 2000);
            // A non-empty address without a trailing slash is refused with the second message.
            address.setText("http://127.0.0.1:1/api");
            a.findViewById(R.id.bt_save).performClick();
            until(() -> toastShown("地址必须以\" / \"结束，请重新填写"), 2000);
            // Apply with the unified-IP field left empty is refused with its own message.
            a.findViewById(R.id.bt_apply).performClick();
            until(() -> toastShown("统一ip不能为空"), 2000);
        }
        assertEquals(before, Config.baseUrl);
    }
}
