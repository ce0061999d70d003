// Stand-in for the B4A runtime's PanelWrapper: a BALayout that holds views at given places and loads
// layout resources, binding each view that has a tag to the activity field "_<tag in lower case>".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View newView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layoutFile, BA ba) throws ReflectiveOperationException {
        String name = layoutFile.toLowerCase(BA.cul);
        // Layouts come from Android layout resources here, while B4A loads its own .bal layout
        // files from the assets.
        int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
        View root = LayoutInflater.from(ba.context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(root, ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba) throws ReflectiveOperationException {
        if (view.getTag() instanceof String) {
            String name = ((String) view.getTag()).toLowerCase(BA.cul);
            ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
        }
    }
}
