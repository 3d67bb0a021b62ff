/*
 * Exercises the trade list MyTradeActivity against canned stub-server replies. It checks the query
 * each title/item pair sends, paging when the user scrolls, the toast shown for a refused reply,
 * and the floating-menu actions on ticked rows. Each test registers its replies with serve before
 * starting the screen, waits for the adapter to hold the expected rows, and then reads the
 * recorded requests for each path. Where one path is requested several times, the test counts the
 * requests before it acts, so that the new request is found at that index.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

public class MyTradeTest extends MyTradeBase {

    /**
     * Builds one quotation row as JSON, with the same value in every date field; for example
     * quotation(2, "PN2") gives id 2, pn PN2, status N and refreshKey "k2", which the refresh and
     * invalid calls send back.
     */
    private static String quotation(int id, String pn) {
        return "{\"id\":" + id + ",\"pn\":\"" + pn + "\",\"status\":\"N\",\"refreshKey\":\"k" + id + "\","
                + "\"lastModifyTime\":\"1500000000000\",\"releasedate\":\"1500000000000\","
                + "\"endreleasedate\":\"1500000000000\",\"askdate\":\"1500000000000\",\"edate\":\"1500000000000\"}";
    }

    @Test
    public void quotationListShowsFiveRowsAPageAndMoreOnScrolling() throws Exception {
        logIn("T1");
        StringBuilder rows = new StringBuilder();
        // Joins five rows with commas and no leading comma.
        for (int i = 1; i <= 5; i++) {
            rows.append(i == 1 ? "" : ",").append(quotation(i, "PN" + i));
        }
        // Five rows match rp=5, so the first page is full and scrolling asks for more.
        serve(QUOTATIONS, "{\"code\":\"1\",\"datas\":[" + rows + "]}");
        MyTradeActivity activity = start("报价中", 1);
        final ListView list = activity.findViewById(R.id.trade_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        Map<String, String> query = requests(QUOTATIONS).get(0).query;
        assertEquals("general", query.get("main.type"));
        assertEquals("N", query.get("status"));
        assertEquals("1", query.get("page"));
        assertEquals("5", query.get("rp"));
        assertEquals("T1", query.get("access_token"));

        // The user scrolls to the last row: the next page is asked for and appended.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // First visible row 0, 5 visible, 5 in total: the last row is on screen; the idle state
        // that follows starts the load.
        scroll.onScroll(list, 0, 5, 5);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The stub serves the same five rows again, so appending gives 10.
        await(() -> list.getAdapter().getCount() == 10);
        assertEquals("2", requests(QUOTATIONS).get(1).query.get("page"));
    }

    @Test
    public void eachTabAsksWithItsOwnDefaults() throws Exception {
        logIn("T1");
        serve(QUOTATIONS, "{\"code\":\"1\",\"datas\":[" + quotation(1, "PN1") + "]}");
        serve(INQUIRIES, "{\"code\":\"1\",\"datas\":[" + quotation(1, "PN1") + "]}");
        serve(SELLER_ORDERS, "{\"code\":\"1\",\"datas\":[{\"so_id\":\"SO1\",\"amount\":\"99\","
                + "\"createTime\":\"1500000000000\",\"pod\":\"HK\"}]}");
        serve(BUYER_ORDERS, "{\"code\":\"1\",\"datas\":[{\"ordernumber\":\"PO1\",\"amount\":88,"
                + "\"createTime\":1500000000000,\"pod\":\"SZ\",\"po_logt_cost\":\"12\"}]}");
        // Some tabs share a title with another tab, so the item number (1, 2, 3 or 4) picks the
        // path and its defaults.
        String[][] tabs = {
                // title, item, path, the query values it must carry
                {"热卖中", "1", QUOTATIONS, "quotedhit=1", "status=N"},
                {"限时甩卖", "1", QUOTATIONS, "main.type=limitedtimebargain", "status=N"},
                {"已回复报价", "1", QUOTATIONS, "matchinquiry=1", "status=N"},
                {"询价中", "3", INQUIRIES, "isbilling=0", "ishot=0", "quotationStatus=", "status=N"},
                {"已回复询价", "3", INQUIRIES, "quotationStatus=Y", "isbilling=0"},
                {"紧急采购", "3", INQUIRIES, "ishot=1", "isbilling=0"},
                {"招标中", "3", INQUIRIES, "isbilling=1", "status=N"},
                {"签单中1", "2", SELLER_ORDERS, "status=N", "contractstatus=C"},
                {"待发货", "2", SELLER_ORDERS, "po_logt_status=N", "status="},
                {"待收款", "2", SELLER_ORDERS, "finstatus=N"},
                {"待开票", "2", SELLER_ORDERS, "po_invoice_status=N"},
                {"签单中2", "4", BUYER_ORDERS, "status=N"},
                {"待签收货物", "4", BUYER_ORDERS, "po_logt_status=Y"},
                {"待付款", "4", BUYER_ORDERS, "status=buyern", "finstatus=N"},
                {"待签收发票", "4", BUYER_ORDERS, "po_invoice_status=Y"},
        };
        for (String[] tab : tabs) {
            // Several tabs use the same path, so this tab's request is the one at the count taken
            // before it starts.
            int before = requests(tab[2]).size();
            MyTradeActivity activity = start(tab[0], Integer.parseInt(tab[1]));
            awaitRows(rows(activity), 1);
            Map<String, String> query = requests(tab[2]).get(before).query;
            for (int i = 3; i < tab.length; i++) {
                // The limit of -1 keeps a trailing empty value: "status=" splits to ["status", ""]
                // and asserts that the key is sent empty; without it, pair[1] would not exist.
                String[] pair = tab[i].split("=", -1);
                // The message names the tab and the key, so a failure shows which pair went wrong.
                assertEquals(tab[0] + " " + pair[0], pair[1], query.get(pair[0]));
            }
            assertEquals("1", query.get("page"));
            assertEquals("5", query.get("rp"));
        }
        // The order rows show the order's own fields.
        MyTradeActivity seller = start("签单中1", 2);
        awaitRows(rows(seller), 1);
        assertEquals("单据编号：SO1", text(seller, R.id.qd_ordernumber));
        // The row shows the code HK as 香港.
        assertEquals("交货地：香港", text(seller, R.id.qd_pod));
        MyTradeActivity buyer = start("签单中2", 4);
        awaitRows(rows(buyer), 1);
        assertEquals("订单号：PO1", text(buyer, R.id.qd_buyordernumber));
        // The buyer row shows po_logt_cost as 其他运费.
        assertEquals("其他运费：12", text(buyer, R.id.qd_other));
    }

    @Test
    public void aRefusedListShowsTheServersMessage() throws Exception {
        logIn("T1");
        // An unaccepted code with a message: the list shows that message as a toast.
        serve(SELLER_ORDERS, "{\"code\":\"503\",\"message\":\"登录已过期\"}");
        start("待发货", 2);
        await(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Floating menu, tick the first row, 确定: the reply's message shows and the list reloads. */
    private MyTradeActivity tickFirstRowAndConfirm(String title, int item, int menuButton, String path) throws Exception {
        MyTradeActivity activity = start(title, item);
        // Two rows, laid out so that getChildAt can reach the first row.
        awaitRows(rows(activity), 2);
        tap(activity.findViewById(menuButton));
        ListView list = activity.findViewById(R.id.trade_lv);
        // Ticks the first row through its xuanze view.
        tap(list.getChildAt(0).findViewById(R.id.xuanze));
        // Counted after the tick, so the await below sees the reload that the confirmation causes.
        int lists = requests(path).size();
        // On this screen the 筛选 button confirms the action picked from the menu.
        tap(activity.findViewById(R.id.trade_shaixuan));
        // Waits for both the reply's message and one more list request, which is the reload.
        await(() -> "已处理".equals(ShadowToast.getTextOfLatestToast()) && requests(path).size() == lists + 1);
        // Clears the toast so that the next call's await cannot match this 已处理.
        ShadowToast.reset();
        return activity;
    }

    @Test
    public void tickedRowsAreRefreshedOrInvalidated() throws Exception {
        logIn("T1");
        // Both lists serve two rows, ids 1 and 2, with keys k1 and k2.
        String two = "{\"code\":\"1\",\"datas\":[" + quotation(1, "PN1") + "," + quotation(2, "PN2") + "]}";
        String done = "{\"code\":\"1\",\"message\":\"已处理\"}";
        serve(QUOTATIONS, two);
        serve(INQUIRIES, two);
        serve("app/sell/sellquotation/quotationdetail/refresh.action", done);
        serve("app/sell/sellquotation/quotation/quotation/invalid.action", done);
        serve("app/buy/askprice/inquiry/refresh.action", done);
        serve("app/buy/askprice/inquiry/invalid.action", done);

        tickFirstRowAndConfirm("报价中", 1, R.id.satelliteMapBtn, QUOTATIONS);
        Map<String, String> refresh = requests("quotationdetail/refresh.action").get(0).body;
        // The ticked row's refreshKey is sent as the chkvalue field.
        assertEquals("k1", refresh.get("chkvalue"));
        assertEquals("general", refresh.get("type"));
        // The other menu button sends the same key to invalid.action instead.
        tickFirstRowAndConfirm("报价中", 1, R.id.streetMapBtn, QUOTATIONS);
        assertEquals("k1", requests("quotation/invalid.action").get(0).body.get("chkvalue"));

        tickFirstRowAndConfirm("询价中", 3, R.id.satelliteMapBtn, INQUIRIES);
        StubServer.Request buyerRefresh = requests("inquiry/refresh.action").get(0);
        assertEquals("T1", buyerRefresh.query.get("access_token"));
        // The inquiry side sends the ticked keys as a JSON array, which shows up in the body map
        // as one key.
        assertTrue(buyerRefresh.body.containsKey("[\"k1\"]"));
        tickFirstRowAndConfirm("询价中", 3, R.id.streetMapBtn, INQUIRIES);
        // Invalidating an inquiry sends the ticked row's id, 1, not its key.
        assertTrue(requests("inquiry/invalid.action").get(0).body.containsKey("[1]"));
    }
}
