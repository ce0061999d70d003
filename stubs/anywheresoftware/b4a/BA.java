// Stand-in for the B4A runtime's BA: maps an activity class's static "_sub" methods and raises
// events into them on Android's main thread. Written from this app's callers only.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    /** The application's context, for the keywords that take none. */
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final SharedProcessBA sharedProcessBA;

    /** State shared by a process BA and the activity BAs made from it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<String, Method>();
        boolean isActivityPaused = true;
        Exception lastException;
    }

    public BA(Context context, ViewGroup vg, BA processBA, String pkg, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        packageName = pkg;
        applicationContext = context.getApplicationContext();
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    /** Dropped while the activity is paused. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (sharedProcessBA.isActivityPaused && !allowDuringPause)
            return null;
        Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** Runs the sub of that name when there is one; true when it returned true. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        if (!subExists(hookName))
            return false;
        return Boolean.TRUE.equals(raiseEvent2(target, true, hookName, false, args));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** No library of this app waits for an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    /** There is no shell (debug) mode here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test))
                return i;
        }
        return -1;
    }

    public interface B4ARunnable extends Runnable {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }
}
