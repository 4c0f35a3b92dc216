/*
 * Runs identity verification: on start it opens the OCR screen and loads city data, then fills the
 * form from the scan result. The user can correct nation, birth date and address through the
 * presenter's pickers, whose results come back through the CityView callbacks. The next button
 * checks the fields in a fixed order and hands them to the presenter's submitIdentity. nameEdit,
 * idCardEdit, psnName and certNo come from AuthSimpleActivity, whose initView and setListeners are
 * called first by the overrides here.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.usermodule.R;

import java.util.List;
import java.util.Map;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.AuthIdentityPresenter;
import unnamed.CityView;
import unnamed.CountFormatter;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered under this ARouter path, so other code opens it by path rather than by class.
 */
@Route(path = "/user/authIdentity")
public class AuthComplexActivity extends AuthSimpleActivity implements CityView {

    public RadioButton manRadio, womanRadio;
    public TextView nationView, birthView, addressView;
    public EditText addressDetailEdit;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_auth_identity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The OCR screen opens right away, so the form is normally prefilled before the user
        // types. loadCities(false) passes isBirth false, so neither showCities nor onCityResult
        // reacts to its result here.
        startIdentityOcr();
        ((AuthIdentityPresenter) presenter).loadCities(false);
    }

    @Override
    public void initView() {
        super.initView();
        manRadio = findViewById(R.id.user_rb_man);
        womanRadio = findViewById(R.id.user_rb_woman);
        nationView = findViewById(R.id.user_tv_nation);
        birthView = findViewById(R.id.user_tv_birth);
        addressView = findViewById(R.id.user_tv_address);
        addressDetailEdit = findViewById(R.id.user_et_address_detail);
    }

    @Override
    public void initPresenter() {
        presenter = new AuthIdentityPresenter(this, this);
    }

    public final void launchOcr(int mode) {
        // Opens the OCR route with isBank false and request code 666, which onActivityResult
        // matches.
        ARouter.getInstance()
                .build("/user/authOCR")
                .withBoolean("isBank", false)
                .navigation(this, 666);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == RESULT_OK && data != null) {
            // A result whose type is "back" closes this screen without touching the form.
            if (data.getStringExtra("type").equals("back")) {
                finish();
                return;
            }
            String name = data.getStringExtra("name");
            String idNum = data.getStringExtra("idNum");
            String sex = data.getStringExtra("sex");
            String nation = data.getStringExtra("nation");
            String birth = data.getStringExtra("birth");
            String address = data.getStringExtra("address");
            nameEdit.setText(name);
            idCardEdit.setText(idNum);
            // Woman is checked only when sex is the female character, and man takes the opposite,
            // so a missing or different value leaves man checked.
            womanRadio.setChecked("女".equals(sex));
            manRadio.setChecked(!womanRadio.isChecked());
            nationView.setText(nation);
            birthView.setText(birth);
            if (!TextUtils.isEmpty(address)) {
                // The full scanned address goes into the detail field first, and it stays there
                // when parsing yields no entries.
                addressDetailEdit.setText(address);
                List<Map<String, String>> result = CountFormatter.parseAddress(address);
                if (result != null && result.size() > 0) {
                    StringBuilder addrStr = new StringBuilder(),
                            addrDetailStr = new StringBuilder();
                    // Only the first parsed entry is used, and any missing part becomes an empty
                    // string.
                    String province = result.get(0).get("province"),
                            city = result.get(0).get("city"),
                            county = result.get(0).get("county"),
                            town = result.get(0).get("town"),
                            village = result.get(0).get("village");
                    // Province, city and county form the region shown in addressView, and town
                    // plus village replace the detail text. Submit later joins them back as the
                    // region followed by the detail.
                    addrStr.append(province == null ? "" : province)
                            .append(city == null ? "" : city)
                            .append(county == null ? "" : county);
                    addrDetailStr.append(town == null ? "" : town)
                            .append(village == null ? "" : village);
                    addressView.setText(addrStr);
                    addressDetailEdit.setText(addrDetailStr);
                }
            }
        }
    }

    @Override
    public void onAgeCheckResult(boolean isFaceExists) {
        // Face identity starts only when the check reports true; otherwise nothing happens here.
        if (isFaceExists) {
            startFaceIdentity();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.user_tv_nation) {
            ((AuthIdentityPresenter) presenter).showNationPicker();
        } else if (vId == R.id.user_tv_birth) {
            ((AuthIdentityPresenter) presenter).showBirthPicker();
        } else if (vId == R.id.user_tv_address) {
            ((AuthIdentityPresenter) presenter).showCityPicker();
        } else if (vId == R.id.user_tv_ocr) {
            startIdentityOcr();
        } else if (vId == R.id.user_btn_next) {
            // The values are stored in the inherited psnName and certNo, with spaces removed from
            // the ID number before the checks.
            psnName = nameEdit.getText().toString();
            certNo = idCardEdit.getText().toString().replace(" ", "");
            // The checks run in this order: name present, real name, ID present, ID format, nation
            // chosen, birth chosen. The first failure shows its toast and stops.
            if (TextUtils.isEmpty(psnName)) {
                AppUtils.showToast(this, "请输入姓名");
            } else if (!RegexUtils.isRealName(psnName)) {
                AppUtils.showToast(this, "请输入真实姓名");
            } else if (TextUtils.isEmpty(certNo)) {
                AppUtils.showToast(this, "请输入身份证号");
            } else if (!RegexUtils.isIdCard(certNo)) {
                AppUtils.showToast(this, "身份证号码格式不正确");
            } else if (TextUtils.isEmpty(nationView.getText().toString())) {
                AppUtils.showToast(this, "请选择民族");
            } else {
                String birth = birthView.getText().toString();
                if (TextUtils.isEmpty(birth)) {
                    AppUtils.showToast(this, "请选择出生日期");
                } else {
                    String addressStr = addressView.getText().toString(),
                            detailStr = addressDetailEdit.getText().toString(),
                            gender = manRadio.isChecked() ? "1" : "2";
                    // The address is sent as the region text followed directly by the detail text,
                    // with no separator.
                    presenter.submitIdentity(
                            psnName,
                            certNo,
                            gender,
                            birth,
                            nationView.getText().toString(),
                            addressStr + detailStr
                    );
                }
            }
        }
    }

    public final void startIdentityOcr() {
        launchOcr(1);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        addressView.setOnClickListener(this);
        nationView.setOnClickListener(this);
        birthView.setOnClickListener(this);
    }

    @Override
    public void showLocalValue(LocalValueBean nationBean) {
        nationView.setText(nationBean.getShowValue());
        // Both the text and the tag hold the display value.
        nationView.setTag(nationBean.getShowValue());
    }

    @Override
    public void showLocation(String addrCode, String address) {
        // The address code is kept in the tag and the readable name in the text.
        addressView.setTag(addrCode);
        addressView.setText(address);
    }

    @Override
    public void showSelectedCity(String birthAddress) {
        birthView.setText(birthAddress);
    }

    @Override
    public void onCityResult(boolean isBirth, ApiException e) {
        // A toast is shown only for birth-city errors, and other city errors are dropped.
        if (isBirth) {
            AppUtils.showToast(this, e.getErrorMessage());
        }
    }

    @Override
    public void showCities(List<CityModel> list, boolean isBirth) {
        // A non-empty birth-city list opens the city picker, while an empty list or a non-birth
        // load does nothing.
        if (isBirth && list.size() != 0) {
            ((AuthIdentityPresenter) presenter).showCityPicker();
        }
    }
}
