// Stand-in for the B4A Phone library: hides the soft keyboard and opens a web address.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
    public void HideKeyboard(ActivityWrapper activity) {
        InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }

    public static class PhoneIntents {
        /** Opens the address in a browser; the intent is returned as well. */
        public Intent OpenBrowser(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This stub starts the browser itself, while in B4A OpenBrowser only builds the
            // intent.
            BA.applicationContext.startActivity(intent);
            return intent;
        }
    }
}
