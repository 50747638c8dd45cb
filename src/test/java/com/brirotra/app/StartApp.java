/*
 * Runs the app's launch path once under Robolectric. The activity SplashActivity starts is built
 * by hand from its intent, and its window is then drawn into a bitmap and written as a PNG at the
 * screen size the config sets.
 */
package com.brirotra.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brirotra.app.ui.SplashActivity;
import com.brirotra.server.ShopServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example (README: mvn -B test -Dtest=StartApp): starts the shop API stand-in, launches
 * SplashActivity as the phone's launcher would, follows the activity Splash starts, prints its
 * name and saves a PNG of its screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer.startOnce();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the test starts that
        // activity itself with the same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Runs work posted to the main looper before the screen is drawn.
        ShadowLooper.idleMainLooper();
        System.out.println("StartApp: SplashActivity -> " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        // NATIVE graphics mode makes draw fill real pixels, and the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens", shown.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // compress returns false when encoding or writing fails, and that fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("StartApp: screen saved to " + out.getPath());
    }
}
