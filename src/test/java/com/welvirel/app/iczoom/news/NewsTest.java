/*
 * Checks the news screens against canned answers. NewsActivity asks the list endpoint once for
 * each of its three tabs and shows rows in news_lv. Tapping a row opens NewsDetailsActivity with
 * the item's id. The detail screen shows the article, loads its HTML body into a WebView, and
 * fills the previous and next links from the answer's neighbours; tapping "next" requests the
 * following id.
 */
package com.welvirel.app.iczoom.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.news.NewsActivity;
import com.welvirel.app.iczoom.activity.news.NewsDetailsActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

public class NewsTest extends ServerTest {

    @Test
    public void tabsListNewsAndDetailShowsTheArticleAndItsNeighbours() throws Exception {
        // One answer with a single item, id 5, serves all three tab requests.
        serve("common/webinformation/list.action",
                "{\"datas\":[{\"id\":5,\"title\":\"N5\",\"keyword\":\"k\",\"createTime\":0}]}");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        ((ViewPager) activity.findViewById(R.id.news_vp)).setCurrentItem(2);
        await(() -> requests("webinformation/list.action").size() == 3);
        Set<String> types = new HashSet<>();
        for (StubServer.Request request : requests("webinformation/list.action")) {
            types.add(request.query.get("type"));
        }
        assertEquals(Set.of("fastinformation", "scheme", "industry"), types);

        ListView list = activity.findViewById(R.id.news_lv);
        // The list fills asynchronously, so the test waits for an adapter with exactly the one
        // served row.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("N5", ((TextView) list.getChildAt(0).findViewById(R.id.news_title)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The row tap starts the detail activity; the test reuses that exact intent to launch it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, intent.getIntExtra("id", 0));

        // The answer has only current and next, so the previous link falls back to the (空)
        // placeholder checked on 197.
        serve("common/webinformation/detail.action", "{\"datas\":{"
                + "\"current\":{\"title\":\"N5\",\"createTime\":0,\"count\":3,\"keyword\":\"k\",\"informationcontent\":\"<p>body</p>\"},"
                + "\"next\":{\"id\":6,\"title\":\"N6\"}}}");
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        TextView xia = details.findViewById(R.id.news_xia);
        await(() -> xia.getText().toString().equals("下一篇：N6"));
        assertEquals("N5", ((TextView) details.findViewById(R.id.news_title)).getText().toString());
        assertEquals("上一篇：(空)", ((TextView) details.findViewById(R.id.news_shang)).getText().toString());
        // The HTML of informationcontent is passed to loadDataWithBaseURL unchanged.
        assertEquals("<p>body</p>", shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals("5", requests("webinformation/detail.action").get(0).query.get("id"));

        // Tapping the next link requests the detail for id 6, the neighbour's id.
        tap(xia);
        await(() -> requests("webinformation/detail.action").size() == 2);
        assertEquals("6", requests("webinformation/detail.action").get(1).query.get("id"));
    }
}
