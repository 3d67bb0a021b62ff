/*
 * Checks the deal screen against one served contract: the detail request carries the id, the
 * fields show in their labelled forms, and the search button finishes the screen with the part,
 * brand and pager title as its result.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BargainTest extends ServerTest {

    @Test
    public void showsTheDealAndSearchesTheMarketForItsPart() throws Exception {
        // The reply's purdate of 0, pod "Hong Kong" and amount supply the date, city and total
        // texts asserted below.
        serve("AmBuyerContractDetail/getBuyerContractDetail.action", "{\"code\":\"200\",\"datas\":{"
                + "\"pn\":\"LM358\",\"brand\":\"TI\",\"qty\":40,\"amount\":\"48.00\",\"currSalePrice\":\"￥1.2\","
                + "\"ordernumber\":\"D77\",\"main\":{\"pod\":\"Hong Kong\",\"purdate\":0},"
                + "\"quotationDetail\":{\"mpq\":10,\"batchnumber\":\"2301\","
                + "\"productParams\":[{\"cname\":\"Voltage\",\"value\":\"5V\"}]}}}");
        // An empty hot list is served, so a request to that path gets a reply with no rows.
        serve("AmQuotationDetail/viewHot.action", "{\"datas\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BargainActivity.class);
        intent.putExtra("id", "77");
        final BargainActivity activity = Robolectric.buildActivity(BargainActivity.class, intent).setup().get();
        // Waits until the order number shows, the sign that the detail reply has been applied.
        await(() -> "D77".contentEquals(((TextView) activity.findViewById(R.id.pd_quotationNo)).getText()));

        assertEquals("77", requests("getBuyerContractDetail.action").get(0).query.get("id"));
        assertEquals("LM358", text(activity, R.id.pd_pn));
        assertEquals("2301", text(activity, R.id.pd_batchnumber));
        // Epoch 0 shown as 08:00 means the screen formats with an eight-hour offset; this
        // assertion relies on that.
        assertEquals("成交日期：1970/01/01 08:00", text(activity, R.id.pd_time));
        assertEquals("成交总金额：48.00", text(activity, R.id.pd_allprice));
        assertEquals("交货城市：香港", text(activity, R.id.pd_podName));
        assertEquals("成交单价：￥1.2", text(activity, R.id.pd_price));
        assertEquals("数量：40", text(activity, R.id.pd_qty));
        // The reply carries one product parameter, and the list must show at least one row.
        assertTrue(((ListView) activity.findViewById(R.id.product_lv)).getAdapter().getCount() >= 1);

        tap(activity.findViewById(R.id.bargain_search));
        assertTrue(activity.isFinishing());
        // The result carries the part and brand from the reply, not from the intent, which only
        // held the id.
        assertEquals(1, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("LM358", result.getStringExtra("pn"));
        assertEquals("TI", result.getStringExtra("brand"));
        assertEquals("更多卖盘信息", result.getStringExtra("pager"));
    }

}
