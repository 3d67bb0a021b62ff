/*
 * Checks the points screen. The balance comes from one endpoint, and each of three pager tabs
 * lists records from its own endpoint. records builds a one-row reply from a fixed timestamp, an
 * order code and a points value. The loop switches tab, finds that tab's list by fragment title,
 * and checks the row's date, order code and signed points.
 */
package com.welvirel.app.iczoom.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.MemberActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MemberTest extends ServerTest {

    /**
     * A fixed timestamp, so the expected date text can be formatted in the test the same way the
     * row shows it.
     */
    private static final long DATE = 1700000000000L;

    private static String records(String order, int points) {
        return "{\"datas\":[{\"sdate\":" + DATE + ",\"mbr_id\":\"" + order + "\",\"integral\":" + points + "}]}";
    }

    @Test
    public void balanceAndTheEarnedUsedAndAllRecords() throws Exception {
        logIn("tok");
        serve("app/buy/shoppingcart/findIntegral.action", "{\"datas\":120}");
        serve("app/buy/shoppingcart/listMemberLoyaltyPointsIncome.action", records("A1", 5));
        serve("app/buy/shoppingcart/listMemberLoyaltyPointsConsumption.action", records("B2", -3));
        serve("app/common/member/memberloyaltypoints/list.action", records("C3", 0));
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)).setup().get();
        TextView balance = activity.findViewById(R.id.member_num);
        // The balance 120 is shown with the 分 suffix.
        await(() -> balance.getText().toString().equals("120分"));
        assertEquals("tok", requests("findIntegral.action").get(0).query.get("access_token"));

        // Each entry holds the tab title, the order code served, and the expected points text. A
        // positive value gains a plus sign, so 5 shows as +5, while -3 and 0 show as they are.
        String[][] tabs = {{"积分获取", "A1", "+5"}, {"积分使用", "B2", "-3"}, {"全部", "C3", "0"}};
        for (int page = 0; page < tabs.length; page++) {
            ((ViewPager) activity.findViewById(R.id.member_vp)).setCurrentItem(page);
            ListView list = list(activity, tabs[page][0]);
            // Each list has two children for a single record, and the record's row is the one at
            // index 1.
            await(() -> list.getChildCount() == 2);
            View row = list.getChildAt(1);
            // Formats in the test's default time zone with the yyyy/MM/dd pattern, so the row must
            // use the same pattern and zone to match.
            assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(DATE)), text(row, R.id.member_data));
            assertEquals("订单号：" + tabs[page][1], text(row, R.id.member_code));
            assertEquals(tabs[page][2], text(row, R.id.member_jilu));
        }
    }

    private static ListView list(MemberActivity activity, String title) {
        // Polls until a fragment with this title has a view, then looks it up once more to return
        // its list.
        await(() -> find(activity, title) != null);
        return find(activity, title);
    }

    private static ListView find(MemberActivity activity, String title) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the title argument and skips fragments whose view does not exist yet;
            // returns null when none match.
            if (title.equals(fragment.getArguments().getString("title")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.member_lv);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
