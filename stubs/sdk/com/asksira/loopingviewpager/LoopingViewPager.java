// Stand-in for LoopingViewPager (com.asksira), served only from JitPack, which is not reachable
// here. A ViewPager whose swipe past the last page comes round to the first, and back.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private float downX;

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int slop = getWidth() / 4;
            // Swiping past an end by over a quarter of the width jumps to the other end
            // unanimated; the library scrolls on smoothly as if endless.
            if (count > 1 && getCurrentItem() == count - 1 && downX - event.getX() > slop) {
                super.onTouchEvent(event);
                setCurrentItem(0, false);
                return true;
            }
            if (count > 1 && getCurrentItem() == 0 && event.getX() - downX > slop) {
                super.onTouchEvent(event);
                setCurrentItem(count - 1, false);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
