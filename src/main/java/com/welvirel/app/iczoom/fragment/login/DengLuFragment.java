/*
 * Runs a login screen that can switch in place to a two-step password recovery flow. It does this
 * by toggling three panels, llo for login, llt for account lookup and lls for the new password,
 * and by relabelling the shared action button and the back button. When the action button is
 * pressed, the panel that is visible decides what happens. Login sends credentials encoded by
 * IczoomDes.strEnc through xUtils, then stores the returned token and finishes the host activity.
 * Recovery first looks up the account and caches the returned record in datasBean, which
 * verification and the password reset then read. A Handler-driven countdown throttles the SMS code
 * button.
 */
package com.welvirel.app.iczoom.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.my.login.EmailFindActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.model.my.DengLuData;
import com.welvirel.app.iczoom.model.my.FindPasswordData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.IczoomDes;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_login)
public class DengLuFragment extends BaseFragment {

    @ViewInject(R.id.login_user)
    private EditText user;
    @ViewInject(R.id.login_password)
    private EditText password;
    @ViewInject(R.id.login_box)
    private CheckBox checkbox;
    @ViewInject(R.id.login_back)
    private TextView back;
    @ViewInject(R.id.login_tv)
    private TextView textView;
    @ViewInject(R.id.login_tvs)
    private TextView textViews;
    /**
     * onClick checks llo first, then llt, and treats any other state as the reset panel lls.
     */
    @ViewInject(R.id.login_llo)  //登录界面
    private LinearLayout llo;
    @ViewInject(R.id.login_llt)  //找回密码
    private LinearLayout llt;
    @ViewInject(R.id.login_lls)  //重置密码
    private LinearLayout lls;
    @ViewInject(R.id.login_phone)
    private EditText phone; //手机号
    @ViewInject(R.id.login_code)
    private EditText login_code; //验证码
    @ViewInject(R.id.login_rg)
    private RadioGroup radioGroup; //单选组
    @ViewInject(R.id.login_rbname)
    private RadioButton rbname; //用户名
    @ViewInject(R.id.login_rbph)
    private RadioButton rbpn; //手机号
    @ViewInject(R.id.login_rbem)
    private RadioButton rbem; //邮箱
    @ViewInject(R.id.login_email)
    private TextView tv_email;
    @ViewInject(R.id.login_newpwd)
    private EditText newpwd;
    @ViewInject(R.id.login_newpwds)
    private EditText newpwds;
    @ViewInject(R.id.login_llf)
    private LinearLayout ll; //验证码布局
    @ViewInject(R.id.find_code)
    private TextView find_code; //验证码按钮
    @ViewInject(R.id.login_webtext)
    private TextView webtext;

    /**
     * The two anchors are joined and rendered as clickable agreement links in webtext by initView.
     */
    String csdnLink1="<a href=\"http://www.shop.example/agreement.html\">《用户服务协议》</a>";
    String csdnLink2="<a href=\"http://www.shop.example/privacy.html\">《隐私保护政策》</a>";
    /**
     * Keeps the user name as typed: initDengLu writes the encoded form to user_str1 instead, so
     * onUpdateLoginError can still send this plain value.
     */
    private String user_str;
    /**
     * Overwritten with its encoded form by initDengLu; each login press reloads it from the field
     * first, so it is never encoded twice.
     */
    private String password_str;
    private String code_str; //用户输入的验证码
    private String phone_str; //用户输入的手机号
    /**
     * Replaced by its encoded form inside initNewPassword, after the match and format checks have
     * run on the plain text.
     */
    private String newped_str; //新密码

    /**
     * Shared by the code-request and password-change replies, so it holds whichever of them
     * arrived last.
     */
    private LoginData data;
    /**
     * Holds the login reply, but onUpdateLoginError also overwrites it with its own reply.
     */
    private DengLuData datas;

    /**
     * Each request method assigns a new map here, so keys from an earlier request never leak into
     * the next one.
     */
    private HashMap<String,Object> hashMap;
    private Gson gson=new Gson();

    private SharedPreferences sp;

    /**
     * Set only by a successful lookup in initFindPassword; initFenLei, initVerifyCode and
     * initNewPassword read its id, mobile and email, so they must run after that lookup.
     */
    private FindPasswordData.DatasBean datasBean;
    private String user_str1;
    private String newped_strs;
    private Intent intent;

    @Override
    public void init() {
        super.init();
        initView();

    }

    /**
     * The fragment tag chooses the starting mode: a tag equal to the str_find_pwd string opens
     * straight on the lookup panel, any other tag opens on login, and a null tag leaves the back
     * label as the layout sets it.
     */
    private void initView(){
        if(getTag()!=null){
            if (getTag().equals(getString(R.string.str_find_pwd))){

                textView.setText("下一步");
                textViews.setVisibility(View.GONE);
                llo.setVisibility(View.GONE);
                llt.setVisibility(View.VISIBLE);
                back.setText("退出忘记密码界面");
            }else {

                back.setText("退出登录界面");
            }
        }
        // Html.fromHtml turns the anchors into spans, and LinkMovementMethod is what makes those
        // spans respond to taps.
        webtext.setText(Html.fromHtml(csdnLink1+csdnLink2));
        webtext.setMovementMethod(LinkMovementMethod.getInstance());
        // Switching the lookup type relabels the input caption and shows the code row only for
        // phone. Both fields are cleared so a value typed for one type is not sent under another.
        // INVISIBLE keeps the row's space, so the layout does not jump.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    //手机
                    case R.id.login_rbph:
                        tv_email.setText("手机号");
                        ll.setVisibility(View.VISIBLE);
                        phone.setText("");
                        login_code.setText("");
                        break;
                    //用户名
                    case R.id.login_rbname:
                        tv_email.setText("用户名");
                        ll.setVisibility(View.INVISIBLE);
                        phone.setText("");
                        login_code.setText("");

                        break;
                    //邮箱
                    case R.id.login_rbem:
                        tv_email.setText("邮箱");
                        ll.setVisibility(View.INVISIBLE);
                        phone.setText("");
                        login_code.setText("");
                        break;
                }
            }
        });
    }

    /**
     * xUtils routes clicks from these four ids here.
     */
    @Event({R.id.login_tv,R.id.login_tvs,R.id.login_back,R.id.find_code})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.login_back:
                // The back button's own label serves as the state flag: on the recovery screens it
                // returns to login, otherwise it finishes the activity with RESULT_OK.
                if (back.getText().toString().equals("退出忘记密码界面")){
                    textView.setText("登陆");
                    textViews.setVisibility(View.VISIBLE);
                    llo.setVisibility(View.VISIBLE);
                    llt.setVisibility(View.GONE);
                    back.setText("退出登录界面");
                }else {
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
            case R.id.login_tv: //登录
                // The agreement checkbox gates every action of the main button: login, lookup and
                // reset.
                if (!checkbox.isChecked()){
                    Custom_Toast.initToast(getActivity(),"请选择同意协议");
                    return;
                }
                if (llo.getVisibility()==View.VISIBLE){
                    user_str = user.getText().toString();
                    password_str = password.getText().toString();
                    initDengLu();
                }else if (llt.getVisibility()==View.VISIBLE){
                    phone_str = phone.getText().toString();
                    // Proceeds to the account lookup with whatever was typed, which may be a phone
                    // number, user name or email depending on the radio choice.
                    if (phone_str!=null){
                        Log.d("DengLuFragment","__________");
                        initFindPassword();
                    }
                }else {
                    //新密码
                    newped_str = newpwd.getText().toString();
                    newped_strs = newpwds.getText().toString();
                    // Both entries must match before the format is checked, so a mismatch is
                    // reported first.
                    if (!newped_str.equals(newped_strs)){
                        Custom_Toast.initToast(getActivity(),"密码不一致");
                        return;
                    }
                    // Allows 6 to 18 characters drawn from digits, letters and !#$%^&*, and the
                    // three lookaheads reject a string made only of digits, only letters or only
                    // those symbols. For example, "abc123" passes, "abcdef" fails the letters-only
                    // lookahead, and "ab1" fails the length.
                    String pwdFormat = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{6,18}$";
                    if (!newped_str.matches(pwdFormat)){
                        Custom_Toast.initToast(getActivity(),"密码长度应在6-18之间，必须包含数字,字母,字符中的任意两种以上");
                        return;
                    }
                    // The request is asynchronous: the screen returns to login at once, and the
                    // server's message arrives later as a toast.
                    initNewPassword();
                    textView.setText("登陆");
                    textViews.setVisibility(View.VISIBLE);
                    llo.setVisibility(View.VISIBLE);
                    llt.setVisibility(View.GONE);
                    back.setText("退出登录界面");
                    lls.setVisibility(View.GONE);
                }
                break;
            // Opens the lookup panel; the back label set here is what later makes back return to
            // login.
            case R.id.login_tvs: //跳转到忘记密码界面
                textView.setText("下一步");
                textViews.setVisibility(View.GONE);
                llo.setVisibility(View.GONE);
                llt.setVisibility(View.VISIBLE);
                back.setText("退出忘记密码界面");
                break;
            case R.id.find_code: //验证码
                phone_str = phone.getText().toString();
                // The empty check runs before Tools.phoneNumberIsLegal, so a blank field gets its
                // own message.
                if (phone_str.isEmpty()){ Toast.makeText(getActivity(),"手机号不能为空",Toast.LENGTH_SHORT).show();return;}
                //验证手机号是否合法
                if (Tools.phoneNumberIsLegal(getActivity(),phone_str)){
                    initCode();
                    // The countdown starts one second later whether or not the send succeeds,
                    // which disables the button while it runs.
                    handler.postDelayed(runnable,1000);
                }else {
                    Tools.showToast(getActivity(),"请输入正确的手机号");
                }
                break;
        }
    }

    /**
     * Picks the verification route after a lookup: type 0 verifies an SMS code and type 1 goes by
     * email. With user name checked, a record that has a mobile switches to phone. setChecked
     * fires the radio listener, which clears both fields before the mobile is filled in. That pass
     * therefore stops at the code prompt, and the next press takes the phone branch. If no option
     * is checked, nothing is sent.
     */
    private void initFenLei() {
        int type = 0;
        if (rbpn.isChecked()){
            code_str = login_code.getText().toString();
            if (code_str.isEmpty()){
                Custom_Toast.initToast(getActivity(),"请输入验证码"); return;
            }
            type = 0;
            initVerifyCode(type);
        }else if (rbem.isChecked()) {
            type = 1;
            initVerifyCode(type);
        }else if (rbname.isChecked()){
            Log.d(">>>>>>>>>>>","datasBean.getMember_mobile():"+datasBean.getMember_mobile());
            if (!Tools.isEmpty(datasBean.getMember_mobile())){
                rbpn.setChecked(true);
                phone.setText(datasBean.getMember_mobile());
                code_str = login_code.getText().toString();
                if (code_str.isEmpty()){
                    Custom_Toast.initToast(getActivity(),"请输入验证码"); return;
                }
                type = 0;
                initVerifyCode(type);
            }else {
                type = 1;
                initVerifyCode(type);
            }
        }
    }

    /**
     * 验证手机号或邮箱发送的邮件
     */
    private void initVerifyCode(final int type) {
        // For email the message code is sent empty. The member id is sent as a string, while type
        // goes as an Integer.
        hashMap = new HashMap<>();
        if (type ==0){
            hashMap.put("msgCode",code_str);
        }else {
            hashMap.put("msgCode","");
        }
        hashMap.put("id",datasBean.getMember_id()+"");
        hashMap.put("type",type);
        XHttpUrlUtils.doFindPasswordNext(getActivity(), "doFindPasswordNext", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("DengLuFragment","验证码"+s);
                FindPasswordData datas = gson.fromJson(s,FindPasswordData.class);
                // A "200" code means verified. For type 0 the reset panel opens. For type 1
                // EmailFindActivity is started with request code 200 and the member email, and
                // onActivityResult later returns to login.
                if (datas.getCode().equals("200")){
                    if (type==0){
                        textView.setText("确认");
                        llt.setVisibility(View.GONE);
                        lls.setVisibility(View.VISIBLE);
                    }else {
                        intent = new Intent(getActivity(), EmailFindActivity.class);
                        intent.putExtra("email",datasBean.getMember_email());
                        startActivityForResult(intent,200);
                    }
                }else {
                    Custom_Toast.initToast(getActivity(),"验证失败");
                }

                // Shown for every parsed reply, including the failure branch above.
                Toast.makeText(getActivity(), "请求成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //获取验证码
    private void initCode() {
        // Asks for an SMS code for the typed mobile, with an empty member name.
        hashMap = new HashMap<>();
        hashMap.put("member_mobile", phone_str);
        hashMap.put("member_name", "");

        XHttpUrlUtils.doMemberCode(getActivity(), "doMemberCode", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("DengLuFragment", s);
                data = gson.fromJson(s, LoginData.class);
                Toast.makeText(getActivity(), "请求成功", Toast.LENGTH_SHORT).show();
                // A datas value of "Y_" means the code was sent. Any other value, or a null parse,
                // is reported as a repeat within the code's validity window.
                if (data != null && "Y_".equals(data.getDatas())){
                    Custom_Toast.initToast(getActivity(),"验证码已发送");
                }else {
                    Custom_Toast.initToast(getActivity(),"验证码有效时间内不能重复提交");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
    //修改密码
    private void initNewPassword() {
        // Needs datasBean from a successful lookup for the member id.
        hashMap = new HashMap<>();
        hashMap.put("id",datasBean.getMember_id()+"");
        //新密码加密
        newped_str = IczoomDes.strEnc(newped_str);
        hashMap.put("pass",newped_str);

        XHttpUrlUtils.doModification(getActivity(), "doModification", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                data = gson.fromJson(s,LoginData.class);
                // The server's message is shown as it is, whether it reports success or failure.
                Custom_Toast.initToast(getActivity(),data.getMessage().toString());
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Custom_Toast.initToast(getActivity(),"密码修改失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //找回密码
    private void initFindPassword() {

        // The lookup value is the phone field's text, whatever kind of identifier the radio choice
        // made it.
        hashMap = new HashMap<>();
        hashMap.put("value",phone_str);
        Log.d("DengLuFragment",phone_str);
        XHttpUrlUtils.doFindPassword(getActivity(), "doFindPassword", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                FindPasswordData datas = gson.fromJson(s, FindPasswordData.class);
                datasBean = datas.getDatas();
                // A reply with no record means the account does not exist. Otherwise the flow goes
                // straight on to initFenLei, which relies on datasBean being set.
                if (datasBean == null){
                    Custom_Toast.initToast(getActivity(),"账号不存在");
                    return;
                }
                Log.d("DengLuFragment","1:"+datasBean.getMember_mobile()+s.toString());

                initFenLei();

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds an OAuth2 password-grant form: client fields, grant_type=password, and the encoded
     * user name and password.
     */
    private void initDengLu() {
        hashMap = new HashMap<>();
        hashMap.put("client_id", "YOUR_CLIENT_ID");
        hashMap.put("client_secret", "YOUR_CLIENT_SECRET");
        hashMap.put("grant_type", "password");
        //加密
        user_str1 = IczoomDes.strEnc(user_str);
        password_str = IczoomDes.strEnc(password_str);

        hashMap.put("username",user_str1);
        hashMap.put("password", password_str);
        XHttpUrlUtils.doLogin(getActivity(), "doLogin", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                datas = gson.fromJson(s, DengLuData.class);
                // The token goes both into the static MainActivity.TOKEN and into the private
                // "login" preferences. The user name stored there is re-read from the field, so it
                // is the plain one. commit writes synchronously before the activity finishes.
                MainActivity.TOKEN = datas.getAccess_token();
                sp = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("user", user.getText().toString());
                edit.putString("token", datas.getAccess_token());
                edit.commit();
                Log.d("DengLuFragment", user.getText().toString());
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Splitting the error text on double quotes turns quoted values into separate
                // pieces, so a text containing "error_description":"Bad credentials" yields the
                // piece Bad credentials. A known message gets its own toast. Every path, including
                // the generic fallback after the loop, reports the failure exactly once.
                String[] split = throwable.toString().split("\"");
                for (int i = 0; i < split.length; i++) {
                    Log.d("split[i].toString():", split[i].toString());
                    if (split[i].toString().equals("Bad credentials")) {
                        Toast.makeText(getActivity(), "用户名或密码错误", Toast.LENGTH_SHORT).show();
                        onUpdateLoginError();
                        return;
                    } else if (split[i].toString().equals("User account is locked")) {
                        Toast.makeText(getActivity(), "此账户已被锁定，请联系公司管理员", Toast.LENGTH_SHORT).show();
                        onUpdateLoginError();
                        return;
                    } else if (split[i].toString().equals("User is disabled")) {
                        Toast.makeText(getActivity(), "请到邮箱进行账户激活", Toast.LENGTH_SHORT).show();
                        onUpdateLoginError();
                        return;
                    }
                }
                Toast.makeText(getActivity(), "用户名或密码错误", Toast.LENGTH_SHORT).show();
                onUpdateLoginError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Reports a failed login to the server with the plain user name. The reply replaces datas, and
     * nothing reads it afterwards here.
     */
    public void onUpdateLoginError() {
        hashMap = new HashMap<>();
        hashMap.put("value", user_str);

        XHttpUrlUtils.updateLoginError(getActivity(), "updateLoginError", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                datas = gson.fromJson(s, DengLuData.class);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Seconds left before the code button may be pressed again; reset to 120 when the countdown
     * ends.
     */
    private int recLen=120;//验证码发送间隔
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Starting from 120, each tick decrements first, so the label shows 119 down to 0 over
            // 120 ticks. The next tick reaches -1, which re-enables the button, restores its text
            // and resets recLen, so the next press starts a full countdown again.
            recLen--;
            if(recLen<0){
                find_code.setClickable(true);
                recLen=120;
                find_code.setText("获取验证码");
            }else{
                find_code.setClickable(false);
                find_code.setText(recLen+"秒后可重发");
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Any returned result, whatever its request or result code, resets the screen to the login
     * panel and hides the reset panel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        textView.setText("登陆");
        textViews.setVisibility(View.VISIBLE);
        llo.setVisibility(View.VISIBLE);
        llt.setVisibility(View.GONE);
        back.setText("退出登录界面");
        lls.setVisibility(View.GONE);
    }
}
