// Stand-in for Smarteist autoimageslider's pager (served only from JitPack, not reachable here):
// a ViewPager, with the page-change listener type the app implements.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Page-change listener: the scroll state, the page selected, the page scrolled. */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(int position, float offset);
    }
}
