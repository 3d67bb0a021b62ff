/*
 * Exercises the app-update flow: the version check run at MainActivity start and from
 * AboutActivity, the offer dialog with its ignore box, the in-app download with progress and the
 * install intent through the FileProvider. It also covers the UpdateService path taken on Wi-Fi
 * when the download setting is on. latest sets the versionCode the server reports; apk writes
 * random bytes at the APK path under the test folder, which the download test expects back byte
 * for byte. offer waits for the dialog holding cb_ignore, and logged observes outcomes that show
 * no UI.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.my.AboutActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class UpdateTest extends ServerTest {

    private static final String VERSION = "common/app/android/apk/getLastVersion.action";
    private static final String APK = "common/app/android/apk/doOpDownloadLoadApk.action";

    /** FileProvider keeps its roots in a static cache; each test has its own storage folders. */
    @Before
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private void latest(int versionCode) throws Exception {
        // Only versionCode is served: with 2 an update is offered, with 1 the app reports that it
        // is up to date.
        serve(VERSION, "{\"datas\":{\"versionCode\":" + versionCode + "}}");
    }

    private byte[] apk() throws Exception {
        // 300,000 bytes from a seeded Random(1), so the content repeats between runs; the size is
        // checked against the progress dialog's max and progress.
        byte[] bytes = new byte[300_000];
        new Random(1).nextBytes(bytes);
        File file = new File(folder.getRoot(), APK);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    /** The download_layout dialog, once it is showing. */
    private static Dialog offer() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_ignore) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static AboutActivity about() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static boolean logged(String tag, String start) {
        // True if any log under the tag has a message that starts with the given prefix.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void aNewerVersionIsOfferedAtTheStartAndAnEqualOneIsUpToDate() throws Exception {
        latest(2);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog offer = offer();
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().contains("立即更新"));
        // Cancel closes the offer without ticking ignore, so nothing is stored.
        tap(offer.findViewById(R.id.btn_cancel));

        latest(1);
        AboutActivity about = about();
        tap(about.findViewById(R.id.layoutVersion));
        // The wait also needs at least three version requests across both activities, so the check
        // started by the tap has been answered.
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()) && requests(VERSION).size() >= 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anIgnoredVersionIsNotOfferedAgainExceptByAForcedCheck() throws Exception {
        latest(2);
        AboutActivity about = about();
        tap(about.findViewById(R.id.layoutVersion));
        Dialog offer = offer();
        ((CheckBox) offer.findViewById(R.id.cb_ignore)).setChecked(true);
        tap(offer.findViewById(R.id.btn_cancel));
        assertEquals("2", SPUtils.get(about, "apk_version", ""));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The start-up check now compares the stored version with the offered one, logs 2==2 and
        // shows no dialog.
        await(() -> logged("version", "2==2"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The check from About still offers the ignored version, as a new dialog instance.
        tap(about.findViewById(R.id.layoutVersion));
        assertTrue(offer() != offer);
    }

    @Test
    public void updateNowDownloadsTheApkAndInstallsItThroughTheFileProvider() throws Exception {
        latest(2);
        byte[] bytes = apk();
        AboutActivity about = about();
        tap(about.findViewById(R.id.layoutVersion));
        tap(offer().findViewById(R.id.btn_ok));
        // After OK the latest dialog is the progress dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "下载完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals("android", requests(APK).get(0).query.get("type"));
        assertEquals(bytes.length, progress.getMax());
        assertEquals(bytes.length, progress.getProgress());
        // The download is saved as pmxc.apk in the activity's apk path.
        assertArrayEquals(bytes, Files.readAllBytes(new File(about.getApkPath(), "pmxc.apk").toPath()));

        // The positive button of the completion dialog starts ACTION_INSTALL_PACKAGE with a
        // content URI under the provider authority; idling lets the click handler run first.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.welvirel.app.iczoom.provider", install.getData().getAuthority());
    }

    @Test
    public void aFailedDownloadIsReportedByOnError() throws Exception {
        latest(2);
        AboutActivity about = about();
        tap(about.findViewById(R.id.layoutVersion));
        tap(offer().findViewById(R.id.btn_ok));

        await(() -> logged("onShow", "HTTP 404"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null
                || !"下载完成".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
    }

    @Test
    public void onWifiWithTheSwitchOnTheServiceDownloadsAndInstallsOnCompletion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is reported as mounted so the service can set a download destination.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        latest(2);
        AboutActivity about = about();
        // The Wi-Fi button leads to SettingActivity, whose switch stores wifi_download_switch as
        // true; the active network is then set to a connected Wi-Fi one.
        tap(about.findViewById(R.id.btn_wifi));
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        tap(setting.findViewById(R.id.setting_wifi));
        assertEquals(true, SPUtils.get(app, "wifi_download_switch", false));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));

        // With both conditions met, the version check starts UpdateService.
        tap(about.findViewById(R.id.layoutVersion));
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());

        // Creating the service enqueues one DownloadManager request for the APK URL with
        // type=android and stores its id as download_ID.
        Robolectric.buildService(UpdateService.class, start).create();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        long id = (long) SPUtils.get(app, "download_ID", 0L);
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals(server.url() + "/" + APK + "?type=android", shadowOf(request).getUri().toString());

        // The download lands where the request says; it is this app, signed as the installed one.
        File apk = new File(shadowOf(request).getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        Signature signature = new Signature(new byte[] {7});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {signature};
        // The archive info is registered under the destination path, so package lookups for the
        // downloaded file return the same name and signature as the installed app.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

        // The completion broadcast carries the stored id; the install activity is started from the
        // application context, so it is read from the application's shadow.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("com.welvirel.app.iczoom.provider", install.getData().getAuthority());
    }
}
