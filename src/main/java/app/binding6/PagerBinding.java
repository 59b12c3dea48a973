/*
 * Wraps a layout whose root is itself a LoopingViewPager. When built through bind, rootView and
 * pager refer to the same object.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

public final class PagerBinding implements ViewBinding {
    public final LoopingViewPager pager;
    public final LoopingViewPager rootView;

    public PagerBinding(LoopingViewPager loopingViewPager, LoopingViewPager loopingViewPager2) {
        this.rootView = loopingViewPager;
        this.pager = loopingViewPager2;
    }

    public static PagerBinding bind(View view) {
        // Only a null check and a cast happen here. A root that is not a LoopingViewPager throws
        // ClassCastException.
        if (view != null) {
            LoopingViewPager loopingViewPager = (LoopingViewPager) view;
            return new PagerBinding(loopingViewPager, loopingViewPager);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
