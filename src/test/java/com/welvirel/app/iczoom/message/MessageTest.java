/*
 * Covers the site message screens against stubbed endpoints. openMessages logs in, serves a
 * one-row list and waits for it, and both tests start from there. The first test checks that the
 * three tabs each ask for page 1 with a different readed filter. It then checks that the detail
 * screen fetches the message's neighbours and steps to the previous one on a tap. The second test
 * switches the list into delete mode and checks the PUT sent to setDead.
 */
package com.welvirel.app.iczoom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.message.MessageActivity;
import com.welvirel.app.iczoom.activity.message.MessageDetailsActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MessageTest extends ServerTest {

    /**
     * One message with id 7 and readed 0; the id reappears in the detail and setDead requests.
     */
    private static final String LIST = "{\"datas\":[{\"id\":7,\"title\":\"T7\",\"content\":\"C7\","
            + "\"typeName\":\"通知\",\"createTimeFormat\":\"2024-01-02\",\"readed\":0}]}";

    private MessageActivity openMessages() throws Exception {
        logIn("tok");
        serve("app/common/sitemessage/list.action", LIST);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        await(() -> rows(activity) == 1);
        return activity;
    }

    private static int rows(MessageActivity activity) {
        ListView list = activity.findViewById(R.id.message_lv);
        // Counts adapter items rather than child views and treats a missing adapter as zero, so it
        // can be polled before loading ends.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void tabsListMessagesAndDetailStepsToNeighbours() throws Exception {
        MessageActivity activity = openMessages();
        ((ViewPager) activity.findViewById(R.id.message_vp)).setCurrentItem(2);
        await(() -> requests("sitemessage/list.action").size() == 3);
        Set<String> readed = new HashSet<>();
        for (StubServer.Request request : requests("sitemessage/list.action")) {
            readed.add(request.query.get("readed"));
            assertEquals("1", request.query.get("page"));
            assertEquals("tok", request.query.get("access_token"));
        }
        // Each tab sends its own readed value: 0, 1 and an empty string, compared as a set so
        // their order does not matter.
        assertEquals(Set.of("0", "1", ""), readed);

        // previous answers with code 200 and a message, and next answers with code 500, so the
        // screen shows T6 before and the (空) text after.
        serve("app/common/sitemessage/detail.action", "{}");
        serve("app/common/sitemessage/previous.action",
                "{\"code\":\"200\",\"datas\":{\"id\":6,\"title\":\"T6\",\"content\":\"C6\",\"typeName\":\"新闻\"}}");
        serve("app/common/sitemessage/next.action", "{\"code\":\"500\"}");
        ListView list = activity.findViewById(R.id.message_lv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.message_title);
        TextView qian = details.findViewById(R.id.message_qian);
        TextView hou = details.findViewById(R.id.message_hou);
        assertEquals("T7", title.getText().toString());
        // The neighbour titles arrive from separate requests, so the test waits for both.
        await(() -> qian.getText().toString().equals("T6") && hou.getText().toString().equals("(空)"));
        // Opening the details calls detail with the tapped row's id 7.
        assertEquals("7", requests("sitemessage/detail.action").get(0).query.get("id"));

        // Tapping the previous title swaps the shown message in place to T6, then asks detail for
        // id 6 and next a second time.
        tap(qian);
        assertEquals("T6", title.getText().toString());
        await(() -> requests("sitemessage/detail.action").size() == 2);
        assertEquals("6", requests("sitemessage/detail.action").get(1).query.get("id"));
        await(() -> requests("sitemessage/next.action").size() == 2);
        // With no next message, tapping the next field finishes the details screen.
        tap(hou);
        assertTrue(details.isFinishing());
    }

    @Test
    public void deleteModeSendsTheRowIdToSetDead() throws Exception {
        MessageActivity activity = openMessages();
        TextView mode = activity.findViewById(R.id.message_tod);
        // Toggling the mode relabels the button and shows a delete control on each row.
        tap(mode);
        assertEquals("完成", mode.getText().toString());
        await(() -> rows(activity) == 1 && ((ListView) activity.findViewById(R.id.message_lv)).getChildCount() == 1);
        View delete = ((ListView) activity.findViewById(R.id.message_lv)).getChildAt(0).findViewById(R.id.message_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        serve("app/common/sitemessage/setDead.action", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        tap(delete);
        // The dialog's negative button is the one that goes on with the delete.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        await(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        StubServer.Request request = requests("sitemessage/setDead.action").get(0);
        assertEquals("PUT", request.method);
        assertEquals("tok", request.query.get("access_token"));
        // The row id travels as the bracketed body key [7], and the toast signals that the list is
        // now empty.
        assertTrue(request.body.containsKey("[7]"));
        assertEquals(0, rows(activity));
    }
}
