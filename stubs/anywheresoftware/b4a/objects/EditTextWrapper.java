// Stand-in for the B4A runtime's EditTextWrapper: an EditText that raises <event>_TextChanged(old, new)
// and <event>_FocusChanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

    @Override
    protected View newView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().addTextChangedListener(new TextWatcher() {
            private String old = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
            }
        });
        // B4A's EditText also raises <event>_EnterPressed; this stub raises only TextChanged and
        // FocusChanged.
        getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
            }
        });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }
}
