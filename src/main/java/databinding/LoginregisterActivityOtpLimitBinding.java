/*
 * View binding for the OTP limit screen, holding the toolbar, two texts and a back button. inflate
 * builds the layout with no parent and passes its root to bind. bind looks up four views in a
 * fixed order and either returns a binding or throws, naming the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.loginregister.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/** View binding of layout/loginregister_activity_otp_limit.xml (OtpLimitActivity). */
public final class LoginregisterActivityOtpLimitBinding implements ViewBinding {
    /**
     * All fields are public final and set once by the constructor; the root is also what getRoot()
     * returns.
     */
    public final ConstraintLayout rootView;
    public final MsCompoundToolbar toolbar;
    public final MsTextView descriptionText;
    public final MsTextView textContactMelati;
    public final Button ctaBackButton;

    public LoginregisterActivityOtpLimitBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar, MsTextView descriptionText, MsTextView textContactMelati, Button ctaBackButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.textContactMelati = textContactMelati;
        this.ctaBackButton = ctaBackButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoginregisterActivityOtpLimitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.loginregister_activity_otp_limit, null, false));
    }

    public static LoginregisterActivityOtpLimitBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the shared throw, with id
        // still holding that view's id.
        missingId: {
            // Lookup order is toolbar, description_text, text_contact_melati, cta_back_button. If
            // the toolbar is absent, the message names toolbar even when the others are absent
            // too.
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.description_text;
            MsTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.text_contact_melati;
            MsTextView textContactMelati = ViewBindings.findChildViewById(rootView, id);
            if (textContactMelati == null) {
                break missingId;
            }
            id = R.id.cta_back_button;
            // findChildViewById returns a generic type, so a view under cta_back_button that is
            // not a Button fails with a ClassCastException at this assignment rather than
            // returning null.
            Button ctaBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaBackButton == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new LoginregisterActivityOtpLimitBinding((ConstraintLayout) rootView, toolbar, descriptionText, textContactMelati, ctaBackButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
