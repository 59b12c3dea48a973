/*
 * View binding for one product section layout, used by the sections and suggested bindings for
 * each section they contain. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. It keeps only the live content views:
 * the background image, container, list, timer, name and see-all text. A heading barrier and
 * shimmer copies of those views must also be present, but they are dropped after the check.
 */
package app.velrario.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.belvotra.product_highlight.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.TimeCounterView;


public final class ProductSectionBinding implements ViewBinding {
  /**
   * The outer layout, which is the same view passed to bind.
   */
  public final LinearLayoutCompat rootView;

  public final ImageView illustration;

  /**
   * Content container found under rootContainer. Its twin, rootContainerShimmer, is checked but
   * not kept.
   */
  public final ConstraintLayout rootContainer;

  public final RecyclerView rvProduct;

  /**
   * Wrapper that holds the placeholder views. It is the only shimmer view this binding keeps.
   */
  public final ShimmerFrameLayout shimmerContainer;

  public final TimeCounterView timerView;

  public final MsTextView sectionName;

  public final MsTextView seeAll;

  /**
   * The constructor does no checks, so views passed to it directly are stored as they are, null
   * included.
   */
  public ProductSectionBinding(LinearLayoutCompat rootView, ImageView illustration,
      ConstraintLayout rootContainer, RecyclerView rvProduct,
      ShimmerFrameLayout shimmerContainer, TimeCounterView timerView,
      MsTextView sectionName, MsTextView seeAll) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.rootContainer = rootContainer;
    this.rvProduct = rvProduct;
    this.shimmerContainer = shimmerContainer;
    this.timerView = timerView;
    this.sectionName = sectionName;
    this.seeAll = seeAll;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductSectionBinding bind(View rootView) {
    int id = R.id.barrierHeadingSection1;
    // findChildViewById searches below rootView, so each id must belong to a descendant and not to
    // the root itself.
    Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
    // The barrier is looked up before the root cast, so a layout missing it fails with a
    // NullPointerException even when the root has the wrong type.
    if (barrier == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // This cast throws ClassCastException if the root is not a LinearLayoutCompat, and it runs
    // only after the barrier check passes.
    LinearLayoutCompat externalLayout = (LinearLayoutCompat) rootView;
    id = R.id.imgProductBackground;
    ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (illustration == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The shimmer placeholders are checked for presence but not kept.
    id = R.id.imgProductBackgroundShimmer;
    ImageView imgProductBackgroundShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgProductBackgroundShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.rootContainer;
    ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (rootContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.rootContainerShimmer;
    ConstraintLayout rootContainerShimmer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (rootContainerShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.rvProduct;
    // rvProduct is a RecyclerView, while rvProductShimmer below is a LinearLayoutCompat, so the
    // two are cast to different types.
    RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvProduct == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.rvProductShimmer;
    LinearLayoutCompat rvProductShimmer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
    if (rvProductShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.shimmerContainer;
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (shimmerContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tcvTimer;
    // A view with this id but another class fails at the cast with ClassCastException rather than
    // with the missing-view NullPointerException.
    TimeCounterView timerView = (TimeCounterView) ViewBindings.findChildViewById(rootView, id);
    if (timerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tcvTimerShimmer;
    TimeCounterView tcvTimerShimmer = (TimeCounterView) ViewBindings.findChildViewById(rootView, id);
    if (tcvTimerShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tvSectionName;
    MsTextView sectionName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (sectionName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tvSectionNameShimmer;
    MsTextView tvSectionNameShimmer = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvSectionNameShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tvSeeAll;
    MsTextView seeAll = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (seeAll == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tvSeeAllShimmer;
    MsTextView tvSeeAllShimmer = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvSeeAllShimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // Argument order must match the constructor: root, background, container, list, shimmer
    // wrapper, timer, name, see-all. The seven barrier and shimmer-copy lookups above are not
    // passed on.
    return new ProductSectionBinding(externalLayout, illustration,
        rootContainer, rvProduct, shimmerContainer, timerView, sectionName, seeAll);
  }
}
