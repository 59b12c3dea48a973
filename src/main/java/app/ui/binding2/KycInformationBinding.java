/*
 * Wraps an information screen rooted in a ConstraintLayout. bind checks twelve child views in a
 * fixed order and keeps the call-to-action button and four information texts with the root. The
 * image, the four cards, the title and the warning text must exist but are dropped after the
 * check. The first null lookup stops the sequence and throws a NullPointerException naming that
 * id, so a partial binding is never returned.
 */
package app.ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class KycInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton ctaButton;

    @NonNull
    public final MsTextView textKycInformationComfort;

    @NonNull
    public final MsTextView textKycInformationEarlyAccess;

    @NonNull
    public final MsTextView textKycInformationTrust;

    @NonNull
    public final MsTextView textKycInformationVerifyOnce;

    /**
     * Four of the arguments are MsTextView and are matched only by position. Swapping any two of
     * them compiles but binds the wrong texts.
     */
    public KycInformationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsButton ctaButton,
            @NonNull MsTextView textKycInformationComfort,
            @NonNull MsTextView textKycInformationEarlyAccess,
            @NonNull MsTextView textKycInformationTrust,
            @NonNull MsTextView textKycInformationVerifyOnce) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.textKycInformationComfort = textKycInformationComfort;
        this.textKycInformationEarlyAccess = textKycInformationEarlyAccess;
        this.textKycInformationTrust = textKycInformationTrust;
        this.textKycInformationVerifyOnce = textKycInformationVerifyOnce;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static KycInformationBinding bind(@NonNull android.view.View rootView) {
        // The button field is named ctaButton, but its id is cta_next. id holds whichever lookup
        // is running, so a break reports it.
        int id = R.id.cta_next;
        missingId: {
        MsButton ctaButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (ctaButton == null) break missingId;

        id = R.id.image_note;
        ImageView imageNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageNote == null) break missingId;

        // The root cast sits between lookups. A root that is not a ConstraintLayout throws
        // ClassCastException here, so a later missing view is never reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // The four cards are required but not stored.
        id = R.id.layout_information_comfort;
        CardView layoutInformationComfort = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (layoutInformationComfort == null) break missingId;

        id = R.id.layout_information_early_access;
        CardView layoutInformationEarlyAccess = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (layoutInformationEarlyAccess == null) break missingId;

        id = R.id.layout_information_trust;
        CardView layoutInformationTrust = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (layoutInformationTrust == null) break missingId;

        id = R.id.layout_information_verify_once;
        CardView layoutInformationVerifyOnce = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (layoutInformationVerifyOnce == null) break missingId;

        id = R.id.text_kyc_information_comfort;
        MsTextView textKycInformationComfort = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycInformationComfort == null) break missingId;

        id = R.id.text_kyc_information_early_access;
        MsTextView textKycInformationEarlyAccess = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycInformationEarlyAccess == null) break missingId;

        // The title text is checked but not kept. Only the four texts passed to the constructor
        // reach the binding.
        id = R.id.text_kyc_information_title;
        MsTextView textKycInformationTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycInformationTitle == null) break missingId;

        id = R.id.text_kyc_information_trust;
        MsTextView textKycInformationTrust = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycInformationTrust == null) break missingId;

        id = R.id.text_kyc_information_verify_once;
        MsTextView textKycInformationVerifyOnce = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycInformationVerifyOnce == null) break missingId;

        // The warning text is the last required view, and once it is found the binding is built.
        id = R.id.text_warning;
        MsTextView textWarning = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textWarning == null) break missingId;

        return new KycInformationBinding(rootLayout, ctaButton,
                textKycInformationComfort, textKycInformationEarlyAccess, textKycInformationTrust,
                textKycInformationVerifyOnce);
        }
        // Only a break reaches here. For example, if every view up to the trust text exists but
        // text_kyc_information_verify_once does not, id names that view and the message ends with
        // package:id/text_kyc_information_verify_once.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
