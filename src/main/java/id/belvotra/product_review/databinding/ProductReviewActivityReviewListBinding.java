/*
 * Binds the review list layout's views to typed fields. inflate inflates the layout with no parent
 * and hands its root to bind. bind looks up the five required children in order and constructs the
 * binding once every one is found. Before each lookup it stores the id in the labeled block
 * missingId, so the first absent view breaks out and its resource name goes into the exception.
 * The root is cast to ConstraintLayout.
 */
package id.belvotra.product_review.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Binding for the product review list screen (layout product_review_activity_review_list).
 */
public final class ProductReviewActivityReviewListBinding implements ViewBinding {

    /**
     * The view given to bind, returned by getRoot.
     */
    public final ConstraintLayout root;

    /**
     * access field with id <code>btn_create</code>
     */
    public final MsButton btnCreate;

    /**
     * access field with id <code>rv_review</code>
     */
    public final RecyclerView rvReview;

    /**
     * access field with id <code>state_view</code>
     */
    public final MsStateView stateView;

    /**
     * access field with id <code>toolbar</code>
     */
    public final MsCompoundToolbar toolbar;

    /**
     * access field with id <code>view_shadow</code>
     */
    public final View viewShadow;

    /**
     * Public, so code can build a binding from views it already holds, without the lookups.
     */
    public ProductReviewActivityReviewListBinding(
        ConstraintLayout root,
        MsButton btnCreate,
        RecyclerView rvReview,
        MsStateView stateView,
        MsCompoundToolbar toolbar,
        View viewShadow
    ) {
        this.root = root;
        this.btnCreate = btnCreate;
        this.rvReview = rvReview;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.viewShadow = viewShadow;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * With a null parent, the layout_ attributes on the layout's root are not applied to it as
     * layout params.
     */
    public static @NonNull ProductReviewActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.product_review_activity_review_list, null, false));
    }

    public static @NonNull ProductReviewActivityReviewListBinding bind(@NonNull View view) {
        // Holds the id being searched for, and is read after the block to name the missing view.
        int id;
        // Each break leaves this block with id still set to the view that was not found. A full
        // pass returns from inside the block.
        missingId: {
            id = R.id.btn_create;
            MsButton btnCreate = ViewBindings.findChildViewById(view, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.rv_review;
            RecyclerView rvReview = ViewBindings.findChildViewById(view, id);
            if (rvReview == null) {
                break missingId;
            }

            id = R.id.state_view;
            MsStateView stateView = ViewBindings.findChildViewById(view, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(view, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ProductReviewActivityReviewListBinding((ConstraintLayout) view, btnCreate,
                    rvReview, stateView, toolbar, viewShadow);
        }
        // getResourceName turns the numeric id into its full resource name, for example the name
        // of rv_review when that view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
