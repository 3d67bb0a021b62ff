/*
 * Downloads an app package with the system DownloadManager and starts the package installer once
 * the download completes. onCreate removes the download whose id was saved on an earlier run,
 * enqueues a new one in initData, saves the new id under "download_ID", and registers
 * DownloadFinish for completion broadcasts. The receiver builds the file path from getAPkFile and
 * DOWNLOAD_FILE_NAME and calls install. install starts the installer only for a non-empty file
 * whose signatures match the installed app, then stops the service. onDestroy unregisters the
 * receiver.
 */
package com.welvirel.app.iczoom.activity;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateService extends Service {

    public static final String DOWNLOAD_FOLDER_NAME = Environment.getExternalStorageDirectory().getAbsolutePath()+"/apk/";

    public static final String DOWNLOAD_FILE_NAME = "pmxc.apk";

    private DownloadManager downloadManager;

    private DownloadFinish downloadFinish;

    /**
     * Id returned by enqueue; the receiver compares it with the id in each completion broadcast to
     * pick out this service's download.
     */
    private long downloadId;

    private String DOWN_APK_URL=XHttpUrlUtils.host("https://supp.partsmall.example/common/app/android/apk/doOpDownloadLoadApk.action?type=android");

    @Override
    public IBinder onBind(Intent intent) {
        // Binding fails with this exception, so the service only works when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("TAG", "onCreate() 启动服务");
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //取出之前下载的id
              long oldId = (long)SPUtils.get(this,"download_ID",0l);
                //如果oldId !=0 ,从系统缓存⾥删除
                 if (oldId!=0){
                // Removing the old entry from DownloadManager also deletes its downloaded file.
                downloadManager.remove(oldId);
         }
         initData();
//创建⼴播接收器，接受下载完成的消息
         downloadFinish = new DownloadFinish();
                 //注册下载的⼴播
         registerReceiver(downloadFinish,new IntentFilter

                 (DownloadManager.ACTION_DOWNLOAD_COMPLETE));
       }

    /**
     * Uses the app-specific external "apk" folder when storage is mounted, and files/apk in
     * internal storage otherwise. It also creates a child folder named "apk" under that path but
     * returns the parent: for ".../files/apk" it makes ".../files/apk/apk" and returns
     * ".../files/apk".
     */
    private String getAPkFile() {
        String path = "";
        //外部存储可用
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
        File file = getExternalFilesDir("apk");
        path = file.getAbsolutePath();
        } else {
        path = getFilesDir() + File.separator + "apk";
        }
        File file = new File(path, "apk");
        if (file.exists()) {
        } else {
                file.mkdirs();
        }
        return path;
    }

    private void initData() {

        Log.e("TAG", "initData() 执行了~");
        File file = new File(getAPkFile());
        if (file != null && file.isDirectory() && file.exists()) {
            // File.delete removes a directory only when it is empty, so files already in it stay;
            // mkdirs then makes sure the folder exists.
            file.delete();
            file.mkdirs();
        } else {
            file.mkdirs();
            Log.e("TAG", file.getAbsolutePath());
        }
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(DOWN_APK_URL));
        //指定下载文件的路径
        request.setDestinationInExternalFilesDir(this, "apk", DOWNLOAD_FILE_NAME);
        //设置通知栏标题
        request.setTitle("示例商城App下载");
        request.setDescription("请点击通知栏进行软件安装");

        //判断上次是否勾选了wifi下下载
        boolean wifi_download_switch = (boolean) SPUtils.get(this, "wifi_download_switch",
                false);
        // This saved switch only picks the notification mode, showing it just on completion when
        // true and during and after the download when false; no network limit is placed on the
        // request.
        if (wifi_download_switch) {
            Log.e("TAG", "下载完才显示");
            request.setNotificationVisibility(DownloadManager.Request
                    .VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        } else {
            Log.e("TAG", "正在下载时显示");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        //不在系统下载界面中显示
        request.setVisibleInDownloadsUi(false);

        //设置文件类型为apk
        request.setMimeType("application/vnd.android.package-archive");
        //加入下载队列，同时保存下载ID
        downloadId = downloadManager.enqueue(request);
                //同时存储下载id
          SPUtils.put(this, "download_ID", downloadId);

    }

    /**
* 安装apk
    */
    private void install(Context context, String apkFilePath) {
        Log.e("TAG", "install() 安装" + getAPkFile());
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        // java.io.File drops the trailing separator, so this is the plain file path.
        File apkName = new File(apkFilePath + "/");
        // The length check also fails for a missing file, and the signature check rejects packages
        // signed differently from the installed app.
        if (apkName.length() > 0 && apkName.exists() && apkName.isFile()
                && hasSameSignature(context, apkName)) {
        //兼容Android 7.0以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        //7.0使用FileProvider解决
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority string has to match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(context, "com.welvirel.app" +
                ".iczoom" + ".provider", apkName);
                Log.e("TAG", apkName.getAbsolutePath());
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                Log.e("TAG", "install() 安装111");
                intent.setDataAndType(Uri.fromFile(apkName), "application/vnd.android.package" +
                        "-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The service stops only after the installer has been started; if any check above
            // fails, it keeps running.
            startActivity(intent);
            //结束当前Service的生命
            stopSelf();
        }
      }

    /**
     * True only when the archive parses, names this same package, and has exactly the installed
     * app's signature set; HashSet ignores order, so {A,B} equals {B,A}, while {A} against {B}
     * gives false.
     */
    private boolean hasSameSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        Log.e("TAG", "onDestroy()");
         super.onDestroy();
            // Guards against a receiver that was never created.
            if (downloadFinish != null) {
            unregisterReceiver(downloadFinish);
        }
    }

    /**
     * 内部类
     * 安装apk的接受广播
     */
    class DownloadFinish extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "DownloadFinish 广播接受完毕");
            if (intent != null) {
               //获取当前任务的ID
        long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        //如果当前任务和页面初始化保存的下载ID一致时就安装
                if (downloadId == completeDownloadId) {
                Log.e("TAG", "DownloadFinish downloadId == completeDownloadId");
                String apkFilePath = new StringBuilder
                        (getAPkFile())
                        .append(File.separator)
                        .append(DOWNLOAD_FILE_NAME).toString();
                        //执行安装apk的方法
                        install(context, apkFilePath);
                        }
                        }else {
                        // When the intent is null, the id check is skipped and install is tried on
                        // the same path; its file and signature checks still apply.
                        String apkFilePath = new StringBuilder(getAPkFile())
                        .append(File.separator)
                        .append(DOWNLOAD_FILE_NAME).toString();
                        //执行安装apk的方法
                        install(context, apkFilePath);
                        }

                        }
       }
    }
