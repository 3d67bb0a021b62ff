package com.welvirel.app.iczoom.fragment.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScratchCapTest extends ServerTest {
    @Test
    public void cap() throws Exception {
        logIn("T1");
        serve("app/buy/shoppingcart/editQty.action", "{\"message\":\"已修改\",\"datas\":18.5}");
        serve("app/buy/shoppingcart/list.action", "{\"datas\":[{\"stockmoq\":500,\"edate\":\"0\",\"shoppingCart\":{\"id\":3,\"pn\":\"P3\",\"curr\":\"RMB\",\"amount\":20,\"qty\":\"100\",\"moq\":\"50\",\"mpq\":10,\"pod\":\"HK\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", "cat");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> main.findViewById(R.id.shopping_lv) != null
                && ((ListView) main.findViewById(R.id.shopping_lv)).getChildCount() == 1);
        ListView rows = (ListView) main.findViewById(R.id.shopping_lv);
        EditText et = (EditText) rows.getChildAt(0).findViewById(R.id.num);
        et.requestFocus();
        et.setText("999");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("FIELD=" + ((EditText) rows.getChildAt(0).findViewById(R.id.num)).getText() + " same=" + (et == rows.getChildAt(0).findViewById(R.id.num)) + " et=" + et.getText());
        for (server.StubServer.Request r : requests("editQty.action")) System.out.println("REQ qty=" + r.query.get("qty"));
        System.out.println("TOAST=" + ShadowToast.getTextOfLatestToast());
    }
}
