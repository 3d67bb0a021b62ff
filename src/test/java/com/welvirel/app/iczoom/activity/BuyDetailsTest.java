/*
 * Checks the inquiry details screen for a logged-in member. It covers the details request and its
 * texts, then the favourite box, which adds, reloads and removes through the stub server, and
 * which does nothing before the details arrive.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BuyDetailsTest extends ServerTest {

    /**
     * The inquiry reply with the favourite flag set as given; memberFavoriteId 66 is what the
     * delete request must send back.
     */
    private static String detail(boolean collect) {
        return "{\"code\":\"200\",\"datas\":{\"id\":12,\"pn\":\"LM358\",\"brand\":\"TI\",\"qty\":500,"
                + "\"moq\":50,\"leadtime\":4,\"podName\":\"Shen Zhen\",\"unitPrice\":0.12,\"currtSymbol\":\"￥\","
                + "\"rfqno\":\"R9\",\"collect\":" + collect + ",\"memberFavoriteId\":\"66\","
                + "\"productParams\":[{\"cname\":\"Voltage\",\"value\":\"5V\"},{\"cname\":\"Pins\",\"value\":\"8\"}]}}";
    }

    @Test
    public void showsTheInquiryAndKeepsItsFavourite() throws Exception {
        // T1 becomes the access token the favourite requests carry.
        logIn("T1");
        serve("AmInquiry/detail.action", detail(false));
        serve("app/common/member/memberfavorite/addMemberFavoriteByInquiry.action", "{\"message\":\"收藏成功\"}");
        serve("app/common/member/memberfavorite/deleteMemberFavoriteById.action", "{\"message\":\"已删除\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyDetailsActivity.class);
        intent.putExtra("id", "12");
        final BuyDetailsActivity activity = Robolectric.buildActivity(BuyDetailsActivity.class, intent).setup().get();
        await(() -> "R9".contentEquals(((TextView) activity.findViewById(R.id.pd_quotationNo)).getText()));

        assertEquals("12", requests("AmInquiry/detail.action").get(0).query.get("id"));
        assertEquals("LM358", text(activity, R.id.pd_pn));
        // The numbers come back in their labels: leadtime 4 as 交期:4天, moq 50 bare, and the symbol
        // joined to 0.12 as the price.
        assertEquals("交期:4天", text(activity, R.id.pd_leadtime));
        assertEquals("50", text(activity, R.id.pd_mpq));
        assertEquals("交货城市:Shen Zhen", text(activity, R.id.pd_podName));
        assertEquals("￥0.12", text(activity, R.id.pd_price));
        assertEquals("数量：500", text(activity, R.id.pd_qty));
        // Two product parameters in the reply give two rows.
        assertEquals(2, ((ListView) activity.findViewById(R.id.buy_details_lv)).getAdapter().getCount());

        final CheckBox box = activity.findViewById(R.id.buy_collect);
        assertFalse(box.isChecked());
        // Re-served with collect true before the tap, so the reload that follows adding sees the
        // favourite as set.
        serve("AmInquiry/detail.action", detail(true));
        tap(box);
        // The second detail request shows the screen reloads its details after adding.
        await(() -> requests("AmInquiry/detail.action").size() == 2 && box.isChecked());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The add request sends the inquiry id in its body, while the delete request below sends
        // its ids in the query.
        assertEquals("12", requests("addMemberFavoriteByInquiry.action").get(0).body.get("inquiryId"));

        // With collect now true, the same tap removes the favourite by memberFavoriteId rather
        // than adding again.
        tap(box);
        await(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("66", requests("deleteMemberFavoriteById.action").get(0).query.get("id"));
        assertTrue(requests("deleteMemberFavoriteById.action").get(0).query.get("access_token").equals("T1"));
    }

    /** While the details have not come, the favourite box stays as it was and asks nothing. */
    @Test
    public void theFavouriteWaitsForTheDetails() throws Exception {
        logIn("T1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyDetailsActivity.class).putExtra("id", "12");
        BuyDetailsActivity activity = Robolectric.buildActivity(BuyDetailsActivity.class, intent).setup().get();
        // No body is registered for the detail path here, and the wait ends as soon as the request
        // is recorded.
        await(() -> requests("AmInquiry/detail.action").size() == 1);
        CheckBox box = activity.findViewById(R.id.buy_collect);
        tap(box);
        assertFalse(box.isChecked());
        assertEquals(0, requests("addMemberFavoriteByInquiry.action").size());
    }


}
