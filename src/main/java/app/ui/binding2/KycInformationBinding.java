package app.ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import app.util4.AppUtils;

/**
 * Exposes the KYC information screen's call-to-action button and its four information texts.
 */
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
        // The button is read from cta_next but stored as ctaButton. The field name does not match
        // the ID.
        int id = R.id.cta_next;
        missingId: {
        MsButton ctaButton = (MsButton) AppUtils.findViewByIdRecursive(id, rootView);
        if (ctaButton == null) break missingId;

        id = R.id.image_note;
        ImageView imageNote = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
        // The note image is required but not stored.
        if (imageNote == null) break missingId;

        // The cast sits between lookups. A missing cta_next or image_note is reported before a
        // wrong root type is detected. After this point, a wrong root throws ClassCastException
        // before the remaining lookups run.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // The four cards and the title and warning texts are presence checks only. Each must exist
        // as its cast type or bind fails.
        id = R.id.layout_information_comfort;
        CardView layoutInformationComfort = (CardView) AppUtils.findViewByIdRecursive(id, rootView);
        if (layoutInformationComfort == null) break missingId;

        id = R.id.layout_information_early_access;
        CardView layoutInformationEarlyAccess = (CardView) AppUtils.findViewByIdRecursive(id, rootView);
        if (layoutInformationEarlyAccess == null) break missingId;

        id = R.id.layout_information_trust;
        CardView layoutInformationTrust = (CardView) AppUtils.findViewByIdRecursive(id, rootView);
        if (layoutInformationTrust == null) break missingId;

        id = R.id.layout_information_verify_once;
        CardView layoutInformationVerifyOnce = (CardView) AppUtils.findViewByIdRecursive(id, rootView);
        if (layoutInformationVerifyOnce == null) break missingId;

        id = R.id.text_kyc_information_comfort;
        MsTextView textKycInformationComfort = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textKycInformationComfort == null) break missingId;

        id = R.id.text_kyc_information_early_access;
        MsTextView textKycInformationEarlyAccess = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textKycInformationEarlyAccess == null) break missingId;

        id = R.id.text_kyc_information_title;
        MsTextView textKycInformationTitle = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textKycInformationTitle == null) break missingId;

        id = R.id.text_kyc_information_trust;
        MsTextView textKycInformationTrust = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textKycInformationTrust == null) break missingId;

        id = R.id.text_kyc_information_verify_once;
        MsTextView textKycInformationVerifyOnce = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textKycInformationVerifyOnce == null) break missingId;

        id = R.id.text_warning;
        MsTextView textWarning = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
        if (textWarning == null) break missingId;

        // rootLayout was cast earlier in the block. Reaching here means the cast and all lookups
        // succeeded.
        return new KycInformationBinding(rootLayout, ctaButton,
                textKycInformationComfort, textKycInformationEarlyAccess, textKycInformationTrust,
                textKycInformationVerifyOnce);
        }
        // id names the last lookup tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
