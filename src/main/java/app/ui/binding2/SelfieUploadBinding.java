/*
 * Wraps a selfie upload screen rooted in a ConstraintLayout. bind checks sixteen child views in a
 * fixed order and keeps the next button, two images, two constraint groups, four texts and the
 * toolbar. The app bar, three linear layouts and two more texts must exist but are dropped after
 * their check. When a lookup returns null, bind stops and throws a NullPointerException with that
 * id's resource name, so a returned binding holds only views that were found.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class SelfieUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton ctaNext;

    @NonNull
    public final ImageView imageCamera;

    @NonNull
    public final ImageView imagePreviewSelfie;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references. The two groups
     * therefore let a caller switch a set of views at once.
     */
    @NonNull
    public final Group instructionInitialGroup;

    @NonNull
    public final Group instructionUploadedGroup;

    @NonNull
    public final MsTextView textKycLearn;

    @NonNull
    public final MsTextView textSeeTutorial;

    @NonNull
    public final MsTextView textSelfieUploadedFinish;

    @NonNull
    public final MsTextView textUploadSelfieChange;

    @NonNull
    public final MsCompoundToolbar toolbarUploadSelfie;

    /**
     * Arguments are matched by position. The two ImageView, two Group and four MsTextView
     * parameters share types, so swapping any pair of the same type compiles but wires the wrong
     * view.
     */
    public SelfieUploadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsButton ctaNext,
            @NonNull ImageView imageCamera,
            @NonNull ImageView imagePreviewSelfie,
            @NonNull Group instructionInitialGroup,
            @NonNull Group instructionUploadedGroup,
            @NonNull MsTextView textKycLearn,
            @NonNull MsTextView textSeeTutorial,
            @NonNull MsTextView textSelfieUploadedFinish,
            @NonNull MsTextView textUploadSelfieChange,
            @NonNull MsCompoundToolbar toolbarUploadSelfie) {
        this.rootView = rootView;
        this.ctaNext = ctaNext;
        this.imageCamera = imageCamera;
        this.imagePreviewSelfie = imagePreviewSelfie;
        this.instructionInitialGroup = instructionInitialGroup;
        this.instructionUploadedGroup = instructionUploadedGroup;
        this.textKycLearn = textKycLearn;
        this.textSeeTutorial = textSeeTutorial;
        this.textSelfieUploadedFinish = textSelfieUploadedFinish;
        this.textUploadSelfieChange = textUploadSelfieChange;
        this.toolbarUploadSelfie = toolbarUploadSelfie;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfieUploadBinding bind(@NonNull android.view.View rootView) {
        // id tracks the lookup in progress. The app bar is required but not kept.
        int id = R.id.app_bar_upload_selfie;
        missingId: {
        AppBarLayout appBarUploadSelfie = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarUploadSelfie == null) break missingId;

        id = R.id.cta_next;
        MsButton ctaNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (ctaNext == null) break missingId;

        id = R.id.image_camera;
        ImageView imageCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageCamera == null) break missingId;

        id = R.id.image_preview_selfie;
        ImageView imagePreviewSelfie = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imagePreviewSelfie == null) break missingId;

        // Both groups are looked up like any other child and must be present.
        id = R.id.instruction_initial_group;
        Group instructionInitialGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (instructionInitialGroup == null) break missingId;

        id = R.id.instruction_uploaded_group;
        Group instructionUploadedGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (instructionUploadedGroup == null) break missingId;

        // The three linear layouts are required but not stored.
        id = R.id.layout_kyc_importance;
        LinearLayout layoutKycImportance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutKycImportance == null) break missingId;

        id = R.id.layout_selfie_tutorial;
        LinearLayout layoutSelfieTutorial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSelfieTutorial == null) break missingId;

        id = R.id.layout_selfie_uploaded_finish;
        LinearLayout layoutSelfieUploadedFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSelfieUploadedFinish == null) break missingId;

        id = R.id.text_kyc_learn;
        MsTextView textKycLearn = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textKycLearn == null) break missingId;

        id = R.id.text_see_tutorial;
        MsTextView textSeeTutorial = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textSeeTutorial == null) break missingId;

        id = R.id.text_selfie_uploaded_finish;
        MsTextView textSelfieUploadedFinish = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textSelfieUploadedFinish == null) break missingId;

        id = R.id.text_upload_selfie_change;
        MsTextView textUploadSelfieChange = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textUploadSelfieChange == null) break missingId;

        // The description and title texts are required but not stored. Only the toolbar lookup
        // follows them.
        id = R.id.text_upload_selfie_description;
        MsTextView textUploadSelfieDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textUploadSelfieDescription == null) break missingId;

        id = R.id.text_upload_selfie_title;
        MsTextView textUploadSelfieTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textUploadSelfieTitle == null) break missingId;

        id = R.id.toolbar_upload_selfie;
        MsCompoundToolbar toolbarUploadSelfie = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarUploadSelfie == null) break missingId;

        // The root cast comes after all sixteen lookups, so a root of another class throws
        // ClassCastException only once every child has been found.
        return new SelfieUploadBinding((ConstraintLayout) rootView, ctaNext, imageCamera,
                imagePreviewSelfie, instructionInitialGroup, instructionUploadedGroup,
                textKycLearn, textSeeTutorial, textSelfieUploadedFinish, textUploadSelfieChange,
                toolbarUploadSelfie);
        }
        // Only a break reaches here. For example, if the first five lookups succeed and
        // instruction_uploaded_group is absent, id names that group and the later lookups never
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
