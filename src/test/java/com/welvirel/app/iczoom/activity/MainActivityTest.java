/*
 * Checks MainActivity start-up: the cart badge and service rate loaded for a logged-in member, and
 * how the login extra and the bottom radio tabs decide which fragment is visible. shown finds that
 * fragment by taking whichever of the two frames is visible and requiring at most one live
 * fragment in it.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.fragment.main.HomePageFragment;
import com.welvirel.app.iczoom.fragment.main.MarketFragment;
import com.welvirel.app.iczoom.fragment.main.MyFragment;
import com.welvirel.app.iczoom.fragment.main.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ServerTest {

    /** A stored member sees the cart count on the badge; the service rate comes from doAllMember. */
    @Test
    public void badgeShowsCartCountAndRateIsLoaded() throws Exception {
        // Three empty cart entries; the badge is expected to show their count, 3.
        serve("app/buy/shoppingcart/list.action", "{\"code\":\"200\",\"datas\":[{},{},{}]}");
        // servicepoint 0.05 ends up in the static MainActivity.FUWU, so the wait checks both the
        // badge and that field before asserting.
        serve("app/common/member/memberinformation/detail.action",
                "{\"datas\":{\"enterprise\":{\"servicepoint\":0.05}}}");
        logIn("tok");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.cart_num);
        await(() -> badge.getVisibility() == View.VISIBLE && MainActivity.FUWU == 0.05);
        assertEquals("3", badge.getText().toString());
        // Both requests carry the stored token as the access_token query parameter.
        assertEquals("tok", requests("shoppingcart/list.action").get(0).query.get("access_token"));
        assertEquals("tok", requests("memberinformation/detail.action").get(0).query.get("access_token"));
    }

    /** The "login" extra picks the first tab (my, cat, market, anything else home); the tabs switch fragments. */
    @Test
    public void loginExtraPicksTheFirstTabAndTabsSwitch() {
        // Parallel arrays: extras[i] should check tabs[i] and show fragments[i]; the last extra
        // matches none of the first three and must fall back to home.
        String[] extras = {"my", "cat", "market", "homepager"};
        int[] tabs = {R.id.rb_my, R.id.rb_shopping_cart, R.id.rb_market, R.id.rb_home_page};
        Class<?>[] fragments = {MyFragment.class, ShoppingCartFragment.class, MarketFragment.class, HomePageFragment.class};
        MainActivity main = null;
        for (int i = 0; i < extras.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("login", extras[i]);
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue(extras[i], ((RadioButton) main.findViewById(tabs[i])).isChecked());
            assertEquals(fragments[i], shown(main));
        }
        // Reuses the last activity built and taps every tab in order, idling the looper so each
        // fragment transaction commits before it is checked.
        for (int i = 0; i < tabs.length; i++) {
            tap(((RadioButton) main.findViewById(tabs[i])));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(main));
        }
    }

    /** The class of the fragment the user sees: added, not hidden or detached, in the visible frame. */
    private static Class<?> shown(MainActivity main) {
        // Only the visible frame counts; assertEquals(null, found) fails as soon as a second
        // fragment qualifies, so the result is one class or null.
        int frame = main.findViewById(R.id.main_frame).getVisibility() == View.VISIBLE ? R.id.main_frame : R.id.main_frame2;
        Class<?> found = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == frame && fragment.isAdded() && !fragment.isHidden() && !fragment.isDetached()) {
                assertEquals(null, found);
                found = fragment.getClass();
            }
        }
        return found;
    }
}
