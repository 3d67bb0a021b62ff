/*
 * Tests the match screen PiPeiActivity, which opens from a trade-list row, with canned stub-server
 * replies. It covers a seller order's detail lines, the inquiries matched to a quotation, the
 * quotations matched to an inquiry, and the 更多 button that opens the market in MainActivity. trade
 * starts a list with one laid-out row. After a tap on that row, open takes the Intent started on
 * the row's Activity, builds PiPeiActivity from it and waits for the header and the lines.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PiPeiTest extends MyTradeBase {

    /**
     * The date fields shared by the served rows, all set to the same value.
     */
    private static final String DATES = "\"lastModifyTime\":\"1500000000000\",\"releasedate\":\"1500000000000\","
            + "\"endreleasedate\":\"1500000000000\",\"askdate\":\"1500000000000\",\"edate\":\"1500000000000\"";

    /** The trade list as MyFragment starts it, its one row laid out. */
    private ListView trade(String title, int item) {
        return awaitRows(rows(start(title, item)), 1);
    }

    /** Starts the screen the tap opened and waits for its lines (the header is one more row). */
    private PiPeiActivity open(ListView from, int lines) {
        // The list's context is the activity that started the new screen.
        Intent intent = shadowOf((Activity) from.getContext()).getNextStartedActivity();
        PiPeiActivity activity = Robolectric.buildActivity(PiPeiActivity.class, intent).setup().get();
        awaitRows(activity.findViewById(R.id.pipei_lv), lines + 1);
        return activity;
    }

    private static String line(PiPeiActivity activity, int id) {
        ListView list = activity.findViewById(R.id.pipei_lv);
        // Child 0 is the header, so child 1 is the first line.
        return ((TextView) list.getChildAt(1).findViewById(id)).getText().toString();
    }

    @Test
    public void aSellerOrderShowsItsLines() throws Exception {
        logIn("T1");
        serve("app/sell/order/sellercontract/list.action", "{\"code\":\"1\",\"datas\":[{\"so_id\":\"SO1\","
                + "\"amount\":\"99\",\"createTime\":\"1500000000000\",\"pod\":\"HK\"}]}");
        serve("app/sell/order/sellercontract/detail.action", "{\"datas\":{\"details\":[{\"brand\":\"TI\","
                + "\"pn\":\"LM358\",\"curr\":\"RMB\",\"unitPrice\":1.5,\"qty\":100,\"unit\":\"PCS\"}]}}");
        ListView orders = trade("签单中1", 2);
        // Clicking an order row opens its detail lines.
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        PiPeiActivity lines = open(orders, 1);

        // The detail request carries the row's so_id as soId.
        assertEquals("SO1", requests("sellercontract/detail.action").get(0).query.get("soId"));
        assertEquals("单据编号：SO1", ((TextView) lines.findViewById(R.id.qd_ordernumber)).getText().toString());
        assertEquals("LM358", line(lines, R.id.seller_pn));
        assertEquals("价格：1.5", line(lines, R.id.seller_price));
        assertEquals("单位：PCS", line(lines, R.id.seller_danwei));
    }

    @Test
    public void matchedInquiriesAndQuotationsAndTheMarketBeyond() throws Exception {
        logIn("T1");
        serve("app/sell/sellquotation/quotationdetail/list.action", "{\"code\":\"1\",\"datas\":[{\"id\":7,"
                + "\"pn\":\"LM358\",\"matchinquiry\":true," + DATES + "}]}");
        serve("app/buy/askprice/inquiry/list.action", "{\"code\":\"1\",\"datas\":[{\"id\":8,"
                + "\"pn\":\"NE555\",\"quotationStatus\":\"Y\"," + DATES + "}]}");
        serve("app/buy/askprice/inquiry/listInquiryByQuotation.action", "{\"datas\":[{\"pn\":\"LM358\","
                + "\"unitPrice\":2,\"qty\":50}]}");
        serve("app/sell/sellquotation/quotationdetail/listQuotationDetailByInquiry.action",
                "{\"datas\":[{\"pn\":\"NE555\",\"salePrice\":\"0.8\",\"qty\":30}]}");

        ListView quotations = trade("报价中", 1);
        // The row's seller_pipei view opens the matched inquiries.
        tap(quotations.getChildAt(0).findViewById(R.id.seller_pipei));
        PiPeiActivity inquiries = open(quotations, 1);
        // Inquiries are looked up by the quotation's id, 7, sent as dId.
        assertEquals("7", requests("listInquiryByQuotation.action").get(0).query.get("dId"));
        // In this view seller_bizhong holds the buy price and seller_price holds the quantity.
        assertEquals("意向买价：2", line(inquiries, R.id.seller_bizhong));
        assertEquals("意向购买数量：50", line(inquiries, R.id.seller_price));

        ListView asked = trade("询价中", 3);
        tap(asked.getChildAt(0).findViewById(R.id.seller_pipei));
        PiPeiActivity offers = open(asked, 1);
        // Quotations for an inquiry are looked up by its pn, NE555, and not by its id.
        assertEquals("NE555", requests("listQuotationDetailByInquiry.action").get(0).query.get("pn"));
        // The reply's salePrice 0.8 is shown in seller_bizhong.
        assertEquals("回复价格：0.8", line(offers, R.id.seller_bizhong));

        // 更多 opens the market on the other side's page.
        tap(offers.findViewById(R.id.pipei_gengduo));
        Intent market = shadowOf(offers).getNextStartedActivity();
        // 更多 starts MainActivity, and its extras pick the market page.
        assertEquals(MainActivity.class.getName(), market.getComponent().getClassName());
        assertEquals("market", market.getStringExtra("login"));
        assertEquals("更多卖盘信息", market.getStringExtra("pager"));
    }
}
