/*
 * Drives BuyActivity, the checkout screen, under Robolectric against served server replies, and
 * checks what it shows, what it posts and where it goes next. Each test logs in, serves the
 * createView reply (directly or through open, which fills ORDER) and builds the activity from an
 * intent carrying the "cat" integer list. It then waits until the reply has been rendered before
 * tapping anything. pickMenuItem and listIn reach the newest framework window to click a popup
 * menu entry by title. The last test chains MainActivity, BuyActivity and TradeDetailsActivity by
 * relaying each result back by hand.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.address.AddressActivity;
import com.welvirel.app.iczoom.activity.my.trade.TradeDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


public class BuyTest extends ServerTest {

    @Test
    public void showsTheOrderAndSubmitsIt() throws Exception {
        logIn("T1");
        // The createView reply feeds every label checked below: integral 10 becomes the points
        // line, the single cart row gives part number and place of delivery, and shoppingCartDto
        // gives total, pay method and address id 1, which matches the one listed address.
        serve("app/buy/order/buyercontract/createView.action", "{\"code\":\"200\",\"datas\":{\"integral\":10,"
                + "\"shoppingCarts\":[{\"pn\":\"LM358\",\"brand\":\"TI\",\"pod\":\"HK\",\"qty\":\"100\",\"curr\":\"RMB\",\"curr_salePrice\":\"0.2\"}],"
                + "\"receivingAddresses\":[{\"id\":1,\"consignee\":\"Li\",\"receivingTelephone\":\"138\",\"receivingAddress\":\"Road 1\"}],"
                + "\"shoppingCartDto\":{\"amounttotal\":\"20.00\",\"amount\":\"20.00\",\"paymethod\":\"预付\",\"curr\":\"RMB\",\"pod\":\"HK\",\"address\":1}}}");
        // add.action answers 200 with datas O123, and the test later expects that string as the
        // ordernumber extra of the next screen.
        serve("app/buy/order/buyercontract/add.action", "{\"code\":\"200\",\"message\":\"提交成功\",\"datas\":\"O123\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        // The cart ids travel as an integer list extra; the request body is expected to carry them
        // as a key equal to the list's text form, "[3, 5]".
        intent.putIntegerArrayListExtra("cat", new ArrayList<>(Arrays.asList(3, 5)));
        final BuyActivity activity = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        // The request is answered asynchronously, so the test polls until the pay-method label
        // shows the reply's paymethod before reading the other labels.
        await(() -> activity.findViewById(R.id.buy_fukuan) != null
                && "付款方式：预付".contentEquals(((TextView) activity.findViewById(R.id.buy_fukuan)).getText()));
        assertEquals("合计：￥20.00", text(activity, R.id.buy_all_price));
        assertEquals("可使用会员积分：10", text(activity, R.id.buy_jifen));
        assertEquals(1, requests("createView.action").size());
        assertTrue(requests("createView.action").get(0).body.containsKey("[3, 5]"));
        assertEquals("LM358", text(activity, R.id.buy_pn));
        // The pod code HK is shown as a place name, so the label differs from the raw reply value.
        assertEquals("交货地：香港", text(activity, R.id.buy_pod));
        assertEquals("Li", text(activity, R.id.buy_address_name));

        // Submitting posts add.action; on 200 the activity starts TradeDetailsActivity with the
        // returned order number.
        tap(activity.findViewById(R.id.tijiao_tv));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O123", next.getStringExtra("ordernumber"));
    }

    /**
     * The same createView reply as the first test, with three %s slots: the cart row's currency,
     * amounttotal and the dto's currency. One template thus serves both the RMB load (RMB, 20.00,
     * RMB) and the USD update (USD, 3.00, USD).
     */
    private static final String ORDER = "{\"code\":\"200\",\"datas\":{\"integral\":10,"
            + "\"shoppingCarts\":[{\"pn\":\"LM358\",\"brand\":\"TI\",\"pod\":\"HK\",\"qty\":\"100\",\"curr\":\"%s\",\"curr_salePrice\":\"0.2\"}],"
            + "\"receivingAddresses\":[{\"id\":1,\"consignee\":\"Li\",\"receivingTelephone\":\"138\",\"receivingAddress\":\"Road 1\"}],"
            + "\"shoppingCartDto\":{\"amounttotal\":\"%s\",\"amount\":\"20.00\",\"paymethod\":\"预付\",\"curr\":\"%s\",\"pod\":\"HK\",\"address\":1}}}";

    /**
     * Serves the RMB form of ORDER, builds BuyActivity from the given intent and returns once the
     * currency label reads the RMB name, so callers tap only after the first load has landed.
     * Stubs for add or updateView must be served by the caller.
     */
    private BuyActivity open(Intent intent) throws Exception {
        serve("app/buy/order/buyercontract/createView.action", String.format(ORDER, "RMB", "20.00", "RMB"));
        final BuyActivity activity = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.buy_curr) != null && "人民币".equals(text(activity, R.id.buy_curr)));
        return activity;
    }

    @Test
    public void picksAnAddressAndKeepsCarrierAndInvoiceThroughACurrencySwitch() throws Exception {
        logIn("T1");
        // add answers 500 so submitting goes nowhere; the test only inspects the posted fields.
        serve("app/buy/order/buyercontract/add.action", "{\"code\":\"500\",\"message\":\"x\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putIntegerArrayListExtra("cat", new ArrayList<>(Arrays.asList(3)));
        final BuyActivity activity = open(intent);

        tap(activity.findViewById(R.id.buy_address_ll));
        // Tapping the address row starts AddressActivity for a result; the choice is fed back with
        // receiveResult under the keys id, name, phone and text.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        Intent picked = new Intent().putExtra("id", "7").putExtra("name", "Wang").putExtra("phone", "139").putExtra("text", "Road 7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("Wang", text(activity, R.id.buy_address_name));
        assertEquals("139", text(activity, R.id.buy_address_phone));
        assertEquals("Road 7", text(activity, R.id.buy_address_text));

        // Carrier and invoice are popup menus picked by title, but the posted values are codes,
        // not titles (jdcod and "true" below).
        tap(activity.findViewById(R.id.buy_yunshu));
        pickMenuItem("京东到付");
        tap(activity.findViewById(R.id.buy_fapiao));
        pickMenuItem("是");
        assertEquals("京东到付", text(activity, R.id.buy_yunshu));
        assertEquals("是", text(activity, R.id.buy_fapiao));

        // The currency switch calls updateView rather than createView; its reply's total of 3.00
        // is shown with the full-width dollar sign.
        serve("app/buy/order/buyercontract/updateView.action", String.format(ORDER, "USD", "3.00", "USD"));
        tap(activity.findViewById(R.id.buy_curr));
        pickMenuItem("美元");
        await(() -> "合计：＄3.00".equals(text(activity, R.id.buy_all_price)));
        assertEquals("美元", text(activity, R.id.buy_curr));
        // The switch request must carry the new currency and the address picked earlier (7), not
        // the one from the first load (1), and the picked name must survive the refreshed reply.
        JsonObject switched = json(requests("updateView.action").get(0));
        assertEquals("USD", switched.get("curr").getAsString());
        assertEquals("7", switched.get("address").getAsString());
        assertEquals("Wang", text(activity, R.id.buy_address_name));

        tap(activity.findViewById(R.id.tijiao_tv));
        // Waits for exactly one add request, then parses its body to check that carrier, invoice
        // and address chosen before the switch were kept.
        await(() -> requests("add.action").size() == 1);
        JsonObject order = json(requests("add.action").get(0));
        assertEquals("jdcod", order.get("transporttype").getAsString());
        assertEquals("true", order.get("invoicereq").getAsString());
        assertEquals("7", order.get("address").getAsString());
    }

    @Test
    public void aRefusedCurrencySwitchRevertsWithItsMessage() throws Exception {
        logIn("T1");
        // updateView refuses with 503; the screen must toast the server's message and put back the
        // previous currency and total.
        serve("app/buy/order/buyercontract/updateView.action", "{\"code\":\"503\",\"message\":\"不能以美元结算\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putIntegerArrayListExtra("cat", new ArrayList<>(Arrays.asList(3)));
        final BuyActivity activity = open(intent);
        tap(activity.findViewById(R.id.buy_curr));
        pickMenuItem("美元");
        await(() -> "不能以美元结算".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("人民币", text(activity, R.id.buy_curr));
        assertEquals("合计：￥20.00", text(activity, R.id.buy_all_price));
    }

    @Test
    public void backFromTheOrderClosesCheckoutAndReloadsTheCart() throws Exception {
        logIn("T1");
        // A cart list with one RMB item, id 3, so the cart tab shows one row to tick before
        // checkout.
        serve("app/buy/shoppingcart/list.action", "{\"datas\":[{\"stockmoq\":500,\"edate\":\"0\",\"shoppingCart\":"
                + "{\"id\":3,\"curr\":\"RMB\",\"amount\":20,\"qty\":\"100\",\"moq\":\"50\",\"mpq\":10,\"pod\":\"HK\"}}]}");
        serve("app/buy/order/buyercontract/add.action", "{\"code\":\"200\",\"message\":\"提交成功\",\"datas\":\"O123\"}");
        // login=cat opens MainActivity on the cart tab.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", "cat");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        await(() -> main.findViewById(R.id.shopping_lv) != null && ((ListView) main.findViewById(R.id.shopping_lv)).getChildCount() == 1);
        tap(((ListView) main.findViewById(R.id.shopping_lv)).getChildAt(0).findViewById(R.id.cat_item_box));
        // Ticking the row and tapping checkout starts BuyActivity for a result; that captured
        // intent is passed to open, so BuyActivity receives the cart's own extras.
        tap(main.findViewById(R.id.shopping_tv));
        Intent checkout = shadowOf(main).getNextStartedActivityForResult().intent;

        final BuyActivity buy = open(checkout);
        tap(buy.findViewById(R.id.tijiao_tv));
        // Here the order screen is started for a result, unlike the plain start in the first test,
        // so the wait looks at the for-result queue.
        await(() -> shadowOf(buy).peekNextStartedActivityForResult() != null);
        Intent details = shadowOf(buy).getNextStartedActivityForResult().intent;
        TradeDetailsActivity trade = Robolectric.buildActivity(TradeDetailsActivity.class, details).setup().get();
        // Back on the order details finishes it; its result is relayed to BuyActivity, which must
        // then finish as well.
        tap(trade.findViewById(R.id.trade_left_iv));
        assertTrue(trade.isFinishing());
        shadowOf(buy).receiveResult(details, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        assertTrue(buy.isFinishing());

        // Counts cart loads before relaying BuyActivity's result, so the wait below detects a
        // reload beyond the initial one, while MainActivity stays open.
        final int loads = requests("shoppingcart/list.action").size();
        shadowOf(main).receiveResult(checkout, shadowOf(buy).getResultCode(), shadowOf(buy).getResultIntent());
        await(() -> requests("shoppingcart/list.action").size() > loads);
        assertFalse(main.isFinishing());
    }

    /** Clicks the item with this title in the popup menu shown last. */
    private static void pickMenuItem(String title) throws Exception {
        // Idles first so the popup opened by the preceding tap is attached before the window list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // WindowManagerGlobal is reached by reflection; its mViews list holds the root views, and
        // the last one is taken as the popup shown last.
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        ListView menu = listIn(windows.get(windows.size() - 1));
        // Adapter items are MenuItems compared by title text; after the click the looper is idled
        // so the listener's effects land before any assertion. A title with no match fails the
        // test.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                menu.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search that returns the first ListView in the tree, counting the view itself, or
     * null if there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
