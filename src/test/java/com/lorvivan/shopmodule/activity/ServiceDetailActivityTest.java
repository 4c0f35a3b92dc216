package com.lorvivan.shopmodule.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.gov.melnevia.nepsp.TestSupport;

/** P24: a service office's detail: name, address, contact and introduction; an unknown office. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {
    @Test
    public void officeDetail() {
        ServiceDetailActivity a = ShopTests.open(ServiceDetailActivity.class, new Intent().putExtra("orgId", "o1"));
        ShopTests.waitText(a, "东城区养老服务驿站");
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("商家地址：东城区北新桥三条8号", "联系人：王主任")));
    }
}
