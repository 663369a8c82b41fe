/*
 * Supplies a ViewPager with one page per position, each a TextView showing a drawable resource
 * above a string resource taken from two parallel lists. The pager builds and attaches a page
 * through instantiateItem, matches it back with isViewFromObject and detaches it through
 * destroyItem.
 */
package com.cydavan.project.littlematchgirl;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    /**
     * The two lists share indexes, and the page count comes from images alone, so stories must be
     * at least as long or instantiateItem throws.
     */
    ArrayList<Integer> images, stories;

    public SlidingImage_Adapter(Context context, ArrayList<Integer> images, ArrayList<Integer> stories) {
        this.images = images;
        this.stories = stories;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        // The second argument is the top slot, so the picture sits above the text; zero leaves the
        // other sides empty.
        page.setCompoundDrawablesWithIntrinsicBounds(0, images.get(position), 0, 0);
        page.setText(stories.get(position));
        container.addView(page);
        return page;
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
