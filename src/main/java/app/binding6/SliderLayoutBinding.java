/*
 * Binds a slider screen with a dots indicator and two frame containers. bind finds dotsIndicator,
 * layoutAction and layoutSlider in that order and throws a NullPointerException naming the first
 * one missing. It then stores them together with the root cast to ConstraintLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import id.belvotra.ui.R;


public final class SliderLayoutBinding implements ViewBinding {
    public final DotsIndicator dotsIndicator;
    public final FrameLayout layoutAction;
    public final FrameLayout layoutSlider;
    public final ConstraintLayout rootView;

    /**
     * layoutAction is the first FrameLayout argument and layoutSlider the second. Both have the
     * same type, so their order here and in bind's call is the only thing keeping them apart.
     */
    public SliderLayoutBinding(ConstraintLayout constraintLayout, DotsIndicator dotsIndicator2, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.dotsIndicator = dotsIndicator2;
        this.layoutAction = frameLayout;
        this.layoutSlider = frameLayout2;
    }

    public static SliderLayoutBinding bind(View view) {
        DotsIndicator findViewByIdRecursive = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dotsIndicator);
        if (findViewByIdRecursive != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutAction);
            if (frameLayout != null) {
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutSlider);
                if (frameLayout2 != null) {
                    // The cast runs after all three lookups, so a root that is not a
                    // ConstraintLayout throws ClassCastException only when every child was found.
                    return new SliderLayoutBinding((ConstraintLayout) view, findViewByIdRecursive, frameLayout, frameLayout2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutSlider)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutAction)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dotsIndicator)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
