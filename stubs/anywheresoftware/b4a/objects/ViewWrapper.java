// Stand-in for the B4A runtime's ViewWrapper: wraps an Android view, wires its Click event to the
// sub "<event>_click" when that sub exists, and places, shows, hides and reorders the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The last id given to a view made by Initialize. */
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        getObject().setId(++lastId);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Makes the view that Initialize wraps. */
    protected View newView(Context context) {
        return new View(context);
    }

    /** Wires the events of the wrapped view to the subs named after eventName. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        // Only Click is wired in this stub, while B4A views also raise <event>_LongClick.
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades the view in or out; a view that already shows the asked state is left alone. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        if ((getObject().getVisibility() == View.VISIBLE) == visible)
            return;
        AlphaAnimation fade = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        fade.setDuration(duration);
        getObject().startAnimation(fade);
        setVisible(visible);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).invalidate();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
            parent.addView(getObject(), 0);
        }
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }
}
