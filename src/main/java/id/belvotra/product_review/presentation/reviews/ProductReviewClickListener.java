/*
 * Forwards a review's "see more" click to the adapter's content-click callback, passing the review
 * this listener was built with. Toggling the text does nothing.
 */
package id.belvotra.product_review.presentation.reviews;

import id.belvotra.product_review.domain.models.ProductReviewModel;
import id.belvotra.ui.widget.SeeMoreTextView;

public final class ProductReviewClickListener implements SeeMoreTextView.OnSeeMoreClickListener {
    public final ProductReviewListAdapter adapter;
    public final ProductReviewModel review;

    public ProductReviewClickListener(ProductReviewListAdapter productReviewListAdapter, ProductReviewModel productReviewModel) {
        this.adapter = productReviewListAdapter;
        this.review = productReviewModel;
    }

    @Override // id.belvotra.ui.widget.SeeMoreTextView.OnSeeMoreClickListener
    public final void onTextToggled() {
    }

    @Override // id.belvotra.ui.widget.SeeMoreTextView.OnSeeMoreClickListener
    public final void onClick() {
        // The callback is read from the adapter on each click, so it uses whatever
        // getOnContentClicked returns at that moment.
        this.adapter.getOnContentClicked().invoke(this.review);
    }
}
