/*
 * Covers the product list that a category leaf opens, where a row opens its attribute table and
 * its offers and the offers page on scroll. It also covers a typed search inside the category that
 * pages its matches. The helpers build the same screen ClassifyActivity would start and fake the
 * user reaching the bottom of a list.
 */
package com.welvirel.app.iczoom.activity.classify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.search.SearchDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CategoryProductsTest extends ServerTest {

    /** The Intent ClassifyActivity sends for a leaf from the home page. */
    private static SearchDetailsActivity products(String catId) {
        return Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("num", 0)
                .putExtra("ber", 1).putExtra("cat_id", catId)).setup().get();
    }

    /** The user scrolls the list to its bottom. */
    private static void scrollToBottom(ListView list) {
        // Calls the list's own scroll listener directly instead of moving rows.
        AbsListView.OnScrollListener listener = shadowOf(list).getOnScrollListener();
        int count = list.getAdapter().getCount();
        // First visible 0 with a visible count equal to the total puts the last row on screen,
        // e.g. 15 of 15; the scroll is then reported as stopped, and the tests expect the next
        // page to be asked for after this pair.
        listener.onScroll(list, 0, count, count);
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void aCategoryRowOpensTheBasicProductWithItsAttributesAndPagedOffers() throws Exception {
        serve("AmBasicProduct/list.action", "{\"datas\":[{\"pn\":\"STM32F103\",\"brand\":\"ST\",\"url_id\":\"u7\"}]}");
        serve("AmBasicProduct/detail.action", "{\"datas\":{\"pn\":\"STM32F103\",\"brand\":\"ST\","
                + "\"details\":[{\"cname\":\"内核\",\"value\":\"Cortex-M3\"}]}}");
        serve("AmQuotationDetail/listByCondition.action", "{\"datas\":[{\"id\":501,\"pn\":\"STM32F103\",\"brand\":\"ST\"}]}");

        SearchDetailsActivity search = products("11");
        ListView list = search.findViewById(R.id.search_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The category id from the Intent is sent as the cat_id query value.
        assertEquals("11", requests("AmBasicProduct/list.action").get(0).query.get("cat_id"));
        list.performItemClick(null, 0, 0);

        Intent intent = shadowOf(search).getNextStartedActivity();
        // The row's url_id, not its part number, is what the details screen receives as its id.
        assertEquals("u7", intent.getStringExtra("id"));
        ClassifyDetailsActivity details = Robolectric.buildActivity(ClassifyDetailsActivity.class, intent).setup().get();
        // The details screen holds two fragments, attributes first and offers second; the order of
        // getFragments() is relied on.
        Fragment attributes = details.getSupportFragmentManager().getFragments().get(0);
        Fragment offers = details.getSupportFragmentManager().getFragments().get(1);
        ListView table = attributes.getView().findViewById(R.id.classify_details_lv1);
        ListView sell = offers.getView().findViewById(R.id.classify_details_lv);
        await(() -> table.getAdapter() != null && sell.getAdapter() != null);
        assertEquals("u7", requests("AmBasicProduct/detail.action").get(0).query.get("id"));
        // The first attribute row shows the value from the detail's details array.
        assertEquals("Cortex-M3", ((TextView) table.getAdapter().getView(0, null, table).findViewById(R.id.cd_value)).getText().toString());
        // Offers are asked for by the part number, here STM32F103.
        assertEquals("STM32F103", requests("AmQuotationDetail/listByCondition.action").get(0).query.get("cParam"));

        scrollToBottom(sell);
        await(() -> sell.getAdapter().getCount() == 2);
        // Reaching the bottom fetches one more offers page: its request is the third on this path
        // and asks for page 2, and the same reply takes the list from one row to two.
        assertEquals(3, requests("AmQuotationDetail/listByCondition.action").size());
        assertEquals("2", requests("AmQuotationDetail/listByCondition.action").get(2).query.get("page"));
        // Row 1 is the offer from page 2, which opens its product by the offer id 501.
        sell.performItemClick(null, 1, 0);
        Intent product = shadowOf(details).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("501", product.getStringExtra("id"));
    }

    @Test
    public void aTypedSearchInACategoryAsksForMatchesAndPagesThem() throws Exception {
        serve("AmBasicProduct/list.action", "{\"datas\":[{\"pn\":\"STM32F103\"}]}");
        // fullPage builds a reply that fills the list with fifteen rows, as the wait below shows.
        serve("AmBasicProduct/listByCondition.action", fullPage("{\"pn\":\"LM358\"}"));
        SearchDetailsActivity search = products("11");
        ListView list = search.findViewById(R.id.search_lv);
        await(() -> list.getAdapter() != null);

        ((EditText) search.findViewById(R.id.search_et)).setText("LM358");
        tap(search.findViewById(R.id.search_right_iv));
        // The wait also checks the first row's part number, so the category rows are known to have
        // been replaced by the search matches.
        await(() -> requests("AmBasicProduct/listByCondition.action").size() == 1 && list.getAdapter().getCount() == 15
                && "LM358".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text_pn)).getText().toString()));
        scrollToBottom(list);
        // The second page adds another fifteen rows: 15 + 15 = 30.
        await(() -> list.getAdapter().getCount() == 30);

        assertEquals(2, requests("AmBasicProduct/listByCondition.action").size());
        // The next page repeats the typed text and the category, under the keys cParam and
        // basicProduct.cat_id, with page 2.
        assertEquals("LM358", requests("AmBasicProduct/listByCondition.action").get(1).query.get("cParam"));
        assertEquals("11", requests("AmBasicProduct/listByCondition.action").get(1).query.get("basicProduct.cat_id"));
        assertEquals("2", requests("AmBasicProduct/listByCondition.action").get(1).query.get("page"));
    }
}
