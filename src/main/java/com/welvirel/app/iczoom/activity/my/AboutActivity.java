/*
 * Shows the installed version name and asks the server for the latest version code, then labels
 * the result as either a new version or already up to date. The comparison is stored in the
 * versionCode field during onSuccess and read in onFinished, which updates the labels. The
 * remaining rows open the company card, company introduction, privacy policy, service agreement
 * and contact pages.
 */
package com.welvirel.app.iczoom.activity.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.VersionUtils;
import com.welvirel.app.iczoom.activity.WebsActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.ContactOursActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.my.Apk;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 关于
 */
@ContentView(R.layout.activity_about)
public class AboutActivity extends BaseActivity {

    //返回键
    @ViewInject(R.id.address_left_tv)
    private TextView tvBack;

    @ViewInject(R.id.tvVersionCheck)
    private TextView tvVersionCheck;

    //头部区域
    @ViewInject(R.id.tv_version)
    private TextView tvVersion;

    //头部区域
    @ViewInject(R.id.layoutVersion)
    private RelativeLayout layoutVersion;

    @ViewInject(R.id.tvDian)
    private TextView tvDian;

    //公司名片
    @ViewInject(R.id.layout_company_card)
    private RelativeLayout layoutCompanyCard;
    //公司介绍
    @ViewInject(R.id.layout_company)
    private RelativeLayout layoutCompany;
    //隐私政策
    @ViewInject(R.id.layout_yszc)
    private RelativeLayout layoutYszc;
    //服务协议
    @ViewInject(R.id.layout_fwxy)
    private RelativeLayout layoutFwxy;
    //联系我们
    @ViewInject(R.id.layout_contactours)
    private RelativeLayout contactcOursCard;

    private Gson gson = new Gson();
    /**
     * Holds the result of compareVersion; it stays 0 if no successful reply arrives.
     */
    private int versionCode = 0;

    @Override
    public void init() {
        super.init();
        PackageManager packageManager = getPackageManager();
        try {
            // The version name comes from this app's own package info; if the lookup throws, the
            // stack trace is printed and tvVersion is left as it was.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            tvVersion.setText("版本："+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version request starts after the installed name is shown, and its labels are filled
        // in later by the callback.
        getVateserioin();

        //点击-返回键
        tvBack.setOnClickListener(v -> finish());
        //点击-版本号
        layoutVersion.setOnClickListener(v -> vateserioin(1));
        //点击-公司名片
        layoutCompanyCard.setOnClickListener(v -> startActivity(new Intent(AboutActivity.this, CompanyCardActivity.class)));
        //点击-公司介绍
        layoutCompany.setOnClickListener(v -> {
            Intent intent = new Intent(AboutActivity.this, AfterSaleActivity.class);
            // The page title is passed to AfterSaleActivity in the "title" extra.
            intent.putExtra("title", "公司介绍");
            startActivity(intent);
        });
        //点击-隐私政策
        layoutYszc.setOnClickListener(v -> {
            Intent intent = new Intent(AboutActivity.this, WebsActivity.class);
            // WebsActivity is opened for both rows; here the type extra is 0, and the service
            // agreement row below uses 1.
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        //点击-服务协议
        layoutFwxy.setOnClickListener(v -> {
            Intent intent = new Intent(AboutActivity.this, WebsActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        //点击-联系我们
        contactcOursCard.setOnClickListener(v -> {
            Intent intent = new Intent(AboutActivity.this,ContactOursActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        });
    }
    /**
     * 获取最新版本
     */
    private void getVateserioin() {
        // A one-element array lets the anonymous callback write the fetched code, since captured
        // locals must be effectively final; onFinished reads it back later.
        String[] lastvsersion = {""};
        // The map is sent empty, so the request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        // The installed code is turned into a string so that both values reach compareVersion as
        // strings.
        String nowversion = String.valueOf(VersionUtils.getVersionCode(this));
        XHttpUrlUtils.doGetVersion(this, "doGetVersion", map, true, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Apk apk = gson.fromJson(result, Apk.class);
                // Stores the server's version code as a string for compareVersion and for the
                // label.
                lastvsersion[0] = String.valueOf(apk.getDatas().getVersionCode());
                versionCode = VersionUtils.compareVersion(nowversion, lastvsersion[0]);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel. If compareVersion returned -1,
                // the label shows "新版本：" plus the fetched code and tvDian appears. On a failure,
                // versionCode stays 0 and lastvsersion stays empty, so the up-to-date text is
                // shown.
                if (versionCode == -1) {
                    tvVersionCheck.setText("新版本：" + lastvsersion[0]);
                    tvDian.setVisibility(View.VISIBLE);
                } else {
                    tvVersionCheck.setText("已是最新版本");
                    tvDian.setVisibility(View.GONE);
                }
            }
        });
    }
}
