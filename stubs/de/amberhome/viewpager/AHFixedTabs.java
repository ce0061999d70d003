// Stand-in for the AHViewPager library's AHFixedTabs: a tab row for a pager. This app removes it at
// once and shows its own tab strip, so the row is left empty.
package de.amberhome.viewpager;

import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHFixedTabs extends ViewWrapper<LinearLayout> {
    public void Initialize(BA ba, AHViewPager pager) {
        setObject(new LinearLayout(ba.context));
    }
}
