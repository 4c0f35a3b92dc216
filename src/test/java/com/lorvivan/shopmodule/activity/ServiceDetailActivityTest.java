/*
 * Opens office o1's detail screen and waits for its name to load from the backend before checking
 * the address and contact lines. The second test taps the phone row and expects a dialog that
 * lists the office's number.
 */
package com.lorvivan.shopmodule.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gov.melnevia.nepsp.TestSupport;
import com.lorvivan.shopmodule.R;

/** A service office's detail: name, address, contact and introduction; its phone row. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {
    @Test
    public void officeDetail() {
        ServiceDetailActivity a = ShopTests.open(ServiceDetailActivity.class, new Intent().putExtra("orgId", "o1"));
        ShopTests.waitText(a, "东城区养老服务驿站");
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("商家地址：东城区北新桥三条8号", "联系人：王主任")));
    }

    @Test
    public void phoneRowListsTheOfficeNumber() {
        ServiceDetailActivity a = ShopTests.open(ServiceDetailActivity.class, new Intent().putExtra("orgId", "o1"));
        ShopTests.waitText(a, "东城区养老服务驿站");
        a.findViewById(R.id.rl_tel).performClick();
        // The dialog is taken right after the click without a wait, so the row must show it at
        // once; only the number inside may appear later.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        ShopTests.until(() -> TestSupport.texts(d.getWindow().getDecorView()).contains("010-64001234"));
    }
}
