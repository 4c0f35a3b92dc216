/*
 * Covers the hotel screens for a user signed in with ShopTests' saved location. The hotel list
 * must show one hotel ahead of another, the meal-deal tab must show the deal, and a hotel's detail
 * must show its packages. Submitting a package order must start the cashier with a URL naming the
 * new order, and the backend order carries the amount and order source. With the user logged out,
 * no save request may reach the backend.
 */
package com.lorvivan.shopmodule.activity.hotel;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static com.lorvivan.shopmodule.activity.ShopTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;
import com.lorvivan.shopmodule.model.http.entity.HotelDetailModel;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gov.melnevia.nepsp.TestSupport;
import stub.backend.MarketEndpoints;
import unnamed.LoginChecker;

/** Hotels near the user and their meal deals, a hotel's packages, buying a package. */
@RunWith(RobolectricTestRunner.class)
public class HotelListActivityTest {
    /**
     * A package as a list row would pass it; price 3800 is in fen and must show as ￥38.
     */
    private static HotelModel lunch() {
        return new Gson().fromJson("{\"hotelDiscountId\":\"hd1\",\"hotelId\":\"h1\",\"hotelName\":\"北京东直门宾馆\","
                + "\"hotelDiscountName\":\"长者营养午餐\",\"hotelDiscountPrice\":\"3800\"}", HotelModel.class);
    }

    @Test
    public void hotelsThenMealsThenHotelPackages() {
        ShopTests.signIn(true);
        HotelListActivity list = ShopTests.open(HotelListActivity.class, null);
        ShopTests.waitText(list, "望京假日酒店");
        // The first hotel's text must come before the second's in the screen's text list.
        assertTrue(TestSupport.texts(list).indexOf("北京东直门宾馆") < TestSupport.texts(list).indexOf("望京假日酒店"));
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShopTests.waitText(list, "￥38");
        // The deal title is shown with a fixed prefix before the package name.
        assertTrue(TestSupport.texts(list).contains("长者专享长者营养午餐"));

        HotelDetailModel h1 = new Gson().fromJson("{\"hotelId\":\"h1\",\"hotelName\":\"北京东直门宾馆\"}", HotelDetailModel.class);
        HotelDetailActivity detail = ShopTests.open(HotelDetailActivity.class, new Intent().putExtra("HOTEL_MODEL", h1));
        ShopTests.waitText(detail, "双人休闲客房");
        assertTrue(TestSupport.texts(detail).containsAll(java.util.List.of("东城区东直门南大街5号", "长者营养午餐", "￥38")));
        assertTrue(!TestSupport.texts(detail).contains("重阳家宴"));
    }

    @Test
    public void buyPackageOpensCashier() {
        ShopTests.signIn(true);
        HotelSubmitOrderActivity a = ShopTests.open(HotelSubmitOrderActivity.class, new Intent().putExtra("HOTEL_MODEL", lunch()));
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("长者营养午餐", "￥38")));
        a.findViewById(R.id.tv_order_submit).performClick();
        Intent[] pay = new Intent[1];
        // The next started Intent is the web cashier, carrying the page in its url extra.
        until(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String url = pay[0].getStringExtra("url");
        assertTrue(url, url.contains("checkstand?cashId=HO"));
        // The order id is the text after cashId=, 7 characters past its index; the HO prefix
        // checked above is part of the id.
        MarketEndpoints.Order order = MarketEndpoints.offline(backend()).order(url.substring(url.indexOf("cashId=") + 7));
        assertEquals("3800", order.paymentAmount);
        // The order must be saved with the full 3800 fen and orderSource 4.
        assertEquals(4, order.orderSource);
    }

    @Test
    public void buyingNeedsLogin() {
        ShopTests.signIn(true);
        HotelSubmitOrderActivity a = ShopTests.open(HotelSubmitOrderActivity.class, new Intent().putExtra("HOTEL_MODEL", lunch()));
        // Logging out after the screen is built leaves it open, so the tap meets the logged-out
        // state.
        LoginChecker.getInstance().logout(a);
        // Counting requests before the tap limits the check to what the tap sent, and none of
        // those may end with order/saveOrUpdate.
        int before = backend().requests().size();
        a.findViewById(R.id.tv_order_submit).performClick();
        assertTrue(backend().requests().subList(before, backend().requests().size()).stream().noneMatch(r -> r.endsWith("order/saveOrUpdate")));
    }
}
