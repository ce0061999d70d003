// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one panel of the given
// inner height (the panel grows to hold its views).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int innerHeight) {
        Initialize(ba, "");
        panel.Initialize(ba, "");
        getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    @Override
    protected View newView(Context context) {
        return new ScrollView(context);
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
