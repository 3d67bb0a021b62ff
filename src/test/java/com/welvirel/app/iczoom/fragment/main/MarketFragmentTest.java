/*
 * Drives the market page of MainActivity against the local server. open() starts the activity on
 * that page with optional extras. The helpers find each tab's fragment by the ViewPager's fragment
 * tag to read its ListView, count its rows or click one. Requests are told apart by path ending;
 * the hot and sell tabs share one path and are told apart by their "quod.quotedhit" value. rows()
 * gives -1 until a tab's fragment, view and adapter all exist, so waits on it also wait for the
 * tab to be made.
 */
package com.welvirel.app.iczoom.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.BargainActivity;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MarketFragmentTest extends ServerTest {

    /**
     * Path endings matched by requests(); the bargain list is served under AmBuyerContractDetail/
     * but matched by its ending alone.
     */
    private static final String SELL = "AmQuotationDetail/listByCondition.action";
    private static final String BUY = "AmInquiry/listByCondition.action";
    private static final String BARGAIN = "buyerContractDetail/listByCondition.action";

    private MainActivity main;

    /** 热卖/卖盘/买盘/成交 load codes 1 (hot), 1, 6 and 10, 15 rows a page; a row opens its detail screen with its id. */
    @Test
    public void tabsLoadTheirListsAndRowsOpenDetails() throws Exception {
        serveAll();
        open(new Intent());
        // Waits for the first two tabs to show the two served rows each.
        await(() -> rows(0) == 2 && rows(1) == 2);
        StubServer.Request hot = sell("1").get(0);
        assertEquals("1", hot.query.get("page"));
        assertEquals("15", hot.query.get("rp"));
        // The sell tab's single request carries quotedhit as an empty value, which sell("")
        // matches.
        assertEquals(1, sell("").size());
        // Ids are served as numbers and reach the intent as strings; row 1 of the hot tab gives
        // "2".
        assertEquals("2", click(0, 1, ProductDetailsActivity.class));
        assertEquals("1", click(1, 0, ProductDetailsActivity.class));

        // The buy and bargain tabs are selected first, and their lists are counted only once their
        // fragments have views.
        tab(2);
        await(() -> rows(2) == 2);
        assertEquals("15", requests(BUY).get(0).query.get("rp"));
        assertEquals("1", click(2, 0, BuyDetailsActivity.class));
        tab(3);
        await(() -> rows(3) == 2);
        assertEquals("15", requests(BARGAIN).get(0).query.get("rp"));
        assertEquals("1", click(3, 0, BargainActivity.class));
    }

    /** Scrolling at the end of the list appends the next page; the search box reloads the tab from page 1 with the search. */
    @Test
    public void pagingAndSearch() throws Exception {
        serveAll();
        open(new Intent());
        await(() -> rows(0) == 2);
        ListView list = list(0);
        // A fling carries the list to its end, which asks for page 2; the same two rows come back,
        // so the count reaches 4.
        list.fling(2000);
        await(() -> rows(0) >= 4);
        assertEquals("2", sell("1").get(1).query.get("page"));

        // Requests before the search are counted so the search's own request is found by index.
        int sent = sell("1").size();
        ((EditText) main.findViewById(R.id.market_et)).setText("LM");
        tap(main.findViewById(R.id.search_market));
        // The count back at 2 shows the search replaced the list rather than appending to it.
        await(() -> sell("1").size() > sent && rows(0) == 2);
        assertEquals("LM", sell("1").get(sent).query.get("cParam"));
        assertEquals("1", sell("1").get(sent).query.get("page"));

        int searched = sell("1").size();
        // The refresh after the search is recognised by its toast and a new hot request, which
        // again asks for page 1.
        pull();
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()) && sell("1").size() > searched);
        assertEquals("1", sell("1").get(searched).query.get("page"));
    }

    /** The sell and buy tabs ask for their next page with the search that loaded the first. */
    @Test
    public void sellAndBuyPagesKeepTheirSearch() throws Exception {
        serveAll();
        open(new Intent());
        for (int position = 1; position <= 2; position++) {
            // Copied into an effectively final local so the lambdas below can use it.
            int tab = position;
            // A swipe to the tab, which is what moves the search box's target.
            ((ViewPager) main.findViewById(R.id.market_vp)).setCurrentItem(tab, false);
            await(() -> rows(tab) == 2);
            ((EditText) main.findViewById(R.id.market_et)).setText("LM");
            tap(main.findViewById(R.id.search_market));
            // Waits until the tab's latest request carries the search and its list is back to two
            // rows, before flinging for page 2.
            await(() -> "LM".equals(last(tab).query.get("cParam")) && rows(tab) == 2);
            list(tab).fling(2000);
            await(() -> "2".equals(last(tab).query.get("page")));
            // Page 2 repeats the cParam the first page was loaded with.
            assertEquals("LM", last(tab).query.get("cParam"));
        }
    }

    /** A refresh still waiting when the screen closes sends nothing and does not crash. */
    @Test
    public void aRefreshDueAfterLeavingIsDropped() throws Exception {
        serveAll();
        // The controller is kept so the activity can be torn down right after the pull.
        ActivityController<MainActivity> controller = open(new Intent());
        await(() -> rows(0) == 2 && rows(1) == 2);
        pull();
        controller.pause().stop().destroy();
        // Counted after teardown; three more seconds on the clock must add no hot request.
        int sent = sell("1").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(sent, sell("1").size());
    }

    /** The "pager", "pn" and "brand" extras open the sell (or buy) tab with that search. */
    @Test
    public void extrasOpenTheTabWithTheirSearch() throws Exception {
        serveAll();
        // These extras come on top of the "login" extra that open() always sets.
        open(new Intent().putExtra("pager", "更多卖盘信息").putExtra("pn", "LM358").putExtra("brand", "TI"));
        await(() -> rows(1) == 2);
        assertEquals(1, ((TabLayout) main.findViewById(R.id.market_tab)).getSelectedTabPosition());
        StubServer.Request sell = sell("").get(0);
        assertEquals("LM358", sell.query.get("cParam"));
        assertEquals("TI", sell.query.get("cBrandNames"));

        // A second activity is built in the same test, and main now points at it.
        open(new Intent().putExtra("pager", "更多买盘信息"));
        await(() -> rows(2) == 2);
        assertEquals(2, ((TabLayout) main.findViewById(R.id.market_tab)).getSelectedTabPosition());
    }

    /**
     * Every tab gets two rows, so one load shows 2 and a second page makes 4.
     */
    private void serveAll() throws Exception {
        serve(SELL, "{\"code\":\"200\",\"datas\":[{\"id\":1,\"pn\":\"P1\"},{\"id\":2,\"pn\":\"P2\"}]}");
        serve(BUY, "{\"code\":\"200\",\"datas\":[{\"id\":1},{\"id\":2}]}");
        serve("AmBuyerContractDetail/" + BARGAIN, "{\"code\":\"200\",\"datas\":[{\"id\":1,\"refId\":\"R1\"},{\"id\":2,\"refId\":\"R2\"}]}");
    }

    /**
     * The "login" value "market" starts MainActivity on the market page; the caller's extras are
     * added after it.
     */
    private ActivityController<MainActivity> open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("login", "market").putExtras(extras);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        return controller;
    }

    /** Pull-to-refresh on the hot tab. */
    private void pull() {
        // The hot tab's fragment, found by its tag, holds its own swipe layout.
        pull(main.getSupportFragmentManager().findFragmentByTag(tag(0)).getView().findViewById(R.id.market_swipe));
    }

    /**
     * Filters a fresh list from requests(), so removing entries leaves the recorded ones alone;
     * "1" picks the hot tab and "" the sell tab.
     */
    private List<StubServer.Request> sell(String quotedhit) {
        List<StubServer.Request> found = requests(SELL);
        found.removeIf(request -> !quotedhit.equals(request.query.get("quod.quotedhit")));
        return found;
    }

    /** The last list request of the sell (1) or buy (2) tab. */
    private StubServer.Request last(int tab) {
        // Any tab other than 1 reads the buy list.
        List<StubServer.Request> found = tab == 1 ? sell("") : requests(BUY);
        return found.get(found.size() - 1);
    }

    private void tab(int position) {
        ((TabLayout) main.findViewById(R.id.market_tab)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tag(int position) {
        // The tag FragmentPagerAdapter gives each page, built from the pager's view id and the
        // position.
        return "android:switcher:" + R.id.market_vp + ":" + position;
    }

    private ListView list(int position) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag(position));
        // Null while the tab's fragment or its view is not yet made.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.market_lv);
    }

    private int rows(int position) {
        ListView list = list(position);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Clicks a row of a tab's list and returns the id the started screen was given. */
    private String click(int position, int row, Class<?> screen) {
        ListView list = list(position);
        // The child index stands in for both position and id, which holds while the list is at its
        // top.
        list.performItemClick(list.getChildAt(row), row, row);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id");
    }
}
