/*
 * Covers the footprints and favourites screen, a single activity opened with the name foot or
 * collect. Each mode has two tabs: 卖盘 rows open product details and 买盘 rows open inquiry details.
 * Footprint tabs load from two separate endpoints, while both favourite tabs share one endpoint
 * and are told apart by refClassName. rows builds a one-row reply with derived ids, so the test
 * can tell which id a screen passes on. assertOpens switches tab, waits for the row, clicks it and
 * checks the started intent.
 */
package com.welvirel.app.iczoom.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.my.CollectSearchActivity;
import com.welvirel.app.iczoom.activity.my.MyCollectActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MyCollectTest extends ServerTest {

    /**
     * Endpoint paths used both to stub replies and to look up recorded requests.
     */
    private static final String FOOT = "app/common/member/memberhistoricaltrace/list.action";
    private static final String FOOT_BUY = "app/common/member/memberhistoricaltrace/listInquiryViewHistory.action";
    private static final String COLLECT = "app/common/member/memberfavorite/listMemberFavorite.action";

    /**
     * All ids derive from one number: the row id is id, mht_id is id+10 and mf_prod_id is id+100,
     * so rows(1) gives 1, 11 and 101. Footprints open by the row id, favourites by mf_prod_id, and
     * delete sends mht_id.
     */
    private static String rows(int id, String pn) {
        return "{\"datas\":[{\"id\":" + id + ",\"mht_id\":" + (id + 10) + ",\"mf_prod_id\":\"" + (id + 100)
                + "\",\"pn\":\"" + pn + "\",\"mht_lastdate\":\"0\",\"createTime\":\"0\"}]}";
    }

    /**
     * The name extra picks the mode and with it the title and endpoints.
     */
    private MyCollectActivity open(String name) {
        return Robolectric.buildActivity(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("name", name)).setup().get();
    }

    @Test
    public void footprintsFavouritesAndFavouriteSearchOpenTheirDetails() throws Exception {
        logIn("tok");
        serve(FOOT, rows(1, "S1"));
        serve(FOOT_BUY, rows(2, "B2"));
        serve(COLLECT, rows(3, "C3"));

        MyCollectActivity foot = open("foot");
        assertEquals("我的足迹", ((TextView) foot.findViewById(R.id.trade_title)).getText().toString());
        assertOpens(foot, "卖盘", "S1", ProductDetailsActivity.class, "1");
        assertOpens(foot, "买盘", "B2", BuyDetailsActivity.class, "2");
        assertEquals("1", requests(FOOT).get(0).query.get("page"));
        // Each footprint tab calls its own endpoint, and both send the token.
        assertEquals("tok", requests(FOOT_BUY).get(0).query.get("access_token"));

        MyCollectActivity collect = open("collect");
        assertEquals("我的收藏", ((TextView) collect.findViewById(R.id.trade_title)).getText().toString());
        // Favourites pass mf_prod_id, so rows(3) gives 103 for both tabs, which share one reply.
        assertOpens(collect, "卖盘", "C3", ProductDetailsActivity.class, "103");
        assertOpens(collect, "买盘", "C3", BuyDetailsActivity.class, "103");
        // Request 0 comes from the sell tab and request 1 from the buy tab, each naming its type.
        assertEquals(List.of("QuotationDetail", "Inquiry"), List.of(requests(COLLECT).get(0).query.get("refClassName"),
                requests(COLLECT).get(1).query.get("refClassName")));

        ((ViewPager) collect.findViewById(R.id.foot_vp)).setCurrentItem(0);
        // Touched where its word 搜索 shows: the word lies over the control and lets the touch through.
        touch(collect.findViewById(R.id.collect_right_iv));
        // The search screen is given the current tab's title, here 卖盘 after returning to page 0.
        Intent intent = shadowOf(collect).getNextStartedActivity();
        assertEquals("卖盘", intent.getStringExtra("title"));
        CollectSearchActivity search = Robolectric.buildActivity(CollectSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("C3");
        // The search control is touched rather than clicked.
        touch(search.findViewById(R.id.search));
        ListView results = search.findViewById(R.id.search_lv);
        await(() -> results.getChildCount() == 1);
        // Request 2 is the search, made after the two tab loads; it filters by pn and keeps the
        // sell tab's type.
        StubServer.Request request = requests(COLLECT).get(2);
        assertEquals("C3", request.query.get("pn"));
        assertEquals("QuotationDetail", request.query.get("refClassName"));
        results.performItemClick(results.getChildAt(0), 0, 0);
        Intent product = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // 103 is the mf_prod_id of the searched row.
        assertEquals("103", product.getStringExtra("id"));
    }

    @Test
    public void deletingAFootprintReloadsTheList() throws Exception {
        logIn("tok");
        serve(FOOT, rows(1, "S1"));
        MyCollectActivity foot = open("foot");
        ListView list = list(foot, "卖盘");
        await(() -> list.getChildCount() == 1);

        serve("app/common/member/memberhistoricaltrace/delete.action", "{\"message\":\"删除成功\"}");
        // This second FOOT stub replaces the first, so the reload after the delete shows S5; it
        // must be served before the tap.
        serve(FOOT, rows(5, "S5"));
        tap(list.getChildAt(0).findViewById(R.id.collect_iv));
        // The dialog's negative button is the one that confirms the delete.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The delete is followed by a fresh list request, and the wait ends only once the single
        // row shows the new part number.
        await(() -> requests(FOOT).size() == 2 && list.getChildCount() == 1
                && text(list.getChildAt(0), R.id.foot_pn).equals("S5"));
        StubServer.Request delete = requests("memberhistoricaltrace/delete.action").get(0);
        // mhtId is 11, the mht_id of rows(1), not its row id 1.
        assertEquals("11", delete.query.get("mhtId"));
        assertEquals("tok", delete.query.get("access_token"));
        // The reload starts again from page 1.
        assertEquals("1", requests(FOOT).get(1).query.get("page"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    private void assertOpens(MyCollectActivity activity, String tab, String pn, Class<?> screen, String id) {
        ((ViewPager) activity.findViewById(R.id.foot_vp)).setCurrentItem(tab.equals("卖盘") ? 0 : 1);
        ListView list = list(activity, tab);
        await(() -> list.getChildCount() == 1);
        assertEquals(pn, text(list.getChildAt(0), R.id.foot_pn));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    private static ListView list(MyCollectActivity activity, String title) {
        await(() -> find(activity, title) != null);
        return find(activity, title);
    }

    /**
     * Returns the foot_lv of the fragment whose title argument matches, or null while no such
     * fragment has a view.
     */
    private static ListView find(MyCollectActivity activity, String title) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (title.equals(fragment.getArguments().getString("title")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.foot_lv);
            }
        }
        return null;
    }

    /**
     * Reads a text field of a list row as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
