/*
 * Drives the cart page of MainActivity against the local server. openCart serves the cart list,
 * opens the page and waits for one row view per item. The tests tap row and page controls with
 * tapAndIdle, which lets the rows redraw, then check totals, the started checkout screen and the
 * edit and delete requests. Every item from item() has moq 50, mpq 10, stock 500 and pod HK, so
 * the quantity rules traced below use those numbers. The tests that reach the server call logIn
 * first.
 */
package com.welvirel.app.iczoom.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.BuyActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShoppingCartTest extends ServerTest {

    /**
     * One cart entry; the id also makes its pn, and curr and amount drive the totals.
     */
    private static String item(int id, String curr, double amount) {
        return "{\"stockmoq\":500,\"edate\":\"0\",\"shoppingCart\":{\"id\":" + id + ",\"pn\":\"P" + id
                + "\",\"curr\":\"" + curr + "\",\"amount\":" + amount + ",\"qty\":\"100\",\"moq\":\"50\","
                + "\"mpq\":10,\"pod\":\"HK\"}}";
    }

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ListView rows;

    /**
     * Runs after logIn. The wait needs both the list view and as many children as items, which
     * holds once the reply has been drawn.
     */
    private void openCart(String... items) throws Exception {
        serve("app/buy/shoppingcart/list.action", "{\"datas\":[" + String.join(",", items) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", "cat");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        await(() -> main.findViewById(R.id.shopping_lv) != null
                && ((ListView) main.findViewById(R.id.shopping_lv)).getChildCount() == items.length);
        rows = main.findViewById(R.id.shopping_lv);
    }

    @Test
    public void selectsItemsWithTotalsAndChecksOut() throws Exception {
        logIn("T1");
        openCart(item(3, "RMB", 20.5), item(5, "USD", 7));
        // Row 0 alone is RMB 20.5, shown with ￥.
        tapAndIdle(rows.getChildAt(0).findViewById(R.id.cat_item_box));
        assertEquals("￥20.5", text(R.id.cat_price));
        // Both rows selected mix RMB and USD, so the total 20.5 + 7 = 27.5 has no symbol; a second
        // tap on select-all clears it to 0.0.
        tapAndIdle(main.findViewById(R.id.cat_all_box));
        assertEquals("27.5", text(R.id.cat_price));
        tapAndIdle(main.findViewById(R.id.cat_all_box));
        assertEquals("0.0", text(R.id.cat_price));
        // Row 1 alone is USD 7, shown as $7.0.
        tapAndIdle(rows.getChildAt(1).findViewById(R.id.cat_item_box));
        assertEquals("$7.0", text(R.id.cat_price));
        tapAndIdle(rows.getChildAt(0).findViewById(R.id.cat_item_box));

        // With both rows selected again, checkout passes their cart ids 3 and 5 in list order.
        tapAndIdle(main.findViewById(R.id.shopping_tv));
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(Arrays.asList(3, 5), buy.getIntegerArrayListExtra("cat"));
    }

    @Test
    public void changesPlaceAndQuantityByTheRules() throws Exception {
        logIn("T1");
        // editQty's datas 18.5 is the new amount the row and the total show.
        serve("app/buy/shoppingcart/editPod.action", "{\"message\":\"已修改\"}");
        serve("app/buy/shoppingcart/editQty.action", "{\"message\":\"已修改\",\"datas\":18.5}");
        openCart(item(3, "RMB", 20));
        tapAndIdle(rows.getChildAt(0).findViewById(R.id.cat_item_box));

        final View before = rows.getChildAt(0);
        // Choosing the other place sends editPod with the row's id and SZ, and the list is fetched
        // again; the wait needs at least three list requests in all.
        tap(before.findViewById(R.id.cat_rb1));
        await(() -> requests("editPod.action").size() == 1 && requests("shoppingcart/list.action").size() >= 3);
        assertEquals("3", requests("editPod.action").get(0).query.get("id"));
        assertEquals("SZ", requests("editPod.action").get(0).query.get("pod"));
        // After the reload no row is selected, so the total reads 0.00.
        assertEquals("0.00", text(R.id.cat_price));
        // Waits for the reloaded row to replace the old view before touching it.
        await(() -> rows.getChildCount() == 1 && rows.getChildAt(0) != before);

        tapAndIdle(rows.getChildAt(0).findViewById(R.id.cat_item_box));
        // The field is focused first, as when a user types in it.
        qtyField().requestFocus();
        // below moq 50: the next multiple of mpq 10 above it
        qtyField().setText("47");
        assertEquals("60", qtyField().getText().toString());
        assertEquals("60", lastQty(0));
        final TextView amount = (TextView) rows.getChildAt(0).findViewById(R.id.sc_curr_amount);
        // The amount comes from editQty's reply, so it is awaited.
        await(() -> amount.getText().toString().equals("总金额:￥18.5"));
        assertEquals("￥18.5", text(R.id.cat_price));
        // within stock: rounded down to a whole pack
        int sent = requests("editQty.action").size();
        qtyField().setText("123");
        assertEquals("120", lastQty(sent));
        // above stock 500: capped at the stock, in the field and in what goes to the server
        qtyField().setText("999");
        assertEquals("500", qtyField().getText().toString());
        // Typing 999 and then capping it to 500 each change the field, so two such edits are
        // awaited before checking that none sent 999.
        await(() -> qtys().stream().filter(q -> q.equals("500") || q.equals("999")).count() >= 2);
        lastQty(0);
        assertFalse(qtys().contains("999"));
        assertTrue(ShadowToast.showedToast("最大库存为500"));
    }

    /**
     * The qty query value of each editQty request, in the order sent.
     */
    private java.util.List<String> qtys() {
        java.util.List<String> qtys = new java.util.ArrayList<>();
        for (server.StubServer.Request edit : requests("editQty.action")) {
            qtys.add(edit.query.get("qty"));
        }
        return qtys;
    }

    private EditText qtyField() {
        return (EditText) rows.getChildAt(0).findViewById(R.id.num);
    }

    /** The qty of the last editQty request, once more than the given number have been sent. */
    private String lastQty(final int sent) {
        await(() -> requests("editQty.action").size() > sent);
        // After the wait, another 200 ms on the clock lets any later edit from the same change go
        // out before the last one is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        java.util.List<server.StubServer.Request> edits = requests("editQty.action");
        return edits.get(edits.size() - 1).query.get("qty");
    }

    @Test
    public void deletesTheSelectedAndRefreshesTheBadge() throws Exception {
        logIn("T1");
        serve("app/buy/shoppingcart/batchDelete.action", "{\"message\":\"删除成功\"}");
        // The badge shows the number of items in the cart.
        openCart(item(3, "RMB", 20), item(4, "RMB", 5));
        assertEquals("2", text(R.id.cart_num));
        tapAndIdle(rows.getChildAt(1).findViewById(R.id.cat_item_box));
        tapAndIdle(main.findViewById(R.id.cat_delete));
        // The list reply is swapped before confirming, so the reload after the delete returns only
        // item 3.
        serve("app/buy/shoppingcart/list.action", "{\"datas\":[" + item(3, "RMB", 20) + "]}");
        // The delete is confirmed with the dialog's negative button.
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        await(() -> "1".equals(text(R.id.cart_num)) && rows.getChildCount() == 1);
        // Ids are sent as a comma-ended list, here the one selected id 4.
        assertEquals("4,", requests("batchDelete.action").get(0).query.get("ids"));
    }

    /** A refresh still waiting when the screen closes sends nothing and does not crash. */
    @Test
    public void aRefreshDueAfterLeavingIsDropped() throws Exception {
        logIn("T1");
        openCart(item(3, "RMB", 20));
        // Counted before the pull; the three seconds after teardown must add no list request.
        int sent = requests("shoppingcart/list.action").size();
        pull(main.findViewById(R.id.cat_swipe));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(sent, requests("shoppingcart/list.action").size());
    }

    @Test
    public void loggedOutTheCartOpensLogin() throws Exception {
        // Without logIn the token cleared before each test stays null, so opening the cart starts
        // LoginActivity at once and never asks for the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", "cat");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, requests("shoppingcart/list.action").size());
    }

    /** A tap, then the row's redraw. */
    private static void tapAndIdle(View view) {
        // After the tap, 100 ms on the clock lets the row's redraw run.
        tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
