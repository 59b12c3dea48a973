/*
 * Binds a settings row: bind finds the settingName text view under a ConstraintLayout root and
 * keeps both.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView settingName;

    public SettingItemBinding(ConstraintLayout constraintLayout, MsTextView msTextView) {
        this.rootView = constraintLayout;
        this.settingName = msTextView;
    }

    public static SettingItemBinding bind(View view) {
        int id = R.id.settingName;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (msTextView != null) {
            // The root is cast only after settingName is found.
            return new SettingItemBinding((ConstraintLayout) view, msTextView);
        }
        // Reached only when settingName is absent, so the message always names R.id.settingName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
