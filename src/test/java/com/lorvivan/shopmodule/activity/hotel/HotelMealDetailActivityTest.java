/*
 * Opens a package's detail as buyable and checks the package data and the hotels where it can be
 * used, then filters those hotels by meal time through the filter dialog. The meal options come
 * with the filters and may arrive after the hotels, so the test waits on HotelUseFragment's
 * mealOptions before opening the dialog. Picking the other meal time and confirming must show the
 * second hotel's restaurant and drop the first one.
 */
package com.lorvivan.shopmodule.activity.hotel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvivan.shopmodule.Mall;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.activity.ShopTests;
import com.lorvivan.shopmodule.model.http.entity.HotelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gov.melnevia.nepsp.TestSupport;

/** A package's detail with the hotels it can be used at, narrowed by meal time. */
@RunWith(RobolectricTestRunner.class)
public class HotelMealDetailActivityTest {
    @Test
    public void packageHotelsByMealTime() {
        ShopTests.signIn(true);
        // Only ids and image names separated by commas are passed; the name, price, hotel and
        // restaurants must come from the backend.
        HotelModel lunch = new Gson().fromJson("{\"hotelDiscountId\":\"hd1\",\"hotelId\":\"h1\",\"hotelDiscountContent\":\"a.png,b.png\"}", HotelModel.class);
        HotelMealDetailActivity a = ShopTests.open(HotelMealDetailActivity.class,
                new Intent().putExtra("HOTEL_MODEL", lunch).putExtra("IS_CAN_BUY", true));
        ShopTests.waitText(a, "一楼中餐厅");
        assertTrue(TestSupport.texts(a).containsAll(java.util.List.of("长者营养午餐", "￥38", "北京东直门宾馆", "午餐")));

        // the meal times come with the filters, which may answer after the hotels
        ShopTests.until(() -> {
            // Checks the first HotelUseFragment found and waits for more than one meal option;
            // false until that fragment is attached.
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.lorvivan.shopmodule.fragment.HotelUseFragment) {
                    return ((com.lorvivan.shopmodule.fragment.HotelUseFragment) f).mealOptions.size() > 1;
                }
            }
            return false;
        });
        // The dialog may fill its tags after showing, so the wait looks for the tag inside it.
        a.findViewById(R.id.tv_filter_meal).performClick();
        ShopTests.until(() -> ShadowDialog.getLatestDialog() != null
                && Mall.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "晚餐") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View tag = Mall.byText(dialog, "晚餐");
        // The tag click goes to the RecyclerView item that wraps the text.
        while (!(tag.getParent() instanceof RecyclerView)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        // The choice is applied through the dialog's confirm button after the tag is selected.
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        ShopTests.waitText(a, "二楼自助餐厅");
        assertTrue(TestSupport.texts(a).contains("望京假日酒店"));
        assertFalse(TestSupport.texts(a).contains("一楼中餐厅"));
    }
}
