/*
 * Opens the order preview screen with no extras and checks only that its title text is shown,
 * without waiting on any backend response.
 */
package com.lorvivan.shopmodule.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.gov.melnevia.nepsp.TestSupport;

/** The static order preview page. */
@RunWith(RobolectricTestRunner.class)
public class OrderPreviewActivityTest {
    @Test
    public void showsThePreview() {
        // A null Intent makes ShopTests.open build an empty one.
        OrderPreviewActivity a = ShopTests.open(OrderPreviewActivity.class, null);
        assertTrue(TestSupport.texts(a).contains("订单预览"));
    }
}
