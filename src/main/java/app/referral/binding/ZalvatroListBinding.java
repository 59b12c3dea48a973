/*
 * Binds the fragment_referral_zalvatro_list layout, whose root is a NestedScrollView holding a
 * banner, a horizontally scrolled chip group, a RecyclerView and a state view. inflate creates the
 * layout and passes its root to bind. bind resolves eight child IDs, keeps seven of them and
 * throws NullPointerException naming the first absent one. The scrollView field is not looked up
 * at all: bind sets it to the root itself, so scrollView and rootView refer to the same object.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import id.belvotra.referral.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;

public final class ZalvatroListBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bannerZalvatro;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView hsvChip;

  /**
   * Holds the same object as rootView, so a call on either acts on one and the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvZalvatro;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView tvBannerHeader;

  @NonNull
  public final MsTextView tvBannerSubHeader;

  /**
   * Does not check that scrollView is rootView; only bind passes the root for both.
   */
  public ZalvatroListBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bannerZalvatro,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView hsvChip,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvZalvatro,
      @NonNull MsStateView stateView, @NonNull MsTextView tvBannerHeader,
      @NonNull MsTextView tvBannerSubHeader) {
    this.rootView = rootView;
    this.bannerZalvatro = bannerZalvatro;
    this.chipGroup = chipGroup;
    this.hsvChip = hsvChip;
    this.scrollView = scrollView;
    this.rvZalvatro = rvZalvatro;
    this.stateView = stateView;
    this.tvBannerHeader = tvBannerHeader;
    this.tvBannerSubHeader = tvBannerSubHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalvatroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.fragment_referral_zalvatro_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The view is
    // attached before bind runs, so a bind that throws leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalvatroListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in ID name order, so the banner is reported first when several views are
      // absent.
      id = R.id.bannerZalvatro;
      LinearLayout bannerZalvatro = ViewBindings.findChildViewById(rootView, id);
      if (bannerZalvatro == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.hsvChip;
      HorizontalScrollView hsvChip = ViewBindings.findChildViewById(rootView, id);
      if (hsvChip == null) {
        break missingId;
      }

      // This cast comes before the rvZalvatro lookup. A root of the wrong type therefore throws
      // ClassCastException even when later views are also missing, and no missing-ID message is
      // built.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.rvZalvatro;
      RecyclerView rvZalvatro = ViewBindings.findChildViewById(rootView, id);
      if (rvZalvatro == null) {
        break missingId;
      }

      // The same R.id.stateView that ToolbarScrollBinding and ReferralScreenBinding look up; here
      // it is kept as a field.
      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvBannerHeader;
      MsTextView tvBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHeader == null) {
        break missingId;
      }

      id = R.id.tvBannerSubHeader;
      MsTextView tvBannerSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubHeader == null) {
        break missingId;
      }

      // Checked only and looked up last; ZalvatroItemBinding also requires R.id.viewHorizontal.
      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // This cast is on the same object as scrollView, so it cannot fail once the earlier cast has
      // succeeded. The root is passed for both rootView and scrollView.
      return new ZalvatroListBinding((NestedScrollView) rootView, bannerZalvatro, chipGroup, hsvChip,
          scrollView, rvZalvatro, stateView, tvBannerHeader, tvBannerSubHeader);
    }
    // For example, with chipGroup absent, bind stops after bannerZalvatro, before the root cast,
    // and the message names chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
