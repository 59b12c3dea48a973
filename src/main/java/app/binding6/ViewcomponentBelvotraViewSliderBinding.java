/*
 * Wraps a root that is itself an MsViewSlider. bind throws NullPointerException("rootView") for
 * null and casts any other view, which throws ClassCastException if it is another type. It stores
 * the view in both slider and root, and getRoot returns it through slider.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.widget.slider.MsViewSlider;

public final class ViewcomponentBelvotraViewSliderBinding implements ViewBinding {
    public final MsViewSlider slider;
    public final MsViewSlider root;

    public ViewcomponentBelvotraViewSliderBinding(MsViewSlider slider, MsViewSlider root) {
        this.slider = slider;
        this.root = root;
    }

    public static ViewcomponentBelvotraViewSliderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            MsViewSlider sliderView = (MsViewSlider) view;
            return new ViewcomponentBelvotraViewSliderBinding(sliderView, sliderView);
        }
    }

    @Override
    public final View getRoot() {
        return this.slider;
    }
}
