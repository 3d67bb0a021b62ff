/*
 * Covers logging in from the My page under Robolectric: a granted token is stored and the My page
 * then shows the member, while a refused log-in shows a message and reports the failed attempt.
 * openLogin only peeks the started intent, so the first test can later take that same intent from
 * main when handing the result back.
 */
package com.welvirel.app.iczoom.my.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.utils.IczoomDes;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class LoginTest extends ServerTest {

    /**
     * MainActivity opened on its my tab, the screen holding the 登录 entry and my_name.
     */
    private MainActivity myPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", "my");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The My page's 登录 opens LoginActivity on its log-in tab. */
    private LoginActivity openLogin(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.my_denglu));
        Intent next = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Fills user and password, checks the agreement box and submits; without the box the submit is
     * refused, as the second test shows.
     */
    private static void type(Activity activity, String user, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.login_user)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.login_box)).setChecked(true);
        tap(activity.findViewById(R.id.login_tv));
    }


    @Test
    public void logInStoresTheTokenAndReturns() throws Exception {
        serve("oauth/token.action", "{\"access_token\":\"t-1\"}");
        MainActivity main = myPage();
        LoginActivity login = openLogin(main);

        type(login, "alice", "abc123");
        await(login::isFinishing);

        StubServer.Request sent = requests("oauth/token.action").get(0);
        assertEquals("POST", sent.method);
        // Username and password are both sent as IczoomDes.strEnc output, checked by encrypting
        // the same text here.
        assertEquals(IczoomDes.strEnc("alice"), sent.body.get("username"));
        assertEquals(IczoomDes.strEnc("abc123"), sent.body.get("password"));
        // The token lands in the static MainActivity.TOKEN and, with the user name, in the login
        // preferences.
        assertEquals("t-1", MainActivity.TOKEN);
        SharedPreferences sp = login.getSharedPreferences("login", Context.MODE_PRIVATE);
        assertEquals("alice", sp.getString("user", null));
        assertEquals("t-1", sp.getString("token", null));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Back on the My page, the result reopens the main screen, whose My tab shows the member.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("alice", ((TextView) myPage().findViewById(R.id.my_name)).getText().toString());
    }

    @Test
    public void refusalShowsItsMessageAndReportsTheError() throws Exception {
        LoginActivity login = openLogin(myPage());
        ((EditText) login.findViewById(R.id.login_user)).setText("alice");
        // Only the user name is set and the agreement box is unchecked, so the tap is refused
        // before any request.
        tap(login.findViewById(R.id.login_tv));
        assertEquals("请选择同意协议", ShadowToast.getTextOfLatestToast());

        serve("oauth/token.action.refused", "{\"error\":\"invalid_grant\",\"error_description\":\"User account is locked\"}");
        type(login, "alice", "wrong1");
        // Waiting on the error report shows the refusal was handled; the locked-account
        // description becomes the 此账户已被锁定 message and the activity stays open.
        await(() -> !requests("member/updateLoginError.action").isEmpty());
        assertEquals("此账户已被锁定，请联系公司管理员", ShadowToast.getTextOfLatestToast());
        assertEquals("alice", requests("member/updateLoginError.action").get(0).query.get("value"));
        assertTrue(!login.isFinishing());
    }
}
