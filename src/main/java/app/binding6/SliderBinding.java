/*
 * Binds a FrameLayout root to the SliderComponent found under it with id sliderComponent.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;
import id.belvotra.ui.component.SliderComponent;

public final class SliderBinding implements ViewBinding {
    public final SliderComponent slider;
    public final FrameLayout rootView;

    /**
     * The constructor can be called directly with a slider that was already found, which skips
     * bind's checks.
     */
    public SliderBinding(FrameLayout frameLayout, SliderComponent sliderComponent) {
        this.rootView = frameLayout;
        this.slider = sliderComponent;
    }

    /**
     * One lookup is made. A missing slider throws with that id's resource name, and a root that is
     * not a FrameLayout fails the cast after the slider is found.
     */
    public static SliderBinding bind(View view) {
        int viewId = R.id.sliderComponent;
        SliderComponent sliderComponent = (SliderComponent) ViewBindings.findChildViewById(view, viewId);
        if (sliderComponent != null) {
            return new SliderBinding((FrameLayout) view, sliderComponent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
