/*
 * Holds typed references to a see-and-share layout with two buttons, a preview image and two text
 * views. bind looks up the five children by ID under the given root in a fixed order. It builds
 * the binding only if all five are found, and otherwise throws naming the first one missing.
 * getRoot returns the root passed to bind.
 */
package app.dailycontent2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ContentSeeShareBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; no other root type is accepted.
     */
    public final ConstraintLayout rootView;

    public final MsButton btnSee;

    public final MsButton btnShareDaily;

    public final ImageView imgPreview;

    public final MsTextView txtContentTitle;

    public final MsTextView txtShareCounter;

    public ContentSeeShareBinding(ConstraintLayout
                                           rootView, MsButton msButton, MsButton msButton2,
                                   ImageView imageView, MsTextView msTextView, MsTextView
                                           msTextView2) {
        this.rootView = rootView;
        this.btnSee = msButton;
        this.btnShareDaily = msButton2;
        this.imgPreview = imageView;
        this.txtContentTitle = msTextView;
        this.txtShareCounter = msTextView2;
    }

    public static ContentSeeShareBinding bind(View
                                                      view) {
        // i tracks the current lookup's ID so the error path can report which view was absent.
        int i = R.id.btnSee;
        MsButton msButton = (MsButton)
                ViewBindings.findChildViewById(view, i);
        if (msButton != null) {
            i = R.id.btnShareDaily;
            MsButton msButton2 = (MsButton)
                    ViewBindings.findChildViewById(view, i);
            if (msButton2 != null) {
                i = R.id.imgPreview;
                ImageView imageView = (ImageView)
                        ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.txtContentTitle;
                    MsTextView msTextView = (MsTextView)
                            ViewBindings.findChildViewById(view, i);
                    if (msTextView != null) {
                        i = R.id.txtShareCounter;
                        MsTextView msTextView2 = (MsTextView)
                                ViewBindings.findChildViewById(view, i);
                        if (msTextView2 != null) {
                            // Every looked-up child is stored here, and the arguments follow the
                            // order of the lookups.
                            return new ContentSeeShareBinding((ConstraintLayout) view, msButton, msButton2, imageView, msTextView, msTextView2);
                        }
                    }
                }
            }
        }
        // Example: if imgPreview is missing, the chain stops after the button checks and i is
        // R.id.imgPreview when the resource name is read.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
