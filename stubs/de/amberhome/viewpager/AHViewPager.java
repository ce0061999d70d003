// Stand-in for the AHViewPager library's AHViewPager: support-v4's ViewPager over an AHPageContainer;
// raises <event>_PageChanged(position), <event>_PageScrolled(position, offset, offsetPixels) and
// <event>_PageScrollStateChanged(state).
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
    public void Initialize2(final BA ba, AHPageContainer container, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        ViewPager pager = new ViewPager(ba.context);
        pager.setId(++lastId);
        pager.setAdapter(container);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                ba.raiseEvent(getObject(), event + "_pagescrolled", position, offset, offsetPixels);
            }

            public void onPageSelected(int position) {
                ba.raiseEvent(getObject(), event + "_pagechanged", position);
            }

            public void onPageScrollStateChanged(int state) {
                ba.raiseEvent(getObject(), event + "_pagescrollstatechanged", state);
            }
        });
        setObject(pager);
        innerInitialize(ba, event);
    }

    public void setCurrentPage(int page) {
        getObject().setCurrentItem(page);
    }

    public void GotoPage(int page, boolean smoothScroll) {
        getObject().setCurrentItem(page, smoothScroll);
    }
}
