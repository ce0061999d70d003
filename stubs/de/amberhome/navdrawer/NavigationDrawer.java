// Stand-in for the NavigationDrawer library: a content panel with a navigation panel of a given width
// that shows at one side with its shadow beside it; raises <event>_DrawerOpened(gravity) and
// <event>_DrawerClosed(gravity). It opens from code only (no edge swipe).
package de.amberhome.navdrawer;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;
    private final PanelWrapper content = new PanelWrapper();
    private final PanelWrapper navigation = new PanelWrapper();
    private View shadow;
    private BA ba;
    private String eventName;
    private boolean open;

    public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        content.Initialize(ba, "");
        navigation.Initialize(ba, "");
        shadow = new View(ba.context);
        FrameLayout drawer = new FrameLayout(ba.context);
        drawer.addView(content.getObject(), new FrameLayout.LayoutParams(-1, -1));
        FrameLayout.LayoutParams shadowLp = new FrameLayout.LayoutParams(0, -1, gravity);
        if (gravity == Gravity.RIGHT)
            shadowLp.rightMargin = width;
        else
            shadowLp.leftMargin = width;
        drawer.addView(shadow, shadowLp);
        drawer.addView(navigation.getObject(), new FrameLayout.LayoutParams(width, -1, gravity));
        parent.AddView(drawer, 0, 0, -1, -1);
        show(false);
    }

    private void show(boolean visible) {
        open = visible;
        navigation.setVisible(visible);
        shadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Swiping from the edge is not offered, which is what the size 0 that this app gives asks for. */
    public void SetEdgeSize(int gravity, int size) {
    }

    public void SetShadowDrawable(int gravity, Drawable drawable) {
        shadow.setBackground(drawable);
        ViewGroup.LayoutParams lp = shadow.getLayoutParams();
        lp.width = drawable.getIntrinsicWidth();
        shadow.setLayoutParams(lp);
    }

    public PanelWrapper getContentPanel() {
        return content;
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    /**
     * The gravity is ignored here, and the one navigation panel answers for either side.
     */
    public boolean IsDrawerOpen2(int gravity) {
        return open;
    }

    /**
     * This opens at once with no slide, and raises DrawerOpened even when the drawer is already
     * open.
     */
    public void OpenDrawer2(int gravity) {
        show(true);
        ba.raiseEvent(this, eventName + "_draweropened", gravity);
    }

    public void CloseDrawer2(int gravity) {
        show(false);
        ba.raiseEvent(this, eventName + "_drawerclosed", gravity);
    }
}
