/*
 * Drives the home page list inside MainActivity against the local server. open() serves the
 * banner, latest quotation, newest image and hot replies, starts the activity and waits until the
 * home RecyclerView's last position has a view holder. The tests then read rows by adapter
 * position: 0 holds the banner and shortcuts, 1 the quotation title, 3 to 6 four quotations, 8 the
 * first newest image and 14 the hot entry. Every tap goes through assertOpens, which consumes the
 * started intent so the next tap's intent is read fresh.
 */
package com.welvirel.app.iczoom.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.FastControllerActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.apply.ApplyActivity;
import com.welvirel.app.iczoom.activity.brand.BrandActivity;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;
import com.welvirel.app.iczoom.activity.news.NewsActivity;
import com.welvirel.app.iczoom.activity.search.SearchActivity;
import com.welvirel.app.iczoom.activity.search.SearchDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A 3000dp tall screen lays out the whole home list at once, so every position the tests read has
 * a view holder.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class HomePageFragmentTest extends ServerTest {

    /**
     * Kept so a test can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;

    /** Banners (code 4), latest quotations (1), newest images (3) and hot searches (2) fill the page; its entries open their screens. */
    @Test
    public void homePageLoadsAndOpensScreens() throws Exception {
        open(4, 4);
        // The banner's ViewPager is the first child of the home_vp container; its two pages match
        // the two banners served.
        ViewPager banner = (ViewPager) ((ViewGroup) row(0).findViewById(R.id.home_vp)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("4", requests("banner/latest.action").get(0).query.get("quantity"));
        assertEquals("20", requests("AmQuotationDetail/listByCondition.action").get(0).query.get("rp"));
        assertEquals("8", requests("quotation/latest.action").get(0).query.get("quantity"));
        assertEquals("20", requests("viewHot.action").get(0).query.get("quantity"));
        // Row 3 is the first quotation, pn P0 from rows(); row 14 is the single hot entry, pn H0.
        assertEquals("P0", text(row(3), R.id.text_pn));
        assertEquals("H0", text(row(14), R.id.text_pn));

        assertEquals("Q0", assertOpens(row(3), ProductDetailsActivity.class).getStringExtra("id"));
        // Only the first newest image carries a quotationdId, I0, which is the id its tap passes
        // on.
        assertEquals("I0", assertOpens(row(8).findViewById(R.id.home_img), ProductDetailsActivity.class).getStringExtra("id"));
        assertEquals("HQ0", assertOpens(row(14), ProductDetailsActivity.class).getStringExtra("id"));
        assertEquals("home", assertOpens(main.findViewById(R.id.home_classify), ClassifyActivity.class).getStringExtra("name"));
        assertOpens(main.findViewById(R.id.home_zhaohuo), FastControllerActivity.class);
        assertOpens(row(0).findViewById(R.id.home_brand), BrandActivity.class);
        assertOpens(row(0).findViewById(R.id.home_apply), ApplyActivity.class);
        assertOpens(row(0).findViewById(R.id.home_news), NewsActivity.class);
        // The quotation title's link reopens MainActivity with the extras the market page reads.
        Intent market = assertOpens(row(1).findViewById(R.id.title_tv), MainActivity.class);
        assertEquals("market", market.getStringExtra("login"));
        assertEquals("更多卖盘信息", market.getStringExtra("pager"));
    }

    /** The search box opens the search page, which takes a typed part number on to its results. */
    @Test
    public void searchBoxOpensTheSearchPage() throws Exception {
        open(4, 4);
        Intent page = assertOpens(main.findViewById(R.id.home_et), SearchActivity.class);
        // The search page is built from the captured intent, so it starts with what the home page
        // sent.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, page).setup().get();
        ((EditText) search.findViewById(R.id.editText)).setText("LM358");
        tap(search.findViewById(R.id.search_right_img));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("LM358", results.getStringExtra("name"));
    }

    /** 换一批 on the quotations shows the next batch of four each time. */
    @Test
    public void nextBatchRotatesQuotations() throws Exception {
        // Twelve quotations give three batches: P0 to P3, then P4 to P7 after one tap, then P8
        // onward after another.
        open(12, 4);
        assertEquals("P0", text(row(3), R.id.text_pn));
        tap(row(1).findViewById(R.id.huanyipi));
        await(() -> "P4".equals(text(row(3), R.id.text_pn)));
        assertEquals("P7", text(row(6), R.id.text_pn));
        tap(row(1).findViewById(R.id.huanyipi));
        await(() -> "P8".equals(text(row(3), R.id.text_pn)));
    }

    /** Fewer quotations or newest images than the page has rows for leave the other rows empty. */
    @Test
    public void shortListsLeaveTheirOtherRowsEmpty() throws Exception {
        // Two quotations fill rows 3 and 4 and leave row 5 with empty text; a single newest image
        // still opens with its id.
        open(2, 1);
        assertEquals("P1", text(row(4), R.id.text_pn));
        assertEquals("", text(row(5), R.id.text_pn));
        assertEquals("I0", assertOpens(row(8).findViewById(R.id.home_img), ProductDetailsActivity.class).getStringExtra("id"));
    }

    /** A refresh still waiting when the screen closes sends nothing and does not crash. */
    @Test
    public void aRefreshDueAfterLeavingIsDropped() throws Exception {
        open(4, 4);
        pull(main.findViewById(R.id.home_swipe));
        // Tearing down straight after the pull and then moving the clock three seconds on lets any
        // delayed refresh fire; the banner count staying at the initial 1 shows none was sent.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, requests("banner/latest.action").size());
    }

    /**
     * Serves all four home replies before building the activity. quotations sets how many P/Q rows
     * the quotation list has, and newest sets how many image entries there are, of which only the
     * first has an image and an id.
     */
    private void open(int quotations, int newest) throws Exception {
        // Image URLs point at the local server.
        String images = server.url() + "/images/none.png";
        serve("common/advertise/banner/latest.action",
                "{\"datas\":[{\"imageUrl\":\"" + images + "\"},{\"imageUrl\":\"" + images + "\"}]}");
        serve("AmQuotationDetail/listByCondition.action", "{\"datas\":[" + rows(quotations, "P", "Q") + "]}");
        serve("common/advertise/quotation/latest.action", "{\"datas\":[{\"imageUrl\":\"" + images
                + "\",\"quotationdId\":\"I0\"}" + ",{}".repeat(newest - 1) + "]}");
        serve("AmQuotationDetail/viewHot.action", "{\"datas\":[" + rows(1, "H", "HQ") + "]}");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        list = main.findViewById(R.id.home_rv);
        // The wait ends once the adapter exists and its last position has a view holder, so later
        // row() lookups can find their rows.
        await(() -> list.getAdapter() != null
                && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
    }

    /**
     * Builds count comma-joined rows numbered from 0; for example, rows(2, "P", "Q") gives
     * {"pn":"P0","id":"Q0"},{"pn":"P1","id":"Q1"}.
     */
    private static String rows(int count, String pn, String id) {
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"pn\":\"").append(pn).append(i)
                    .append("\",\"id\":\"").append(id).append(i).append("\"}");
        }
        return json.toString();
    }

    /**
     * Null when the position has no laid-out holder.
     */
    private View row(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        // Passes null on for a missing row, so an assertion fails on the value instead of
        // throwing.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps as a user would and takes the one started intent, failing if it names another screen.
     */
    private Intent assertOpens(View view, Class<?> screen) throws InterruptedException {
        tap(view);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
