/*
 * Downloads a file named by an intent URL into the app's external "advert" folder and hands it to
 * another app as a PDF. init shows a progress dialog and wires the back icon to finish the
 * activity. It also starts a worker thread that runs initData on the "url" extra, or on a fixed
 * fallback, after passing it through XHttpUrlUtils.host. initData streams the download to disk,
 * dismisses the dialog and launches a view intent through a FileProvider URI.
 */
package com.welvirel.app.iczoom.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_web)
public class WebActivity extends BaseActivity {


    @ViewInject(R.id.webView)
    private WebView webview;

    @ViewInject(R.id.back_iv)
    private ImageView imageView;


    private String TAG = "WebActivity";
    Dialog dialog = null;

    @Override
    public void init() {
        super.init();
        final String url = getIntent().getStringExtra("url");
            dialog = Tools.showProgress(this);
            dialog.show();

        /*
            开启子线程，初始化数据
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                initData(XHttpUrlUtils.host(url != null ? url : "http://app.vendor.example/AD633.pdf"));
            }
        }).start();

        /*
            点击关闭该 Activity
         */
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.this.finish();
            }
        });
    }


    /**
     * The local name is the text after the last slash, so a path ending in "/AD633.pdf" is saved
     * as advert/AD633.pdf under the external files directory.
     */
    private void initData(String path){
        // 创建存放下载文件的文件夹
        File file = getExternalFilesDir("advert");
        if (!file.exists()) {
            file.mkdir();
        }

        // 本地文件路径，文件名取自下载地址
        String url = file.getPath() + "/"
                + path.substring(path.lastIndexOf("/") + 1);

        Log.d(TAG, "The local url is" + url);

        File fileURL = new File(url);
        // Any earlier copy is removed first, so each open fetches the file again.
        if(fileURL.exists()){
            fileURL.delete();
        }

        try {
            //获得连接
            URL connUlr = new URL(path);
            InputStream input = connUlr.openConnection().getInputStream();

            int len = 0;
            byte[] buff = new byte[1024];
            OutputStream out = new FileOutputStream(url);//目标文件地址

            //循环读取文件
            while ((len = input.read(buff)) != -1) {
                // Only len bytes are written, so the final partial read is not padded with
                // leftover buffer data.
                out.write(buff,0,len);
            }
            //关闭流
            out.close();
            input.close();

            Log.d(TAG, "The local url is：下载完成" + fileURL.getPath().toString());
            Log.d(TAG, "The local url is：下载完成" + Uri.fromFile(fileURL).getPath().toString());

            // Reached only when the copy succeeded. Any exception jumps to the outer catch, which
            // just prints the stack trace, so the dismissal and the viewer launch are skipped.
            if (dialog != null) {
                dialog.dismiss();
            }

            boolean isFile= fileURL.exists();
            if(isFile){
                // The authority string has to match a FileProvider declared for the app, otherwise
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, "com.welvirel.app.iczoom.provider", fileURL);
                Intent intents = new Intent("android.intent.action.VIEW");
                intents.setDataAndType(uri,"application/pdf");

                intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //与正常页面跳转一样可加特定的 Flag 打开方式
                // Gives the receiving viewer temporary read access to the content URI.
                intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intents);
                } catch (ActivityNotFoundException e) {
                    // Happens when no installed app handles application/pdf; the failure is only
                    // logged.
                    Log.d(TAG, "The local url is：打开失败" + e.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps link taps inside the WebView it is attached to by loading them there and returning
     * true.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
