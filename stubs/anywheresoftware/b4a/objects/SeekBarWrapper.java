// Stand-in for the B4A runtime's SeekBarWrapper: a SeekBar that raises <event>_ValueChanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * Max can only be set here, while the Max of the B4A SeekBar can also be read.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    protected View newView(Context context) {
        return new SeekBar(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ba.raiseEvent(seekBar, eventName + "_valuechanged", progress, fromUser);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setMax(int max) {
        getObject().setMax(max);
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public int getValue() {
        return getObject().getProgress();
    }
}
