/*
 * Binds a message layout with a ConstraintLayout root, resolving seven required children in a
 * fixed order and keeping all but one in final fields. bind walks the lookups as nested null
 * checks and records in i the id being tried. The first absent child therefore produces a
 * NullPointerException whose message carries that id's resource name. getRoot returns the root for
 * the ViewBinding framework.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an garvero message layout with a ConstraintLayout root. Every field is non-null once
 * bind returns.
 */
public final class GarveroMessageBinding implements ViewBinding {
    @NonNull
    public final MsTextView amountText;

    @NonNull
    public final MsTextView descriptionText;

    @NonNull
    public final ImageView illustrationImage;

    @NonNull
    public final MsButton seeGarveroButton;

    @NonNull
    public final MsTextView sequenceNumberText;

    @NonNull
    public final MsTextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so a
     * caller building this directly must pass the button, description, image, amount, sequence
     * number and title in that sequence.
     */
    public GarveroMessageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MsButton msButton, @NonNull MsTextView msTextView, @NonNull ImageView imageView, @NonNull MsTextView msTextView2, @NonNull MsTextView msTextView3, @NonNull MsTextView msTextView4) {
        this.rootView = constraintLayout;
        this.seeGarveroButton = msButton;
        this.descriptionText = msTextView;
        this.illustrationImage = imageView;
        this.amountText = msTextView2;
        this.sequenceNumberText = msTextView3;
        this.titleText = msTextView4;
    }

    public static GarveroMessageBinding bind(View view) {
        int i = R.id.btnSeeGarvero;
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnSeeGarvero);
        if (msButton != null) {
            i = R.id.descriptionError;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.descriptionError);
            if (msTextView != null) {
                i = R.id.illustration;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.illustration);
                if (imageView != null) {
                    i = R.id.layMessage;
                    // layMessage must exist for binding to succeed, yet the found view is
                    // discarded and no field keeps it; removing this check would let a layout
                    // without that container bind.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layMessage)) != null) {
                        i = R.id.txtAmount;
                        MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                        if (msTextView2 != null) {
                            i = R.id.txtSequenceNumber;
                            MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtSequenceNumber);
                            if (msTextView3 != null) {
                                i = R.id.txtTitleMessage;
                                MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtTitleMessage);
                                if (msTextView4 != null) {
                                    // The root cast runs last, after every child is confirmed, so
                                    // a wrong root type surfaces as ClassCastException only when
                                    // all children exist.
                                    return new GarveroMessageBinding((ConstraintLayout) view, msButton, msTextView, imageView, msTextView2, msTextView3, msTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns i into the full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
