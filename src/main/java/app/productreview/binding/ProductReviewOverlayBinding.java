/*
 * Binds a tile under a CardView root that holds a background overlay image, a main image, a
 * placeholder image and a text view. The static bind resolves the four children in a fixed order.
 * It returns a binding that keeps every one of them, or throws as soon as one is absent.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductReviewOverlayBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView backgroundOverlay;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imagePlaceholder;

    @NonNull
    public final MsTextView textOtherNumber;

    /**
     * All four children are required, so the layout must define both the image and its placeholder
     * even if only one of them is used at a time.
     */
    public ProductReviewOverlayBinding(@NonNull CardView rootView,
            @NonNull ImageView backgroundOverlay, @NonNull ImageView image,
            @NonNull ImageView imagePlaceholder, @NonNull MsTextView textOtherNumber) {
        this.rootView = rootView;
        this.backgroundOverlay = backgroundOverlay;
        this.image = image;
        this.imagePlaceholder = imagePlaceholder;
        this.textOtherNumber = textOtherNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductReviewOverlayBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception names the first missing child. If
        // the image placeholder is absent, the message names product_review_image_placeholder, and
        // the text view is never looked up.
        int id;
        missingId: {
            id = R.id.product_review_background_overlay;
            ImageView backgroundOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundOverlay == null) {
                break missingId;
            }

            id = R.id.product_review_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.product_review_image_placeholder;
            ImageView imagePlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePlaceholder == null) {
                break missingId;
            }

            id = R.id.product_review_text_other_number;
            MsTextView textOtherNumber = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (textOtherNumber == null) {
                break missingId;
            }

            // Casting the root means a layout whose top element is not a CardView fails here with
            // a ClassCastException, not with the missing-view message.
            return new ProductReviewOverlayBinding((CardView) rootView, backgroundOverlay, image,
                    imagePlaceholder, textOtherNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
