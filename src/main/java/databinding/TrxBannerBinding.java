/*
 * Binds the six views of the transaction banner to typed fields. bind looks up both images and all
 * four texts under the given root and throws when any of them is absent. Otherwise it casts the
 * root to FrameLayout and fills the holder, whose getRoot returns that same frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.pribetix.R;
import id.belvotra.ui.MsTextView;

/**
 * Views of the transaction banner (leader_trx_banner_view): background image, new label, title,
 * value, description and progress icon.
 */
public final class TrxBannerBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot, which returns it typed
   * as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerImageBg;

  @NonNull
  public final MsTextView tvNew;

  @NonNull
  public final MsTextView tvTitle;

  @NonNull
  public final MsTextView tvValue;

  @NonNull
  public final MsTextView tvDescription;

  @NonNull
  public final AppCompatImageView ivProgress;

  private TrxBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBannerImageBg, @NonNull MsTextView tvNew,
      @NonNull MsTextView tvTitle, @NonNull MsTextView tvValue, @NonNull MsTextView tvDescription,
      @NonNull AppCompatImageView ivProgress) {
    this.rootView = rootView;
    this.ivBannerImageBg = ivBannerImageBg;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvDescription = tvDescription;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrxBannerBinding bind(@NonNull View rootView) {
    // All six lookups happen before the combined check. A banner that lacks only tvDescription
    // still runs the other five lookups and then fails with a message that names the layout, not
    // the id.
    AppCompatImageView ivBannerImageBg = ViewBindings.findChildViewById(rootView, R.id.ivBannerImageBg);
    MsTextView tvNew = ViewBindings.findChildViewById(rootView, R.id.tvNew);
    MsTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    MsTextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
    MsTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
    AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.ivProgress);
    if (ivBannerImageBg == null || tvNew == null || tvTitle == null || tvValue == null
        || tvDescription == null || ivProgress == null) {
      throw new NullPointerException("Missing required view in leader_trx_banner_view");
    }
    // The cast comes after the null check, so a root of the wrong type raises ClassCastException
    // only once all six children were found.
    return new TrxBannerBinding((FrameLayout) rootView, ivBannerImageBg, tvNew, tvTitle, tvValue,
        tvDescription, ivProgress);
  }
}
