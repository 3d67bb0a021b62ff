/*
 * Drives the registration form that LoginActivity hosts in ZhuCeFragment under Robolectric, with
 * canned server answers set by path before each step. Registration runs in three panels: user name
 * and password, then a phone or email check, then contact details. The same login_tv button moves
 * the form from each panel to the next. The tests check the toast left by each rejected input, the
 * parameters each request carried, and the final state: the activity finishing with result 20.
 */
package com.welvirel.app.iczoom.my.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.fragment.login.ZhuCeFragment;
import com.welvirel.app.iczoom.utils.IczoomDes;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends ServerTest {

    private LoginActivity login;
    private View form;

    /** LoginActivity as the My page's 注册 opens it; the form is ZhuCeFragment's. */
    private void openRegister() {
        // The "login" extra of 注册 is what the test relies on to open the registration form rather
        // than the log-in form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("login", "注册");
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // If no ZhuCeFragment is attached, form stays null and every later helper call fails with
        // a NullPointerException.
        for (Object fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ZhuCeFragment) {
                form = ((ZhuCeFragment) fragment).getView();
            }
        }
    }

    private void set(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private void click(int id) throws Exception {
        tap(form.findViewById(id));
    }

    /**
     * Fills the first panel's three fields and presses login_tv, so each call re-runs the
     * first-step checks on fresh values.
     */
    private void firstStep(String user, String password, String again) throws Exception {
        set(R.id.login_user, user);
        set(R.id.login_password, password);
        set(R.id.login_passwords, again);
        click(R.id.login_tv);
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private boolean shown(int id) {
        return form.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void byMobileInThreeSteps() throws Exception {
        // A findByName answer of "N" lets the name pass; the email test shows that "Y" gives the
        // name-taken toast.
        serve("member/findByName.action", "{\"datas\":\"N\"}");
        serve("member/findByMobile.action", "{\"datas\":\"N\"}");
        serve("member/OpSendMemberMobile.action", "{\"datas\":\"Y_\"}");
        serve("member/validateMsgCode.action", "{\"code\":\"200\"}");
        serve("member/findByTruename.action", "{\"message\":\"N\"}");
        openRegister();
        ((CheckBox) form.findViewById(R.id.login_box)).setChecked(true);

        firstStep("alice01", "abc123", "abc123");
        // The second panel, login_llt, appears only after the name check comes back, so the test
        // waits for it.
        await(() -> shown(R.id.login_llt));
        assertEquals("alice01", requests("member/findByName.action").get(0).query.get("memberName"));

        set(R.id.login_et_phone, "1380000");
        // A seven-digit number is turned away with a toast.
        click(R.id.find_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        set(R.id.login_et_phone, "13800000000");
        click(R.id.find_code);
        // Sending the code happens asynchronously, so the test waits for the send request; by then
        // findByMobile must also have been asked.
        await(() -> !requests("member/OpSendMemberMobile.action").isEmpty());
        assertEquals("13800000000", requests("member/findByMobile.action").get(0).query.get("memberMobile"));
        // Pressing next with an empty code field is refused.
        click(R.id.login_tv);
        assertEquals("手机号或验证码不能为空", ShadowToast.getTextOfLatestToast());
        set(R.id.login_code, "4321");
        click(R.id.login_tv);
        await(() -> shown(R.id.login_lls));
        assertEquals("4321", requests("member/validateMsgCode.action").get(0).query.get("msgCode"));

        set(R.id.login_name, "Alice");
        set(R.id.login_mingcheng, "Acme");
        // The first registration fails; the user taps again and the same fields go out.
        click(R.id.login_tv);
        // Waiting for exactly one request keeps the second tap from racing the first.
        await(() -> requests("member/addMemberInformation.action").size() == 1);
        // Registration succeeds only once this answer is served, between the two taps.
        serve("member/addMemberInformation.action", "{\"code\":\"200\"}");
        click(R.id.login_tv);
        await(login::isFinishing);
        assertEquals("Acme", requests("member/findByTruename.action").get(0).query.get("truename"));
        // Index 1 is the retry, so the test checks the fields of the second request.
        Map<String, String> sent = requests("member/addMemberInformation.action").get(1).body;
        assertEquals("POST", requests("member/addMemberInformation.action").get(1).method);
        // Name, password and mobile go out encoded with IczoomDes.strEnc, while the contact name
        // on 103 goes out as plain text.
        assertEquals(IczoomDes.strEnc("alice01"), sent.get("member_name"));
        assertEquals(IczoomDes.strEnc("abc123"), sent.get("member_not_password"));
        assertEquals(IczoomDes.strEnc("13800000000"), sent.get("member_mobile"));
        assertEquals("Alice", sent.get("member_contact_name"));
        assertEquals("手机注册成功", ShadowToast.getTextOfLatestToast());
        // Result 20 with the log-in tab: the caller reopens LoginActivity there.
        assertEquals(20, shadowOf(login).getResultCode());
        assertEquals("登录", shadowOf(login).getResultIntent().getStringExtra("login"));
    }

    @Test
    public void byEmailAfterTheNameChecks() throws Exception {
        serve("member/findByName.action", "{\"datas\":\"Y\"}");
        serve("member/findByEmailSpecreg.action", "{\"message\":\"N\"}");
        serve("member/findByEmail.action", "{\"message\":\"N\"}");
        openRegister();
        ((CheckBox) form.findViewById(R.id.login_box)).setChecked(true);

        // "al" has 2 characters, which is under the minimum of 6.
        firstStep("al", "abc123", "abc123");
        assertEquals("用户名长度应在6-16之间", ShadowToast.getTextOfLatestToast());
        // "abc" fails the password rule on length (3 is under 6).
        firstStep("alice01", "abc", "abc");
        assertEquals("密码长度应在6-18之间，必须包含数字,字母,字符中的任意两种以上", ShadowToast.getTextOfLatestToast());
        firstStep("alice01", "abc123", "abc124");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        firstStep("alice01", "abc123", "abc123");
        // This toast comes only after the asynchronous findByName answer of "Y", so the test waits
        // for it instead of asserting at once.
        await(() -> "用户名已被使用".equals(ShadowToast.getTextOfLatestToast()));

        // Once the name is served as free, tapping again without retyping works, because the
        // fields keep their values.
        serve("member/findByName.action", "{\"datas\":\"N\"}");
        click(R.id.login_tv);
        await(() -> shown(R.id.login_llt));
        // login_rbem switches the second panel from phone to email.
        click(R.id.login_rbem);
        set(R.id.login_et_email, "a@b");
        click(R.id.login_tv);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        set(R.id.login_et_email, "a@b.cn");
        click(R.id.login_tv);
        await(() -> shown(R.id.login_lls));
        // A valid email is sent as memberemail to both findByEmail and findByEmailSpecreg.
        assertEquals("a@b.cn", requests("member/findByEmail.action").get(0).query.get("memberemail"));
        assertEquals("a@b.cn", requests("member/findByEmailSpecreg.action").get(0).query.get("memberemail"));
    }
}
