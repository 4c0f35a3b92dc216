/*
 * Lets the user create or edit a delivery contact (name, mobile, region, street address, default
 * flag) and submits it through ContactPresenter, which reports back through the ContactView
 * callbacks. The presenter is created when the layout id is requested. initData then asks for
 * regions and, in edit mode, fills the form from the serialized ContactModel extra. Region data
 * arrives in onCitiesLoaded and is split into three index-aligned lists that feed a three-level
 * picker. A pick writes codes and names into the shared contact object, and submit copies the text
 * fields into that same object; the name and phone can also be filled from the device address book
 * once READ_CONTACTS is granted.
 */
package com.lorvivan.shopmodule.activity.contact;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ContactPresenter;
import unnamed.ContactView;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PickerBuilder;
import unnamed.PickerView;
import unnamed.PermissionHelper2;
import unnamed.RegexUtils;

@Route(path = "/shop/shopAddContact")
public class AddContactActivity extends BaseDefaultActivity implements ContactView {
    /**
     * Created in initPresenter while the layout id is supplied; every region load and every save
     * goes through it.
     */
    public ContactPresenter presenter;
    public ImageView contactPickButton;
    public ClearEditText nameEdit; // 姓名
    public ClearEditText phoneEdit; // 手机

    public TextView zoneText; // 地区
    public TextView tagText; // 标签
    public TextView submitButton; // 提交
    public SwitchCompat defaultSwitch; // 默认地址
    public ClearEditText addressEdit; // 详细地址
    public PickerView<CityModel> pickerView;

    /**
     * Picker data: provinces[i] matches cities[i], and cities[i][j] matches areas[i][j], so the
     * picker's three option indexes address all three lists.
     */
    public List<CityModel> provinces = new ArrayList<>();
    public List<List<CityModel>> cities = new ArrayList<>();
    public List<List<List<CityModel>>> areas = new ArrayList<>();
    /**
     * Form state sent on submit; in edit mode it is the object from the intent, so its id and
     * region fields carry over unless a new region is picked.
     */
    public ContactModel contact; // 联系人
    public boolean isUpdate = false;// 是否为修改操作
    /**
     * 1 while the default switch is on, 0 otherwise; copied into contact on submit.
     */
    public int isDefault = 0;
    /**
     * Request code that onActivityResult matches to recognise the address-book pick.
     */
    private static final int PICK_CONTACT = 1000;

    @Override
    public void onContactListFailed(String msg) {

    }

    @Override
    public void onContactAdded(ContactModel model) {
        AppUtils.showToast(this, "添加成功");
        // 60006: 收货地址列表需要刷新
        EventBus.getDefault().post(new EventMessage(60006, model.getId()));
        finish();
    }

    @Override
    public void onCitiesLoaded(List<CityModel> list) {
        loadCityData(list);
    }

    @Override
    public void onContactListLoaded(List<ContactModel> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pick request with returned data is handled; a two-element result fills name and
        // phone, and the cursor is placed after the name.
        if (requestCode == PICK_CONTACT && data != null) {
            String[] nameAndPhone = readContact(data.getData());
            if (nameAndPhone != null && nameAndPhone.length >= 2) {
                nameEdit.setText(nameAndPhone[0]);
                nameEdit.setSelection(nameEdit.getTrimText().length());
                phoneEdit.setText(nameAndPhone[1]);
            }
        }
    }

    /**
     * Reads the display name and contact id from the first row at the picked URI, then queries the
     * phone table by that id and keeps only the first number. Returns a two-element array whose
     * entries may be null (a contact with no phone leaves index 1 null), or null when the first
     * query yields no cursor.
     */
    public final String[] readContact(Uri data) {
        String[] contact = new String[2];
        ContentResolver resolver = getContentResolver(); // 获得内容解析者
        Cursor cursor = resolver.query(data, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)); // 获得联系人姓名
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
            if (phones != null) {
                // 联系人可能没有电话号码
                if (phones.moveToFirst()) {
                    contact[1] = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                }
                phones.close();
            }
            cursor.close();
            return contact;
        } else {
            return null;
        }
    }

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout, so initData and the
        // listeners can call it.
        initPresenter();
        return R.layout.shop_activity_add_contact;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Region request; the results come back through onCitiesLoaded and are stored by
        // loadCityData.
        presenter.loadCities();
        // The UPDATE extra selects edit mode; without it a fresh ContactModel is used, so submit
        // takes the add path.
        isUpdate = getIntent().getBooleanExtra("UPDATE", false);
        if (getIntent() != null && isUpdate) {
            contact = (ContactModel) getIntent().getSerializableExtra("ContactModel");
            if (contact != null) {
                zoneText.setTextColor(getResources().getColor(R.color.text_main_color));
                nameEdit.setText(contact.getDeliveryName());
                phoneEdit.setText(contact.getDeliveryPhone());
                // Province, city and area names joined with no separator, the same format
                // onCityPicked writes.
                zoneText.setText(contact.getProvinceName() + contact.getCityName() + contact.getAreaName());
                addressEdit.setText(contact.getAddress());
                defaultSwitch.setChecked(contact.getIsDefault() == 1);
            }
        } else {
            contact = new ContactModel();
        }
        setTitle(!isUpdate ? "添加收货地址" : "编辑收货地址");
        submitButton.setText(!isUpdate ? "确认添加" : "确认编辑");
    }

    @Override
    public void initView() {
        contactPickButton = findViewById(R.id.iv_contact);
        nameEdit = findViewById(R.id.et_contact_name);
        phoneEdit = findViewById(R.id.et_contact_phone);
        zoneText = findViewById(R.id.tv_contact_zone);
        tagText = findViewById(R.id.tv_contact_tag);
        submitButton = findViewById(R.id.tv_contact_add);
        addressEdit = findViewById(R.id.et_contact_address);
        defaultSwitch = findViewById(R.id.switch_address);
    }

    @Override
    public void setListeners() {
        // The address-book picker opens only after READ_CONTACTS is requested; pickContact
        // receives the grant result and either opens it or shows a toast.
        contactPickButton.setOnClickListener(v -> PermissionHelper2.requestPermissionsAsBoolean(AddContactActivity.this, this::pickContact, "android.permission.READ_CONTACTS"));
        zoneText.setOnClickListener(this::onZoneClick);
        defaultSwitch.setOnCheckedChangeListener(this::onDefaultChanged);
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void pickContact(Boolean grant) throws Throwable {
        if (grant) {
            Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(pickContact, PICK_CONTACT);
        } else {
            AppUtils.showToast(this, "缺少读取通讯录权限，请前往设置打开");
        }
    }

    private void onZoneClick(View view) {
        showCityPicker();
    }

    private void onDefaultChanged(CompoundButton buttonView, boolean isChecked) {
        isDefault = isChecked ? 1 : 0;
    }

    /**
     * Validates in order name, phone presence, phone format, region, address, stopping at the
     * first failure with a toast; only then are the fields copied into contact. The region check
     * reads the label text, not the region codes.
     */
    private void onSubmitClick(View view) {
        String username = nameEdit.getTrimText();
        String phone = phoneEdit.getTrimText();
        String zone = zoneText.getText().toString().trim();
        String address = addressEdit.getTrimText();

        if (TextUtils.isEmpty(username)) {
            AppUtils.showToast(this, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(this, "请输入收货人手机号码");
            return;
        } else if (!RegexUtils.isMobileNumber(phone)) {
            AppUtils.showToast(this, "手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(zone)) {
            AppUtils.showToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            AppUtils.showToast(this, "请输入详细地址");
            return;
        }
        contact.setDeliveryName(username);
        contact.setDeliveryPhone(phone);
        contact.setAddress(address);
        contact.setIsDefault(isDefault);

        // Edit mode asks for confirmation: the 不保存 button just finishes, while the 保存 button calls
        // discardContact, which sends the update. Add mode calls addContact directly, and success
        // arrives in onContactAdded.
        if (isUpdate) {
            DialogHelper.createCommonDialog(this, "", "是否保存本次编辑结果？", "不保存", "保存", v -> finish(), v -> discardContact(v), false, true, true);
        } else {
            presenter.addContact(contact);
        }
    }

    /**
     * Sends the edited contact to the presenter's update call.
     */
    private void discardContact(View v) {
        presenter.updateContact(contact);
    }


    /**
     * Copies the province list and, for each province i, adds one list of its cities to cities and
     * one list of per-city area lists to areas, keeping index alignment with provinces. For
     * example, a province with two cities of 3 and 5 areas adds a 2-item city list and an area
     * list of sizes [3, 5].
     */
    public final void loadCityData(List<CityModel> list) {
        provinces.clear();
        provinces.addAll(list);
        for (int i = 0; i < provinces.size(); i++) {
            List<CityModel> provinceCities = new ArrayList<>();
            List<List<CityModel>> provinceAreas = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                provinceCities.add(provinces.get(i).getChildren().get(j));
                List<CityModel> cityAreas = new ArrayList<>();
                cityAreas.addAll(provinces.get(i).getChildren().get(j).getChildren());
                provinceAreas.add(cityAreas);
            }
            cities.add(provinceCities);
            areas.add(provinceAreas);
        }
    }

    /**
     * Picker callback with the three selected indexes. It walks down from the chosen province
     * while each level has children, building the label by concatenating names; indexes (0, 2, 1)
     * give province 0's name, then its third city's, then that city's second area's. A level
     * without children stops the walk and leaves the lower items null.
     */
    private void onCityPicked(int option1, int option2, int option3, View view) {
        CityModel options1Item = provinces.get(option1);

        //返回的分别是三个级别的选中位置
        String data = "";
        CityModel options2Item = null;
        CityModel options3Item = null;
        if (options1Item != null) {
            data += options1Item.getRegnName();
            if (options1Item.getChildren() != null && options1Item.getChildren().size() > 0) {
                options2Item = options1Item.getChildren().get(option2);
                data += options2Item.getRegnName();
                if (options2Item.getChildren() != null && options2Item.getChildren().size() > 0) {
                    options3Item = options2Item.getChildren().get(option3);
                    if (options3Item != null) {
                        data += options3Item.getRegnName();
                        String areaId = options3Item.getRegnCode();
                    }
                } else {
                    String cityId = options2Item.getRegnCode();
                }
            } else {
                String provinceId = options1Item.getRegnCode();
            }
        }

        // Uses the main text colour, as initData does for a prefilled region.
        zoneText.setTextColor(getResources().getColor(R.color.text_main_color));
        zoneText.setText(data);

        contact.setProvince(options1Item.getRegnCode());
        contact.setProvinceName(options1Item.getRegnName());
        // 部分地区没有下级市/区
        contact.setCity(options2Item != null ? options2Item.getRegnCode() : null);
        contact.setCityName(options2Item != null ? options2Item.getRegnName() : null);
        // When the chosen city has no areas, area code and name become null, so values from an
        // earlier pick or from the edited contact do not remain.
        contact.setArea(options3Item != null ? options3Item.getRegnCode() : null);
        contact.setAreaName(options3Item != null ? options3Item.getRegnName() : null);
    }

    public void initPresenter() {
        presenter = new ContactPresenter(this, this);
    }

    /**
     * If region data has not arrived yet, this requests it again and returns without showing
     * anything, so the user has to tap again after it loads. The picker is built and given the
     * three lists only on first use, and is reused afterwards.
     */
    public void showCityPicker() {
        if (provinces.size() == 0) {
            presenter.loadCities();
            return;
        }
        if (pickerView == null) {
            pickerView = new PickerBuilder(this, this::onCityPicked).setDividerColor(getResources().getColor(R.color.business_line_color)).setTextColor(getResources().getColor(R.color.text_main_color)).setTextSize(20).build();
            pickerView.setPicker(provinces, cities, areas);
        }
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
    }
}
