/*
 * Tests MarketFiltrateActivity, the market filter screen, and the XingHaoActivity picker it opens
 * for part numbers and brands. Which endpoints supply brands depends on the pos extra and, inside
 * the picker, on the letter group tapped. Results are relayed by hand: the picker's result goes to
 * the filter with receiveResult, and the filter's result goes to MainActivity, which reloads its
 * tab with the chosen values as query parameters. pickFromMenu clicks a row of the newest popup by
 * position.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

public class MarketFiltrateActivityTest extends ServerTest {

    /**
     * The sell-page list endpoint; counting its requests tells the start-up loads apart from the
     * reload after filtering.
     */
    private static final String SELL = "AmQuotationDetail/listByCondition.action";

    /** On the sell tab: brand (code 84), hot, place, category and a part number picked by letter group (97) go back and the tab reloads with them. */
    @Test
    public void filterGoesBackAndTheTabReloads() throws Exception {
        serve(SELL, "{\"code\":\"200\",\"datas\":[{\"id\":1}]}");
        // Brand list for this page: two rows, TI first.
        serve("AmProductBrand/findBrandExistQuotationd.action", "{\"datas\":[{\"brandname\":\"TI\"},{\"brandname\":\"ST\"}]}");
        // The picker's list shows one row more than the items served: 2 after this reply and 3
        // after the letter group's two items.
        serve("AmQuotationDetail/findPnExistQuotationd.action", "{\"code\":\"200\",\"datas\":[\"AD620\"]}");
        serve("AmQuotationDetail/findPnExistQuotationdByLetter.action", "{\"code\":\"200\",\"datas\":[\"LM358\",\"LM393\"]}");
        // login=market plus the pager title opens the sell page; start-up makes two sell requests,
        // and the reload after filtering is the third.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("login", "market").putExtra("pager", "更多卖盘信息");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        await(() -> requests(SELL).size() == 2);
        tap(main.findViewById(R.id.market_shaixuan));
        ShadowActivity.IntentForResult toFilter = shadowOf(main).getNextStartedActivityForResult();
        // The filter is started for a result with pos 1 for this page.
        assertEquals(1, toFilter.intent.getIntExtra("pos", -1));

        MarketFiltrateActivity filter = Robolectric.buildActivity(MarketFiltrateActivity.class, toFilter.intent).setup().get();
        ListView brands = filter.findViewById(R.id.filtrate_lv);
        await(() -> brands.getAdapter() != null && brands.getChildCount() == 2);
        // Clicking a brand row writes it into the brand label at once.
        brands.performItemClick(brands.getChildAt(0), 0, 0);
        assertEquals("TI", text(filter, R.id.market_brand));
        tap(filter.findViewById(R.id.market_hot));
        // Index 0 of the hot and place menus is sent later as quod.quotedhit=1 and quod.pod=HK.
        pickFromMenu(0);
        assertEquals("是", text(filter, R.id.market_hot));
        tap(filter.findViewById(R.id.market_pod));
        pickFromMenu(0);
        assertEquals("香港", text(filter, R.id.market_pod));

        tap(filter.findViewById(R.id.market_type));
        Intent toClassify = shadowOf(filter).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), toClassify.getComponent().getClassName());
        Bundle category = new Bundle();
        category.putString("id", "C7");
        category.putString("name", "运放");
        // The category screen's result is supplied with id and name; the label shows the name and
        // the reload sends the id as quod.cat_id.
        shadowOf(filter).receiveResult(toClassify, Activity.RESULT_OK, new Intent().putExtras(category));
        assertEquals("运放", text(filter, R.id.market_type));

        tap(filter.findViewById(R.id.linear_xin_hao));
        Intent toXingHao = shadowOf(filter).getNextStartedActivity();
        XingHaoActivity xingHao = Robolectric.buildActivity(XingHaoActivity.class, toXingHao).setup().get();
        ListView pns = xingHao.findViewById(R.id.listView);
        await(() -> pns.getAdapter().getCount() == 2);
        // The JKL group queries the letter endpoint with startLetter j and endLetter l, in lower
        // case.
        tap(xingHao.findViewById(R.id.tv_JKL));
        await(() -> pns.getAdapter().getCount() == 3);
        StubServer.Request letters = requests("findPnExistQuotationdByLetter.action").get(0);
        assertEquals("j", letters.query.get("startLetter"));
        assertEquals("l", letters.query.get("endLetter"));
        // Picking the first row and saving returns LM358, which the reload sends as cParam.
        pns.performItemClick(pns.getChildAt(0), 0, 0);
        tap(xingHao.findViewById(R.id.tv_bao_cun));
        shadowOf(filter).receiveResult(toXingHao, shadowOf(xingHao).getResultCode(), shadowOf(xingHao).getResultIntent());
        assertEquals("LM358", text(filter, R.id.tv_xing_hao));

        // Confirm finishes the filter; relaying its result to MainActivity triggers the third sell
        // request, whose query carries every chosen filter.
        tap(filter.findViewById(R.id.markte_jiao));
        assertTrue(filter.isFinishing());
        shadowOf(main).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        await(() -> requests(SELL).size() == 3);
        StubServer.Request reload = requests(SELL).get(2);
        assertEquals("TI", reload.query.get("cBrandNames"));
        assertEquals("1", reload.query.get("quod.quotedhit"));
        assertEquals("HK", reload.query.get("quod.pod"));
        assertEquals("C7", reload.query.get("quod.cat_id"));
        assertEquals("LM358", reload.query.get("cParam"));
    }

    /** Brands for the 成交 tab by the 其它 group come from code 115; brands picked before come back checked. */
    @Test
    public void brandPicksAreKeptWhenReopened() throws Exception {
        // For pos 3 the picker loads the first endpoint by default, and the ExceptLetter endpoint
        // answers the tv_qi_ta group.
        serve("AmProductBrand/findBrandExistBuerContract.action", "{\"code\":\"200\",\"datas\":[{\"brandname\":\"TI\"}]}");
        serve("AmProductBrand/findBrandExistBuerContractExceptLetter.action",
                "{\"code\":\"200\",\"datas\":[{\"brandname\":\"3M\"},{\"brandname\":\"4D\"}]}");
        // The filter is built directly with pos 3, without going through MainActivity.
        Intent toFilter = new Intent(RuntimeEnvironment.getApplication(), MarketFiltrateActivity.class).putExtra("pos", 3);
        MarketFiltrateActivity filter = Robolectric.buildActivity(MarketFiltrateActivity.class, toFilter).setup().get();
        // Two rounds through the brand picker: the first ticks both group rows, the second reopens
        // the picker and expects both still checked, so the earlier picks are passed back in.
        for (int round = 0; round < 2; round++) {
            tap(filter.findViewById(R.id.linear_pin_pai));
            Intent toXingHao = shadowOf(filter).getNextStartedActivity();
            XingHaoActivity xingHao = Robolectric.buildActivity(XingHaoActivity.class, toXingHao).setup().get();
            ListView brands = xingHao.findViewById(R.id.listView);
            await(() -> brands.getAdapter().getCount() == 2);
            tap(xingHao.findViewById(R.id.tv_qi_ta));
            await(() -> brands.getAdapter().getCount() == 3);
            if (round == 0) {
                brands.performItemClick(brands.getChildAt(0), 0, 0);
                brands.performItemClick(brands.getChildAt(1), 1, 1);
            } else {
                assertEquals(View.VISIBLE, brands.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
                assertEquals(View.VISIBLE, brands.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
            }
            tap(xingHao.findViewById(R.id.tv_bao_cun));
            shadowOf(filter).receiveResult(toXingHao, shadowOf(xingHao).getResultCode(), shadowOf(xingHao).getResultIntent());
        }
        // Each round loaded the group again, and the label joins the picks with a full-width
        // comma.
        assertEquals(2, requests("findBrandExistBuerContractExceptLetter.action").size());
        assertEquals("3M，4D", text(filter, R.id.market_brand));
    }

    /** 清空 empties the labels and the values sent on confirm; the next brand tap starts afresh. */
    @Test
    public void clearEmptiesTheFilter() throws Exception {
        // With pos 0 the brand list comes from the Hit endpoint.
        serve("AmProductBrand/findBrandExistQuotationdHit.action", "{\"datas\":[{\"brandname\":\"TI\"},{\"brandname\":\"ST\"}]}");
        Intent toFilter = new Intent(RuntimeEnvironment.getApplication(), MarketFiltrateActivity.class).putExtra("pos", 0);
        MarketFiltrateActivity filter = Robolectric.buildActivity(MarketFiltrateActivity.class, toFilter).setup().get();
        ListView brands = filter.findViewById(R.id.filtrate_lv);
        await(() -> brands.getAdapter() != null && brands.getChildCount() == 2);
        brands.performItemClick(brands.getChildAt(0), 0, 0);
        tap(filter.findViewById(R.id.market_hot));
        pickFromMenu(1);
        tap(filter.findViewById(R.id.market_pod));
        pickFromMenu(1);
        tap(filter.findViewById(R.id.market_type));
        Bundle category = new Bundle();
        category.putString("id", "C7");
        category.putString("name", "运放");
        // The category result is fed straight back for whatever intent the tap started.
        shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtras(category));

        // After clearing, the label is empty, and picking ST afterwards shows only ST, so the
        // earlier TI pick is gone too.
        tap(filter.findViewById(R.id.market_qing));
        assertEquals("", text(filter, R.id.market_brand));
        brands.performItemClick(brands.getChildAt(1), 1, 1);
        assertEquals("ST", text(filter, R.id.market_brand));
        tap(filter.findViewById(R.id.markte_jiao));
        // In the result extras after clearing, hot, pod and type are absent and brand holds only
        // the new pick.
        Bundle sent = shadowOf(filter).getResultIntent().getExtras();
        assertNull(sent.getString("hot"));
        assertNull(sent.getString("pod"));
        assertNull(sent.getString("type"));
        assertEquals("ST", sent.getString("brand"));
    }



    /**
     * Reads the newest popup, then idles so its rows exist for getChildAt; position serves as both
     * the row index and the id passed to the click.
     */
    private static void pickFromMenu(int position) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        menu.performItemClick(menu.getChildAt(position), position, position);
    }
}
