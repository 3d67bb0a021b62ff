/*
 * Confirmation screen after a password reset by email: it shows the address from the "email" extra
 * and closes with RESULT_OK.
 */
package com.welvirel.app.iczoom.activity.my.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 邮箱找回密码: tells where the reset mail went; going back returns to the login form.
 */
@ContentView(R.layout.activity_email_find)
public class EmailFindActivity extends BaseActivity {

    @ViewInject(R.id.email_find_tv)
    private TextView textView;

    @Override
    public void init() {
        super.init();
        // If the "email" extra is missing, the text null appears inside the message.
        textView.setText("重置密码的邮件已发送至 " + getIntent().getStringExtra("email") + "，请登录邮箱按提示重置密码。");
    }

    @Event({R.id.email_find_back, R.id.email_find_left})
    private void onClick(View view) {
        // The back and left controls both return RESULT_OK with an empty Intent, so the caller
        // cannot tell them apart.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
