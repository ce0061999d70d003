// Stand-in for the B4A runtime's Common keywords: sizes, colours, files and assets, bitmaps, fonts,
// activities, toasts and sub calls, done on Android's own classes. Written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /** The device scale, set by BALayout.setDeviceScale. */
    public static float Density = 1;

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static class Colors {
        public static final int Black = android.graphics.Color.BLACK;
        public static final int White = android.graphics.Color.WHITE;
        public static final int Gray = android.graphics.Color.GRAY;
        public static final int DarkGray = android.graphics.Color.DKGRAY;
        public static final int Blue = android.graphics.Color.BLUE;
        public static final int Transparent = android.graphics.Color.TRANSPARENT;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int RIGHT = android.view.Gravity.RIGHT;
        public static final int BOTTOM = android.view.Gravity.BOTTOM;
    }

    /** Files; the assets "folder" is a marker, and asset names are looked up in lower case. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        private static InputStream OpenInput(String dir, String name) throws IOException {
            if (ASSETS.equals(dir))
                return BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul));
            return new FileInputStream(new java.io.File(dir, name));
        }

        public static boolean Exists(String dir, String name) {
            // Exists looks only on the file system, so with the assets marker it never searches
            // the app's assets, unlike B4A's File.Exists, which looks the lower-cased name up
            // among the assets when given File.DirAssets.
            return new java.io.File(dir, name).exists();
        }

        public static String ReadString(String dir, String name) throws IOException {
            InputStream in = OpenInput(dir, name);
            try {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        }

        public static void WriteString(String dir, String name, String text) throws IOException {
            OutputStream out = new FileOutputStream(new java.io.File(dir, name));
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        }

        public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget)
                throws IOException {
            InputStream in = OpenInput(dirSource, nameSource);
            OutputStream out = new FileOutputStream(new java.io.File(dirTarget, nameTarget));
            try {
                in.transferTo(out);
            } finally {
                in.close();
                out.close();
            }
        }
    }

    public static AbsObjectWrapper<android.graphics.Bitmap> LoadBitmap(String dir, String name) throws IOException {
        InputStream in = File.OpenInput(dir, name);
        try {
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<android.graphics.Bitmap>(),
                    BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String name) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(),
                    name.toLowerCase(BA.cul));
        }
    }

    /** Starts an activity class or an intent; ActivityNotFoundException goes out to the caller. */
    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity));
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Runs the sub of the component (an activity class with a static processBA) once the current work is done. */
    public static void CallSubDelayed(BA ba, final Object component, final String sub) {
        // This stub only posts the call and never starts the component, unlike B4A's
        // CallSubDelayed, which starts the activity or service first when it is not running. Here
        // the component's static processBA must already be set when the post runs, or CallSubNew
        // gets null and the call fails.
        BA.handler.post(new Runnable() {
            public void run() {
                CallSubNew(null, component, sub);
            }
        });
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        try {
            BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
            return target.raiseEvent2(null, true, sub, false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Ends the process the Android way. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
