/*
 * Shows either the privacy policy or the service agreement page in a WebView, with a stop button
 * that clears the app's own data after confirmation. init configures the WebView and wires the
 * back and stop buttons. It then picks the page and title from the "type" intent extra. The
 * confirm action goes through clearAppUserData, which runs a pm clear shell command via
 * execRuntimeProcess.
 */
package com.welvirel.app.iczoom.activity;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;

import java.io.IOException;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_webs)
public class WebsActivity extends BaseActivity {

    @ViewInject(R.id.webView)
    private WebView webView; // 用于浏览Web网页

    @ViewInject(R.id.back_iv)
    private ImageView backIV;
    @ViewInject(R.id.tvTitle)
    private TextView tvTitle;
    @ViewInject(R.id.tv_stop)
    private TextView tvStop;

    /**
     * csdnLink1 is loaded for the service agreement and csdnLink2 for the privacy policy.
     */
    String csdnLink1 = "http://www.vendor.example/agreement.html"; // 指定加载的网页地址
    String csdnLink2 = "http://www.vendor.example/privacyprotectionagreement.html"; // 指定加载的网页地址

    @Override
    public void init() {
        super.init();

        backIV.setOnClickListener(view -> {
            finish();
        });

        WebSettings webSettings=webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // While this is true, WebView skips images fetched from the network, and the later
        // setLoadsImagesAutomatically call does not undo it.
        webSettings.setBlockNetworkImage(true);
        // Mixed content modes exist from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setSupportZoom(false);          //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);   //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Every followed link is loaded back into this same WebView instead of leaving for a
        // browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        }); // 设置Web视图

        // A new dialog is built from dialog_view on each tap. tvChance only dismisses it, while
        // tvSub triggers the data wipe without dismissing it.
        tvStop.setOnClickListener(view -> {
            View contentView = getLayoutInflater()
                    .inflate(R.layout.dialog_view, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(contentView);
            TextView tvSub = contentView.findViewById(R.id.tvSub);
            TextView tvChance = contentView.findViewById(R.id.tvChance);
            final AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }

            tvChance.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
            tvSub.setOnClickListener(v -> {
                clearAppUserData("com.welvirel.app.iczoom");
            });
        });
        // A missing extra defaults to 0, so the privacy policy is the default page; any other
        // value shows the agreement.
        if(getIntent().getIntExtra("type",0) == 0){
            tvTitle.setText("隐私政策");
            webView.loadUrl(csdnLink2);
            tvStop.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setText("服务协议");
            webView.loadUrl(csdnLink1);
            tvStop.setVisibility(View.VISIBLE);
        }

    }

    // 清除指定应用的用户数据
    public static Process clearAppUserData(String packageName) {
        // Builds a command such as "pm clear com.welvirel.app.iczoom"; the caller above ignores
        // the returned Process.
        return execRuntimeProcess("pm clear " + packageName);
    }

    public static Process execRuntimeProcess(String command) {
        Process process;
        try {
            // Runtime.exec splits the string on whitespace into a program and its arguments, then
            // starts it without waiting for it to finish.
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
            // A null result is the only signal that the command could not be started.
            process = null;
        }
        return process;
    }

}
