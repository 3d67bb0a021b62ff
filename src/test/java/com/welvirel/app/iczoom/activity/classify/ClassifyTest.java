/*
 * Checks the category screen from its two callers. From the home page a leaf opens its product
 * list, and from the market filter a leaf at the third level is handed back as a result. The tree
 * reply is served before each test so the screen's first request finds it.
 */
package com.welvirel.app.iczoom.activity.classify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.MarketFiltrateActivity;
import com.welvirel.app.iczoom.activity.search.SearchDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class ClassifyTest extends ServerTest {

    @Before
    public void tree() throws Exception {
        // One top group with two children: MCU with no children, and Memory with one child, Flash.
        serve("productinfo/productcategory/listTree.action", "{\"datas\":[{\"name\":\"IC\",\"children\":["
                + "{\"id\":\"11\",\"name\":\"MCU\",\"children\":[]},"
                + "{\"id\":\"12\",\"name\":\"Memory\",\"children\":[{\"id\":\"121\",\"name\":\"Flash\"}]}]}]}");
    }

    private static ClassifyActivity open(Intent intent) {
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        ListView right = classify.findViewById(R.id.classify_lv_right);
        // The three right rows are the IC group plus its two children, so position 0 is the group,
        // 1 is MCU and 2 is Memory.
        await(() -> right.getAdapter() != null && right.getAdapter().getCount() == 3);
        return classify;
    }

    @Test
    public void fromTheHomePageALeafOpensItsProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.home_classify));
        ClassifyActivity classify = open(shadowOf(main).getNextStartedActivity());

        ListView right = classify.findViewById(R.id.classify_lv_right);
        // MCU has no children, so tapping it starts the product list with its id 11.
        right.performItemClick(null, 1, 0);

        Intent products = shadowOf(classify).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("11", products.getStringExtra("cat_id"));
    }

    @Test
    public void fromTheFilterAThirdLevelLeafReturnsItsIdAndName() throws Exception {
        // Opened with pos 1; tapping the type field starts the category screen for a result.
        MarketFiltrateActivity filtrate = Robolectric.buildActivity(MarketFiltrateActivity.class,
                new Intent().putExtra("pos", 1)).setup().get();
        tap(filtrate.findViewById(R.id.market_type));
        ShadowActivity.IntentForResult request = shadowOf(filtrate).getNextStartedActivityForResult();
        ClassifyActivity classify = open(request.intent);

        ((ListView) classify.findViewById(R.id.classify_lv_right)).performItemClick(null, 2, 0);
        ListView child = classify.findViewById(R.id.classify_lv_child);
        child.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(classify).getResultCode());
        Intent result = shadowOf(classify).getResultIntent();
        assertEquals("121", result.getStringExtra("id"));
        // Hands the result back as the framework would; the filter shows the returned name in its
        // type field.
        shadowOf(filtrate).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("Flash", ((TextView) filtrate.findViewById(R.id.market_type)).getText().toString());
    }
}
