/*
 * View binding for the OTP channel limit screen. inflate builds the layout without a parent, and
 * bind collects five child views into public fields. bind walks the views inside a labeled block
 * and leaves it at the first view not found, then throws with that view's resource name; only when
 * all five are found does it return a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.loginregister.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/** View binding of layout/loginregister_activity_otp_channel_limit.xml (OtpChannelLimitActivity). */
public final class LoginregisterActivityOtpChannelLimitBinding implements ViewBinding {
    /**
     * Public and final like the view fields, so callers may read the root directly as well as
     * through getRoot().
     */
    public final ConstraintLayout rootView;
    public final MsCompoundToolbar toolbar;
    public final MsTextView headlineText;
    public final MsTextView notesDescText;
    public final MsTextView textSwitchChannel;
    public final MsTextView textContactMelati;

    public LoginregisterActivityOtpChannelLimitBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar, MsTextView headlineText, MsTextView notesDescText, MsTextView textSwitchChannel, MsTextView textContactMelati) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headlineText = headlineText;
        this.notesDescText = notesDescText;
        this.textSwitchChannel = textSwitchChannel;
        this.textContactMelati = textContactMelati;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * inflate takes no parent, so the root gets no layout params from one; the caller attaches it.
     */
    public static LoginregisterActivityOtpChannelLimitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.loginregister_activity_otp_channel_limit, null, false));
    }

    public static LoginregisterActivityOtpChannelLimitBinding bind(View rootView) {
        int id;
        // break missingId jumps past the return to the throw below. The label and the local String
        // also named missingId live in separate namespaces, so they do not clash.
        missingId: {
            // id is set before each lookup and left unchanged on failure. For example, with
            // toolbar, headline_text and notes_desc_text found but text_switch_channel absent, the
            // message names text_switch_channel.
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.headline_text;
            MsTextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.notes_desc_text;
            MsTextView notesDescText = ViewBindings.findChildViewById(rootView, id);
            if (notesDescText == null) {
                break missingId;
            }
            id = R.id.text_switch_channel;
            MsTextView textSwitchChannel = ViewBindings.findChildViewById(rootView, id);
            if (textSwitchChannel == null) {
                break missingId;
            }
            id = R.id.text_contact_melati;
            MsTextView textContactMelati = ViewBindings.findChildViewById(rootView, id);
            if (textContactMelati == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. A root other than a ConstraintLayout
            // fails this cast with a ClassCastException.
            return new LoginregisterActivityOtpChannelLimitBinding((ConstraintLayout) rootView, toolbar, headlineText, notesDescText, textSwitchChannel, textContactMelati);
        }
        // getResourceName gives the package:type/name form of the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
