/*
 * Checks that the filter screen (FiltrateActivity), opened from the trade list (MyTradeActivity),
 * passes what the user picks or types into the list's next request, using Robolectric and canned
 * stub-server replies. Each test logs in, serves an empty list, starts the list and waits for its
 * first load, then taps 筛选. openFilter keeps the Intent the list started, and searchAndReload
 * later hands the filter's result back under that same Intent. openFilter must therefore run
 * before searchAndReload. searchAndReload counts the requests to the path before the result
 * arrives, so the query it returns is the one the result caused.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.wefika.calendar.CollapseCalendarView;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;

import server.StubServer;

public class FiltrateTest extends MyTradeBase {

    /**
     * An accepted reply with no rows: the list still gets an adapter, and the tests only read the
     * requests it sends.
     */
    private static final String EMPTY = "{\"code\":\"1\",\"datas\":[]}";

    /** The trade list as MyFragment starts it, loaded. */
    private MyTradeActivity trade(String title, int item) {
        MyTradeActivity activity = start(title, item);
        // A set adapter means the first load has finished, so later request counts start after it.
        await(() -> rows(activity).getAdapter() != null);
        return activity;
    }

    /** The Intent the list opened its filter with. */
    private Intent filter;

    /** 筛选 on the list opens FiltrateActivity, started with the Intent the list built. */
    private FiltrateActivity openFilter(MyTradeActivity trade) {
        tap(trade.findViewById(R.id.trade_shaixuan));
        // getNextStartedActivity removes the Intent it returns, so it is kept in the field for
        // receiveResult to match.
        filter = shadowOf(trade).getNextStartedActivity();
        return Robolectric.buildActivity(FiltrateActivity.class, filter).setup().get();
    }

    /** The filter's search result goes back to the list, which asks again; the new request's query. */
    private Map<String, String> searchAndReload(MyTradeActivity trade, FiltrateActivity filtrate, int sou, String path) {
        tap(filtrate.findViewById(sou));
        // The search tap sets the result and finishes the screen; reading the result before it
        // finishes could return nothing.
        await(filtrate::isFinishing);
        // The next request will sit at index before, which is the index the return reads.
        int before = requests(path).size();
        shadowOf(trade).receiveResult(filter, shadowOf(filtrate).getResultCode(), shadowOf(filtrate).getResultIntent());
        await(() -> requests(path).size() == before + 1);
        return requests(path).get(before).query;
    }

    /** Taps the calendar's cell for this day. */
    private static void tapDay(View view, LocalDate day) {
        // Searches depth-first for views whose tag equals the day and taps each one; if no cell
        // carries that date, nothing is tapped and the caller's assertion fails.
        if (day.equals(view.getTag())) {
            tap(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapDay(((ViewGroup) view).getChildAt(i), day);
            }
        }
    }

    @Test
    public void quotationFilterTakesThePackagePickedAndReloadsTheList() throws Exception {
        logIn("T1");
        serve(QUOTATIONS, EMPTY);
        // One package, SOP-8, which the package picker should list as its only row.
        serve("AmQuotation/parameters.action", "{\"datas\":{\"encapsulates\":[{\"cname\":\"SOP-8\"}]}}");
        MyTradeActivity trade = trade("报价中", 1);
        FiltrateActivity filtrate = openFilter(trade);

        tap(filtrate.findViewById(R.id.fast_enca));
        Intent pick = shadowOf(filtrate).getNextStartedActivity();
        EncapsulatesActivity encapsulates = Robolectric.buildActivity(EncapsulatesActivity.class, pick).setup().get();
        final ListView list = encapsulates.findViewById(R.id.encapsulates_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Picks row 0; no row view is passed.
        list.performItemClick(null, 0, 0);
        // The picker's result goes back to the filter under the Intent the filter used to open the
        // picker.
        shadowOf(filtrate).receiveResult(pick, shadowOf(encapsulates).getResultCode(), shadowOf(encapsulates).getResultIntent());
        assertEquals("SOP-8", ((TextView) filtrate.findViewById(R.id.fast_enca)).getText().toString());

        ((EditText) filtrate.findViewById(R.id.fast_pnpn)).setText("LM358");
        Map<String, String> query = searchAndReload(trade, filtrate, R.id.baojia_sou, QUOTATIONS);
        assertEquals("SOP-8", query.get("encapsulate"));
        assertEquals("LM358", query.get("pn"));
        // "general" is the type the 报价中 tab sends by default, and it is kept through the filter.
        assertEquals("general", query.get("main.type"));
    }

    @Test
    public void inquiryFilterChecksItsDatesAndReloadsTheList() throws Exception {
        logIn("T1");
        serve(INQUIRIES, EMPTY);
        MyTradeActivity trade = trade("询价中", 3);
        FiltrateActivity filtrate = openFilter(trade);

        // The first day of the current month, so the day exists in whatever month it is.
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        tap(filtrate.findViewById(R.id.fast_askdate));
        CollapseCalendarView calendar = filtrate.findViewById(R.id.calendar);
        // Tapping the date field shows the calendar.
        assertEquals(View.VISIBLE, calendar.getVisibility());
        tapDay(calendar, day);
        assertEquals(day.toString(), ((TextView) filtrate.findViewById(R.id.fast_askdate)).getText().toString());

        Map<String, String> query = searchAndReload(trade, filtrate, R.id.xunjia_sou, INQUIRIES);
        // The dates were checked through the same list first.
        List<StubServer.Request> asked = requests(INQUIRIES);
        assertEquals(day.toString(), asked.get(1).query.get("askdate"));
        assertEquals(day.toString(), query.get("askdate"));
        // N is the status the 询价中 tab sends by default.
        assertEquals("N", query.get("status"));
    }

    @Test
    public void orderFilterHandsItsFieldsBack() throws Exception {
        logIn("T1");
        serve(SELLER_ORDERS, EMPTY);
        MyTradeActivity trade = trade("待发货", 2);
        FiltrateActivity filtrate = openFilter(trade);

        ((EditText) filtrate.findViewById(R.id.qiandan_ordernumber)).setText("SO9");
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        tap(filtrate.findViewById(R.id.qiandan_purdate));
        tapDay(filtrate.findViewById(R.id.qiandan_calendar), day);

        Map<String, String> query = searchAndReload(trade, filtrate, R.id.qiandan_sou, SELLER_ORDERS);
        assertEquals("SO9", query.get("so_id"));
        assertEquals(day.toString(), query.get("purdate"));
        // Only a start date was picked, so the end date is sent as an empty value rather than left
        // out.
        assertEquals("", query.get("end_purdate"));
        // po_logt_status=N is what the 待发货 tab sends by default, and the filter keeps it.
        assertEquals("N", query.get("po_logt_status"));
    }
}
