/*
 * Binds an empty-state layout for a product list that holds title and description error texts. It
 * requires four guidelines and an illustration but keeps none of them. bind checks IDs in order,
 * tracks the current one in i for the error message, and returns once the last guideline is found.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

/**
 * rootView and layout always refer to the same ConstraintLayout, since bind passes the root for
 * both.
 */
public final class Xarisanv2LayoutProductListNoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsTextView descriptionError;
    public final ConstraintLayout layout;
    public final MsTextView titleError;

    public Xarisanv2LayoutProductListNoItemBinding(ConstraintLayout constraintLayout, MsTextView msTextView, ConstraintLayout constraintLayout2, MsTextView msTextView2) {
        this.rootView = constraintLayout;
        this.descriptionError = msTextView;
        this.layout = constraintLayout2;
        this.titleError = msTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the layout root. The guidelines and the illustration are looked up only to
     * confirm they exist.
     */
    public static Xarisanv2LayoutProductListNoItemBinding bind(View view) {
        int i = R.id.center_guideline;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.center_guideline)) != null) {
            i = R.id.descriptionError;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.descriptionError);
            if (msTextView != null) {
                i = R.id.description_guideline;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.description_guideline)) != null) {
                    i = R.id.illustration;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.illustration)) != null) {
                        // The cast sits mid-chain. If all children are present but the root is not
                        // a ConstraintLayout, it throws ClassCastException here, before titleError
                        // is even looked up.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.titleError;
                        MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.titleError);
                        if (msTextView2 != null) {
                            i = R.id.title_guideline;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.title_guideline)) != null) {
                                i = R.id.top_guideline;
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.top_guideline)) != null) {
                                    return new Xarisanv2LayoutProductListNoItemBinding(constraintLayout, msTextView, constraintLayout, msTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If titleError and top_guideline are both absent, i stops at R.id.titleError, the earlier
        // of the two, and only that ID is reported.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
