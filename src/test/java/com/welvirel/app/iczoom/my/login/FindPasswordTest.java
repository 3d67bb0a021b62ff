/*
 * Walks the forgot-password panel of LoginActivity under Robolectric for its three ways to find an
 * account: mobile number, user name and email. Each test opens the panel with the agreement box
 * checked, fills fields, presses the shared next button and waits for the app's reaction, then
 * checks fields recorded on the stubbed member requests. The account lookup reply supplies the
 * member id and mobile that later steps use.
 */
package com.welvirel.app.iczoom.my.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.login.EmailFindActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.utils.IczoomDes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FindPasswordTest extends ServerTest {

    /**
     * Opens LoginActivity as the 登录 entry does, switches to the forgot panel through login_tvs and
     * checks the agreement box.
     */
    private LoginActivity forgotPanel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("login", "登录");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        tap(login.findViewById(R.id.login_tvs));
        ((CheckBox) login.findViewById(R.id.login_box)).setChecked(true);
        return login;
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void next(Activity activity) throws Exception {
        // login_tv is the one button that moves the panel through each step.
        tap(activity.findViewById(R.id.login_tv));
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void byMobileCodeThenNewPasswordTwice() throws Exception {
        serve("member/OpSendMemberMobile.action", "{\"datas\":\"Y_\"}");
        serve("member/findByNameOrEoT.action", "{\"datas\":{\"member_id\":\"m7\",\"member_mobile\":\"13800000000\"}}");
        serve("member/authentication.action", "{\"code\":\"200\"}");
        serve("member/findtupdateMemberInformationPI.action", "{\"message\":\"修改成功\"}");
        LoginActivity login = forgotPanel();

        set(login, R.id.login_phone, "13800000000");
        tap(login.findViewById(R.id.find_code));
        // The send-code reply is taken as success, shown as 验证码已发送, and the typed number goes out
        // as member_mobile.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", requests("member/OpSendMemberMobile.action").get(0).query.get("member_mobile"));

        set(login, R.id.login_code, "4321");
        // Next looks the account up with the typed number, then checks the code with type 0, and
        // the new-password panel login_lls appears.
        next(login);
        await(() -> shown(login, R.id.login_lls) == View.VISIBLE);
        assertEquals("13800000000", requests("member/findByNameOrEoT.action").get(0).body.get("value"));
        assertEquals("4321", requests("member/authentication.action").get(0).body.get("msgCode"));
        assertEquals("0", requests("member/authentication.action").get(0).body.get("type"));

        // The rules: both entries equal, 6-18 characters of two kinds.
        set(login, R.id.login_newpwd, "abc123");
        set(login, R.id.login_newpwds, "abc124");
        next(login);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        set(login, R.id.login_newpwd, "ab1");
        set(login, R.id.login_newpwds, "ab1");
        next(login);
        assertEquals("密码长度应在6-18之间，必须包含数字,字母,字符中的任意两种以上", ShadowToast.getTextOfLatestToast());

        set(login, R.id.login_newpwd, "abc123");
        set(login, R.id.login_newpwds, "abc123");
        next(login);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The id is member_id m7 from the lookup reply, and the password is compared with
        // IczoomDes.strEnc of the same text, not the plain text.
        assertEquals("m7", requests("member/findtupdateMemberInformationPI.action").get(0).body.get("id"));
        assertEquals(IczoomDes.strEnc("abc123"), requests("member/findtupdateMemberInformationPI.action").get(0).body.get("pass"));
        assertEquals(View.VISIBLE, shown(login, R.id.login_llo));
    }

    @Test
    public void byUserNameTakesTheAccountsMobile() throws Exception {
        serve("member/findByNameOrEoT.action", "{\"datas\":{\"member_id\":\"m7\",\"member_mobile\":\"13800000000\"}}");
        LoginActivity login = forgotPanel();
        tap(login.findViewById(R.id.login_rbname));
        set(login, R.id.login_phone, "alice");
        // With the name option, next looks the account up by name and puts the reply's
        // member_mobile into the phone field; with no code typed it stops at 请输入验证码 and shows
        // login_llf.
        next(login);
        await(() -> "请输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alice", requests("member/findByNameOrEoT.action").get(0).body.get("value"));
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.login_phone)).getText().toString());
        assertEquals(View.VISIBLE, shown(login, R.id.login_llf));
    }

    @Test
    public void byEmailOpensTheMailNoticeAndBackReturnsToLogin() throws Exception {
        serve("member/findByNameOrEoT.action", "{\"datas\":{\"member_id\":\"m7\",\"member_email\":\"a@b.cn\"}}");
        serve("member/authentication.action", "{\"code\":\"200\"}");
        LoginActivity login = forgotPanel();
        tap(login.findViewById(R.id.login_rbem));
        set(login, R.id.login_phone, "a@b.cn");
        next(login);
        ShadowActivity shadow = shadowOf(login);
        // peek leaves the started intent in place so it can be read again below; the email route
        // checks with type 1 where the mobile route used 0.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals("1", requests("member/authentication.action").get(0).body.get("type"));

        Intent mail = shadow.peekNextStartedActivityForResult().intent;
        EmailFindActivity notice = Robolectric.buildActivity(EmailFindActivity.class, mail).setup().get();
        tap(notice.findViewById(R.id.email_find_back));
        // The mail notice's result is delivered by hand, after which the panel is back on
        // login_llo and login_llt is hidden.
        shadow.receiveResult(mail, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
        assertEquals(View.VISIBLE, shown(login, R.id.login_llo));
        assertEquals(View.GONE, shown(login, R.id.login_llt));
    }
}
