/*
 * Drives the buyer contract list screen through to its details screen against stubbed server
 * replies. It logs in, serves a one-row contract list, and opens the list screen with item 4. It
 * taps that row and builds the details activity from the intent the tap started. The same list
 * endpoint is called twice: once for the list and once, filtered by order number, for the details.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs this class under Robolectric's native graphics mode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeDetailsTest extends ServerTest {

    @Test
    public void aBuyerOrderShowsItsDetails() throws Exception {
        logIn("T1");
        serve("app/buy/order/buyercontract/list.action", "{\"code\":\"1\",\"datas\":[{\"ordernumber\":\"PO1\","
                + "\"amount\":88,\"createTime\":1500000000000,\"purdate\":\"1500000000000\",\"pod\":\"SZ\","
                + "\"finStatusName\":\"已付款\",\"pologtStatusName\":\"已发货\",\"po_logt_cost\":\"12\","
                + "\"po_logt_curr\":\"USD\",\"curr\":\"RMB\",\"typeName\":\"现货\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTradeActivity.class);
        intent.putExtra("title", "签单中2");
        intent.putExtra("item", 4);
        MyTradeActivity trade = Robolectric.buildActivity(MyTradeActivity.class, intent).setup().get();
        ListView orders = trade.findViewById(R.id.trade_lv);
        // The list loads asynchronously, so the click must wait until the adapter exists and holds
        // exactly the one served row.
        await(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        orders.performItemClick(null, 0, 0);

        Intent opened = shadowOf(trade).getNextStartedActivity();
        TradeDetailsActivity details = Robolectric.buildActivity(TradeDetailsActivity.class, opened).setup().get();
        // The details screen fills its fields after its own request, so the order number line is
        // the signal that the reply has been applied.
        await(() -> "订单号：PO1".equals(text(details, R.id.qd_ordernumber)));
        // Request index 0 is the list screen's load and index 1 is the details screen's call,
        // which passes the clicked row's order number PO1.
        assertEquals("PO1", requests("buyercontract/list.action").get(1).query.get("ordernumber"));
        // The amount arrives as the JSON number 88 and is shown as 88.0, so it is formatted as a
        // floating value.
        assertEquals("金额：88.0", text(details, R.id.qd_jine));
        assertEquals("当前资金流状态：已付款", text(details, R.id.trade_zijin));
        assertEquals("当前物流状态：已发货", text(details, R.id.trade_wuliu));
        assertEquals("其他运费：12", text(details, R.id.qd_yunfei));
        assertEquals("币种：RMB", text(details, R.id.qd_bizhong));
        assertEquals("类型：现货", text(details, R.id.qd_leixing));
    }
}
