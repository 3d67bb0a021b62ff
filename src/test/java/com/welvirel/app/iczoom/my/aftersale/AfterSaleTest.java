/*
 * Checks the two after-sale lists under Robolectric: the 投诉 and 售后 choices on one screen, each
 * shown as tabs backed by AfterSaleFragment pages. Tests pick a list, wait for the 未处理 tab's
 * ListView to fill from a stubbed reply, then check row text and the recorded query, paging on
 * scroll, opening a row, and closing a record. The path constants and sample rows are
 * package-visible so AfterRecordTest reuses them.
 */
package com.welvirel.app.iczoom.my.aftersale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterDetailsActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.fragment.AfterSaleFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AfterSaleTest extends ServerTest {

    /**
     * Request paths matched by requests(); the rows below are single JSON objects that tests wrap
     * in a datas array.
     */
    static final String COMPLAINTS = "app/buy/aftersalesrv/membersuggest/list.action";
    static final String AFTER_SALES = "app/buy/aftersalesrv/buyaftersaleprocess/findFlexiPageAfterSaleService.action";
    static final String COMPLAINT_ROW = "{\"id\":31,\"sug_id\":\"S31\",\"sug_deal_status\":\"RS\",\"sug_ref_billno\":\"B-1\","
            + "\"sug_content\":\"late\",\"createTime\":1500000000000,\"sug_date\":0}";
    static final String AFTER_SALE_ROW = "{\"asp_ast_id\":\"A9\",\"refordernumber\":\"R-1\",\"status\":\"RI\","
            + "\"asp_content\":\"broken\",\"createTime\":\"1500000000000\",\"asp_date\":0}";

    /**
     * Set by choose() and read by the helpers below, so choose runs first in each test.
     */
    private AfterSaleActivity activity;

    @Before
    public void member() {
        logIn("t-1");
    }

    /** AfterSaleActivity as the My page's 售后 entry starts it, with one list chosen. */
    private void choose(int list) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("title", "售后服务");
        activity = Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
        tap(activity.findViewById(list));
    }

    /** The 未处理 tab's list. */
    private ListView firstList() {
        // Returns null until the 未处理 fragment exists and has a view, which is why callers poll it
        // through await.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AfterSaleFragment && "未处理".equals(fragment.getArguments().getString("title"))
                    && fragment.getView() != null) {
                return (ListView) fragment.getView().findViewById(R.id.after_sale_lv);
            }
        }
        return null;
    }

    private boolean rows(int count) {
        // False while the list or its adapter is not there yet, so it can be polled safely inside
        // await.
        return firstList() != null && firstList().getAdapter() != null && firstList().getAdapter().getCount() == count;
    }

    private static String rowText(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter rather than reading a laid-out child, so it
        // does not depend on the list having been measured.
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void complaintListHasFourTabsAndPages() throws Exception {
        serve(COMPLAINTS, "{\"datas\":[" + COMPLAINT_ROW + "]}");
        choose(R.id.complain);
        TabLayout tabs = activity.findViewById(R.id.after_sale_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(3).getText().toString());
        assertEquals("投诉", ((TextView) activity.findViewById(R.id.after_sale_title)).getText().toString());

        await(() -> rows(1));
        assertEquals("订单编号：B-1", rowText(firstList(), 0, R.id.after_code));
        // The 未处理 tab asks for status RS, and the token set by logIn goes out as access_token.
        assertEquals("RS", requests(COMPLAINTS).get(0).query.get("sug_deal_status"));
        assertEquals("t-1", requests(COMPLAINTS).get(0).query.get("access_token"));

        // Scrolling to the end asks for the next page and appends it.
        ListView list = firstList();
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // First visible 0, one visible, one in total, so the last row is on screen; going idle
        // then asks for page 2, and the stub answers with the same row, giving a count of 2.
        scroll.onScroll(list, 0, 1, 1);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("2", requests(COMPLAINTS).get(requests(COMPLAINTS).size() - 1).query.get("page"));
    }

    @Test
    public void afterSaleListInsteadOfComplaints() throws Exception {
        serve(AFTER_SALES, "{\"datas\":[" + AFTER_SALE_ROW + "]}");
        choose(R.id.after_sale);
        assertEquals("售后", ((TextView) activity.findViewById(R.id.after_sale_title)).getText().toString());
        await(() -> rows(1));
        assertEquals("单据编号：R-1", rowText(firstList(), 0, R.id.after_code));
        assertEquals("售后单号：A9", rowText(firstList(), 0, R.id.after_code2));
        // The after-sale list sends its status as status instead of sug_deal_status and never asks
        // the complaint path.
        assertEquals("RS", requests(AFTER_SALES).get(0).query.get("status"));
        assertEquals(0, requests(COMPLAINTS).size());

        // A row opens its details.
        firstList().performItemClick(null, 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfterDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("A9", details.getStringExtra("id"));
        assertEquals("售后", details.getStringExtra("title"));
    }

    @Test
    public void closingARecordShowsTheMessageAndReloads() throws Exception {
        serve(COMPLAINTS, "{\"datas\":[" + COMPLAINT_ROW + "]}");
        serve("app/buy/aftersalesrv/membersuggest/complete.action", "{\"message\":\"已终结\"}");
        choose(R.id.complain);
        await(() -> rows(1));
        // Number of list loads before closing, so the last await passes only on a reload.
        int loads = requests(COMPLAINTS).size();

        // streetMapBtn sits in the list's parent; after tapping it and letting 100 ms of
        // main-looper time pass, the first row's jieshu view is expected to be visible.
        tap(((View) firstList().getParent()).findViewById(R.id.streetMapBtn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView list = firstList();
        View row = list.getChildAt(0);
        View end = row.findViewById(R.id.jieshu);
        assertEquals(View.VISIBLE, end.getVisibility());
        tap(end);
        await(() -> "已终结".equals(ShadowToast.getTextOfLatestToast()));
        // Closing is a PUT that sends the row's sug_id, S31, as sugId.
        assertEquals("PUT", requests("membersuggest/complete.action").get(0).method);
        assertEquals("S31", requests("membersuggest/complete.action").get(0).query.get("sugId"));
        await(() -> requests(COMPLAINTS).size() > loads);
    }
}
