/*
 * Drives the after-sale record screens under Robolectric against stubbed server replies: searching
 * complaints and after-sale requests by number, opening a row's details, adding a follow-up note,
 * and filing a new complaint or after-sale request. Each test runs logged in and checks both what
 * the screen shows and the query or form fields recorded for the request paths. Screens are built
 * one at a time, so an intent one activity starts is read from its shadow and built into the next,
 * and results are handed back with receiveResult by hand. The list paths and sample rows come from
 * AfterSaleTest, so both tests share the same data.
 */
package com.welvirel.app.iczoom.my.aftersale;

import static com.welvirel.app.iczoom.my.aftersale.AfterSaleTest.AFTER_SALES;
import static com.welvirel.app.iczoom.my.aftersale.AfterSaleTest.AFTER_SALE_ROW;
import static com.welvirel.app.iczoom.my.aftersale.AfterSaleTest.COMPLAINTS;
import static com.welvirel.app.iczoom.my.aftersale.AfterSaleTest.COMPLAINT_ROW;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterDetailsActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSearchActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.ComplaintActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AfterRecordTest extends ServerTest {

    /**
     * Runs before each test, so every screen below opens as a logged-in member.
     */
    @Before
    public void member() {
        logIn("t-1");
    }



    /** The list screen with one list chosen, then its search icon. */
    private AfterSearchActivity search(int list) throws Exception {
        // The list choice is tapped before the search icon so the search screen is started for
        // that list; the started intent is taken from the shadow and built into a real activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("title", "售后服务");
        AfterSaleActivity afterSale = Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
        tap(afterSale.findViewById(list));
        tap(afterSale.findViewById(R.id.after_sale_search));
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        return Robolectric.buildActivity(AfterSearchActivity.class, next).setup().get();
    }

    @Test
    public void searchByNumberAndOpenARow() throws Exception {
        // Both list paths get a one-row reply before any screen opens, because the list screen
        // also loads its rows on setup and those calls hit the same paths as the search.
        serve(COMPLAINTS, "{\"datas\":[" + COMPLAINT_ROW + "]}");
        serve(AFTER_SALES, "{\"datas\":[" + AFTER_SALE_ROW + "]}");
        AfterSearchActivity complaints = search(R.id.complain);
        ((EditText) complaints.findViewById(R.id.after_et)).setText("B-1");
        tap(complaints.findViewById(R.id.after_search));
        ListView list = complaints.findViewById(R.id.after_lv);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The last recorded request is read because the list screen already asked this path before
        // the search; the typed number goes out as sug_ref_billno.
        assertEquals("B-1", requests(COMPLAINTS).get(requests(COMPLAINTS).size() - 1).query.get("sug_ref_billno"));
        // Clicking the only row starts the details screen with the row's id field, so
        // COMPLAINT_ROW's id 31 arrives as "31", not its sug_id S31.
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(complaints).getNextStartedActivity();
        assertEquals(AfterDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("31", details.getStringExtra("id"));
        assertEquals("投诉", details.getStringExtra("title"));

        // The same flow on the after-sale list sends the number as refordernumber, and its row
        // passes asp_ast_id, A9, as the id.
        AfterSearchActivity afterSales = search(R.id.after_sale);
        ((EditText) afterSales.findViewById(R.id.after_et)).setText("R-1");
        tap(afterSales.findViewById(R.id.after_search));
        ListView rows = afterSales.findViewById(R.id.after_lv);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertEquals("R-1", requests(AFTER_SALES).get(requests(AFTER_SALES).size() - 1).query.get("refordernumber"));
        rows.performItemClick(null, 0, 0);
        assertEquals("A9", shadowOf(afterSales).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Builds the details screen directly with the id and title a list row would pass, skipping the
     * list; the two tests below pass different titles and expect different request paths.
     */
    private AfterDetailsActivity details(String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(AfterDetailsActivity.class, intent).setup().get();
    }

    /** 我要补充, the text, 提交. */
    private static void followUp(Activity activity, String text) throws Exception {
        // The same buchong view is tapped before and after the text is entered; the second tap is
        // the one that sends.
        tap(activity.findViewById(R.id.buchong));
        ((EditText) activity.findViewById(R.id.buchong_et)).setText(text);
        tap(activity.findViewById(R.id.buchong));
    }

    @Test
    public void complaintDetailsAndFollowUp() throws Exception {
        // The detail reply carries one memberSuggestionDeal entry, and the list below expects two
        // rows with that entry's text at position 1.
        serve("app/buy/aftersalesrv/membersuggest/detail.action", "{\"datas\":{\"sug_id\":\"S31\",\"sug_ref_billno\":\"B-1\","
                + "\"sug_person_name\":\"Ann\",\"memberSuggestionDeal\":[{\"msd_person_name\":\"Bob\",\"msd_content\":\"checking\"}]}}");
        serve("app/buy/aftersalesrv/membersuggestdeal/addBuyMemberSuggestionDeal.action", "{\"message\":\"补充成功\"}");
        AfterDetailsActivity details = details("31", "投诉");
        ListView list = details.findViewById(R.id.after_list);
        await(() -> list.getAdapter() != null);
        // The detail request uses the id passed in, 31, while the follow-up below sends sug_id S31
        // taken from the reply.
        assertEquals("31", requests("membersuggest/detail.action").get(0).query.get("id"));
        assertEquals("订单编号：B-1", text(details, R.id.after_code));
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("补充内容：checking", ((TextView) row.findViewById(R.id.after_text)).getText().toString());

        // An empty note is refused with a toast right away; the later get(0) holding "more" shows
        // the empty note was never sent.
        followUp(details, "");
        assertEquals("补充内容不能为空", ShadowToast.getTextOfLatestToast());
        followUp(details, "more");
        await(() -> "补充成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = requests("addBuyMemberSuggestionDeal.action").get(0).body;
        assertEquals("S31", sent.get("msd_ms_id"));
        assertEquals("more", sent.get("msd_content"));
        // A second detail request shows the screen reloads after a successful follow-up.
        await(() -> requests("membersuggest/detail.action").size() == 2);
    }

    @Test
    public void afterSaleDetailsAndFollowUp() throws Exception {
        // The reply's status RI is expected to show as 处理中, so waiting on that text shows the
        // reply has been applied.
        serve("app/buy/aftersalesrv/buyaftersaleprocess/findAfterSaleServiceByAspastid.action", "{\"datas\":{\"asp_ast_id\":\"A9\","
                + "\"refordernumber\":\"R-1\",\"status\":\"RI\",\"afterSaleServiceDeals\":[]}}");
        serve("app/buy/aftersalesrv/aftersaleprocess/addbuyAfterSaleServiceDeal.action", "{\"message\":\"补充成功\"}");
        AfterDetailsActivity details = details("A9", "售后");
        await(() -> "处理中".equals(text(details, R.id.after_status)));
        // Here the id goes out as aspAstId, and the follow-up below sends it back as apd_ap_id.
        assertEquals("A9", requests("findAfterSaleServiceByAspastid.action").get(0).query.get("aspAstId"));
        assertEquals("售后单号：A9", text(details, R.id.after_code2));

        followUp(details, "more");
        await(() -> "补充成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = requests("addbuyAfterSaleServiceDeal.action").get(0).body;
        assertEquals("A9", sent.get("apd_ap_id"));
        assertEquals("more", sent.get("apd_content"));
    }

    /** Picks the item titled so from the type menu the form shows. */
    private static void pickType(Activity form, String title) throws Exception {
        tap(form.findViewById(R.id.complaint_type));
        // Idling the main looper lets the popup be shown so Robolectric records it as the latest
        // popup window.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The content view may wrap the list, so it is searched for the first ListView inside it.
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared by their string form, so adapter items must print as their
            // titles; the first match is clicked and the rest are ignored.
            if (title.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        // Failing here keeps a renamed or missing menu item from passing silently.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first in child order: returns the view itself if it is a ListView, else the first
     * ListView in its subtree, else null, as for any leaf that is not a list.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fileAComplaintAndTheListReloads() throws Exception {
        // An empty list reply is enough, since only the number of list requests matters at the
        // end.
        serve(COMPLAINTS, "{\"datas\":[]}");
        serve("app/buy/aftersalesrv/membersuggest/add.action", "{\"message\":\"提交成功\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("title", "售后服务");
        AfterSaleActivity afterSale = Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
        tap(afterSale.findViewById(R.id.complain));
        // The add button is looked up only after choosing the complaint list, so it is awaited
        // rather than read at once.
        await(() -> afterSale.findViewById(R.id.topoMapBtn) != null);
        tap(afterSale.findViewById(R.id.topoMapBtn));
        // The form is started for a result with name 投诉, which it shows as the title 新增投诉.
        Intent open = shadowOf(afterSale).getNextStartedActivityForResult().intent;
        assertEquals("投诉", open.getStringExtra("name"));
        ComplaintActivity form = Robolectric.buildActivity(ComplaintActivity.class, open).setup().get();
        assertEquals("新增投诉", text(form, R.id.after_sale_title));

        pickType(form, "支付失败");
        assertEquals("支付失败", text(form, R.id.complaint_type));
        ((EditText) form.findViewById(R.id.complaint_text)).setText("no pay");
        // Type and text are set but no number, so the submit is refused with 编号不能为空.
        tap(form.findViewById(R.id.complaint_jiao));
        assertEquals("编号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.complaint_code)).setText("B-2");
        tap(form.findViewById(R.id.complaint_jiao));
        // The form finishing is the sign that the submission reply arrived.
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = requests("membersuggest/add.action").get(0).body;
        assertEquals("B-2", sent.get("sug_ref_billno"));
        // The chosen title 支付失败 goes out as the code payfail.
        assertEquals("payfail", sent.get("sug_type"));
        assertEquals("no pay", sent.get("sug_content"));

        // The count is taken before the result is delivered, so the await below passes only on a
        // new list request.
        int loads = requests(COMPLAINTS).size();
        // Robolectric does not pass results between activities built separately, so the form's
        // result code and intent are delivered to the list screen by hand.
        shadowOf(afterSale).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(() -> requests(COMPLAINTS).size() > loads);
    }

    @Test
    public void fileAnAfterSaleRequest() throws Exception {
        serve("app/buy/aftersalesrv/buyaftersaleprocess/addBuyAfterSaleService.action", "{\"message\":\"提交成功\"}");
        // Opened with name 售后, the same form labels its number field 单据编号 and posts to the
        // after-sale path with other field names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class);
        intent.putExtra("name", "售后");
        ComplaintActivity form = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        assertEquals("单据编号", text(form, R.id.bianhao));
        pickType(form, "退货");
        ((EditText) form.findViewById(R.id.complaint_code)).setText("R-2");
        tap(form.findViewById(R.id.complaint_jiao));
        await(form::isFinishing);
        Map<String, String> sent = requests("addBuyAfterSaleService.action").get(0).body;
        assertEquals("R-2", sent.get("refordernumber"));
        // 退货 goes out as returngoods.
        assertEquals("returngoods", sent.get("type"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
