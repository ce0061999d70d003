// Stand-in for the B4A runtime's ListViewWrapper: a ListView of two-lines-and-bitmap rows, each made
// after the row template; raises <event>_ItemClick(position, value) and <event>_ItemLongClick.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * Only two-lines-and-bitmap rows are made here, while the B4A ListView also offers single-line and
 * two-line rows. Each getView call builds a fresh row and leaves convertView unused.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private TwoLinesAndBitmapLayout twoLinesAndBitmap;
    private BaseAdapter adapter;

    @Override
    protected View newView(Context context) {
        ListView list = new ListView(context);
        twoLinesAndBitmap = new TwoLinesAndBitmapLayout(context);
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[3];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return twoLinesAndBitmap.makeRow(items.get(position));
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
            }
        });
        getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, adapter.getItem(position));
                return true;
            }
        });
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {text1, text2, bitmap, value});
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return items.size();
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }

    /** The row template: each row copies the place and look of the template views still in it. */
    public static class TwoLinesAndBitmapLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();
        private final BALayout template;
        private int itemHeight = Common.DipToCurrent(60);

        TwoLinesAndBitmapLayout(Context context) {
            template = new BALayout(context);
            Label.setObject(new TextView(context));
            SecondLabel.setObject(new TextView(context));
            ImageView.setObject(new ImageView(context));
            template.addView(ImageView.getObject(), new BALayout.LayoutParams(0, 0, itemHeight, itemHeight));
            template.addView(Label.getObject(), new BALayout.LayoutParams(itemHeight, 0, -1, itemHeight / 2));
            template.addView(SecondLabel.getObject(), new BALayout.LayoutParams(itemHeight, itemHeight / 2, -1, itemHeight / 2));
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }

        View makeRow(Object[] item) {
            BALayout row = new BALayout(template.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            if (ImageView.getObject().getParent() == template) {
                ImageView image = new ImageView(row.getContext());
                image.setScaleType(ImageView.getObject().getScaleType());
                image.setImageBitmap((Bitmap) item[2]);
                row.addView(image, place(ImageView.getObject()));
            }
            addText(row, Label.getObject(), (CharSequence) item[0]);
            addText(row, SecondLabel.getObject(), (CharSequence) item[1]);
            return row;
        }

        private void addText(BALayout row, TextView model, CharSequence text) {
            if (model.getParent() != template)
                return;
            TextView label = new TextView(row.getContext());
            label.setText(text);
            label.setTextColor(model.getTextColors());
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getTextSize());
            label.setTypeface(model.getTypeface());
            label.setGravity(model.getGravity());
            row.addView(label, place(model));
        }

        private static BALayout.LayoutParams place(View model) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) model.getLayoutParams();
            return new BALayout.LayoutParams(lp.leftMargin, lp.topMargin, lp.width, lp.height);
        }
    }
}
