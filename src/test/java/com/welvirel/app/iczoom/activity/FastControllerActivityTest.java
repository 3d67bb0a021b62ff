/*
 * Tests the quick inquiry form in FastControllerActivity against the add.action endpoint. Each
 * test builds the activity with start, types into its EditTexts with fill and taps submit. It then
 * checks the toast, whether the screen finished, and the single JSON object the form sent, read
 * from the first key of the request body. The three cases are a 200 reply, another code, and a
 * local refusal when a required field is blank.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FastControllerActivityTest extends ServerTest {

    private static final String PATH = "AmFastInquirysController/add.action";

    /** The filled form, in the currency picked from the menu, is posted; the reply's message shows and 200 closes the screen. */
    @Test
    public void postsTheFormAndClosesOn200() throws Exception {
        serve(PATH, "{\"code\":\"200\",\"message\":\"提交成功\"}");
        FastControllerActivity fast = start();
        fill(fast, R.id.fast_pn, "LM358");
        fill(fast, R.id.fast_brand, "TI");
        fill(fast, R.id.fast_num, "100");
        fill(fast, R.id.fast_price, "0.5");
        fill(fast, R.id.fast_person, "Li");
        fill(fast, R.id.fast_phone, "13800138000");
        fill(fast, R.id.fast_email, "li@example.com");
        fill(fast, R.id.fast_beizhu, "soon");
        tap(fast.findViewById(R.id.fast_danwei));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The currency popup's row at index 1 is USD; the next test leaves the menu alone and
        // expects RMB as the default.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertEquals("USD", ((TextView) fast.findViewById(R.id.fast_danwei)).getText().toString());

        tap(fast.findViewById(R.id.fast_tv));
        // The reply arrives asynchronously, so the test polls until the activity finishes.
        await(fast::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The form arrives as one JSON string that is the only key of the body map, so it is
        // parsed back with Gson. The wire names differ from the view ids: fast_num is qty,
        // fast_person is contacter and fast_beizhu is fremark.
        Map<?, ?> sent = new Gson().fromJson(requests(PATH).get(0).body.keySet().iterator().next(), Map.class);
        assertEquals("LM358", sent.get("pn"));
        assertEquals("TI", sent.get("brand"));
        assertEquals("100", sent.get("qty"));
        assertEquals("0.5", sent.get("unitPrice"));
        assertEquals("Li", sent.get("contacter"));
        assertEquals("13800138000", sent.get("mobile"));
        assertEquals("li@example.com", sent.get("email"));
        assertEquals("soon", sent.get("fremark"));
        assertEquals("USD", sent.get("curr"));
    }

    /** Another code shows the server's message and keeps the form. */
    @Test
    public void otherCodeKeepsTheForm() throws Exception {
        serve(PATH, "{\"code\":\"500\",\"message\":\"型号不存在\"}");
        FastControllerActivity fast = start();
        fill(fast, R.id.fast_pn, "X1");
        fill(fast, R.id.fast_num, "5");
        tap(fast.findViewById(R.id.fast_tv));
        await(() -> "型号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fast.isFinishing());
        // Without a menu pick the currency is sent as RMB.
        assertEquals("RMB", new Gson().fromJson(requests(PATH).get(0).body.keySet().iterator().next(), Map.class).get("curr"));
    }

    /** An empty required field (the quantity) is refused with its message and nothing is sent. */
    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        FastControllerActivity fast = start();
        fill(fast, R.id.fast_pn, "LM358");
        tap(fast.findViewById(R.id.fast_tv));
        // The toast is checked right after the tap; the short sleep gives any stray request time
        // to arrive before asserting that none did.
        assertEquals("红色星号标注的为必填项", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(requests(PATH).isEmpty());
        assertFalse(fast.isFinishing());
    }

    private static FastControllerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastControllerActivity.class);
        return Robolectric.buildActivity(FastControllerActivity.class, intent).setup().get();
    }


    private static void fill(FastControllerActivity fast, int id, String text) {
        ((EditText) fast.findViewById(id)).setText(text);
    }
}
