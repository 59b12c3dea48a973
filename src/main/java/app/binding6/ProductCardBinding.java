/*
 * Binds a product card under a CardView root, holding fourteen child views: images, an overlay,
 * price texts, a promotion price view, a reminder button with its progress bar, and two
 * FrameLayouts. bind looks up the children in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. Only when every lookup succeeds does the
 * root get cast to CardView and the constructor run. Several fields are renamed from their IDs, so
 * the ID to field mapping is set by argument position in that constructor call.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;
import id.belvotra.ui.molecule.PromotionProductPriceView;


public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsButton buttonReminder;

  @NonNull
  public final FrameLayout frameLayer;

  /**
   * Holds the view found under ivBelvotraShop. productImage below holds the view found under
   * ivProduct.
   */
  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayoutCompat monthlyPriceContainer;

  /**
   * A plain View, so the product_image_overlay ID may sit on any widget type.
   */
  @NonNull
  public final View productImageOverlay;

  @NonNull
  public final ProgressBar progressBarReminderButton;

  /**
   * rootContainer is a FrameLayout child found by ID. It is a different view from the CardView in
   * rootView.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final MsTextView tvMemberChoice;

  @NonNull
  public final MsTextView tvPerMemberPrice;

  @NonNull
  public final MsTextView tvPrice;

  @NonNull
  public final MsTextView tvProductName;

  /**
   * Found under tvPromoPrice but typed as PromotionProductPriceView, not MsTextView. The cast in
   * bind needs that exact class or a subclass.
   */
  @NonNull
  public final PromotionProductPriceView promoPrice;

  /**
   * Holds the view found under tvWatchCount.
   */
  @NonNull
  public final MsTextView watchCount;

  /**
   * Four MsTextView parameters sit next to each other, so swapping any two compiles silently but
   * binds the wrong texts.
   */
  public ProductCardBinding(@NonNull CardView rootView, @NonNull MsButton buttonReminder,
      @NonNull FrameLayout frameLayer, @NonNull ImageView ivBelvotraShop, @NonNull ImageView ivProduct,
      @NonNull LinearLayoutCompat monthlyPriceContainer, @NonNull View productImageOverlay,
      @NonNull ProgressBar progressBarReminderButton, @NonNull FrameLayout rootContainer,
      @NonNull MsTextView tvMemberChoice, @NonNull MsTextView tvPerMemberPrice,
      @NonNull MsTextView tvPrice, @NonNull MsTextView tvProductName,
      @NonNull PromotionProductPriceView tvPromoPrice, @NonNull MsTextView tvWatchCount) {
    this.rootView = rootView;
    this.buttonReminder = buttonReminder;
    this.frameLayer = frameLayer;
    this.shopImage = ivBelvotraShop;
    this.productImage = ivProduct;
    this.monthlyPriceContainer = monthlyPriceContainer;
    this.productImageOverlay = productImageOverlay;
    this.progressBarReminderButton = progressBarReminderButton;
    this.rootContainer = rootContainer;
    this.tvMemberChoice = tvMemberChoice;
    this.tvPerMemberPrice = tvPerMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.promoPrice = tvPromoPrice;
    this.watchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id first, so a break leaves id naming the view that was not found. The
    // later lookups are skipped.
    missingId: {
      id = R.id.buttonReminder;
      MsButton buttonReminder = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonReminder == null) {
        break missingId;
      }

      id = R.id.frameLayer;
      FrameLayout frameLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayer == null) {
        break missingId;
      }

      id = R.id.ivBelvotraShop;
      ImageView ivBelvotraShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBelvotraShop == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.monthlyPriceContainer;
      LinearLayoutCompat monthlyPriceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceContainer == null) {
        break missingId;
      }

      // This ID is written in snake_case unlike the others, and the lookup must use that exact
      // name.
      id = R.id.product_image_overlay;
      View productImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productImageOverlay == null) {
        break missingId;
      }

      id = R.id.progressBarReminderButton;
      ProgressBar progressBarReminderButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarReminderButton == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tvMemberChoice;
      MsTextView tvMemberChoice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberChoice == null) {
        break missingId;
      }

      id = R.id.tvPerMemberPrice;
      MsTextView tvPerMemberPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MsTextView tvPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      MsTextView tvProductName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPromoPrice;
      // A tvPromoPrice view of another class throws ClassCastException here rather than the
      // missing-view NullPointerException.
      PromotionProductPriceView tvPromoPrice = (PromotionProductPriceView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoPrice == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      MsTextView tvWatchCount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The CardView cast is the last check, so a wrong root type is only detected after all
      // fourteen children are found.
      return new ProductCardBinding((CardView) rootView, buttonReminder, frameLayer, ivBelvotraShop,
          ivProduct, monthlyPriceContainer, productImageOverlay, progressBarReminderButton,
          rootContainer, tvMemberChoice, tvPerMemberPrice, tvPrice, tvProductName, tvPromoPrice,
          tvWatchCount);
    }
    // Example: if the first thirteen views exist and tvWatchCount does not, id is
    // R.id.tvWatchCount, and the message ends with id/tvWatchCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
