// Stand-in for the B4A runtime's ActivityWrapper: the activity's own BALayout as a panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Only the shell (debug) mode calls this, and there is none here. */
    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }
}
