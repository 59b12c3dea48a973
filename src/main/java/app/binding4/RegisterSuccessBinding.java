/*
 * Binds three required children under a ConstraintLayout root. bind checks content_layout,
 * start_button and state_view in that order through nested null checks and throws, naming the
 * first one missing. No field or parameter is annotated @NonNull, though bind never passes null
 * into the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the screen shown after registration (activity_welcome): its content, the start button and
 * the state view that covers the content while the mission registration runs or fails.
 */
public final class RegisterSuccessBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    public final Button startButton;

    public final MsStateView stateView;

    public RegisterSuccessBinding(ConstraintLayout rootView, LinearLayout contentLayout, Button startButton,
            MsStateView stateView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.startButton = startButton;
        this.stateView = stateView;
    }

    public static RegisterSuccessBinding bind(View view) {
        // id starts at content_layout and moves forward only after a lookup succeeds, so when
        // control falls out of the nested ifs it holds the first missing id. With only state_view
        // absent, the message names state_view.
        int id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.start_button;
            Button startButton = (Button) ViewBindings.findChildViewById(view, id);
            if (startButton != null) {
                id = R.id.state_view;
                MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, id);
                if (stateView != null) {
                    return new RegisterSuccessBinding((ConstraintLayout) view, contentLayout, startButton, stateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
