/*
 * Binds the xarisanv2_winner_announcement_fragment layout to fourteen typed child views under a
 * FrameLayout root. As in the other bindings, both inflate overloads end in bind. bind resolves
 * every ID, rejects the tree if any view is absent, and then builds the immutable binding. The
 * root's class is FrameLayout here, so getRoot returns that type and bind casts to it.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;

/**
 * Views of the sequence winner announcement (xarisanv2_winner_announcement_fragment): empty state,
 * cloud and jar animations, draw button and the winner popup.
 */
public final class Xarisanv2WinnerAnnouncementFragmentBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root is a FrameLayout. The cast in bind enforces
   * this, and a layout with any other root class cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final MsTextView tvSequenceNumber;

  @NonNull
  public final LottieAnimationView lavCloudBanner;

  @NonNull
  public final LottieAnimationView lavJar;

  @NonNull
  public final MsButton btnKocok;

  /**
   * Typed as a plain View, so only View methods are available without casting. The layout may use
   * any view class for this ID.
   */
  @NonNull
  public final View popupBg;

  @NonNull
  public final View popupContent;

  @NonNull
  public final MsTextView tvWinnerSequence;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final MsTextView tvProductName;

  @NonNull
  public final MsTextView tvWinnerName;

  @NonNull
  public final MsButton btnShare;

  @NonNull
  public final MsButton btnToDetail;

  /**
   * Private, so bind is the only creator. The constructor stores the arguments as given, and bind
   * has already guaranteed they are non-null.
   */
  private Xarisanv2WinnerAnnouncementFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MsStateView stateView, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull MsTextView tvSequenceNumber, @NonNull LottieAnimationView lavCloudBanner,
      @NonNull LottieAnimationView lavJar, @NonNull MsButton btnKocok, @NonNull View popupBg,
      @NonNull View popupContent, @NonNull MsTextView tvWinnerSequence, @NonNull ImageView ivProduct,
      @NonNull MsTextView tvProductName, @NonNull MsTextView tvWinnerName, @NonNull MsButton btnShare,
      @NonNull MsButton btnToDetail) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.tvSequenceNumber = tvSequenceNumber;
    this.lavCloudBanner = lavCloudBanner;
    this.lavJar = lavJar;
    this.btnKocok = btnKocok;
    this.popupBg = popupBg;
    this.popupContent = popupContent;
    this.tvWinnerSequence = tvWinnerSequence;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvWinnerName = tvWinnerName;
    this.btnShare = btnShare;
    this.btnToDetail = btnToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2WinnerAnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2WinnerAnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.xarisanv2_winner_announcement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2WinnerAnnouncementFragmentBinding bind(@NonNull View rootView) {
    // Lookups search the descendants of rootView only. Each result's type comes from its variable,
    // so an ID held by a view of the wrong class fails with ClassCastException rather than a null.
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutContent);
    MsTextView tvSequenceNumber = ViewBindings.findChildViewById(rootView, R.id.tvSequenceNumber);
    LottieAnimationView lavCloudBanner = ViewBindings.findChildViewById(rootView, R.id.lavCloudBanner);
    LottieAnimationView lavJar = ViewBindings.findChildViewById(rootView, R.id.lavJar);
    MsButton btnKocok = ViewBindings.findChildViewById(rootView, R.id.btnKocok);
    View popupBg = ViewBindings.findChildViewById(rootView, R.id.popupBg);
    View popupContent = ViewBindings.findChildViewById(rootView, R.id.popupContent);
    MsTextView tvWinnerSequence = ViewBindings.findChildViewById(rootView, R.id.tvWinnerSequence);
    ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
    MsTextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
    MsTextView tvWinnerName = ViewBindings.findChildViewById(rootView, R.id.tvWinnerName);
    MsButton btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
    MsButton btnToDetail = ViewBindings.findChildViewById(rootView, R.id.btnToDetail);
    // All fourteen lookups run before this combined check. One missing view throws a
    // NullPointerException naming the layout, not the view.
    if (stateView == null || constraintLayoutContent == null || tvSequenceNumber == null
        || lavCloudBanner == null || lavJar == null || btnKocok == null || popupBg == null
        || popupContent == null || tvWinnerSequence == null || ivProduct == null
        || tvProductName == null || tvWinnerName == null || btnShare == null || btnToDetail == null) {
      throw new NullPointerException("Missing required view in xarisanv2_winner_announcement_fragment");
    }
    // The arguments follow the constructor's parameter order. Several parameters share the
    // MsTextView or MsButton type, so swapping two of them still compiles but binds the wrong
    // views.
    return new Xarisanv2WinnerAnnouncementFragmentBinding((FrameLayout) rootView, stateView,
        constraintLayoutContent, tvSequenceNumber, lavCloudBanner, lavJar, btnKocok, popupBg,
        popupContent, tvWinnerSequence, ivProduct, tvProductName, tvWinnerName, btnShare, btnToDetail);
  }
}
