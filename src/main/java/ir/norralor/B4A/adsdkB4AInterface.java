/*
 * Exposes SDK initialization to B4A apps: init forwards the developer id, test flag and enable
 * flag to AdCommon.init with the calling activity, on its UI thread.
 */
package ir.norralor.B4A;

import anywheresoftware.b4a.BA;

import ir.norralor.adsdk.AdCommon;
import ir.norralor.adsdk.noProguard;

@BA.Author("adsdkB4AInterface")
@BA.ShortName("adsdkB4AInterface")
@BA.ActivityObject
@BA.Version(1.0f)
public class adsdkB4AInterface implements noProguard {

    public static void init(final BA _ba, final String _devId, final boolean isTestMode, final boolean isEnable) {
        _ba.activity.runOnUiThread(new BA.B4ARunnable() {
            @Override
            public void run() {
                AdCommon.init(_ba.activity, _devId, isTestMode,isEnable);

            }
        });
    }

}
