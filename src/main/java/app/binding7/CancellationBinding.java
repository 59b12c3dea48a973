/*
 * Holds the views of the cancellation-success layout. inflate builds the view tree and passes its
 * root to bind. bind checks that four required children exist and keeps only the root and the
 * call-to-action button. A missing child stops bind with a NullPointerException naming that
 * child's resource, so any binding returned by bind holds views found in the same tree.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


public final class CancellationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton buttonCta;

    public CancellationBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton buttonCta) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static CancellationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes have no parent to turn
        // them into layout params.
        return inflate(inflater, null, false);
    }

    public static CancellationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by addView below, so the inflated
        // root itself, not the parent, goes to bind. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.xarisanv2_fragment_cancellation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancellationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.buttonCta;
            MsButton buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) {
                break missingId;
            }

            // The illustration and both text views are checked but not kept. Their lookups only
            // make bind fail early when the layout lacks them.
            id = R.id.image_illustration;
            AppCompatImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
            if (imageIllustration == null) {
                break missingId;
            }

            id = R.id.text_cancellation_description;
            MsTextView textCancellationDescription = ViewBindings.findChildViewById(rootView, id);
            if (textCancellationDescription == null) {
                break missingId;
            }

            id = R.id.text_cancellation_title;
            MsTextView textCancellationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCancellationTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of another type throws
            // ClassCastException here.
            return new CancellationBinding((ConstraintLayout) rootView, buttonCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
