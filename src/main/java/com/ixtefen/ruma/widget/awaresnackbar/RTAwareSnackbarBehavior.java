package com.ixtefen.ruma.widget.awaresnackbar;

import android.content.Context;
import android.os.Build;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Behavior that moves its view out of the way of a showing Snackbar.
 */
public class RTAwareSnackbarBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public RTAwareSnackbarBehavior() {
    }

    /**
     * Constructor used when the Behavior is declared in a layout.
     */
    public RTAwareSnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Below Honeycomb, layoutDependsOn never reports a dependency, so no Snackbar offset is applied there.
     */
    private static final boolean HONEYCOMB_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only a SnackbarLayout counts as a dependency, and only on API 11 or later.
        return HONEYCOMB_OR_LATER && dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            applyTranslation(parent, child, dependency);
        }
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Once the Snackbar is gone, animate the child back if it is still offset
            if (child.getTranslationY() != 0f) {
                ViewCompat.animate(child)
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setInterpolator(new FastOutSlowInInterpolator())
                        .setListener((ViewPropertyAnimatorListener) null);
            }
        }
    }

    private void applyTranslation(CoordinatorLayout parent, V child, View dependency) {
        // An invisible child keeps its current position.
        if (child.getVisibility() == View.VISIBLE) {
            child.setTranslationY(computeTranslation(parent, child));
        }
    }

    private float computeTranslation(CoordinatorLayout parent, V child) {
        // Starts at 0, so the result is never positive and the child only moves up, or stays put.
        float translation = 0f;

        final List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, count = dependencies.size(); i < count; i++) {
            final View dependency = dependencies.get(i);
            // Only Snackbars for which parent.doViewsOverlap(child, dependency) holds are counted. With
            // several, the most negative value wins. E.g. if getTranslationY gives 0 for a 144px
            // Snackbar, the offset is -144.
            if (dependency instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, dependency)) {
                translation = Math.min(translation, dependency.getTranslationY() - dependency.getHeight());
            }
        }

        return translation;
    }

}
