/*
 * Member profile screen. On start it requests the member record through XHttpUrlUtils.doAllMember,
 * parses the reply into MemberAllData with Gson and fills six text fields, showing null values as
 * empty. The exit control removes the saved user and token from the "login" preferences and clears
 * MainActivity.TOKEN. It then finishes with RESULT_OK so the caller can react to the log-out.
 */
package com.welvirel.app.iczoom.activity.my.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.member.MemberAllData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 个人信息: the logged-in member's details, and log-out.
 */
@ContentView(R.layout.activity_personal)
public class PersonalActivity extends BaseActivity {

    @ViewInject(R.id.personal_name)
    private TextView name;
    @ViewInject(R.id.personal_contact)
    private TextView contact;
    @ViewInject(R.id.personal_mobile)
    private TextView mobile;
    @ViewInject(R.id.personal_email)
    private TextView email;
    @ViewInject(R.id.personal_company)
    private TextView company;
    @ViewInject(R.id.personal_identity)
    private TextView identity;

    /**
     * One Gson instance per screen, used only by the reply callback.
     */
    private Gson gson = new Gson();

    @Override
    public void init() {
        super.init();
        // Code 53 carries MainActivity.TOKEN in its address, so the map stays empty as in MyFragment.
        XHttpUrlUtils.doAllMember(this, "doAllMember", new HashMap<String, Object>(), true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // If the reply carries no datas object, every field keeps its layout text.
                MemberAllData.DatasBean datas = gson.fromJson(result, MemberAllData.class).getDatas();
                if (datas == null) {
                    return;
                }
                MemberAllData.DatasBean.MemberInformationBean member = datas.getMemberInformation();
                // The member and enterprise parts are filled independently, so one can be shown
                // while the other is absent.
                if (member != null) {
                    name.setText(text(member.getMember_name()));
                    contact.setText(text(member.getMember_contact_name()));
                    mobile.setText(text(member.getMember_mobile()));
                    email.setText(text(member.getMember_email()));
                }
                MemberAllData.DatasBean.EnterpriseBean enterprise = datas.getEnterprise();
                if (enterprise != null) {
                    company.setText(text(enterprise.getCompy_cname()));
                    identity.setText(text(enterprise.getTradeIdentityName()));
                }
            }

            // On failure or cancellation nothing is shown, and the fields keep their layout text.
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

    /**
     * Maps a null field to an empty string before it is shown.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Event({R.id.personal_back, R.id.personal_exit})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_back:
                finish();
                break;
            case R.id.personal_exit://退出登录
                // commit writes synchronously, so the stored token is removed before the result is
                // set and the screen finishes.
                getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                        .remove("user").remove("token").commit();
                // The in-memory token is cleared along with the stored copy, so both agree after
                // log-out.
                MainActivity.TOKEN = null;
                // No extras: MyFragment then restarts MainActivity on the home page.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }
}
