package app.slider2;

import com.smarteist.autoimageslider.SliderPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeListener
        implements SliderPager.j_2 {

    public final Function1<Integer, Unit> callback;

    /**
     * Narrowing cast holds: a function accepting a supertype of Integer accepts Integer.
     */
    public PageChangeListener(Function1<? super Integer, Unit> callback) {
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final void a(int state) {

    }

    /**
     * Only b reaches the callback; a and c ignore their arguments.
     */
    @Override
    public final void b(int position) {
        callback.invoke(position);
    }

    @Override
    public final void c(int position, float offset) {

    }
}
