/*
 * Hides the overlay navigation icons once a MotionLayout transition completes, unless the shared
 * handler marks the overlay as visible. Only onTransitionCompleted does any work, and the other
 * three callbacks are empty. It reads the handler's overlayVisible flag and
 * overlayNavigationBinding at completion time, so their values at that moment decide the outcome.
 */
package bottomnav;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding2.MotionIconsBinding;
import id.belvotra.bottomnav.MainNavigationHandlerImpl;

public final class NavVisibilityListener implements MotionLayout.TransitionListener {

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int i) {

        // The flag is read when the transition ends, not when it starts, so a change made during
        // the animation still takes effect.
        if (!handler.overlayVisible) {
            View view;
            MotionIconsBinding motionIconsBinding = this.handler.overlayNavigationBinding;
            // A null binding leaves view null, so the hide is skipped instead of throwing.
            if (motionIconsBinding != null) {
                view = motionIconsBinding.rootView;
            } else {
                view = null;
            }
            if (view != null) {
                // GONE, so the overlay also stops taking up layout space.
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float f) {
    }

    /**
     * The navigation handler whose state is shared; this listener only reads it and never writes
     * it.
     */
    public final MainNavigationHandlerImpl handler;

    public NavVisibilityListener(MainNavigationHandlerImpl handler) {
        this.handler = handler;
    }
}
