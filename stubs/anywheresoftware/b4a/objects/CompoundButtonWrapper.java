// Stand-in for the B4A runtime's CompoundButtonWrapper: raises <event>_CheckedChange(checked).
// RadioButtonWrapper makes radio buttons with the same parent exclude each other.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) button.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View other = parent.getChildAt(i);
                        if (other != button && other instanceof RadioButton)
                            ((RadioButton) other).setChecked(false);
                    }
                }
                ba.raiseEvent(button, eventName + "_checkedchange", checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected View newView(Context context) {
            return new RadioButton(context);
        }
    }
}
