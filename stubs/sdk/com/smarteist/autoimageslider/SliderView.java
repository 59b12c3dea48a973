// Stand-in for Smarteist autoimageslider's SliderView (served only from JitPack, not reachable
// here). A frame holding a SliderPager that shows the adapter's pages; an infinite slider with
// more than one page wraps round from the last page to the first and back.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Unlike the library's SliderView, this stub draws no page indicator and never cycles pages on its
 * own; it only hosts the pager and its adapter.
 */
public class SliderView extends FrameLayout {

    private static final int LOOPS = 1000;

    private final SliderPager pager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infinite) {
        if (!infinite) {
            setSliderAdapter(adapter);
            return;
        }
        InfiniteAdapter wrapper = new InfiniteAdapter(adapter);
        pager.setAdapter(wrapper);
        pager.setCurrentItem(wrapper.middle(), false);
    }

    private static final class InfiniteAdapter extends PagerAdapter {
        private final SliderViewAdapter<?> delegate;

        InfiniteAdapter(SliderViewAdapter<?> delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int real(int position) {
            int count = delegate.getCount();
            return count == 0 ? 0 : position % count;
        }

        int middle() {
            int count = delegate.getCount();
            return count > 1 ? count * (LOOPS / 2) : 0;
        }

        @Override
        public int getCount() {
            int count = delegate.getCount();
            return count > 1 ? count * LOOPS : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, real(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, real(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
