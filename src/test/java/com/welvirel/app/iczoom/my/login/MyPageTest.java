/*
 * Checks the My page of MainActivity under Robolectric, logged out and logged in. Logged out,
 * entries that need a member lead to LoginActivity while 关于我们 opens directly; logged in, badge
 * counts from several stubbed replies appear and the entries open their screens. The last test
 * opens personal details, logs out there, and checks that the My page returns to its logged-out
 * text.
 */
package com.welvirel.app.iczoom.my.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.message.MessageActivity;
import com.welvirel.app.iczoom.activity.my.AboutActivity;
import com.welvirel.app.iczoom.activity.my.MemberActivity;
import com.welvirel.app.iczoom.activity.my.MyCollectActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.activity.my.login.PersonalActivity;
import com.welvirel.app.iczoom.activity.my.trade.MyTradeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyPageTest extends ServerTest {

    /**
     * Set by myPage() and used by the helpers, so each test calls myPage first.
     */
    private MainActivity main;

    private void myPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", "my");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Clicks an entry and returns the screen it starts. */
    private Intent tap(int id) throws Exception {
        tap(main.findViewById(id));
        // getNextStartedActivity takes the intent off the queue, so each tap's screen is read once
        // and cannot leak into the next call.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutEntriesLeadToLogin() throws Exception {
        myPage();
        assertEquals("您还没有登录哦", text(R.id.my_name));

        // The register entry opens LoginActivity on pager page 1, while 登录 passes the login extra
        // 登录.
        Intent register = tap(R.id.my_zhuce);
        assertOpens(LoginActivity.class, register);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, register).setup().get();
        assertEquals(1, ((ViewPager) login.findViewById(R.id.login_vp)).getCurrentItem());
        assertEquals("登录", tap(R.id.my_denglu).getStringExtra("login"));

        // Each of these entries redirects to LoginActivity with the same login extra instead of
        // opening its own screen.
        for (int entry : new int[]{R.id.my_xiaoxi, R.id.shouhou, R.id.xunjia_in, R.id.my_collect, R.id.huiyuan}) {
            Intent redirect = tap(entry);
            assertOpens(LoginActivity.class, redirect);
            assertEquals("登录", redirect.getStringExtra("login"));
        }
        assertOpens(AboutActivity.class, tap(R.id.about_ours));
    }

    @Test
    public void loggedInShowsTheMemberBadgesAndEntries() throws Exception {
        // Badge sources: details qty 0, 5 and 0 are expected as 5 on tishi_baojia,
        // matchinquirycount 2 on tishi_huibao, inquiryCount 3 on tishi_xunjia and
        // sitemessagenoteadecount 4 on tishi_xiaoxi.
        serve("app/sell/membercenter/findQuotationDetailStatistic.action", "{\"datas\":{\"matchinquirycount\":2,"
                + "\"details\":[{\"qty\":0},{\"qty\":5},{\"qty\":0}],\"sellorderdetails\":[],\"selllogdetails\":[],"
                + "\"sellmoneydetails\":[{\"qty\":0}],\"sellinvoicedetails\":[{\"qty\":0}]}}");
        serve("app/buy/membercenter/viewMembercentreCount.action", "{\"datas\":{\"inquiryCount\":3}}");
        serve("app/common/sitemessage/overview.action", "{\"datas\":{\"sitemessagenoteadecount\":4}}");
        // salecheckstatus N is expected to hide the my_sell entry.
        serve("app/common/member/memberinformation/detail.action", "{\"datas\":{\"enterprise\":{\"salecheckstatus\":\"N\"}}}");
        logIn("t-1");
        myPage();

        // The replies arrive separately, so the wait needs both the message badge shown and
        // my_sell hidden before any count is read.
        await(() -> main.findViewById(R.id.tishi_xiaoxi).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.my_sell).getVisibility() == View.GONE);
        assertEquals("member", text(R.id.my_name));
        assertEquals("4", text(R.id.tishi_xiaoxi));
        assertEquals("3", text(R.id.tishi_xunjia));
        assertEquals("2", text(R.id.tishi_huibao));
        assertEquals("5", text(R.id.tishi_baojia));
        assertEquals(View.GONE, main.findViewById(R.id.tishi_zhaobiao).getVisibility());
        assertEquals("t-1", requests("viewMembercentreCount.action").get(0).query.get("access_token"));

        assertOpens(MessageActivity.class, tap(R.id.my_xiaoxi));
        Intent trade = tap(R.id.xunjia_in);
        assertOpens(MyTradeActivity.class, trade);
        assertEquals("询价中", trade.getStringExtra("title"));
        // The 询价中 entry opens MyTradeActivity on item 3; the 0 default only matters if the extra
        // is missing.
        assertEquals(3, trade.getIntExtra("item", 0));
        Intent afterSale = tap(R.id.shouhou);
        assertOpens(AfterSaleActivity.class, afterSale);
        assertEquals("售后服务", afterSale.getStringExtra("title"));
        assertEquals("foot", tap(R.id.my_foot).getStringExtra("name"));
        Intent collect = tap(R.id.my_collect);
        assertOpens(MyCollectActivity.class, collect);
        assertEquals("collect", collect.getStringExtra("name"));
        assertOpens(MemberActivity.class, tap(R.id.huiyuan));
        assertEquals("关于我们", tap(R.id.about_ours).getStringExtra("title"));
        assertOpens(PersonalActivity.class, tap(R.id.my_img));
    }

    @Test
    public void personalDetailsAndLogOut() throws Exception {
        // Only member details are stubbed; PersonalActivity fills name, mobile and company from
        // this reply.
        serve("app/common/member/memberinformation/detail.action", "{\"datas\":{\"memberInformation\":"
                + "{\"member_name\":\"alice01\",\"member_mobile\":\"13800000000\"},"
                + "\"enterprise\":{\"compy_cname\":\"Acme\",\"salecheckstatus\":\"Y\"}}}");
        logIn("t-1");
        myPage();
        Intent open = tap(R.id.my_img);
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class, open).setup().get();
        await(() -> "alice01".equals(((TextView) personal.findViewById(R.id.personal_name)).getText().toString()));
        assertEquals("13800000000", ((TextView) personal.findViewById(R.id.personal_mobile)).getText().toString());
        assertEquals("Acme", ((TextView) personal.findViewById(R.id.personal_company)).getText().toString());

        tap(personal.findViewById(R.id.personal_exit));
        // Logging out clears the stored token and the static TOKEN at once, before the result
        // reaches main.
        assertEquals(null, personal.getSharedPreferences("login", 0).getString("token", null));
        assertEquals(null, MainActivity.TOKEN);
        // The result is handed back by hand; main restarts MainActivity, and a newly built page
        // shows the logged-out text.
        shadowOf(main).receiveResult(open, shadowOf(personal).getResultCode(), shadowOf(personal).getResultIntent());
        assertOpens(MainActivity.class, shadowOf(main).getNextStartedActivity());
        myPage();
        assertEquals("您还没有登录哦", text(R.id.my_name));
    }
}
