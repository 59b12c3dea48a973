package app.productreview.detail;

import app.social.model.ReviewDiscussion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles review actions on the product review detail screen.
 */
public interface ProductReviewDetailListener {
  /**
   * Handles an action on the given review, using the given callbacks.
   */
  void handleReviewAction(
      ReviewDiscussion discussion,
      Function1<? super ReviewDiscussion, Unit> express,
      Function1<? super ReviewDiscussion, Unit> comment,
      Function1<? super ReviewDiscussion, Unit> reply
  );

  /**
   * Returns whether the given review can be selected.
   */
  boolean isReviewSelectable(ReviewDiscussion reviewDiscussion);
}
