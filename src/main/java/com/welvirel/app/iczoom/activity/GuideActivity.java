/*
 * A launch screen that shows a permission dialog until the stored "agree" value reaches Agree,
 * then opens MainActivity and finishes itself.
 */
package com.welvirel.app.iczoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.utils.PermissionDialog;

public class GuideActivity extends Activity {

    private boolean isFirst = true; //是否第一次启动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        initDialog();
    }

    /**
     * The stored value is compared against this; when nothing is stored the default 0 is below 1,
     * so the dialog appears.
     */
    int Agree = 1;

    private void initDialog() {

        int agree = (int) SPUtils.get(this, "agree", 0);
        if (Agree > agree) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setOnCertainButtonClickListener(new PermissionDialog.OnCertainButtonClickListener() {
                @Override
                public void onCertainButtonClick() {
                    permissionDialog.dismiss();
                    // Storing Agree makes later launches skip the dialog; finishing keeps Back
                    // from returning here.
                    SPUtils.put(GuideActivity.this, "agree", Agree);
                    Intent mIntent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(mIntent);
                    GuideActivity.this.finish();
                }
            });
            permissionDialog.show();
        } else {
            // Consent is already stored, so the screen goes straight to the main screen.
            Intent mIntent = new Intent(this, MainActivity.class);
            startActivity(mIntent);
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
