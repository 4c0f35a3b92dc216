/*
 * Lets the user pick or type the API base URL, validate it, save it to the app cache as
 * Base64-encoded JSON, apply it to Config and log the user out. initView binds the widgets, and
 * setListeners sends every button click and the URL field's keyboard actions to this activity.
 * initData fills the URL field from Config.baseUrl. The preset buttons and the apply button only
 * change the URL text and enable saving. The save button validates the text, asks for storage
 * permission and, if it is granted, runs saveConfig.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Base64Utils;
import unnamed.FileUtils;
import unnamed.KeyboardHelper;
import unnamed.LoginChecker;
import unnamed.PermissionHelper2;

import io.reactivex.rxjava3.functions.Consumer;

@Route(path = "/ylz/configServer")
public class ConfigServerActivity extends BaseDefaultActivity implements TextView.OnEditorActionListener, View.OnClickListener {

    public EditText serverIpEdit;
    public EditText serverUrlEdit;
    public Button applyIpButton;
    public Button saveButton;
    public View devPresetButton;
    public View defaultPresetButton;
    public View prodPresetButton;

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_config_server;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("配置服务器");
        // Shows the address currently in use; saveConfig calls this again after a successful save,
        // so the field then reflects Config.baseUrl.
        serverUrlEdit.setText(Config.baseUrl);
    }

    @Override
    public void initView() {
        serverIpEdit = findViewById(R.id.et_server_ip_edit);
        serverUrlEdit = findViewById(R.id.et_server_url_edit);
        applyIpButton = findViewById(R.id.bt_apply);
        saveButton = findViewById(R.id.bt_save);
        devPresetButton = findViewById(R.id.tv_dev);
        defaultPresetButton = findViewById(R.id.tv_default);
        prodPresetButton = findViewById(R.id.tv_prod);
    }

    /**
     * The one file path that saveConfig writes to; FileUtils resolves the name inside the app's
     * cache location.
     */
    public final String getConfigFilePath() {
        return FileUtils.getCacheFilePath(this, "serverConfig.text");
    }

    /**
     * Writes {"server_url": <field text>} as Base64 text. Config is updated, the user logged out
     * and the field refreshed only when the write reports success, so a failed write leaves the
     * active server unchanged. Any exception from building, encoding or writing ends in a toast,
     * which includes its message when there is one.
     */
    public final void saveConfig() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("server_url", serverUrlEdit.getText().toString());
            String encode = Base64Utils.encode(jsonObject.toString());
            boolean isSuccess = FileUtils.writeFile(getConfigFilePath(), encode, "utf-8");
            if (isSuccess) {
                Config.setServerConfig(true, serverUrlEdit.getText().toString(), "", "");
                AppUtils.showToast(this, "配置修改成功");
                LoginChecker.getInstance().logout(this);
                initData(null);
            } else {
                AppUtils.showToast(this, "配置修改失败,请检查应用是否有权限读写SD卡");
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                AppUtils.showToast(this, "配置修改失败：" + e.getMessage());
            } else {
                AppUtils.showToast(this, "配置修改失败");
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each preset only fills the URL field and enables saving; nothing is written until
            // the save button runs.
            case R.id.tv_dev:
                serverUrlEdit.setText("http://192.168.1.206:10000/api/");
                saveButton.setEnabled(true);
                break;
            case R.id.tv_default:
                serverUrlEdit.setText("http://203.0.113.10:9388/nepsp-api/");
                saveButton.setEnabled(true);
                break;
            case R.id.tv_prod:
                serverUrlEdit.setText("http://203.0.113.20:10088/nepsp-api/");
                saveButton.setEnabled(true);
                break;
            case R.id.bt_apply:
                // The apply button copies the typed text unchanged into the URL field, so it must
                // already end in "/" to pass the save checks.
                String ip = serverIpEdit.getText().toString();
                if (TextUtils.isEmpty(ip)) {
                    AppUtils.showToast(this, "统一ip不能为空");
                    return;
                }
                String url = "";
                url = url + ip;
                serverUrlEdit.setText(url);
                saveButton.setEnabled(true);
                break;
            case R.id.bt_save:
                // Two checks run before any permission prompt: the text must be non-empty and must
                // end with "/". A value ending in "api" is rejected and one ending in "api/"
                // passes. On failure the field takes focus and nothing is saved.
                if (serverUrlEdit.getText().toString().equalsIgnoreCase("")) {
                    serverUrlEdit.requestFocus();
                    AppUtils.showToast(this, "当前地址不能为空，请填写");
                    return;
                }
                if (!serverUrlEdit.getText().toString().endsWith("/")) {
                    serverUrlEdit.requestFocus();
                    AppUtils.showToast(this, "地址必须以\" / \"结束，请重新填写");
                    return;
                }
                // saveConfig runs only when the callback reports the permission as granted; a
                // denial ends the flow with no message.
                PermissionHelper2.requestStoragePermissions(this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            saveConfig();
                        }
                    }
                });

                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Send and Go on the URL field's keyboard close the keyboard and run the save button's
        // click path, so the same checks apply. Returning true consumes the action; any other
        // action returns false and gets default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO) {
            KeyboardHelper.hideKeyboard(this, textView);
            saveButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void setListeners() {
        saveButton.setOnClickListener(this);
        applyIpButton.setOnClickListener(this);
        devPresetButton.setOnClickListener(this);
        defaultPresetButton.setOnClickListener(this);
        prodPresetButton.setOnClickListener(this);
        serverUrlEdit.setOnEditorActionListener(this);
    }
}
