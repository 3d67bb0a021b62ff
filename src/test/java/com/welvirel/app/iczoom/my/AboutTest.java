/*
 * Checks the about screen and the pages it opens, plus the web screen's PDF handling. The version
 * endpoint replies with version code 2, so setup shows 新版本：2 and makes tvDian visible beside the
 * installed 版本：1.0. Tapping the version row asks again and opens the update dialog. start taps a
 * row on the about screen, checks which activity the started intent names and builds it, so each
 * page is checked in turn. The second test serves a PDF body and checks that it is saved under the
 * advert files folder and handed to a viewer through a content URI.
 */
package com.welvirel.app.iczoom.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;
import com.welvirel.app.iczoom.activity.WebActivity;
import com.welvirel.app.iczoom.activity.WebsActivity;
import com.welvirel.app.iczoom.activity.my.AboutActivity;
import com.welvirel.app.iczoom.activity.my.CompanyCardActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.ContactOursActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends ServerTest {

    /**
     * Path of the version endpoint, used to stub it and to count its requests.
     */
    private static final String VERSION = "common/app/android/apk/getLastVersion.action";

    @Test
    public void versionUpdateCheckAndTheAboutPages() throws Exception {
        serve(VERSION, "{\"datas\":{\"versionCode\":2}}");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("title", "关于我们")).setup().get();
        assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        TextView check = about.findViewById(R.id.tvVersionCheck);
        // The version check runs on setup without any tap, so its result is awaited.
        await(() -> check.getText().toString().equals("新版本：2"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvDian).getVisibility());

        tap(about.findViewById(R.id.layoutVersion));
        // The tap repeats the version request, making two in all, and the dialog is checked only
        // once its content view exists.
        await(() -> requests(VERSION).size() == 2 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("温馨提示:点击立即更新或者到应用宝之类的商城下载最新版本",
                ((TextView) update.findViewById(R.id.tv_content)).getText().toString());

        CompanyCardActivity card = start(about, R.id.layout_company_card, CompanyCardActivity.class);
        CharSequence icp = ((TextView) card.findViewById(R.id.card_icp)).getText();
        // The filing line carries a link span, and the test reads the target of its first URLSpan.
        assertEquals("https://beian.miit.gov.cn/", ((Spanned) icp).getSpans(0, icp.length(), URLSpan.class)[0].getURL());

        // Both agreement rows open the same web activity; only the title and the loaded page
        // differ.
        WebsActivity agreement = start(about, R.id.layout_fwxy, WebsActivity.class);
        assertEquals("服务协议", ((TextView) agreement.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("http://www.vendor.example/agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        WebsActivity privacy = start(about, R.id.layout_yszc, WebsActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("http://www.vendor.example/privacyprotectionagreement.html",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        ContactOursActivity contact = start(about, R.id.layout_contactours, ContactOursActivity.class);
        assertEquals("400-000-0000", ((TextView) contact.findViewById(R.id.ours_tel)).getText().toString());
        // The back control finishes the contact screen.
        tap(contact.findViewById(R.id.back_iv));
        assertTrue(contact.isFinishing());

        AfterSaleActivity company = start(about, R.id.layout_company, AfterSaleActivity.class);
        assertEquals("公司介绍", ((TextView) company.findViewById(R.id.after_sale_title)).getText().toString());
        // The company row reuses the after-sale activity with its ours block made visible.
        assertEquals(View.VISIBLE, company.findViewById(R.id.ours).getVisibility());
    }

    @Test
    public void webActivitySavesTheDocumentAndAsksForAPdfViewer() throws Exception {
        // The served body only needs a PDF header; the saved bytes are compared with it exactly.
        serve("AD633.pdf", "%PDF-1.4 made up");
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)).setup().get();
        // Download and save finish later, so the test waits until a started intent is queued.
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // A content scheme with a read grant lets the viewer app open the saved file without a raw
        // file path.
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("%PDF-1.4 made up", new String(Files.readAllBytes(
                new File(web.getExternalFilesDir("advert"), "AD633.pdf").toPath()), StandardCharsets.UTF_8));
        // The latest dialog must have closed before back is tapped.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(web.findViewById(R.id.back_iv));
        assertTrue(web.isFinishing());
    }

    /**
     * Uses a raw Class so buildActivity accepts any screen type. The class name assertion checks
     * the intent before the unchecked cast is relied on.
     */
    private static <T> T start(AboutActivity about, int row, Class<T> screen) {
        tap(about.findViewById(row));
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }
}
