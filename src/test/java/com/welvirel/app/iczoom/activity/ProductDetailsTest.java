/*
 * Drives the quotation detail screen against the local server. Each test serves the detail and
 * recommendation replies, starts the screen for quotation 7, then reads its views, types into the
 * quantity field, taps its buttons and checks the recorded requests. The tests that act on the
 * quotation serve the cart, buy and favourite replies before open(). They also store a token with
 * logIn first, so that token is the one these requests carry. Without logIn, the token cleared
 * before each test stays null and every action goes to the login screen instead.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProductDetailsTest extends ServerTest {

    /**
     * The single quotation the screen loads. Its moq 100, mpq 30 and stock qty 1000 set the
     * quantity rules traced below. collect false makes the first favourite tap an add, and
     * memberFavoriteId is the id the later removal sends.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"datas\":{\"id\":7,\"pn\":\"LM358\",\"brand\":\"TI\","
            + "\"batchnumber\":\"2301\",\"encapsulate\":\"SOP8\",\"endreleasedate\":1700000000000,"
            + "\"releasedate\":1690000000000,\"leadtime\":3,\"moq\":100,\"mpq\":30,\"qty\":1000,"
            + "\"pod\":\"HK\",\"podName\":\"Hong Kong\",\"salePrice\":\"0.125000\",\"currtSymbol\":\"$\","
            + "\"quotationNo\":\"Q1\",\"collect\":false,\"memberFavoriteId\":\"55\",\"productCategory\":{\"cat_name\":\"Op amps\"},"
            + "\"productParams\":[{\"cname\":\"Voltage\",\"value\":\"5V\"}]}}";

    /**
     * Serves the detail and one recommended row, then waits for both to show, since they come from
     * two separate requests: the package text from the detail reply, and the recommendation list's
     * adapter from the viewHot reply.
     */
    private ProductDetailsActivity open() throws Exception {
        serve("AmQuotationDetail/detail.action", DETAIL);
        serve("AmQuotationDetail/viewHot.action",
                "{\"datas\":[{\"id\":9,\"pn\":\"NE555\",\"brand\":\"ST\",\"qty\":5,\"salePrice\":1.5,\"currtSymbol\":\"￥\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("id", "7");
        final ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        await(() -> "SOP8".contentEquals(((TextView) activity.findViewById(R.id.pd_encapsulate)).getText())
                && ((RecyclerView) activity.findViewById(R.id.details_rv)).getAdapter() != null);
        return activity;
    }

    @Test
    public void showsTheQuotationWithSpecsAndRecommendations() throws Exception {
        ProductDetailsActivity activity = open();
        // The detail request carries the intent's "id" extra as a query parameter.
        assertEquals("7", requests("AmQuotationDetail/detail.action").get(0).query.get("id"));
        assertEquals("LM358", text(activity, R.id.pd_pn));
        assertEquals("TI", text(activity, R.id.pd_brand));
        assertEquals("2301", text(activity, R.id.pd_batchnumber));
        assertEquals("交期:3天", text(activity, R.id.pd_leadtime));
        assertEquals("起订量：100", text(activity, R.id.pd_moq));
        assertEquals("30", text(activity, R.id.pd_mpq));
        // pod "HK" is shown by its Chinese place name, not by the served podName.
        assertEquals("交货地：香港", text(activity, R.id.pd_podName));
        // salePrice "0.125000" is shown after the currency symbol with its trailing zeros dropped.
        assertEquals("$0.125", text(activity, R.id.pd_price));
        assertEquals("数量：1000", text(activity, R.id.pd_qty));
        assertEquals("Op amps", text(activity, R.id.pd_cat_name));
        ListView specs = activity.findViewById(R.id.product_lv);
        assertNotNull(specs.getAdapter());
        // One row, matching the one recommended quotation served.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.details_rv)).getAdapter().getItemCount());
        // moq 100 with mpq 30: the field starts at the first pack multiple above moq
        assertEquals("120", text(activity, R.id.num));
    }

    /**
     * Traces the rules with moq 100, mpq 30 and stock 1000: 500 drops to the pack multiple 480,
     * and 60 rises to 120. 5000 falls to 990, the largest multiple of 30 not above 1000, and a
     * toast names the stock.
     */
    @Test
    public void quantityKeepsToMoqMpqAndStock() throws Exception {
        ProductDetailsActivity activity = open();
        EditText num = activity.findViewById(R.id.num);
        num.setText("500");
        assertEquals("480", num.getText().toString());
        num.setText("60");
        assertEquals("120", num.getText().toString());
        num.setText("5000");
        assertEquals("990", num.getText().toString());
        assertEquals("最大库存为1000", ShadowToast.getTextOfLatestToast());
        // Plus at 990 would give 1020, above the stock of 1000, so the field stays at 990.
        tap(activity.findViewById(R.id.num_jia));
        assertEquals("990", num.getText().toString());
        // 150 is a whole pack, so minus gives 120; a second minus would give 90, below moq 100, so
        // the field stays at 120 and warns.
        num.setText("150");
        tap(activity.findViewById(R.id.num_jian));
        assertEquals("120", num.getText().toString());
        tap(activity.findViewById(R.id.num_jian));
        assertEquals("120", num.getText().toString());
        assertEquals("最小起订量为100", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With a token stored, the cart add posts the quotation id and the current quantity, and
     * buy-now starts BuyActivity with the cart ids from addSingle's reply. The favourite button
     * first adds, then removes.
     */
    @Test
    public void addsToCartBuysNowAndKeepsFavourites() throws Exception {
        logIn("T1");
        serve("app/buy/shoppingcart/add.action", "{\"code\":\"200\",\"message\":\"添加成功\"}");
        serve("app/buy/order/buyercontract/addSingle.action",
                "{\"code\":\"200\",\"datas\":{\"shoppingCartDto\":{\"ids\":\"31\"}}}");
        serve("app/common/member/memberfavorite/addMemberFavoriteByQuotationDetail.action",
                "{\"code\":\"200\",\"message\":\"收藏成功\"}");
        serve("app/common/member/memberfavorite/deleteMemberFavoriteById.action",
                "{\"code\":\"200\",\"message\":\"已删除\"}");
        final ProductDetailsActivity activity = open();

        tap(activity.findViewById(R.id.add_cat));
        await(() -> requests("shoppingcart/add.action").size() == 1);
        assertEquals("7", requests("shoppingcart/add.action").get(0).body.get("id"));
        // 120 is the starting quantity from moq 100 and mpq 30, untouched in this test.
        assertEquals("120", requests("shoppingcart/add.action").get(0).body.get("qty"));

        // Buy-now is done twice; each time the ids list holds only 31, the "ids" string of the
        // reply's shoppingCartDto.
        for (int i = 0; i < 2; i++) {
            tap(activity.findViewById(R.id.buy_product));
            // The start is awaited because it follows the addSingle reply. getNextStartedActivity
            // then consumes it, so the second pass waits for a fresh start.
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent buy = shadowOf(activity).getNextStartedActivity();
            assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
            ArrayList<Integer> ids = buy.getIntegerArrayListExtra("cat");
            assertEquals(1, ids.size());
            assertEquals(31, (int) ids.get(0));
        }
        // addSingle sends the stored token in its body.
        assertEquals("T1", requests("addSingle.action").get(0).body.get("access_token"));

        // collect is false in the detail, so this tap adds the favourite by quotation id; the
        // second tap removes it by memberFavoriteId 55, sent as a query parameter.
        tap(activity.findViewById(R.id.collect_product));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", requests("addMemberFavoriteByQuotationDetail.action").get(0).body.get("quotationDetailId"));
        tap(activity.findViewById(R.id.collect_product));
        await(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("55", requests("deleteMemberFavoriteById.action").get(0).query.get("id"));
    }

    /**
     * Each tap starts LoginActivity at once, so the intent is read without waiting, and the cart
     * add is never sent.
     */
    @Test
    public void loggedOutEachActionOpensLogin() throws Exception {
        ProductDetailsActivity activity = open();
        for (int id : new int[]{R.id.add_cat, R.id.buy_product, R.id.collect_product}) {
            tap(activity.findViewById(id));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(0, requests("shoppingcart/add.action").size());
    }


}
