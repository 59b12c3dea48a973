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

    /** Page-change listener: a = scroll state, b = page selected, c = page scrolled. */
    public interface j_2 {
        void a(int state);

        void b(int position);

        void c(int position, float offset);
    }
}
