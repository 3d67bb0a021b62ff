/*
 * Walks the applications screens against stubbed replies. The classify screen lists groups from
 * one endpoint on the left, and shows category names fetched for the group id from a second
 * endpoint on the right. Tapping a category opens the details screen. That screen shows the
 * category title and the group description, and holds two fragments: products looked up by
 * category name and solutions looked up by group id. Each fragment's row opens its own detail
 * screen. Replies for the details screen are served before it is built.
 */
package com.welvirel.app.iczoom.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.apply.ApplyActivity;
import com.welvirel.app.iczoom.activity.apply.ApplyDetailsActivity;
import com.welvirel.app.iczoom.activity.news.NewsDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ApplyTest extends ServerTest {

    @Test
    public void groupsChildrenAndTheDetailsProductsAndSolutions() throws Exception {
        serve("AmApplication/list.action", "{\"datas\":[{\"id\":3,\"floor\":\"F1\",\"describep\":\"D3\"}]}");
        serve("AmApplicationRef/listCatName.action", "{\"datas\":[\"Power\"]}");
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class)).setup().get();
        ListView right = activity.findViewById(R.id.classify_lv_right);
        // The right list shows two child rows for the single served name, and position 1, not 0,
        // is the one tapped to open the details.
        await(() -> right.getChildCount() == 2);
        assertEquals("F1", ((TextView) ((ListView) activity.findViewById(R.id.classify_lv_left)).getChildAt(0)
                .findViewById(R.id.left_item_tv)).getText().toString());
        // refids carries the group id 3 from the first reply, which links the two calls.
        assertEquals("3", requests("AmApplicationRef/listCatName.action").get(0).query.get("refids"));

        right.performItemClick(right.getChildAt(1), 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyDetailsActivity.class.getName(), intent.getComponent().getClassName());

        serve("AmQuotationDetail/listApp.action",
                "{\"datas\":{\"quotationDetails\":[{\"id\":9,\"pn\":\"P9\",\"brand\":\"B\",\"qty\":1,\"salePrice\":2.5,\"currtSymbol\":\"$\"}]}}");
        serve("AmApplicationRef/list.action", "{\"datas\":[{\"webInformationId\":11,\"webnewtitle\":\"S11\"}]}");
        ApplyDetailsActivity details = Robolectric.buildActivity(ApplyDetailsActivity.class, intent).setup().get();
        // Title and description are checked right after setup, without a wait.
        assertEquals("Power", ((TextView) details.findViewById(R.id.apply_title)).getText().toString());
        assertEquals("D3", ((TextView) details.findViewById(R.id.apply_text)).getText().toString());
        // Fragment 0 holds products and fragment 1 solutions; both lists use the same view id, so
        // only the fragment index tells them apart.
        List<Fragment> pages = details.getSupportFragmentManager().getFragments();
        ListView products = pages.get(0).getView().findViewById(R.id.apply_lv);
        ListView solutions = pages.get(1).getView().findViewById(R.id.apply_lv);
        await(() -> products.getChildCount() == 1 && solutions.getChildCount() == 1);
        // Products are queried by the category name Power, and solutions by the group id 3.
        assertEquals("Power", requests("AmQuotationDetail/listApp.action").get(0).query.get("cat_name"));
        assertEquals("3", requests("AmApplicationRef/list.action").get(0).query.get("refids"));
        assertEquals("P9", ((TextView) products.getChildAt(0).findViewById(R.id.text_pn)).getText().toString());
        // Price text is the currency symbol joined to the sale price: $ and 2.5 give $2.5.
        assertEquals("$2.5", ((TextView) products.getChildAt(0).findViewById(R.id.text_price)).getText().toString());
        assertEquals("S11", ((TextView) solutions.getChildAt(0).findViewById(R.id.news_title)).getText().toString());

        products.performItemClick(products.getChildAt(0), 0, 0);
        Intent product = shadowOf(details).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product id is passed as a string extra but the news id below as an int extra, so
        // each is read with the matching getter.
        assertEquals("9", product.getStringExtra("id"));
        solutions.performItemClick(solutions.getChildAt(0), 0, 0);
        Intent news = shadowOf(details).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(11, news.getIntExtra("id", 0));
    }
}
