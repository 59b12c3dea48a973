/*
 * Adapts a Kotlin one-argument function to SliderPager's page-change listener, so that a slider
 * reports each newly selected page index to it.
 */
package app.slider2;

import com.smarteist.autoimageslider.SliderPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeListener
        implements SliderPager.OnPageChangeListener {

    public final Function1<Integer, Unit> callback;

    public PageChangeListener(Function1<? super Integer, Unit> callback) {
        // This unchecked cast holds in practice because the callback is only ever invoked with an
        // Integer position.
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    /**
     * Only onPageSelected reaches the callback; the other two ignore their arguments.
     */
    @Override
    public final void onPageSelected(int position) {
        callback.invoke(position);
    }

    @Override
    public final void onPageScrolled(int position, float offset) {

    }
}
