/*
 * Checks the brand screen. It covers the logo grid's first load for the letters a to c, switching
 * letter groups from the side list, and paging the grid by dragging it. It also covers opening a
 * brand's details with its description and product list, from which a product opens. Replies are
 * served before each screen is built because the first requests go out during setup.
 */
package com.welvirel.app.iczoom.activity.brand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BrandTest extends ServerTest {

    /** The user drags the grid up with a slow finger and lets go. */
    private static void drag(RecyclerView grid) {
        // Down at y 400, a move to y 200 a full second later, then up at the same spot: a
        // 200-pixel upward drag slow enough not to fling.
        float x = grid.getWidth() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 400, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, 200, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, 200, 0));
    }

    @Test
    public void lettersPickTheirBrandListsAndTheLogoGridPagesOnScrolling() throws Exception {
        // The logo URL points back at the test server, so the image load shows up as a request and
        // can be awaited.
        serve("AmProductBrand/findByLetter.action", "{\"datas\":[{\"id\":7,\"brandIconUrl\":\"" + server.url() + "/logo/ti.png\"}]}");
        serve("AmProductBrand/findByGeLetter.action", "{\"datas\":[{\"id\":8},{\"id\":9}]}");
        serve("AmProductBrand/exceptLetter.action", "{\"datas\":[{\"id\":10}]}");
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class)).setup().get();
        RecyclerView grid = brands.findViewById(R.id.brand_rv);
        await(() -> grid.getAdapter().getItemCount() == 1 && !requests("/logo/ti.png").isEmpty());
        // The opening group asks by range, a through c.
        assertEquals("a", requests("findByLetter.action").get(0).query.get("startLetter"));
        assertEquals("c", requests("findByLetter.action").get(0).query.get("endLetter"));

        ListView letters = brands.findViewById(R.id.brand_lv);
        // Position 8 of the letter list asks a different path, with the single letter Y.
        letters.performItemClick(null, 8, 0);
        await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Y", requests("findByGeLetter.action").get(0).query.get("letter"));
        // Dragging needs laid-out children, so the wait is on the drawn rows, not just the adapter
        // count.
        await(() -> grid.getChildCount() == 2);
        drag(grid);
        // The same two-row reply answers page 2, so the grid grows from two to four.
        await(() -> grid.getAdapter().getItemCount() == 4);
        // The paging parameter on this path is spelled with a capital P.
        assertEquals("2", requests("findByGeLetter.action").get(1).query.get("Page"));

        // Position 10 uses a third path that takes no letter; its one row replaces the four.
        letters.performItemClick(null, 10, 0);
        await(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, requests("exceptLetter.action").size());
    }

    @Test
    public void aLogoOpensTheBrandWithItsDescriptionAndProducts() throws Exception {
        serve("AmProductBrand/findByLetter.action", "{\"datas\":[{\"id\":7}]}");
        serve("AmProductBrand/detail.action", "{\"datas\":{\"brandname\":\"TI\",\"description\":\"Texas Instruments\"}}");
        serve("AmQuotationDetail/listByCondition.action", "{\"datas\":[{\"id\":31,\"pn\":\"LM358\",\"brand\":\"TI\"}]}");
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class).setup().get();
        RecyclerView grid = brands.findViewById(R.id.brand_rv);
        await(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        tap(grid.getChildAt(0).findViewById(R.id.brand_img));

        Intent intent = shadowOf(brands).getNextStartedActivity();
        BrandDetailsActivity details = Robolectric.buildActivity(BrandDetailsActivity.class, intent).setup().get();
        ListView products = details.findViewById(R.id.brand_details_lv);
        // The product request filters on cBrandNames TI, a name that only the detail reply
        // supplies.
        await(() -> products.getAdapter() != null);
        assertEquals("7", requests("AmProductBrand/detail.action").get(0).query.get("id"));
        assertEquals("Texas Instruments", ((TextView) details.findViewById(R.id.brand_text)).getText().toString());
        assertEquals("TI", requests("AmQuotationDetail/listByCondition.action").get(0).query.get("cBrandNames"));

        // Switches to the product tab before a row is picked.
        tap(details.findViewById(R.id.brand_chanpin));
        products.performItemClick(null, 0, 0);
        Intent product = shadowOf(details).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // Product ids reach the details screen as string extras.
        assertEquals("31", product.getStringExtra("id"));
    }
}
