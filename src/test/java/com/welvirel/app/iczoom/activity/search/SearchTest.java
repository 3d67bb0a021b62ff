/*
 * Exercises searching against stubbed endpoints. The search screen fills its box from history and
 * hot terms, then starts the results screen. The results screen loads sell rows from the quotation
 * endpoint when num is 0, and buy rows from the inquiry endpoint when num is 1. The results helper
 * builds that screen and waits for a given row count, and scrollToBottom acts out a user reaching
 * the end of the list to ask for the next page. Each test checks the query sent (cParam, page,
 * access_token) through the recorded requests, picked by index in call order.
 */
package com.welvirel.app.iczoom.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends ServerTest {

    /**
     * Endpoint paths used both to stub replies and to look up the recorded requests for that
     * endpoint.
     */
    private static final String SELL = "AmQuotationDetail/listByCondition.action";
    private static final String BUY = "AmInquiry/listByCondition.action";

    /** The user scrolls the list to its bottom. */
    private static void scrollToBottom(ListView list) {
        // Feeds the list's own registered scroll listener the values a scroll to the end would
        // report. First visible 0 with visible count equal to total count puts the last row on
        // screen, and the idle state event then ends the scroll.
        AbsListView.OnScrollListener listener = shadowOf(list).getOnScrollListener();
        int count = list.getAdapter().getCount();
        listener.onScroll(list, 0, count, count);
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * Builds the results screen from the intent and returns only once the list adapter holds
     * exactly rows items, so rows must match what the stubbed reply yields.
     */
    private static SearchDetailsActivity results(Intent intent, int rows) {
        SearchDetailsActivity results = Robolectric.buildActivity(SearchDetailsActivity.class, intent).setup().get();
        ListView list = results.findViewById(R.id.search_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return results;
    }

    @Test
    public void historyAndHotTermsFillTheBoxAndSellSearchOpensResults() throws Exception {
        logIn("T1");
        serve("app/common/member/memberhistoricaltrace/searchHistory.action", "{\"datas\":[{\"pn\":\"NE555\"}]}");
        serve("AmQuotationDetail/viewHot.action", "{\"datas\":[{\"pn\":\"LM358\"}]}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = search.findViewById(R.id.search_bottom_lv);
        RecyclerView hot = search.findViewById(R.id.search_rv);
        // History rows land in a ListView and hot terms in a RecyclerView, and both load
        // asynchronously, so one wait covers both before any tap.
        await(() -> history.getAdapter() != null && history.getAdapter().getCount() == 1 && hot.getChildCount() == 1);
        assertEquals("T1", requests("searchHistory.action").get(0).query.get("access_token"));
        EditText box = search.findViewById(R.id.editText);

        // A history row and a hot term each copy their part number into the box, the later one
        // overwriting the earlier.
        history.performItemClick(null, 0, 0);
        assertEquals("NE555", box.getText().toString());
        tap(hot.getChildAt(0).findViewById(R.id.search_pn));
        assertEquals("LM358", box.getText().toString());

        // Picking the sell button before the search icon is what makes the started intent carry
        // num 0.
        tap(search.findViewById(R.id.search_button_sell));
        tap(search.findViewById(R.id.search_right_img));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("num", -1));
        assertEquals("LM358", intent.getStringExtra("name"));
    }

    @Test
    public void sellResultsPageOnScrollingAndARowOpensTheProduct() throws Exception {
        // A fullPage reply yields 15 rows, so the first load waits for 15 and one scroll to the
        // bottom grows the list to 30.
        serve(SELL, fullPage("{\"id\":41,\"pn\":\"LM358\",\"salePrice\":1.5}"));
        SearchDetailsActivity results = results(new Intent().putExtra("num", 0).putExtra("ber", 0).putExtra("name", "LM358"), 15);
        ListView list = results.findViewById(R.id.search_lv);
        assertEquals("LM358", requests(SELL).get(0).query.get("cParam"));

        scrollToBottom(list);
        await(() -> list.getAdapter().getCount() == 30);
        // Request 1 is the scroll's load and asks for page 2.
        assertEquals("2", requests(SELL).get(1).query.get("page"));
        // Position 16 lies among the second page's rows, which still open the product with its id
        // 41.
        list.performItemClick(null, 16, 0);
        Intent product = shadowOf(results).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The id is a JSON number in the reply but is passed on as a string extra.
        assertEquals("41", product.getStringExtra("id"));
    }

    @Test
    public void buyResultsComeFromInquiriesAndARowOpensTheInquiry() throws Exception {
        // A one-row buy reply, so the results helper waits for 1 row.
        serve(BUY, "{\"datas\":[{\"id\":42,\"pn\":\"LM358\",\"unitPrice\":\"0.8\"}]}");
        SearchDetailsActivity results = results(new Intent().putExtra("num", 1).putExtra("ber", 0).putExtra("name", "LM358"), 1);
        ListView list = results.findViewById(R.id.search_lv);
        assertEquals("LM358", requests(BUY).get(0).query.get("cParam"));

        list.performItemClick(null, 0, 0);
        Intent inquiry = shadowOf(results).getNextStartedActivity();
        assertEquals(BuyDetailsActivity.class.getName(), inquiry.getComponent().getClassName());
        assertEquals("42", inquiry.getStringExtra("id"));
    }

    @Test
    public void aTypedSearchPagesWithTheTypedText() throws Exception {
        serve(BUY, fullPage("{\"id\":42,\"pn\":\"NE555\"}"));
        SearchDetailsActivity results = results(new Intent().putExtra("num", 1).putExtra("ber", 0).putExtra("name", "LM358"), 15);
        ListView list = results.findViewById(R.id.search_lv);
        // Keeps the first adapter so the wait below can tell when the new search has replaced it.
        Object first = list.getAdapter();

        ((EditText) results.findViewById(R.id.search_et)).setText("NE555");
        // A search from the results screen's own box installs a new adapter rather than appending
        // to the old one.
        tap(results.findViewById(R.id.search_right_iv));
        await(() -> list.getAdapter() != first);
        scrollToBottom(list);
        await(() -> list.getAdapter().getCount() == 30);

        // Request 0 is the LM358 load, request 1 the typed NE555 search, and request 2 the
        // scroll's page 2. Paging keeps the typed text rather than the intent's name.
        assertEquals("NE555", requests(BUY).get(2).query.get("cParam"));
        assertEquals("2", requests(BUY).get(2).query.get("page"));
    }

    @Test
    public void anEmptyBoxSearchesWithoutAPartNumber() throws Exception {
        // Two rows are served, so the results helper waits for 2.
        serve(SELL, "{\"datas\":[{\"id\":41,\"pn\":\"LM358\"},{\"id\":43,\"pn\":\"NE555\"}]}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tap(search.findViewById(R.id.search_button_sell));
        tap(search.findViewById(R.id.search_right_img));

        results(shadowOf(search).getNextStartedActivity(), 2);
        // With nothing typed, cParam is still sent, as an empty string.
        assertEquals("", requests(SELL).get(0).query.get("cParam"));
    }
}
