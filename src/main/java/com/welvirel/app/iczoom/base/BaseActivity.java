/*
 * Base for the app's activities. onCreate sets the activity_main layout and runs xUtils view
 * injection. It then wires the wifi-settings button if present, registers with AppContext, and
 * calls the init, init(Bundle) and loadDatas hooks in that order. When isOpenUpdate is set, it
 * also runs an update flow. That flow fetches the server version code and compares it with the
 * installed one. It then either starts UpdateService on wifi or shows a prompt that downloads the
 * APK under a progress dialog and offers to install it. Two fragment helpers each keep one shown
 * fragment per container, one by hide/show and one by detach/attach.
 */
package com.welvirel.app.iczoom.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.NetworkTypeUtils;
import com.welvirel.app.iczoom.activity.SPUtils;
import com.welvirel.app.iczoom.activity.SettingActivity;
import com.welvirel.app.iczoom.activity.UpdateService;
import com.welvirel.app.iczoom.activity.VersionUtils;
import com.welvirel.app.iczoom.model.my.Apk;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.DownloadUtils;
import com.welvirel.app.iczoom.utils.JsDownloadListener;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;

public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "BaseActivity";
    private FragmentManager fragmentManager;
    private FragmentManager fragmentManager2;
    private FragmentTransaction transaction;
    private FragmentTransaction transaction2;
    private BaseFragment showFragment;
    private BaseFragment showFragment2;
    /**
     * Maps a fragment class name to the tag it was added under (its getFTag value).
     * replaceFragment and getShowFragment find existing fragments through this map.
     */
    private Map<String,String> fragmentMap = new HashMap<String,String>();
    /**
     * Same as fragmentMap but used only by replaceFragment2. The two helpers track their fragments
     * separately even though both use the same support FragmentManager.
     */
    private Map<String,String> fragmentMap2 = new HashMap<String,String>();

    private Button btn_wifi;

    /**
     * Mirrors the "ignore this version" checkbox in the update prompt. Both prompt buttons read
     * it.
     */
    private Boolean isCheck = false;
    private Gson gson = new Gson();//json转对象;
    private String DOWN_APK_URL =  XHttpUrlUtils.host("https://download.example");
    private  String downUrl="/common/app/android/apk/doOpDownloadLoadApk.action?type=android";
    private ProgressDialog progressDialog;

    /**
     * Permissions checked before the download starts. The same array is passed to EasyPermissions
     * for both the check and the request.
     */
    private String[] per = new String[]{};
    /**
     *
     * 控制更新开关
     */
    public  boolean isOpenUpdate=false;
    /**
     * Result of comparing nowversion with lastvsersion. It stays 0 until a response is parsed, so
     * a failed request ends in the up-to-date toast.
     */
    private  int versionee;
    private  String lastvsersion;//服务器版本
    private String nowversion;//当前版本
    private HashMap<String, Object> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because this runs inside onCreate, a subclass can turn the check on by setting
        // isOpenUpdate in its constructor or field initializer. The request is sent before the
        // layout is set.
        if (isOpenUpdate) {
            vateserioin(0);
        }

        setContentView(R.layout.activity_main);
        x.view().inject(this);
        initView();
        // findViewById returns null when the layout lacks R.id.btn_wifi, so the listener is wired
        // only when the button exists.
        if (btn_wifi != null) {
            initListener();
        }
        // Registering lets AppContext's exit and finishOthers finish this activity later.
        AppContext.getInstance().addActivity(this);
        //界面没有数据
        init();
        //界面带有数据
        init(savedInstanceState);
        loadDatas();
    }



    //版本更新getVersion
    public void  vateserioin(int versionType){
        String url="doGetVersion";
        hashMap=new HashMap<>();
        // The installed version code as text, compared below with the server's value.
        nowversion = String.valueOf(VersionUtils.getVersionCode(this));//当前版本
        XHttpUrlUtils.doGetVersion(this,url, hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Apk apk=gson.fromJson(result,Apk.class);
                lastvsersion= String.valueOf(apk.getDatas().getVersionCode());
                versionee=  VersionUtils.compareVersion(nowversion,lastvsersion);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error and cancel alike, so the decision uses
                // whatever versionee holds at that point. Only -1 from VersionUtils.compareVersion
                // leads on to the update flow.
                if (versionee == -1) {
                    progressVersion(versionType);
                }else {
                    Custom_Toast.initToast(BaseActivity.this,"已是最新版本");
                }
            }
        });

    }





    /**
     * @param versionType:0不强制，1强制
     */
    private void progressVersion(final int versionType) {
        //判断是否有MainActivity
        Intent intent = new Intent();
        // 设置要查找的组件
        intent.setClassName("com.welvirel.app.iczoom", "com.welvirel.app.iczoom.activity.MainActivity");
        // 确保存在该Activity
        if (intent.resolveActivity(getPackageManager()) == null) {
            Log.e(TAG,"不存在MainActivity");
            return;
        }
        Log.e(TAG,"存在MainActivity");
        // When the saved wifi download switch is on and the current network type is "wifi",
        // UpdateService is started and no prompt is shown.
        boolean wifibuttonState = (boolean) SPUtils.get(this,"wifi_download_switch",false);

        if (wifibuttonState && NetworkTypeUtils.getCurrentNetType(this).equals("wifi")) {
            Intent downloadwifi = new Intent(this, UpdateService.class);
            startService(downloadwifi);
        } else {
            String apk_version = (String) SPUtils.get(this,"apk_version","");
            Log.d("version", lastvsersion + "==" + apk_version);
            // A forced update (versionType 1) always prompts. Otherwise the prompt is skipped when
            // the saved ignored version equals the server version, for example saved "12" and
            // server "12".
            if (versionType == 1 || !apk_version.equals(lastvsersion)) {
                //加入判断,如果sp中的版本和最新版本不一致则进行提示,
                // 一致则说明用户已经忽略了版本更新,,
                // 强制升级无此功能
                final View view = View.inflate(this, R.layout.download_layout, null);
                final Dialog dialog = new AlertDialog.Builder(this).create();
                // An AlertDialog builds its own content when first shown, so the custom layout is
                // set after show() to replace it.
                dialog.show();
                dialog.setContentView(view);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_content.setText("温馨提示:点击立即更新或者到应用宝之类的商城下载最新版本");
                TextView cancel_bt = view.findViewById(R.id.btn_cancel);
                cancel_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling with the box ticked stores this server version as ignored.
                        // The non-forced prompt then stays hidden until a different version is
                        // served.
                        if (isCheck == true) {
                            SPUtils.put(BaseActivity.this,"apk_version", lastvsersion);
                            //提交忽略更新后存入SP中
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                TextView ok_bt = view.findViewById(R.id.btn_ok);
                ok_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If permissions are missing, they are requested with code 100 and the
                        // prompt stays open. The answer returns through onRequestPermissionsResult
                        // to the EasyPermissions callbacks below.
                        if (!EasyPermissions.hasPermissions(BaseActivity.this, per)) {
                            EasyPermissions.requestPermissions(BaseActivity.this, "使用当前app需要您授权一些权限", 100, per);
                            return;
                        }
                        // Starts the download, then stores the ignore flag if ticked, then closes
                        // the prompt.
                        showUpdateDialog();//开始更新
                        if (isCheck == true) {
                            SPUtils.put(BaseActivity.this, "apk_version", lastvsersion);
                        }
                        dialog.dismiss();
                    }
                });
                CheckBox checkbox = view.findViewById(R.id.cb_ignore);
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            isCheck = true;
                        } else {
                            isCheck = false;
                        }
                    }
                });
            }

        }
    }


    private void showUpdateDialog() {
        Log.d("onShow", "11111");
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar. Because it cannot be cancelled, it
        // stays up until the download completes or fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(1);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A blank format hides the "current/max" number text beside the bar.
        progressDialog.setProgressNumberFormat(" ");


        // This file name must match the one the install intent in downSuccess opens.
        File file = new File(getApkPath(), "pmxc.apk");
        downFile(downUrl, file);


    }

    private void downFile(String url, File file) {

        Log.d("onShow", "222222");

        // DownloadUtils receives the host base here and the relative downUrl path in the download
        // call below. The listener drives the progress bar.
        DownloadUtils downloadUtils = new DownloadUtils(DOWN_APK_URL, new JsDownloadListener() {
            @Override
            public void onStartDownload(long length) {
                // The total length reported at start becomes the bar's maximum, so onProgress
                // values fill it proportionally. The cast to int means lengths above
                // Integer.MAX_VALUE do not fit.
                progressDialog.setMax((int) length);
            }

            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }

            public void onFinishDownload() {

            }

            @Override
            public void onFail(String errorInfo) {

            }
        });
        downloadUtils.download(url, file, new Subscriber() {

            @Override
            public void onCompleted() {
                // Only completion leads to the install prompt. onError just closes the progress
                // dialog.
                downSuccess();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("onShow", String.valueOf(e.getMessage()));
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    private void downSuccess() {
        Log.d("onShow", "22222");
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        //跳转到安装应用的界面进行应用的安装
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);//这里图标的修改，这个图标是androd默认提供的
        builder.setTitle("下载完成");
        builder.setMessage("是否安装");    //设置内容
        builder.setCancelable(false);        //false只有按按钮才能取消对话框
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(BaseActivity.this, "com.welvirel.app.iczoom.provider", new File(getApkPath(), "pmxc.apk"));
                    Log.d("path1111", "downFile: " + getApkPath());
                    install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    install.setDataAndType(Uri.fromFile(new File(getApkPath(), "pmxc.apk")),"application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(install);


            }
        });
        builder.create().show();
    }


    public String getApkPath() {
        String apkPath;
        //判断外部存储是否可用
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Uses the app-specific external "apk" directory when external storage is mounted,
            // otherwise files/apk in internal storage. Either directory is created if absent.
            apkPath = getExternalFilesDir("apk").getAbsolutePath();
        } else {
            apkPath = getFilesDir() + File.separator + "apk";
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return apkPath;
    }



    private void initView() {
        btn_wifi = findViewById(R.id.btn_wifi);
    }

    private void initListener() {
        btn_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 根据Class获取已添加的Fragment
     */
    public BaseFragment getShowFragment(Class clazz){
        // Finds only fragments added through replaceFragment. Those added by replaceFragment2 are
        // recorded in fragmentMap2.
        if(fragmentMap.containsKey(clazz.getName())){
            return (BaseFragment) fragmentManager.findFragmentByTag(fragmentMap.get(clazz.getName()));
        }
        return null;
    }

    //这个添加fragments的方法是   --父容器id   和  字节码文件
    public void replaceFragment(int layoutId, Class clazz){
        // Fetched lazily. getShowFragment relies on fragmentMap holding entries only after this
        // has run.
        if(fragmentManager == null){
            fragmentManager = getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();

        // A class added before is found by its stored tag and shown again with its state kept.
        // Comparing classes means re-selecting the current fragment hides nothing.
        if(fragmentMap.containsKey(clazz.getName())){//已添加过该fragment则直接显示
            BaseFragment fragment= (BaseFragment) fragmentManager.findFragmentByTag(fragmentMap.get(clazz.getName()));
            if(showFragment != null && fragment.getClass() != showFragment.getClass()){
                transaction.hide(showFragment);
            }
            transaction.show(fragment);

            showFragment = fragment;
        }else{
            // On first use, the fragment is created by reflection and added under its own
            // hash-based tag. The tag is recorded so later calls find the same instance.
            BaseFragment fragment = BaseFragment.getInstance(clazz);
            transaction.add(layoutId,fragment,fragment.getFTag());
            fragmentMap.put(clazz.getName(),fragment.getFTag());

            if(showFragment != null && fragment.getClass() != showFragment.getClass()){
                transaction.hide(showFragment);
            }

            showFragment = fragment;
        }

        // commit() schedules the transaction rather than running it immediately.
        transaction.commit();
    }
    public void replaceFragment2(int layoutId, Class clazz){
        if(fragmentManager2 == null){
            fragmentManager2 = getSupportFragmentManager();
        }
        transaction2 = fragmentManager2.beginTransaction();

        if(fragmentMap2.containsKey(clazz.getName())){
            BaseFragment fragment= (BaseFragment) fragmentManager2.findFragmentByTag(fragmentMap2.get(clazz.getName()));

            if(showFragment2 != null && fragment.getClass() != showFragment2.getClass()){
                Log.d("base", "???????????????1");
                // Unlike replaceFragment, the previous fragment is detached. Detaching destroys
                // its view but keeps the instance. attach rebuilds the view, so BaseFragment's
                // init and initEvent run again.
                transaction2.detach(showFragment2);
            }
            transaction2.attach(fragment);

            showFragment2 = fragment;
        }else{
            BaseFragment fragment = BaseFragment.getInstance(clazz);
            transaction2.add(layoutId,fragment,fragment.getFTag());
            fragmentMap2.put(clazz.getName(),fragment.getFTag());

            if(showFragment2 != null && fragment.getClass() != showFragment2.getClass()){
                Log.d("base", "???????????????2");
                transaction2.detach(showFragment2);
            }

            showFragment2 = fragment;
        }

        transaction2.commit();
    }
    /**
     * 初始化View
     */
    public void init() {

    }

    /**
     * 数据初始化
     */
    public void init(Bundle savedInstanceState) {

    }

    /**
     * 加载数据
     */
    public void loadDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    //EasyPermissions设置
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // After a grant, the whole check restarts from the version request, so the prompt appears
        // again instead of the download starting directly.
        if (isOpenUpdate) {
            vateserioin(0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "请授权后再进行版本更新", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


}
