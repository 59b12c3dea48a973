/*
 * View binding for a LinearLayout-rooted referral screen holding a tab strip, two text views, a
 * toolbar and a ViewPager2. bind() finds every child view by resource id in a fixed order and
 * hands the views to the constructor, which only stores references. getRoot() returns the same
 * root that was passed in, so bind() must be given an already inflated view of this layout.
 */
package app.referral.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.belvotra.referral.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class ReferralTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MsTextView titleText;

  @NonNull
  public final MsTextView totalCountText;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ReferralTabsBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
      @NonNull MsTextView titleText, @NonNull MsTextView totalCountText,
      @NonNull MsCompoundToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.totalCountText = totalCountText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ReferralTabsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    // Each lookup writes its id before searching, and the first null result jumps past the return
    // to the error path. Lookups after a missing view never run, so the message names the first
    // missing id in this order; for example, if both toolbar and viewPager are absent, only
    // toolbar is reported.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewMonthlyStatusZalvatroTitle;
      MsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textViewTotalZalvatroCount;
      MsTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new ReferralTabsBinding((LinearLayout) rootView, tabLayout, titleText, totalCountText,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
