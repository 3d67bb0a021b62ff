/*
 * Drives one fixed script rather than waiting on conditions. The guide is built and its consent
 * confirmed, then the activity it would start is built from the captured intent, and the looper
 * runs for a set time before the screen is read. The stub server and the stored login are set
 * before GuideActivity is built, so its first requests already go to the stub server.
 */
package com.welvirel.app.iczoom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvirel.app.iczoom.activity.GuideActivity;
import com.welvirel.app.iczoom.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The start (see README): the server stand-in on 127.0.0.1:8099 with the sample data in
 * stubs/server/data, iczoom.server pointing at it, the sample member's token stored, GuideActivity
 * launched, the consent dialog confirmed and MainActivity's home page loaded. Prints the texts on
 * the screen and writes target/start/home.png. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // A fixed port, unlike ServerTest's port 0, so 8099 must be free for this run.
        StubServer server = new StubServer(new File("stubs/server/data"), 8099).start();
        System.setProperty("iczoom.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)
                .edit().putString("user", "sample").putString("token", "sample-token").commit();

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Clicking the confirm button of the newest dialog stands for the user accepting; the
        // guide then asks for the next activity, which Robolectric records instead of starting.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        Intent intent = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Three hundred steps of 10 ms each move both the looper clock and real time about three
        // seconds, giving network replies and delayed posts time to land.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        View screen = main.getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the tree depth first; an invisible view is skipped with all its children, and empty
     * texts print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
