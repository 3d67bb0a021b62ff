/*
 * Runs a three-step sign-up form inside one fragment: account name and password, then a phone or
 * email check, then contact and company names. Which step is current is decided only by which of
 * the layouts llo, llt or lls is visible. The one submit handler checks the visible step locally,
 * then calls a server check whose success callback hides that layout and shows the next. Values
 * typed in earlier steps and the two radio choices are kept in string fields, and initZhuCe reads
 * them all at the end. The get-code button first confirms the phone number is unregistered, then
 * starts a 120-second countdown and asks the server to send an SMS.
 */
package com.welvirel.app.iczoom.fragment.login;

import android.app.Activity;
import android.content.Intent;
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
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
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

@ContentView(R.layout.fragment_zhu_ce)
public class ZhuCeFragment extends BaseFragment {

    @ViewInject(R.id.login_email)
    private TextView tv_email;
    @ViewInject(R.id.login_user)
    private EditText user;
    @ViewInject(R.id.login_password)
    private EditText password;
    @ViewInject(R.id.login_passwords)
    private EditText passwords;
    @ViewInject(R.id.login_code)
    private EditText et_code;

    @ViewInject(R.id.login_box)
    private CheckBox checkbox;
    @ViewInject(R.id.login_et_phone)
    private EditText et_phone;
    @ViewInject(R.id.login_et_email)
    private EditText et_email;
    @ViewInject(R.id.login_rbph)
    private RadioButton radioButton;
    @ViewInject(R.id.login_rg)
    private RadioGroup radioGroup;
    @ViewInject(R.id.login_rgemil)
    private RadioGroup radioemil;
    @ViewInject(R.id.login_llo)
    private LinearLayout llo;
    @ViewInject(R.id.login_llf)
    private LinearLayout ll;
    @ViewInject(R.id.login_llt)
    private LinearLayout llt;
    @ViewInject(R.id.login_tv)
    private TextView textView;
    @ViewInject(R.id.find_code)
    private TextView find_code;
    @ViewInject(R.id.login_name)
    private EditText name;
    @ViewInject(R.id.login_mingcheng)
    private EditText mingcheng;
    @ViewInject(R.id.login_lls)
    private LinearLayout lls;
    @ViewInject(R.id.login_webtext)
    private TextView webtext;

    /**
     * Shared parser that turns every server response string into a LoginData.
     */
    private Gson gson = new Gson();
    /**
     * Rebuilt before each request. initEmail passes the same map to two requests.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Shared by several callbacks. initCode sets it to null first so its onFinished can tell
     * whether doMemberFind produced a parsed response.
     */
    private LoginData data;
    /**
     * The form values below are copied from the fields when the submit or get-code button is
     * clicked. They stay set after their layout is hidden, so the final registration request can
     * still read step-one and step-two input.
     */
    private String user_str = "";
    private String password_str = "";
    private String password2_str = "";
    /**
     * Matches the phone radio button, which is the default. The radioGroup listener switches it to
     * "memberemail" and back.
     */
    private String check_type = "membermobile";
    private String email_str = "";
    private String code_str = "";
    /**
     * Stays option1 until the user picks the sell button in radioemil.
     */
    private String member_trade_identity = "option1";
    private String phone = "";
    private String name_str = "";
    private String ming_str = "";
    /**
     * initName sets this to "Y" when the company name is already taken. initZhuCe then shows the
     * wait-for-activation message instead of the normal success text.
     */
    private String childAccount = "N";
    /**
     * The two anchors are joined and rendered together in webtext by initView.
     */
    String csdnLink1 = "<a href=" + "\"http://www.portal.example/agreement.html\">" + "《用户服务协议》" + "</a>";
    String csdnLink2 = "<a href=" + "\"http://www.portal.example/privacyprotectionagreement.html\">" + "《隐私保护政策》" + "</a>";

    /**
     * Runs the base setup first, then attaches the listeners. The injected views must already be
     * bound at this point, because initView calls methods on them.
     */
    @Override
    public void init() {
        super.init();
        initView();
    }

    private void initView() {
        // Switches between phone and email sign-up. The ll layout is visible only in phone mode,
        // and the submit handler later reads that visibility to choose phone or email checks on
        // step two. INVISIBLE keeps the row's space in the layout, while GONE removes the field.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.login_rbem:
                        et_email.setVisibility(View.VISIBLE);
                        et_phone.setVisibility(View.GONE);
                        ll.setVisibility(View.INVISIBLE);
                        tv_email.setText("邮箱");
                        check_type = "memberemail";
                        break;
                    case R.id.login_rbph:
                        et_email.setVisibility(View.GONE);
                        et_phone.setVisibility(View.VISIBLE);
                        ll.setVisibility(View.VISIBLE);
                        tv_email.setText("手机号");
                        check_type = "membermobile";
                        break;
                }

            }
        });
        // Html.fromHtml turns each anchor into a link span. LinkMovementMethod is needed for taps
        // on those spans to open the links.
        webtext.setText(Html.fromHtml(csdnLink1 + csdnLink2));
        webtext.setMovementMethod(LinkMovementMethod.getInstance());


        // Records whether the user signs up to buy or to sell. The value is sent as
        // member_trade_identity.
        radioemil.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.login_rb_buy:
                        member_trade_identity = "option1";
                        break;
                    case R.id.login_rb_sell:
                        member_trade_identity = "option2";
                        break;
                }

            }
        });
    }

    /**
     * xUtils binds clicks on these three view ids to this method by annotation.
     */
    @Event(value = {R.id.find_code, R.id.login_tv, R.id.login_back})
    private void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Closes the sign-up screen and returns RESULT_OK with an empty intent.
            case R.id.login_back:
                intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;

            case R.id.find_code:  //获取验证码
                // The number is stored in the phone field here, so initCode and the later steps
                // read the value that was entered when the code was requested.
                phone = et_phone.getText().toString();
                if (!Tools.phoneNumberIsLegal(getActivity(), phone)) {
                    Tools.showToast(getActivity(), "请输入正确的手机号");
                    return;
                }
                if (phone.isEmpty()) {
                    Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    initCode();
                }
                break;
            case R.id.login_tv: //按当前显示的步骤进行校验
              // Only one of the three step layouts is expected to be visible, so the checks run in
              // order: step one, then two, then three.
              if(llo.getVisibility()==View.VISIBLE){
                user_str = user.getText().toString();
                password_str = password.getText().toString();
                password2_str = passwords.getText().toString();
                //userName Limite
                //用户名长度应在6-16之间,且必须包括字母或字母数字组成
                if(user_str.length()>16||user_str.length()<6){
                    // Rejects names shorter than 6 or longer than 16 characters before the pattern
                    // check runs.
                    Custom_Toast.initToast(getActivity(),"用户名长度应在6-16之间");
                    return;
                }
                // A name passes if either pattern matches. The first takes 6 to 16 characters from
                // digits, letters and !#$%^&*, but not all of one kind. The second takes 6 to 16
                // letters or underscores. So "abc123" passes the first, "abcdef" passes the
                // second, and "123456" fails both.
                if (!user_str.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{6,16}$")
                        &&
                        !user_str.matches("^[a-zA-Z_]{6,16}$")
                        ) {
                    Custom_Toast.initToast(getActivity(),"用户名长度应在6-16之间，必须包含字母或字母数字组成");
                    return;
                }
                //密码长度应在6-18之间，必须包含数字,字母,字符中的任意两种以上
                if (!password_str.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{6,18}$")){
                    // The password pattern above is the first username pattern with an upper limit
                    // of 18. "abc123" and "ab!cd#" pass, while "abcdef" and "123456" fail.
                    Custom_Toast.initToast(getActivity(),"密码长度应在6-18之间，必须包含数字,字母,字符中的任意两种以上");
                    return;
                }
                //验证2个密码是否一致
                if (!password_str.equals(password2_str)) {
                    Custom_Toast.initToast(getActivity(),"密码不一致");
                    return;
                }

                //验证用户名密码是否为空
                if (user_str.isEmpty() || password_str.isEmpty()) {
                    Custom_Toast.initToast(getActivity(),"用户名或密码不能为空");
                } else {
                    // The agreement box must be ticked before the server is asked about the name.
                    // Only initUserName's callback moves the form to step two.
                    if (checkbox.isChecked() == false) {
                       Custom_Toast.initToast(getActivity(),"请选择同意协议");
                    } else {
                        initUserName(user_str);
                    }
                }

               }else if(llt.getVisibility()==View.VISIBLE){//验证码

                   // ll is visible only when phone mode is chosen, so this branch decides between
                   // the phone check and the email check.
                   if(ll.getVisibility()==View.VISIBLE){//手机号
                       phone = et_phone.getText().toString();
                       code_str = et_code.getText().toString();
                       if (phone.isEmpty()||code_str.isEmpty()) {
                           Custom_Toast.initToast(getActivity(),"手机号或验证码不能为空");
                       } else {
                           //验证手机号是否合法
                           if (!Tools.phoneNumberIsLegal(getActivity(), phone)) {
                               Tools.showToast(getActivity(), "请输入正确的手机号");
                               return;
                           }else {
                               // Only the code is sent in this request. The phone number goes to
                               // the server later, in initZhuCe.
                               initValidateMsgCode(code_str);
                           }
                       }
                   }else {//邮箱


                       email_str = et_email.getText().toString();
                       if (email_str.isEmpty()) {
                           Custom_Toast.initToast(getActivity(),"邮箱不能为空");
                       } else {
                           //验证邮箱是否合法
                           if (!Tools.EmailIsLegal(email_str)) {
                               Tools.showToast(getActivity(), "请输入正确的邮箱");
                               return;
                           }else {
                               // In email mode no SMS code is used, so an empty code is sent at
                               // registration.
                               code_str="";
                               initEmail();
                           }

                       }
                   }
               } else if (lls.getVisibility()==View.VISIBLE) {//姓名，企业名称
                   // Both names are read without any local check. initName goes on to registration
                   // whatever the name lookup returns.
                   name_str = name.getText().toString();
                   ming_str = mingcheng.getText().toString();
                   initName();
               }

                break;
        }
    }

    //检验用户名
    private void initUserName(String userName) {
        // A datas value of "N" means the name is free, and only then does the form move from step
        // one to step two. Errors and cancellations have empty handlers, so the form stays on step
        // one.
        hashMap = new HashMap<>();
        hashMap.put("memberName", userName);
        XHttpUrlUtils.doUserName(getActivity(), "doUserName", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LoginData data = gson.fromJson(result, LoginData.class);
                if (data.getDatas().equals("N")) {   //用户名未被使用
                    llo.setVisibility(View.GONE);
                    llt.setVisibility(View.VISIBLE);
                } else {
                    Tools.showToast(getActivity(), "用户名已被使用");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //确认手机验证码
    private void initValidateMsgCode(String msgCode) {
        hashMap = new HashMap<>();
        hashMap.put("msgCode", msgCode);
        XHttpUrlUtils.doValidateMsgCode(getActivity(), "doValidateMsgCode", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ZhuCeFragment", result.toString());

                LoginData data = gson.fromJson(result, LoginData.class);
                // Only code "503" counts as a wrong code. Any other code moves the form to step
                // three and changes the submit button text to str_zhuce.
                if (data.getCode().equals("503")) { //验证码出错
                    Toast.makeText(getActivity(),data.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }else{  //验证码通过

                    llt.setVisibility(View.GONE);
                    lls.setVisibility(View.VISIBLE);
                    textView.setText(getString(R.string.str_zhuce));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //验证姓名 企业名称
    private void initName() {
        hashMap = new HashMap<>();
        hashMap.put("truename", ming_str);
        XHttpUrlUtils.doFindTruename(getActivity(), "doFindTruename", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ZhuCeFragment", result.toString());

                data = gson.fromJson(result, LoginData.class);
                // A "Y" message with a non-empty company name marks this sign-up as a child
                // account. In both cases initZhuCe is called next, so a taken name still
                // registers.
                if (data.getMessage().equals("Y") && !ming_str.isEmpty()) {  //名字已被使用
                    childAccount = "Y";
                    Custom_Toast.initToast(getActivity(),"企业名称已被使用");
                }
                initZhuCe();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //验证邮箱
    private void initEmail() {
        // Both lookups use the same map and run independently, so their callbacks may finish in
        // either order. The special-email check only shows a notice. Only doFindEmail decides
        // whether step three is shown.
        hashMap = new HashMap<>();
        hashMap.put("memberemail", email_str);
        XHttpUrlUtils.doFindEmailSpecreg(getActivity(), "doFindEmailSpecreg", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ZhuCeFragment", "——————是否特殊——————" + result + email_str);

                data = gson.fromJson(result, LoginData.class);
                if (data.getMessage().equals("Y")) {  //邮箱是特殊邮箱
                    Custom_Toast.initToast(getActivity(),"该邮箱为特殊邮箱");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

        XHttpUrlUtils.doFindEmail(getActivity(), "doFindEmail", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ZhuCeFragment", "——————是否使用——————" + result + email_str);

                data = gson.fromJson(result, LoginData.class);
                if (data.getMessage().equals("Y")) {  //邮箱是否被使用
                    Custom_Toast.initToast(getActivity(),"该邮箱已被使用" );
                }else {//邮箱可以使用,
                    llt.setVisibility(View.GONE);
                    lls.setVisibility(View.VISIBLE);
                    textView.setText(getString(R.string.str_zhuce));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //注册接口
    private void initZhuCe() {
        // Builds the full registration request from the fields captured in earlier steps. The
        // response decides what the calling activity is told.
        hashMap = new HashMap<>();
        hashMap.put("check_type", check_type); //注册方式：手机或邮箱
        String phone_enc = phone;
        String email_enc = email_str;
        // Whichever contact is present gets encrypted with IczoomDes.strEnc, and the other is sent
        // as is. For example, in email mode with an empty phone, member_email is encrypted,
        // member_mobile is "", and member_mobile_bind is false. If a phone number was entered, it
        // is encrypted, mobile bind is true, and the email is sent unencrypted.
        if (phone == null || phone.isEmpty()) {
            email_enc = IczoomDes.strEnc(email_str);
            hashMap.put("member_mobile_bind", false);
        } else {
            phone_enc = IczoomDes.strEnc(phone);
            hashMap.put("member_mobile_bind", true);
        }
        hashMap.put("member_mobile", phone_enc); //手机号
        hashMap.put("member_email", email_enc); //邮箱
        hashMap.put("member_contact_name", name_str); //在线联系人
        hashMap.put("member_trade_identity", member_trade_identity);// 以买:option1 以卖:option2
        hashMap.put("member_truename", ming_str); //真实姓名 / 企业名称
        hashMap.put("member_sms_security_code", code_str); // 验证码
        //创建注册
        hashMap.put("member_again_password", IczoomDes.strEnc(password2_str)); //确认密码
        hashMap.put("member_name", IczoomDes.strEnc(user_str)); //用户名
        hashMap.put("member_not_password", IczoomDes.strEnc(password_str)); //密码
        XHttpUrlUtils.doMemberAdd(getActivity(), "doMemberAdd", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The fragment may be detached by the time the response arrives. Returning here
                // avoids using a null activity below.
                if (getActivity() == null) return;
                data = gson.fromJson(result, LoginData.class);
                Log.d("ZhuCeFragment", result);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // On "200", a toast reports a child account, a phone sign-up or a pending email
                // activation, and the login extra is set to str_denglu. Any other code shows the
                // server message and sets str_zhuce. Both paths finish the activity with result
                // code 20.
                if (data.getCode().equals("200")) {
                    //企业名称已被使用时为子账号，需管理员激活
                    if (childAccount.equals("Y")) {
                        Toast.makeText(getActivity(), "请耐心等候,贵公司管理员激活您的账户或者咨询客服热线：400-123-4567", Toast.LENGTH_SHORT).show();
                    } else {
                        //判断账号是否需要激活
                        if (radioButton.isChecked()) {
                            Toast.makeText(getActivity(),"手机注册成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "请到邮箱激活", Toast.LENGTH_SHORT).show();
                        }
                    }
                    intent.putExtra("login", getString(R.string.str_denglu));
                } else {
                    Custom_Toast.initToast(getActivity(),data.getMessage().toString());
                    intent.putExtra("login", getString(R.string.str_zhuce));
                }
                getActivity().setResult(20, intent);
                getActivity().finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //获取手机验证码
    private void initCode() {
        hashMap = new HashMap<>();
        hashMap.put("memberMobile", phone);
        // Cleared so that onFinished returns early when no response was parsed, for example after
        // an error.
        data = null;
        XHttpUrlUtils.doMemberFind(getActivity(), "doMemberFind", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ZhuCeFragment", "验证手机号码是否已被注册___" + result);
                data = gson.fromJson(result, LoginData.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (data == null) return;
                // A datas value of "N" means the number is not registered. The countdown starts
                // right away, before doMemberCode replies.
                if (data.getDatas().equals("N")) {  //该手机号码未被注册
                    //验证码倒计时
                    handler.postDelayed(runnable, 1000);
                    hashMap = new HashMap<>();
                    hashMap.put("member_mobile", phone); //第二步中的 手机号码
                    // Sends the username captured on step one together with the number.
                    hashMap.put("member_name", user_str);
                    XHttpUrlUtils.doMemberCode(getActivity(), "doMemberCode", hashMap, false, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.d("ZhuCeFragment", "获取手机验证码__" + result);
                            // This reply is only logged and stored. It does not change the screen
                            // or stop the countdown.
                            data = gson.fromJson(result, LoginData.class);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                } else {
                    // The number is already registered, so no code is sent and no countdown
                    // starts.
                    Custom_Toast.initToast(getActivity(),"手机号码已经被使用");
                }
            }
        });
    }

    /**
     * Seconds left before the get-code button can be used again. It is reset to 120 when the
     * countdown ends.
     */
    private int recLen = 120;
    /**
     * The no-argument constructor ties this Handler to the looper of the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler();
    //验证码倒计时任务，每秒执行一次
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //run()方法是运行在主线程中的
            recLen--;
            if (recLen < 0) {
                find_code.setClickable(true);//启用按钮
                recLen = 120;
                find_code.setText("获取验证码");//恢复按钮上的文字
            } else {
                find_code.setClickable(false);//禁用按钮
                find_code.setText(recLen + "秒后可重发");
                handler.postDelayed(this, 1000);        //递归调用，实现循环
            }
        }
    };

}
