package com.lorvivan.shopmodule.activity.jifen;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P11: the parcels of an order, as the order detail hands them over. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsEachParcel() {
        String express = "[{\"expressProviderName\":\"顺丰速运\",\"trackingNumber\":\"SF1001\"},"
                + "{\"expressProviderName\":\"中通快递\",\"trackingNumber\":\"ZT2002\"}]";
        Intent i = new Intent(app, LogisticsActivity.class).putExtra("express", express);
        LogisticsActivity a = Robolectric.buildActivity(LogisticsActivity.class, i).setup().get();
        until(() -> texts(a).contains("快递单号:ZT2002"), 10000);
        assertTrue(texts(a).contains("快递公司:顺丰速运"));
        assertFalse(texts(a).contains("新增收货地址"));
    }
}
