/*
 * Shows a contact screen whose views are bound by xUtils annotations; the only behaviour init sets
 * up is that the back icon closes the activity.
 */
package com.welvirel.app.iczoom.activity.my.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_contactours)
public class ContactOursActivity extends BaseActivity {

    @ViewInject(R.id.tvTitle)
    private TextView tvTitle;

    @ViewInject(R.id.back_iv)
    private ImageView backIV;

    /**
     * tel and phone are injected but never written here, so they show what the layout holds.
     */
    @ViewInject(R.id.ours_tel)
    private TextView tel;

    @ViewInject(R.id.ours_phone)
    private TextView phone;

    @Override
    public void init() {
        super.init();

        backIV.setOnClickListener(view -> finish());
    }

    private void initView(String url) {

    }
}
