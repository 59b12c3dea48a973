/*
 * Ties a product row layout to typed references for its image, name text and SKU text under a
 * ConstraintLayout root. The static bind looks up the three children in order, then either builds
 * the binding or throws naming the first view it could not find.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final MsTextView tvProductName;

    @NonNull
    public final MsTextView tvProductSku;

    /**
     * The image comes before the root here, unlike the field order, so callers must pass arguments
     * in exactly this order.
     */
    public ProductItemBinding(@NonNull ImageView productImage,
            @NonNull ConstraintLayout rootView, @NonNull MsTextView productName,
            @NonNull MsTextView productSku) {
        this.rootView = rootView;
        this.ivProduct = productImage;
        this.tvProductName = productName;
        this.tvProductSku = productSku;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup. Breaking out of the labeled block leaves id at the
        // failed view, and that id becomes the resource name in the message.
        int id;
        missingId: {
            id = R.id.iv_product;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            MsTextView productName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.tv_product_sku;
            MsTextView productSku = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (productSku == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException even when every child exists.
            return new ProductItemBinding(productImage, (ConstraintLayout) rootView, productName,
                    productSku);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
