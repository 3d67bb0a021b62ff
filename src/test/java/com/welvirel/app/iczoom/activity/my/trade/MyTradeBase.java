package com.welvirel.app.iczoom.activity.my.trade;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Base of the trade tests: the list screen as MyFragment starts it, and its rows laid out. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MyTradeBase extends ServerTest {

    /**
     * Request paths, used both to serve the stubs and to look up what was asked.
     */
    static final String QUOTATIONS = "app/sell/sellquotation/quotationdetail/list.action";
    static final String INQUIRIES = "app/buy/askprice/inquiry/list.action";
    static final String SELLER_ORDERS = "app/sell/order/sellercontract/list.action";
    static final String BUYER_ORDERS = "app/buy/order/buyercontract/list.action";

    /** MyTradeActivity as MyFragment starts it for one of its entries. */
    static MyTradeActivity start(String title, int item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTradeActivity.class);
        // title and item pick the tab and its query, as MyFragment passes them.
        intent.putExtra("title", title);
        intent.putExtra("item", item);
        return Robolectric.buildActivity(MyTradeActivity.class, intent).setup().get();
    }

    /** Waits for the list to hold this many rows and lays them out so they can be read and clicked. */
    static ListView awaitRows(ListView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        // The list makes no child views until measured and laid out, and getChildAt would return
        // null. A height of 4000 leaves room for every row these tests load.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static ListView rows(MyTradeActivity activity) {
        return activity.findViewById(R.id.trade_lv);
    }
}
