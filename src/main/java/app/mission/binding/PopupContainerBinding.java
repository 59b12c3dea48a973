/*
 * Binds a ConstraintLayout root that holds an embedded dialog (l_popup) and a LottieAnimationView,
 * and exposes the dialog as a nested MissionDialogBinding.
 */
package app.mission.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MissionDialogBinding popup;

    public PopupContainerBinding(ConstraintLayout rootView, MissionDialogBinding popup) {
        this.rootView = rootView;
        this.popup = popup;
    }

    public static PopupContainerBinding bind(View rootView) {
        int id;
        id = R.id.l_popup;
        View lPopup = ViewBindings.findChildViewById(rootView, id);
        if (lPopup != null) {
            // The nested bind runs before lottieAnimView is checked. Any missing view inside
            // l_popup throws from MissionDialogBinding.bind with that inner ID, and l_popup itself
            // must be a CardView.
            MissionDialogBinding popup = MissionDialogBinding.bind(lPopup);
            id = R.id.lottieAnimView;
            LottieAnimationView lottieAnimView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimView != null) {
                // The animation view only has to exist; the binding does not keep it.
                return new PopupContainerBinding((ConstraintLayout) rootView, popup);
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
