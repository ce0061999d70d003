// Stand-in for the MaterialTabStrip library: a row of tabs of equal width with a bar under the
// selected one that follows the pager; raises <event>_OnTabChanged(position) when a tab is tapped.
package mjt.wrapper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class MaterialTabStrip extends ViewWrapper<MaterialTabStrip.Strip> {
    /** The view that a layout names; position is the selected tab plus the pager's scroll offset. */
    public static class Strip extends LinearLayout {
        final Paint bar = new Paint();
        float position;

        public Strip(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (getChildCount() == 0)
                return;
            float width = getWidth() / (float) getChildCount();
            canvas.drawRect(position * width, getHeight() - Common.DipToCurrent(3), (position + 1) * width, getHeight(), bar);
        }
    }

    private int color;

    public void setbackgroundcolor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** The colour of the bar and of the tab titles; titles of the tabs not selected are paler. */
    public void changecolor(int color) {
        this.color = color;
        getObject().bar.setColor(color);
        for (int i = 0; i < getObject().getChildCount(); i++)
            ((TextView) getObject().getChildAt(i)).setTextColor(titleColors());
        getObject().invalidate();
    }

    private ColorStateList titleColors() {
        return new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                new int[] {color, color & 0x99FFFFFF});
    }

    public void addTab2(String title, Typeface typeface, float size) {
        final int index = getObject().getChildCount();
        TextView tab = new TextView(getObject().getContext());
        tab.setText(title);
        tab.setTypeface(typeface);
        tab.setTextSize(size);
        tab.setTextColor(titleColors());
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(getObject(), eventName + "_ontabchanged", index);
            }
        });
        getObject().addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getObject().getChildCount(); i++)
            getObject().getChildAt(i).setSelected(i == position);
        onPageScrolled(position, 0, 0);
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        getObject().position = position + offset;
        getObject().invalidate();
    }

    /** The bar follows the offsets alone, so the scroll state changes nothing. */
    public void onPageScrollStateChanged(int state) {
    }
}
