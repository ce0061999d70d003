// Stand-in for the AHViewPager library's AHPageContainer: the pages and titles that a pager shows,
// as a support-v4 PagerAdapter.
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer extends PagerAdapter {
    private final ArrayList<View> pages = new ArrayList<View>();
    private final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPage(View page, String title) {
        pages.add(page);
        titles.add(title);
        notifyDataSetChanged();
    }

    public String GetTitle(int index) {
        return titles.get(index);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
