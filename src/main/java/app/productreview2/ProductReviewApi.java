package app.productreview2;

import tracker.EventTracker;
import app.di11.ViewModelFactory;

/**
 * The product review component as app.util.AppUtils.getProductReviewComponent hands it out;
 * ProductReviewComponent implements it.
 */
public interface ProductReviewApi {
    ViewModelFactory createViewModelFactory();

    EventTracker createEventTracker();
}
