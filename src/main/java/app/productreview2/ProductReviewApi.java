package app.productreview2;

import app.fileio.StreamFileEncoder;
import viewmodel.ViewModelFactory;

/**
 * The product review component as app.util.AppUtils.getProductReviewComponent hands it out;
 * ProductReviewComponent implements it.
 */
public interface ProductReviewApi {
    ViewModelFactory createViewModelFactory();

    StreamFileEncoder createServiceModule();
}
