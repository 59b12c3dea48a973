/*
 * Binds the product description content, whose root is a NestedScrollView. inflate builds
 * R.layout.xarisanv2_product_description and passes the result to bind. bind checks twenty-eight
 * child ids in a fixed order, wraps two included layouts in their own binding classes, and keeps
 * twenty views plus the root. The fields cover the gallery, product review, SLA, description and
 * specification sections, including Groups that switch review loading and error states together.
 * The first missing id stops the lookups with a NullPointerException naming it.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraToolTip;
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionView;
import app.productreview.binding.ReviewImagesItemBinding;

public final class ProductDetailContentBinding implements ViewBinding {
  /**
   * The scrolling root that getRoot returns; the content itself sits under constraintParent inside
   * it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MsButton buttonProductReviewRetry;

  /**
   * A ConstraintLayout found below the scroll root; it is a separate view from rootView and is
   * kept so the caller can reach the inner container directly.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final View dividerGallery;

  @NonNull
  public final View dividerSla;

  /**
   * Wraps the layout included under R.id.gallery_empty_view in a CtaDescriptionBinding; the caller
   * reaches that layout's views through this object, not through a View field.
   */
  @NonNull
  public final CtaDescriptionBinding galleryEmptyView;

  /**
   * A Group whose visibility applies to every view it references; the caller can use it to show or
   * hide the gallery content as a whole.
   */
  @NonNull
  public final Group galleryNotEmptyGroup;

  @NonNull
  public final MsButton productReviewCtaCreate;

  /**
   * This Group and productReviewLoadingGroup each bundle the views of one review state, so a state
   * switch is one visibility change per Group.
   */
  @NonNull
  public final Group productReviewErrorGroup;

  @NonNull
  public final Group productReviewLoadingGroup;

  /**
   * Binding for the layout included under R.id.product_review_view, built by
   * ReviewImagesItemBinding.bind during bind.
   */
  @NonNull
  public final ReviewImagesItemBinding productReviewView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final SlaDescriptionView slaView;

  @NonNull
  public final MsTextView textSeeAllProductReview;

  /**
   * This field and tooltipSpecificationCopy have the same type, so only the name tells the
   * description tooltip from the specification tooltip.
   */
  @NonNull
  public final BelvotraToolTip tooltipDescriptionCopy;

  @NonNull
  public final BelvotraToolTip tooltipSpecificationCopy;

  @NonNull
  public final MsTextView txtDescription;

  @NonNull
  public final MsTextView txtGalleryLabel;

  @NonNull
  public final MsTextView txtShortTermLabel;

  @NonNull
  public final MsTextView txtSpecification;

  @NonNull
  public final MsTextView txtSpecificationLabel;

  public ProductDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MsButton buttonProductReviewRetry, @NonNull ConstraintLayout constraintParent,
      @NonNull View dividerGallery, @NonNull View dividerSla,
      @NonNull CtaDescriptionBinding galleryEmptyView, @NonNull Group galleryNotEmptyGroup,
      @NonNull MsButton productReviewCtaCreate, @NonNull Group productReviewErrorGroup,
      @NonNull Group productReviewLoadingGroup, @NonNull ReviewImagesItemBinding productReviewView,
      @NonNull RecyclerView rvGallery, @NonNull SlaDescriptionView slaView,
      @NonNull MsTextView textSeeAllProductReview,
      @NonNull BelvotraToolTip tooltipDescriptionCopy,
      @NonNull BelvotraToolTip tooltipSpecificationCopy, @NonNull MsTextView txtDescription,
      @NonNull MsTextView txtGalleryLabel, @NonNull MsTextView txtShortTermLabel,
      @NonNull MsTextView txtSpecification, @NonNull MsTextView txtSpecificationLabel) {
    this.rootView = rootView;
    this.buttonProductReviewRetry = buttonProductReviewRetry;
    this.constraintParent = constraintParent;
    this.dividerGallery = dividerGallery;
    this.dividerSla = dividerSla;
    this.galleryEmptyView = galleryEmptyView;
    this.galleryNotEmptyGroup = galleryNotEmptyGroup;
    this.productReviewCtaCreate = productReviewCtaCreate;
    this.productReviewErrorGroup = productReviewErrorGroup;
    this.productReviewLoadingGroup = productReviewLoadingGroup;
    this.productReviewView = productReviewView;
    this.rvGallery = rvGallery;
    this.slaView = slaView;
    this.textSeeAllProductReview = textSeeAllProductReview;
    this.tooltipDescriptionCopy = tooltipDescriptionCopy;
    this.tooltipSpecificationCopy = tooltipSpecificationCopy;
    this.txtDescription = txtDescription;
    this.txtGalleryLabel = txtGalleryLabel;
    this.txtShortTermLabel = txtShortTermLabel;
    this.txtSpecification = txtSpecification;
    this.txtSpecificationLabel = txtSpecificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_width and layout_height are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with false so that it returns the inflated root itself; with
    // true it would return parent, which bind could not use. A non-null parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.xarisanv2_product_description, parent, false);
    // Precondition: attachToParent set to true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id throws here even though root
    // may already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ProductDetailContentBinding bind(@NonNull final View rootView) {
    // Written before every lookup, so the throw after the block names the view that was absent.
    int id;
    missingId: {
      id = R.id.button_product_review_retry;
      MsButton buttonProductReviewRetry = ViewBindings.findChildViewById(rootView, R.id.button_product_review_retry);
      if (buttonProductReviewRetry == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, R.id.constraint_parent);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.containerGallery;
      // containerGallery, dividerDescription, gallery_barrier, image_product_review_error,
      // progressbar_product_review, text_product_review_error, text_product_review_loading and
      // txtDescriptionLabel are required to exist but are not kept.
      View containerGallery = ViewBindings.findChildViewById(rootView, R.id.containerGallery);
      if (containerGallery == null) {
        break missingId;
      }

      id = R.id.dividerDescription;
      View dividerDescription = ViewBindings.findChildViewById(rootView, R.id.dividerDescription);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.dividerGallery;
      View dividerGallery = ViewBindings.findChildViewById(rootView, R.id.dividerGallery);
      if (dividerGallery == null) {
        break missingId;
      }

      id = R.id.dividerSla;
      View dividerSla = ViewBindings.findChildViewById(rootView, R.id.dividerSla);
      if (dividerSla == null) {
        break missingId;
      }

      id = R.id.gallery_barrier;
      Barrier galleryBarrier = ViewBindings.findChildViewById(rootView, R.id.gallery_barrier);
      if (galleryBarrier == null) {
        break missingId;
      }

      id = R.id.gallery_empty_view;
      // Found as a plain View so the null check can report R.id.gallery_empty_view before the
      // included layout is wrapped on the next step.
      View galleryEmptyView = ViewBindings.findChildViewById(rootView, R.id.gallery_empty_view);
      if (galleryEmptyView == null) {
        break missingId;
      }
      // The nested bind runs inside the sequence. If it raises an error, that error comes before
      // the lookups from galleryNotEmptyGroup onward.
      CtaDescriptionBinding binding_galleryEmptyView = CtaDescriptionBinding.bind(galleryEmptyView);

      id = R.id.galleryNotEmptyGroup;
      Group galleryNotEmptyGroup = ViewBindings.findChildViewById(rootView, R.id.galleryNotEmptyGroup);
      if (galleryNotEmptyGroup == null) {
        break missingId;
      }

      id = R.id.image_product_review_error;
      AppCompatImageView imageProductReviewError = ViewBindings.findChildViewById(rootView, R.id.image_product_review_error);
      if (imageProductReviewError == null) {
        break missingId;
      }

      id = R.id.product_review_cta_create;
      MsButton productReviewCtaCreate = ViewBindings.findChildViewById(rootView, R.id.product_review_cta_create);
      if (productReviewCtaCreate == null) {
        break missingId;
      }

      id = R.id.product_review_error_group;
      Group productReviewErrorGroup = ViewBindings.findChildViewById(rootView, R.id.product_review_error_group);
      if (productReviewErrorGroup == null) {
        break missingId;
      }

      id = R.id.product_review_loading_group;
      Group productReviewLoadingGroup = ViewBindings.findChildViewById(rootView, R.id.product_review_loading_group);
      if (productReviewLoadingGroup == null) {
        break missingId;
      }

      id = R.id.product_review_view;
      // Checked for null before wrapping for the same reason as gallery_empty_view: a missing
      // include reports R.id.product_review_view.
      View productReviewView = ViewBindings.findChildViewById(rootView, R.id.product_review_view);
      if (productReviewView == null) {
        break missingId;
      }
      // ReviewImagesItemBinding comes from another package. Its bind runs at this point, before
      // progressbar_product_review is looked up.
      ReviewImagesItemBinding binding_productReviewView = ReviewImagesItemBinding.bind(productReviewView);

      id = R.id.progressbar_product_review;
      ProgressBar progressbarProductReview = ViewBindings.findChildViewById(rootView, R.id.progressbar_product_review);
      if (progressbarProductReview == null) {
        break missingId;
      }

      // The root cast runs after fifteen lookups. A missing view among those reports its id on a
      // root of any class, while a root that is not a NestedScrollView throws ClassCastException
      // here, before the remaining lookups.
      final NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, R.id.rvGallery);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.slaView;
      // The variable's type makes this assignment throw ClassCastException if the view under
      // R.id.slaView is not a SlaDescriptionView.
      SlaDescriptionView slaView = ViewBindings.findChildViewById(rootView, R.id.slaView);
      if (slaView == null) {
        break missingId;
      }

      id = R.id.text_product_review_error;
      MsTextView textProductReviewError = ViewBindings.findChildViewById(rootView, R.id.text_product_review_error);
      if (textProductReviewError == null) {
        break missingId;
      }

      id = R.id.text_product_review_loading;
      MsTextView textProductReviewLoading = ViewBindings.findChildViewById(rootView, R.id.text_product_review_loading);
      if (textProductReviewLoading == null) {
        break missingId;
      }

      id = R.id.text_see_all_product_review;
      MsTextView textSeeAllProductReview = ViewBindings.findChildViewById(rootView, R.id.text_see_all_product_review);
      if (textSeeAllProductReview == null) {
        break missingId;
      }

      id = R.id.tooltipDescriptionCopy;
      // The variable type again decides the cast: both tooltip ids must hold views of the tooltip
      // class, or the assignment throws ClassCastException.
      BelvotraToolTip tooltipDescriptionCopy = ViewBindings.findChildViewById(rootView, R.id.tooltipDescriptionCopy);
      if (tooltipDescriptionCopy == null) {
        break missingId;
      }

      id = R.id.tooltipSpecificationCopy;
      BelvotraToolTip tooltipSpecificationCopy = ViewBindings.findChildViewById(rootView, R.id.tooltipSpecificationCopy);
      if (tooltipSpecificationCopy == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MsTextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionLabel;
      MsTextView txtDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.txtDescriptionLabel);
      if (txtDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.txtGalleryLabel;
      MsTextView txtGalleryLabel = ViewBindings.findChildViewById(rootView, R.id.txtGalleryLabel);
      if (txtGalleryLabel == null) {
        break missingId;
      }

      id = R.id.txtShortTermLabel;
      MsTextView txtShortTermLabel = ViewBindings.findChildViewById(rootView, R.id.txtShortTermLabel);
      if (txtShortTermLabel == null) {
        break missingId;
      }

      id = R.id.txtSpecification;
      MsTextView txtSpecification = ViewBindings.findChildViewById(rootView, R.id.txtSpecification);
      if (txtSpecification == null) {
        break missingId;
      }

      id = R.id.txtSpecificationLabel;
      MsTextView txtSpecificationLabel = ViewBindings.findChildViewById(rootView, R.id.txtSpecificationLabel);
      if (txtSpecificationLabel == null) {
        break missingId;
      }

      // The kept views must be passed in constructor parameter order. Several share a type (Group,
      // MsButton, MsTextView, BelvotraToolTip), so a swap still compiles.
      return new ProductDetailContentBinding(nestedScrollView, buttonProductReviewRetry,
          constraintParent, dividerGallery, dividerSla, binding_galleryEmptyView,
          galleryNotEmptyGroup, productReviewCtaCreate, productReviewErrorGroup,
          productReviewLoadingGroup, binding_productReviewView, rvGallery, slaView,
          textSeeAllProductReview, tooltipDescriptionCopy, tooltipSpecificationCopy,
          txtDescription, txtGalleryLabel, txtShortTermLabel, txtSpecification,
          txtSpecificationLabel);
    }
    // For example, if rvGallery is missing, id holds R.id.rvGallery and the message reads "Missing
    // required view with ID: " followed by text ending in id/rvGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
