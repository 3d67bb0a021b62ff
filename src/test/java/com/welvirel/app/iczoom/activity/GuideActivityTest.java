/*
 * Checks the consent dialog that GuideActivity shows on first start. The first test confirms it,
 * then builds a second GuideActivity to prove that the stored agree flag makes it go straight to
 * MainActivity. The second test refuses and traps the process exit with a temporary
 * SecurityManager, so the test JVM keeps running. Both tests read the flag through SPUtils.
 */
package com.welvirel.app.iczoom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.ServerTest;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class GuideActivityTest extends ServerTest {

    /** First start: the consent dialog; confirming stores agree=1 and opens MainActivity; the next start skips it. */
    @Test
    public void consentIsAskedOnceThenMainOpens() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text carries exactly two link spans, one for each agreement title quoted in
        // the text.
        Spanned links = (Spanned) ((TextView) dialog.findViewById(R.id.webtext)).getText();
        URLSpan[] spans = links.getSpans(0, links.length(), URLSpan.class);
        assertEquals(2, spans.length);
        assertTrue(links.toString().contains("《用户服务协议》") && links.toString().contains("《隐私保护政策》"));
        assertEquals("拒绝并退出", ((TextView) dialog.findViewById(R.id.dialog_out_btn)).getText().toString());
        // Nothing may be started before the user answers.
        assertNull(shadowOf(guide).getNextStartedActivity());

        tap(dialog.findViewById(R.id.dialog_confirm_btn));
        assertFalse(dialog.isShowing());
        // SPUtils.get's third argument is the default returned when nothing is stored, so 1 here
        // can only come from the confirm tap.
        assertEquals(1, SPUtils.get(RuntimeEnvironment.getApplication(), "agree", 0));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Only one dialog has been shown in total: the second start found agree set and never
        // showed one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** Refusing ends the process: nothing is stored and MainActivity is not opened. */
    @Test
    public void refusalExitsWithoutAgreeing() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SecurityManager before = System.getSecurityManager();
        // System.exit must not run inside the test JVM, so checkExit throws with the status in its
        // message; checkPermission is left empty so other operations are not blocked while this
        // manager is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(dialog.findViewById(R.id.dialog_out_btn));
            // Reached only if the tap returned without calling exit.
            fail("refusing did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run without this manager.
            System.setSecurityManager(before);
        }
        // The flag is still at its default of 0.
        assertEquals(0, SPUtils.get(RuntimeEnvironment.getApplication(), "agree", 0));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
