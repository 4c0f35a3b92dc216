/*
 * Seeds the stub backend with a news column and articles, then keeps a map place and some articles
 * through the same request methods the map and news pages call. After that it opens the favourites
 * screens by ARouter route. The first test checks the place on the first tab, then the order of
 * the kept articles on the news tab, pinning, and removal in edit mode. The second test checks
 * that favourites search finds only kept articles. Each check waits on the lists, because rows
 * appear only after the requests answer and the RecyclerView binds them.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.fragment.CollectNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.core.Observable;
import stub.backend.HomeData;
import stub.backend.MapEndpoints;
import unnamed.MapRequests;
import unnamed.NewsApi2;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Places and articles kept from the map and the news show in the favourites; an article is
 * pinned first, then one is taken out in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectCenterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs one of the app's favourite requests (as the map and news pages send them) to its answer. */
    private static void keep(Observable<Boolean> request) {
        // A one-element array, because the lambda may only capture effectively final locals; a
        // false answer leaves it false, so the wait runs out its 10000 ms.
        boolean[] done = new boolean[1];
        request.subscribe(ok -> done[0] = ok);
        until(() -> done[0], 10000);
    }

    private static RecyclerView newsList(CollectCenterActivity a) {
        // Looks through the fragments held by the activity's manager and throws an AssertionError
        // when none of them is a CollectNewsFragment.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectNewsFragment) {
                return ((CollectNewsFragment) f).recyclerView;
            }
        }
        throw new AssertionError("no news tab");
    }

    private static String title(RecyclerView list, int row) {
        // A row has a holder only once it is laid out and bound, so the wait comes before the
        // read; the row's first text is taken as its title.
        until(() -> list.findViewHolderForAdapterPosition(row) != null, 10000);
        return texts(list.findViewHolderForAdapterPosition(row).itemView).get(0);
    }

    @Test
    public void keptPlacesAndArticlesArePinnedAndRemoved() {
        SignedIn.user(app, "13960090201");
        // Seeds a cached city location in preferences before any map request is sent.
        PrefsHelper.setCityLatLngCache(app, "{\"latitude\":39.9042,\"longitude\":116.4074}");
        HomeData home = backend().state().home();
        HomeData.Column column = home.addColumn("政策", "0", "0");
        String first = home.addArticle(column, "养老金调整通知", "今年养老金上调").contId;
        String second = home.addArticle(column, "敬老卡办理指南", "办理流程").contId;
        MapEndpoints.Org place = MapEndpoints.state().orgs.get(0);
        // A throwaway activity hosts the favourite requests, since each one is given an activity;
        // it is closed before the favourites screen opens.
        try (ActivityController<FragmentActivity> other = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            keep(MapRequests.addCollection(other.get(), place.orgOfficeType, place.orgOfficeLat, place.orgOfficeLon, place.orgOfficeId));
            keep(NewsApi2.uploadColumnLocation(other.get(), "4", -1d, -1d, first));
            keep(NewsApi2.uploadColumnLocation(other.get(), "4", -1d, -1d, second));
        }

        ARouter.getInstance().build("/user/collectList").navigation();
        try (ActivityController<CollectCenterActivity> c = next(app, CollectCenterActivity.class)) {
            CollectCenterActivity a = c.get();
            // The kept place shows by its name on the first tab.
            until(() -> texts(a).contains(place.orgOfficeName), 10000);
            a.viewPager.setCurrentItem(1);
            RecyclerView news = newsList(a);
            // Both kept articles must be loaded before their order is checked.
            until(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2, 10000);
            // The article kept last is listed first.
            assertEquals("敬老卡办理指南", title(news, 0));

            assertEquals("养老金调整通知", title(news, 1));
            // Pinning the older article, which sits at row 1, moves it to the top.
            news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn_top).performClick();
            until(() -> "养老金调整通知".equals(title(news, 0)), 10000);

            a.editButton.performClick();
            // Edit mode shows a checkbox on each row; the wait covers the rebind.
            until(() -> news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_collect).getVisibility() == View.VISIBLE, 10000);
            news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_collect).performClick();
            // The cancel button's label counts the ticked rows, here one.
            assertEquals("取消收藏(1)", a.cancelCollectButton.getText().toString());
            a.cancelCollectButton.performClick();
            // Removal asks for confirmation, and the dialog's right button confirms it.
            ShadowDialog.getLatestDialog().findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
            // Only the unpinned article is left.
            until(() -> news.getAdapter().getItemCount() == 1 && "敬老卡办理指南".equals(title(news, 0)), 10000);
        }
    }

    @Test
    public void keptArticlesAreFoundBySearch() {
        SignedIn.user(app, "13960090202");
        HomeData home = backend().state().home();
        HomeData.Column column = home.addColumn("政策", "0", "0");
        String kept = home.addArticle(column, "高龄津贴申领指南", "申领流程").contId;
        // This second article shares the search word but is never kept, so a hit on it would show
        // that search reaches beyond the favourites.
        home.addArticle(column, "高龄老人体检通知", "体检安排");
        try (ActivityController<FragmentActivity> other = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            keep(NewsApi2.uploadColumnLocation(other.get(), "4", -1d, -1d, kept));
        }

        ARouter.getInstance().build("/user/collectSearch").navigation();
        try (ActivityController<CollectSearchActivity> c = next(app, CollectSearchActivity.class)) {
            CollectSearchActivity a = c.get();
            a.searchEditText.setText("高龄");
            until(() -> texts(a).contains("高龄津贴申领指南"), 10000);
            assertTrue(!texts(a).contains("高龄老人体检通知"));
        }
    }
}
