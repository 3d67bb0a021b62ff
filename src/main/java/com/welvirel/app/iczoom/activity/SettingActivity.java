/*
 * Settings screen with one checkbox that mirrors the "wifi_download_switch" preference. The box is
 * loaded through SPUtils when the screen starts, and each toggle writes the new state back.
 */
package com.welvirel.app.iczoom.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置: the Wi-Fi auto-download switch that BaseActivity and UpdateService read
 * ("wifi_download_switch").
 */
@ContentView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

    @ViewInject(R.id.setting_wifi)
    private CheckBox wifi;

    @Override
    public void init() {
        super.init();
        // The Boolean default makes SPUtils use getBoolean, which the unboxing cast relies on; an
        // unsaved switch starts off.
        wifi.setChecked((boolean) SPUtils.get(this, "wifi_download_switch", false));
        // The listener is attached after the first setChecked, so showing the saved state does not
        // write it back.
        wifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put(SettingActivity.this, "wifi_download_switch", isChecked);
            }
        });
    }

    @Event(R.id.setting_back)
    private void onClick(View view) {
        finish();
    }
}
