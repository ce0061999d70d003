package ir.vallatec.gholami.RAFFF;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches main as Android's launcher does, lets the main looper run past the
 * first layout, the 2 s splash timer and its fade, and writes target/main.png. The tests start the
 * app through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // The path is relative to the working directory.
        screenshot(launch().get(), "target/main.png");
    }

    /** A new process for the app: its statics as Android would load them, then the launcher intent. */
    public static ActivityController<main> launch() throws Exception {
        // These statics outlive one activity, and some tests launch twice, so each launch resets
        // them as a new process would.
        main.isFirst = true;
        main.mostCurrent = null;
        main.previousOne = null;
        // processGlobalsRun is private, so it is reset by reflection.
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.set(null, false);
        show_poem.isFirst = true;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
        // 4 s covers the first layout, the 2 s splash timer and its fade.
        idle(4000);
        return controller;
    }

    public static void idle(long ms) {
        // This advances the looper's clock and runs every task that falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
