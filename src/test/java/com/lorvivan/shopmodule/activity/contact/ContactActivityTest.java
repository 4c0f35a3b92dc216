/*
 * Exercises the delivery address form and list against the mall backend, with a member created per
 * test. Adding fills name and phone, waits for province data, accepts the region picker as offered
 * and saves; it expects a success toast, a finished form, and one stored address listed as
 * default. Editing passes a stored address into the form in UPDATE mode and checks that the
 * backend object changes after confirming. An incomplete form is rejected field by field, with
 * nothing stored.
 */
package com.lorvivan.shopmodule.activity.contact;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lorvivan.shopmodule.model.http.entity.ContactModel;

import stub.backend.Backend;
import stub.backend.MallEndpoints;
import stub.backend.Users;

/** Delivery addresses — add one through the form, then see it in the address list. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the form in add mode, with UPDATE false and no address passed in.
     */
    private AddContactActivity openForm() {
        Intent i = new Intent(app, AddContactActivity.class).putExtra("UPDATE", false);
        return Robolectric.buildActivity(AddContactActivity.class, i).setup().get();
    }

    @Test
    public void addedAddressShowsInTheList() {
        // Each test uses its own phone number, so its member and address list are apart from the
        // other tests'.
        Users.User u = Mall.member(app, "13900000701");
        AddContactActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13900000702");
        // Waits for the form's province list before opening the region picker, whose preselected
        // choice is then confirmed unchanged.
        until(() -> !form.provinces.isEmpty(), 10000);
        form.findViewById(R.id.tv_contact_zone).performClick();
        Mall.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.et_contact_address)).setText("幸福路1号");
        form.findViewById(R.id.tv_contact_add).performClick();
        until(() -> toastShown("添加成功"), 10000);
        assertTrue(form.isFinishing());

        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        // The list shows province, city, district and street as one joined string, so the picker's
        // preselected region appears in front of the street line.
        until(() -> texts(list).contains("北京市北京市东城区幸福路1号"), 10000);
        assertTrue(texts(list).contains("王五"));
        // The member's only address must be marked as default.
        assertTrue(texts(list).contains("默认"));
        // Exactly one address must be stored for this member.
        assertTrue(MallEndpoints.mall(backend()).addresses(u.uactId).size() == 1);
    }

    @Test
    public void editedAddressIsSavedAfterConfirming() {
        Users.User u = Mall.member(app, "13900000705");
        MallEndpoints.Address old = new MallEndpoints.Address();
        old.id = "A1";
        old.memberId = u.uactId;
        old.deliveryName = "王五";
        old.deliveryPhone = "13900000706";
        old.province = "330000";
        old.provinceName = "浙江省";
        old.address = "文一路2号";
        MallEndpoints.mall(backend()).addresses(u.uactId).add(old);
        // Round-trips the stored address through JSON to get the ContactModel the form reads, so
        // the form starts from the same field values.
        ContactModel model = Backend.GSON.fromJson(Backend.GSON.toJson(old), ContactModel.class);
        Intent i = new Intent(app, AddContactActivity.class).putExtra("UPDATE", true).putExtra("ContactModel", model);
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, i).setup().get();
        // UPDATE true switches the submit button to its edit label.
        assertTrue(texts(form).contains("确认编辑"));

        ((EditText) form.findViewById(R.id.et_contact_name)).setText("赵六");
        form.findViewById(R.id.tv_contact_add).performClick();
        // In edit mode the submit asks for confirmation in a dialog, and the test taps its save
        // button.
        Mall.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        // The backend updates the stored Address object itself, so the test polls
        // old.deliveryName; a size of 1 shows it was edited, not added.
        until(() -> "赵六".equals(old.deliveryName), 10000);
        assertTrue(MallEndpoints.mall(backend()).addresses(u.uactId).size() == 1);
    }

    @Test
    public void incompleteFormIsNotSent() {
        Users.User u = Mall.member(app, "13900000703");
        AddContactActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("王五");
        // Each submit stops at the first missing field: first the phone, then, once a phone is
        // set, the region.
        form.findViewById(R.id.tv_contact_add).performClick();
        assertTrue(toastShown("请输入收货人手机号码"));
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13900000704");
        form.findViewById(R.id.tv_contact_add).performClick();
        assertTrue(toastShown("请选择所在地区"));
        // Neither rejected submit may create an address.
        assertTrue(MallEndpoints.mall(backend()).addresses(u.uactId).isEmpty());
    }
}
