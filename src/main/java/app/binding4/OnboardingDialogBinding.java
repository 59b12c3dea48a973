/*
 * Looks up the close icon and the onboarding slider beneath a LinearLayout root and keeps them as
 * final fields. inflate builds the layout's view tree and hands its root straight to bind, which
 * checks both children in order and throws, naming the first id it cannot find.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.component.onboarding.OnboardingSliderComponent;

/**
 * The home onboarding drawer (home_onboarding_dialog): a close icon over the page slider.
 */
public final class OnboardingDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final OnboardingSliderComponent onboardingSlider;

    public OnboardingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
                                   @NonNull OnboardingSliderComponent onboardingSlider) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.onboardingSlider = onboardingSlider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is not attached to one; the caller adds it wherever it is shown.
        return bind(inflater.inflate(R.layout.home_onboarding_dialog, null, false));
    }

    @NonNull
    public static OnboardingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view: if img_close
        // exists but onboarding_slider does not, the message names onboarding_slider.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.onboarding_slider;
            OnboardingSliderComponent onboardingSlider = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSlider == null) {
                break missingId;
            }
            return new OnboardingDialogBinding((LinearLayout) rootView, imgClose, onboardingSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
