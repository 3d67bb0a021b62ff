package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.trade.TradeDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BuyTest extends ServerTest {

    @Test
    public void showsTheOrderAndSubmitsIt() throws Exception {
        logIn("T1");
        serve("app/buy/order/buyercontract/createView.action", "{\"code\":\"200\",\"datas\":{\"integral\":10,"
                + "\"shoppingCarts\":[{\"pn\":\"LM358\",\"brand\":\"TI\",\"pod\":\"HK\",\"qty\":\"100\",\"curr\":\"RMB\",\"curr_salePrice\":\"0.2\"}],"
                + "\"receivingAddresses\":[{\"id\":1,\"consignee\":\"Li\",\"receivingTelephone\":\"138\",\"receivingAddress\":\"Road 1\"}],"
                + "\"shoppingCartDto\":{\"amounttotal\":\"20.00\",\"amount\":\"20.00\",\"paymethod\":\"预付\",\"curr\":\"RMB\",\"pod\":\"HK\",\"address\":1}}}");
        serve("app/buy/order/buyercontract/add.action", "{\"code\":\"200\",\"message\":\"提交成功\",\"datas\":\"O123\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putIntegerArrayListExtra("cat", new ArrayList<>(Arrays.asList(3, 5)));
        final BuyActivity activity = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.buy_fukuan) != null
                && "付款方式：预付".contentEquals(((TextView) activity.findViewById(R.id.buy_fukuan)).getText()));
        assertEquals("合计：￥20.00", text(activity, R.id.buy_all_price));
        assertEquals("可使用会员积分：10", text(activity, R.id.buy_jifen));
        assertEquals(1, requests("createView.action").size());

        tap(activity.findViewById(R.id.tijiao_tv));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O123", next.getStringExtra("ordernumber"));
    }

}
