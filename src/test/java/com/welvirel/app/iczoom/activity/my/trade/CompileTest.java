/*
 * Covers the form that adds and edits trade items: quotations, hot items, limited-time offers,
 * inquiries, urgent purchases and tenders. Most cases open the trade list on a tab and wait for
 * its one row. They then open the form from the row's edit button or the top add button and submit
 * through submitAndReload, which also checks that the list asks again once the form's result is
 * handed back. The checks read what was sent: form fields for quotation-side saves and one JSON
 * string for inquiry-side saves. One test checks the price and quantity rules and expects no
 * request at all.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class CompileTest extends MyTradeBase {

    /**
     * One row with id 7, status N and each date as a millisecond string, so each tab used here
     * lists a single row to edit.
     */
    private static final String ROW = "{\"code\":\"1\",\"datas\":[{\"id\":7,\"status\":\"N\",\"lastModifyTime\":\"1500000000000\","
            + "\"releasedate\":\"1500000000000\",\"endreleasedate\":\"1500000000000\",\"askdate\":\"1500000000000\","
            + "\"edate\":\"1500000000000\"}]}";

    /**
     * Opens the trade list on the given tab and item, then waits for its single row.
     */
    private MyTradeActivity trade(String title, int item) {
        MyTradeActivity activity = start(title, item);
        awaitRows(rows(activity), 1);
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Submits, hands the result back to the list and waits for the list to ask again. */
    private void submitAndReload(MyTradeActivity trade, Intent opened, CompileActivity compile, String message, String list) {
        // The count is taken before the tap so that the reload awaited at the end belongs to this
        // submit, not an earlier one.
        int before = requests(list).size();
        tap(compile.findViewById(R.id.compile_sou));
        // The form closes and shows the reply's message before the result goes back.
        await(() -> compile.isFinishing() && message.equals(ShadowToast.getTextOfLatestToast()));
        // The result is passed to the list by hand, as the framework would on return, and the list
        // then asks again.
        shadowOf(trade).receiveResult(opened, shadowOf(compile).getResultCode(), shadowOf(compile).getResultIntent());
        await(() -> requests(list).size() == before + 1);
    }

    @Test
    public void aQuotationIsLoadedForEditingAndSaved() throws Exception {
        logIn("T1");
        serve(QUOTATIONS, ROW);
        serve("app/sell/sellquotation/quotationdetail/loadById.action", "{\"datas\":{\"brand\":\"TI\",\"pn\":\"LM358\","
                + "\"qty\":100,\"unit\":\"PCS\",\"unitPrice\":1.5,\"salePrice\":1.545,\"curr\":\"RMB\",\"leadtime\":7,"
                + "\"podName\":\"内地\",\"moq\":10,\"releasedate\":1500000000000,\"endreleasedate\":1600000000000,"
                + "\"main\":{\"id\":3}}}");
        serve("app/sell/sellquotation/quotation/quotation/addOrUpdateSingleQuotation.action",
                "{\"code\":\"1\",\"message\":\"保存成功\"}");
        MyTradeActivity trade = trade("报价中", 1);
        ListView list = trade.findViewById(R.id.trade_lv);
        // The row's edit button opens the form for the row's id 7.
        tap(list.getChildAt(0).findViewById(R.id.seller_bianji));
        Intent opened = shadowOf(trade).getNextStartedActivity();
        CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, opened).setup().get();
        await(() -> "LM358".equals(text(compile, R.id.compile_pn)));
        assertEquals("7", requests("loadById.action").get(0).query.get("id"));
        // The loaded salePrice 1.545 is the price with service added, 1.5 × 1.03.
        assertEquals("1.545", text(compile, R.id.compile_unprice));

        submitAndReload(trade, opened, compile, "保存成功", QUOTATIONS);
        Map<String, String> body = requests("addOrUpdateSingleQuotation.action").get(0).body;
        assertEquals("7", body.get("id"));
        // main.id comes from the nested main object of the loaded detail, and the port name 内地 is
        // sent as the code SZ.
        assertEquals("3", body.get("main.id"));
        assertEquals("LM358", body.get("pn"));
        assertEquals("10", body.get("moq"));
        assertEquals("SZ", body.get("pod"));
    }

    @Test
    public void aNewInquiryIsSentAsJson() throws Exception {
        logIn("T1");
        serve(INQUIRIES, ROW);
        serve("app/buy/askprice/inquiry/add.action", "{\"code\":\"1\",\"message\":\"发布成功\"}");
        MyTradeActivity trade = trade("询价中", 3);
        tap(trade.findViewById(R.id.topoMapBtn));
        Intent opened = shadowOf(trade).getNextStartedActivity();
        CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, opened).setup().get();
        type(compile, R.id.compile_brand, "TI");
        type(compile, R.id.compile_pn, "LM358");
        type(compile, R.id.compile_qty, "100");
        type(compile, R.id.compile_pcs, "PCS");
        type(compile, R.id.compile_curr, "RMB");
        type(compile, R.id.compile_pod, "香港");
        tap(compile.findViewById(R.id.compile_adata));
        tap(compile.findViewById(R.id.compile_edata));

        submitAndReload(trade, opened, compile, "发布成功", INQUIRIES);
        StubServer.Request add = requests("inquiry/add.action").get(0);
        // New inquiries go as a PUT with the token in the query string.
        assertEquals("PUT", add.method);
        assertEquals("T1", add.query.get("access_token"));
        // The whole JSON arrives as the body's first key, so it is read from the key set.
        String json = add.body.keySet().iterator().next();
        // The port 香港 is sent as HK, and the minimum order that was never typed goes out as "1".
        assertTrue(json, json.contains("\"pn\":\"LM358\"") && json.contains("\"pod\":\"HK\"") && json.contains("\"moq\":\"1\""));
    }

    @Test
    public void priceAndQuantityRules() throws Exception {
        logIn("T1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileActivity.class);
        // Opened directly with the add extras and no list behind it.
        intent.putExtra("num2", 1);
        intent.putExtra("title", "新增报价中");
        CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, intent).setup().get();

        // The price with the service point (3%) added shows beside it; up to six decimals are
        // kept, more are refused.
        type(compile, R.id.compile_price, "1.23456");
        // 1.23456 × 1.03 = 1.2715968, shown rounded to six decimals as 1.271597.
        assertEquals("1.271597", text(compile, R.id.compile_unprice));
        type(compile, R.id.compile_price, "1.2345678");
        // Seven decimals are refused: the field is cleared and the toast names the six-decimal
        // limit.
        assertEquals("", text(compile, R.id.compile_price));
        assertEquals("发布价最多保留小数点6位", ShadowToast.getTextOfLatestToast());
        type(compile, R.id.compile_price, "1234567890");
        // Ten integer digits are refused the same way.
        assertEquals("", text(compile, R.id.compile_price));
        assertEquals("卖价应该小于十位整数", ShadowToast.getTextOfLatestToast());

        // A minimum order above the quantity, then a missing required field, stop the submit.
        type(compile, R.id.compile_qty, "5");
        type(compile, R.id.compile_moq, "10");
        tap(compile.findViewById(R.id.compile_sou));
        // 10 above 5 fails the quantity check before the required-field check is reached.
        assertEquals("最小起订量不能大于数量", ShadowToast.getTextOfLatestToast());
        type(compile, R.id.compile_moq, "1");
        tap(compile.findViewById(R.id.compile_sou));
        assertEquals("有红色标识的必须输入", ShadowToast.getTextOfLatestToast());
        assertFalse(compile.isFinishing());
        // None of the refusals sent any request.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aHotItemWithItsCategoryAndALimitedTimeEdit() throws Exception {
        logIn("T1");
        serve(QUOTATIONS, ROW);
        serve("productinfo/productcategory/listTree.action",
                "{\"datas\":[{\"name\":\"IC\",\"children\":[{\"id\":\"11\",\"name\":\"MCU\",\"children\":[]}]}]}");
        serve("app/sell/sellquotation/quotation/quotation/addOrUpdateSingleHotMaterial.action",
                "{\"code\":\"1\",\"message\":\"热卖已保存\"}");
        MyTradeActivity trade = trade("热卖中", 1);
        tap(trade.findViewById(R.id.topoMapBtn));
        Intent opened = shadowOf(trade).getNextStartedActivity();
        CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, opened).setup().get();

        // The category is picked in ClassifyActivity, which hands back its id and name.
        tap(compile.findViewById(R.id.compile_type));
        ShadowActivity.IntentForResult pick = shadowOf(compile).getNextStartedActivityForResult();
        // The category screen is started for a result with the name extra set to my.
        assertEquals("my", pick.intent.getStringExtra("name"));
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, pick.intent).setup().get();
        ListView right = classify.findViewById(R.id.classify_lv_right);
        // This tree has one group with one child, so the list holds two rows and position 1 is
        // MCU, a leaf.
        await(() -> right.getAdapter() != null && right.getAdapter().getCount() == 2);
        right.performItemClick(null, 1, 0);
        shadowOf(compile).receiveResult(pick.intent, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        // The returned name fills the field, and its id 11 is later sent as cat_id.
        assertEquals("MCU", text(compile, R.id.compile_type));

        type(compile, R.id.compile_brand, "TI");
        type(compile, R.id.compile_pn, "LM358");
        type(compile, R.id.compile_qty, "100");
        type(compile, R.id.compile_pcs, "PCS");
        type(compile, R.id.compile_price, "2");
        type(compile, R.id.compile_curr, "USD");
        type(compile, R.id.compile_pod, "香港");
        type(compile, R.id.compile_moq, "10");
        tap(compile.findViewById(R.id.compile_adata));
        tap(compile.findViewById(R.id.compile_edata));
        submitAndReload(trade, opened, compile, "热卖已保存", QUOTATIONS);
        Map<String, String> hot = requests("addOrUpdateSingleHotMaterial.action").get(0).body;
        assertEquals("11", hot.get("cat_id"));
        // The typed price 2 is sent as the decimal 2.0.
        assertEquals("2.0", hot.get("unitPrice"));
        assertEquals("HK", hot.get("pod"));
        // A new hot item carries no id.
        assertNull(hot.get("id"));

        // A limited-time row's 编辑 loads it (code 58) and saves it by code 55 with its ids.
        serve("app/sell/sellquotation/quotationdetail/loadById.action", "{\"datas\":{\"pn\":\"LM358\",\"qty\":100,"
                + "\"unitPrice\":1.5,\"moq\":10,\"cat_id\":\"11\",\"releasedate\":1500000000000,"
                + "\"endreleasedate\":1600000000000,\"main\":{\"id\":3}}}");
        serve("app/sell/sellquotation/quotation/quotation/addOrUpdateSingleLimitedTimeBargain.action",
                "{\"code\":\"1\",\"message\":\"甩卖已保存\"}");
        MyTradeActivity limited = trade("限时甩卖", 1);
        tap(((ListView) limited.findViewById(R.id.trade_lv)).getChildAt(0).findViewById(R.id.seller_bianji));
        Intent edit = shadowOf(limited).getNextStartedActivity();
        CompileActivity editing = Robolectric.buildActivity(CompileActivity.class, edit).setup().get();
        await(() -> "LM358".equals(text(editing, R.id.compile_pn)));
        // The loaded detail has no brand, unit, currency or port, so these are typed in before
        // saving.
        type(editing, R.id.compile_brand, "TI");
        type(editing, R.id.compile_pcs, "PCS");
        type(editing, R.id.compile_curr, "RMB");
        type(editing, R.id.compile_pod, "内地");
        submitAndReload(limited, edit, editing, "甩卖已保存", QUOTATIONS);
        Map<String, String> bargain = requests("addOrUpdateSingleLimitedTimeBargain.action").get(0).body;
        // The id, main.id, category and the unitPrice 1.5 all come from the loaded row.
        assertEquals("7", bargain.get("id"));
        assertEquals("3", bargain.get("main.id"));
        assertEquals("11", bargain.get("cat_id"));
        assertEquals("1.5", bargain.get("unitPrice"));
    }

    @Test
    public void urgentPurchasesTendersAndInquiriesAddedAndEdited() throws Exception {
        logIn("T1");
        serve(INQUIRIES, ROW);
        String detail = "{\"datas\":{\"pn\":\"LM358\",\"brand\":\"TI\",\"qty\":100,\"unit\":\"PCS\",\"curr\":\"RMB\","
                + "\"leadtime\":7,\"podName\":\"内地\",\"unitPrice\":2.5,\"askdate\":1500000000000,\"edate\":1600000000000}}";
        // Both detail paths answer with the same item, so inquiries and tenders load the same
        // fields.
        serve("AmInquiry/detail.action", detail);
        serve("app/buy/askprice/billing/detail.action", detail);
        String done = "{\"code\":\"1\",\"message\":\"已提交\"}";
        serve("app/buy/askprice/inquiry/add.action", done);
        serve("app/buy/askprice/inquiry/update.action", done);
        serve("app/buy/askprice/billing/add.action", done);
        serve("app/buy/askprice/billing/update.action", done);

        // New urgent purchase and new tender: PUT as JSON, the urgent one marked ishot.
        String[][] adds = {{"紧急采购", "inquiry/add.action", "\"ishot\":true"}, {"招标中", "billing/add.action", "\"unitPrice\":\"3\""}};
        // Each row holds the tab, the add path and a fragment its JSON must contain; all tabs open
        // with item 3 and reload through INQUIRIES.
        for (String[] add : adds) {
            MyTradeActivity trade = trade(add[0], 3);
            tap(trade.findViewById(R.id.topoMapBtn));
            Intent opened = shadowOf(trade).getNextStartedActivity();
            CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, opened).setup().get();
            type(compile, R.id.compile_brand, "TI");
            type(compile, R.id.compile_pn, "LM358");
            type(compile, R.id.compile_qty, "100");
            type(compile, R.id.compile_pcs, "PCS");
            type(compile, R.id.compile_curr, "RMB");
            type(compile, R.id.compile_pod, "内地");
            // For the tender, the 3 typed in the sale field is sent as unitPrice "3".
            type(compile, R.id.compile_sale, "3");
            tap(compile.findViewById(R.id.compile_adata));
            tap(compile.findViewById(R.id.compile_edata));
            submitAndReload(trade, opened, compile, "已提交", INQUIRIES);
            StubServer.Request sent = requests(add[1]).get(0);
            assertEquals(add[0], "PUT", sent.method);
            String json = sent.body.keySet().iterator().next();
            assertTrue(json, json.contains(add[2]) && json.contains("\"pn\":\"LM358\""));
        }

        // Edits of an inquiry (code 59), an urgent purchase (59) and a tender (60): POST as JSON with the id.
        String[][] edits = {{"询价中", "AmInquiry/detail.action", "inquiry/update.action"},
                {"紧急采购", "AmInquiry/detail.action", "inquiry/update.action"},
                {"招标中", "billing/detail.action", "billing/update.action"}};
        for (String[] edit : edits) {
            MyTradeActivity trade = trade(edit[0], 3);
            // The inquiry and urgent edits share both paths, so the counts taken here point at
            // this round's requests.
            int loads = requests(edit[1]).size();
            int updates = requests(edit[2]).size();
            tap(((ListView) trade.findViewById(R.id.trade_lv)).getChildAt(0).findViewById(R.id.seller_bianji));
            Intent opened = shadowOf(trade).getNextStartedActivity();
            CompileActivity compile = Robolectric.buildActivity(CompileActivity.class, opened).setup().get();
            // The loaded unitPrice 2.5 appears in the sale field once the detail has arrived.
            await(() -> "2.5".equals(text(compile, R.id.compile_sale)));
            assertEquals("7", requests(edit[1]).get(loads).query.get("id"));
            assertEquals("LM358", text(compile, R.id.compile_pn));
            submitAndReload(trade, opened, compile, "已提交", INQUIRIES);
            StubServer.Request sent = requests(edit[2]).get(updates);
            assertEquals("POST", sent.method);
            String json = sent.body.keySet().iterator().next();
            // The == makes ishot true required for the urgent purchase and forbidden for the other
            // two.
            assertTrue(json, json.contains("\"id\":\"7\"") && json.contains("\"unitPrice\":\"2.5\"")
                    && json.contains("\"ishot\":true") == edit[0].equals("紧急采购"));
        }
    }
}
