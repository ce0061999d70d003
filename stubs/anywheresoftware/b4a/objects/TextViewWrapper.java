// Stand-in for the B4A runtime's TextViewWrapper: the text members that labels, buttons, edit texts
// and radio buttons share.
package anywheresoftware.b4a.objects;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Only setters exist here, while the B4A Text, TextColor and TextSize properties can be read as
 * well.
 */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void SetTextColorAnimated(int duration, int color) {
        ObjectAnimator animator = ObjectAnimator.ofInt(getObject(), "textColor", getObject().getCurrentTextColor(), color);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(duration);
        animator.start();
    }
}
