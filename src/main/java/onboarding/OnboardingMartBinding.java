package onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmart.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import app.util4.AppUtils;
import binding.LayoutBinding;

/**
 * View binding for the mart onboarding screen. bind checks 30 child ids but keeps only five as
 * fields: the button, the three LinearLayouts and the toolbar.
 */
public final class OnboardingMartBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final MsButton btnStartSelling;

  public final LinearLayout linearBenefits;

  public final LinearLayout linearTips;

  public final LinearLayout linearToUse;

  public final MsCompoundToolbar toolbar;

  /**
   * Stores the views as given, with no null checks. Only bind enforces that they are present.
   */
  public OnboardingMartBinding(ConstraintLayout rootView,
      MsButton btnStartSelling, LinearLayout linearBenefits,
      LinearLayout linearTips, LinearLayout linearToUse,
      MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.btnStartSelling = btnStartSelling;
    this.linearBenefits = linearBenefits;
    this.linearTips = linearTips;
    this.linearToUse = linearToUse;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view passed to bind, already cast to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. A view found
   * under an id with an unexpected class also throws ClassCastException at its own lookup, not the
   * missing-view error.
   */
  public static OnboardingMartBinding bind(View rootView) {
    // every child view is required; the first missing one is reported by its resource name
    int id;
    // Lookups run in this fixed order, so when several views are missing only the earliest one
    // here is named. Reordering changes which id is reported, not whether bind fails.
    missingId:
    {
      // Checked only for presence. Like most lookups here, the reference is dropped when the block
      // ends.
      AppBarLayout appbarLayoutOnboardingMart = (AppBarLayout) AppUtils.findViewByIdRecursive(R.id.appbarLayoutOnboardingMart, rootView);
      if (appbarLayoutOnboardingMart == null) {
        id = R.id.appbarLayoutOnboardingMart;
        break missingId;
      }

      MsButton btnStartSelling = (MsButton) AppUtils.findViewByIdRecursive(R.id.btnStartSelling, rootView);
      if (btnStartSelling == null) {
        id = R.id.btnStartSelling;
        break missingId;
      }

      ImageView imgHeaderLogo = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgHeaderLogo, rootView);
      if (imgHeaderLogo == null) {
        id = R.id.imgHeaderLogo;
        break missingId;
      }

      ImageView imgHeaderSayurbox = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgHeaderSayurbox, rootView);
      if (imgHeaderSayurbox == null) {
        id = R.id.imgHeaderSayurbox;
        break missingId;
      }

      ImageView imgHow = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgHow, rootView);
      if (imgHow == null) {
        id = R.id.imgHow;
        break missingId;
      }

      ImageView imgTips = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgTips, rootView);
      if (imgTips == null) {
        id = R.id.imgTips;
        break missingId;
      }

      ImageView imgToUse = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgToUse, rootView);
      if (imgToUse == null) {
        id = R.id.imgToUse;
        break missingId;
      }

      ImageView imgWhatIsIt = (ImageView) AppUtils.findViewByIdRecursive(R.id.imgWhatIsIt, rootView);
      if (imgWhatIsIt == null) {
        id = R.id.imgWhatIsIt;
        break missingId;
      }

      ConstraintLayout layBenefit = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.layBenefit, rootView);
      if (layBenefit == null) {
        id = R.id.layBenefit;
        break missingId;
      }

      RelativeLayout layBottomButton = (RelativeLayout) AppUtils.findViewByIdRecursive(R.id.layBottomButton, rootView);
      if (layBottomButton == null) {
        id = R.id.layBottomButton;
        break missingId;
      }

      ConstraintLayout layHeader = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.layHeader, rootView);
      if (layHeader == null) {
        id = R.id.layHeader;
        break missingId;
      }

      ConstraintLayout laySayurbox = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.laySayurbox, rootView);
      if (laySayurbox == null) {
        id = R.id.laySayurbox;
        break missingId;
      }

      ConstraintLayout layTips = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.layTips, rootView);
      if (layTips == null) {
        id = R.id.layTips;
        break missingId;
      }

      ConstraintLayout layToUse = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.layToUse, rootView);
      if (layToUse == null) {
        id = R.id.layToUse;
        break missingId;
      }

      ConstraintLayout layWhatIsIt = (ConstraintLayout) AppUtils.findViewByIdRecursive(R.id.layWhatIsIt, rootView);
      if (layWhatIsIt == null) {
        id = R.id.layWhatIsIt;
        break missingId;
      }

      LinearLayout linearBenefits = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.linearBenefits, rootView);
      if (linearBenefits == null) {
        id = R.id.linearBenefits;
        break missingId;
      }

      LinearLayout linearTips = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.linearTips, rootView);
      if (linearTips == null) {
        id = R.id.linearTips;
        break missingId;
      }

      LinearLayout linearToUse = (LinearLayout) AppUtils.findViewByIdRecursive(R.id.linearToUse, rootView);
      if (linearToUse == null) {
        id = R.id.linearToUse;
        break missingId;
      }

      // Plain View lookups have no cast, so only absence can make them fail.
      View paddingBottom = AppUtils.findViewByIdRecursive(R.id.paddingBottom, rootView);
      if (paddingBottom == null) {
        id = R.id.paddingBottom;
        break missingId;
      }

      View paddingBottomHeader = AppUtils.findViewByIdRecursive(R.id.paddingBottomHeader, rootView);
      if (paddingBottomHeader == null) {
        id = R.id.paddingBottomHeader;
        break missingId;
      }

      View shadowBottomLayout = AppUtils.findViewByIdRecursive(R.id.shadowBottomLayout, rootView);
      if (shadowBottomLayout == null) {
        id = R.id.shadowBottomLayout;
        break missingId;
      }

      MsCompoundToolbar toolbar = (MsCompoundToolbar) AppUtils.findViewByIdRecursive(R.id.toolbar, rootView);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      MsTextView txtAnnouncment = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtAnnouncment, rootView);
      if (txtAnnouncment == null) {
        id = R.id.txtAnnouncment;
        break missingId;
      }

      MsTextView txtHeaderLabel = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtHeaderLabel, rootView);
      if (txtHeaderLabel == null) {
        id = R.id.txtHeaderLabel;
        break missingId;
      }

      MsTextView txtHeaderSayurbox = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtHeaderSayurbox, rootView);
      if (txtHeaderSayurbox == null) {
        id = R.id.txtHeaderSayurbox;
        break missingId;
      }

      MsTextView txtLabelHow = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtLabelHow, rootView);
      if (txtLabelHow == null) {
        id = R.id.txtLabelHow;
        break missingId;
      }

      MsTextView txtLabelTips = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtLabelTips, rootView);
      if (txtLabelTips == null) {
        id = R.id.txtLabelTips;
        break missingId;
      }

      MsTextView txtLabelToUse = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtLabelToUse, rootView);
      if (txtLabelToUse == null) {
        id = R.id.txtLabelToUse;
        break missingId;
      }

      MsTextView txtLabelWhatIsIt = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtLabelWhatIsIt, rootView);
      if (txtLabelWhatIsIt == null) {
        id = R.id.txtLabelWhatIsIt;
        break missingId;
      }

      MsTextView txtWhatIsIt = (MsTextView) AppUtils.findViewByIdRecursive(R.id.txtWhatIsIt, rootView);
      if (txtWhatIsIt == null) {
        id = R.id.txtWhatIsIt;
        break missingId;
      }

      // Reached only when all 30 lookups succeeded.
      return new OnboardingMartBinding((ConstraintLayout) rootView, btnStartSelling, linearBenefits,
          linearTips, linearToUse, toolbar);
    }
    // Runs only after a break, and every break sets id first. The NullPointerException carries the
    // full resource name, in the form package:type/entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
