/*
 * View binding for the mart onboarding layout: inflate creates the layout's root view and hands it
 * to bind, which looks up a fixed list of required child views by resource ID in a set order. If
 * every lookup succeeds, bind builds a binding that keeps the root plus five views: the
 * start-selling button, three LinearLayouts and the toolbar. The first failed lookup ends the
 * search and is reported through a NullPointerException that names that ID. getRoot returns the
 * same root that bind received.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmart.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingMartBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this exact object.
   */
  public final ConstraintLayout rootView;

  /**
   * Only this button, the three LinearLayouts and the toolbar are stored; bind finds and checks
   * the other views, then discards them.
   */
  public final MsButton btnStartSelling;

  public final LinearLayout linearBenefits;

  public final LinearLayout linearTips;

  public final LinearLayout linearToUse;

  public final MsCompoundToolbar toolbar;

  /**
   * Takes already-found views as they are; unlike bind, it does no null check on any argument.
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  public static OnboardingMartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned value is the layout's own
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_mart, parent, false);
    // Attachment is done by hand before bind, so a call with attachToParent true has root already
    // inside parent by the time the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; rootView must be a ConstraintLayout, and each found
   * child must match the class it is cast to, or a ClassCastException results.
   */
  public static OnboardingMartBinding bind(View rootView) {
    // every child view is required; the first missing one is reported by its resource name
    int id;
    // In this labeled block every null check stores the ID and breaks out, and the only normal
    // exit is the return at its end, so the code after the block runs only when a view is missing,
    // and id is always set there.
    missingId:
    {
      // Lookups run top to bottom in this order, so when several views are absent the earliest one
      // is reported: if both imgTips and toolbar are missing, the search stops at imgTips and the
      // toolbar is never looked up.
      AppBarLayout appbarLayoutOnboardingMart = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayoutOnboardingMart);
      if (appbarLayoutOnboardingMart == null) {
        id = R.id.appbarLayoutOnboardingMart;
        break missingId;
      }

      MsButton btnStartSelling = (MsButton) ViewBindings.findChildViewById(rootView, R.id.btnStartSelling);
      if (btnStartSelling == null) {
        id = R.id.btnStartSelling;
        break missingId;
      }

      ImageView imgHeaderLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHeaderLogo);
      if (imgHeaderLogo == null) {
        id = R.id.imgHeaderLogo;
        break missingId;
      }

      ImageView imgHeaderSayurbox = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHeaderSayurbox);
      if (imgHeaderSayurbox == null) {
        id = R.id.imgHeaderSayurbox;
        break missingId;
      }

      ImageView imgHow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHow);
      if (imgHow == null) {
        id = R.id.imgHow;
        break missingId;
      }

      ImageView imgTips = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTips);
      if (imgTips == null) {
        id = R.id.imgTips;
        break missingId;
      }

      ImageView imgToUse = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgToUse);
      if (imgToUse == null) {
        id = R.id.imgToUse;
        break missingId;
      }

      ImageView imgWhatIsIt = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgWhatIsIt);
      if (imgWhatIsIt == null) {
        id = R.id.imgWhatIsIt;
        break missingId;
      }

      ConstraintLayout layBenefit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layBenefit);
      if (layBenefit == null) {
        id = R.id.layBenefit;
        break missingId;
      }

      RelativeLayout layBottomButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layBottomButton);
      if (layBottomButton == null) {
        id = R.id.layBottomButton;
        break missingId;
      }

      ConstraintLayout layHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layHeader);
      if (layHeader == null) {
        id = R.id.layHeader;
        break missingId;
      }

      ConstraintLayout laySayurbox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.laySayurbox);
      if (laySayurbox == null) {
        id = R.id.laySayurbox;
        break missingId;
      }

      ConstraintLayout layTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layTips);
      if (layTips == null) {
        id = R.id.layTips;
        break missingId;
      }

      ConstraintLayout layToUse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layToUse);
      if (layToUse == null) {
        id = R.id.layToUse;
        break missingId;
      }

      ConstraintLayout layWhatIsIt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layWhatIsIt);
      if (layWhatIsIt == null) {
        id = R.id.layWhatIsIt;
        break missingId;
      }

      LinearLayout linearBenefits = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearBenefits);
      if (linearBenefits == null) {
        id = R.id.linearBenefits;
        break missingId;
      }

      LinearLayout linearTips = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearTips);
      if (linearTips == null) {
        id = R.id.linearTips;
        break missingId;
      }

      LinearLayout linearToUse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearToUse);
      if (linearToUse == null) {
        id = R.id.linearToUse;
        break missingId;
      }

      // Plain View lookups like this one need no cast, so only presence is checked, not the widget
      // class.
      View paddingBottom = ViewBindings.findChildViewById(rootView, R.id.paddingBottom);
      if (paddingBottom == null) {
        id = R.id.paddingBottom;
        break missingId;
      }

      View paddingBottomHeader = ViewBindings.findChildViewById(rootView, R.id.paddingBottomHeader);
      if (paddingBottomHeader == null) {
        id = R.id.paddingBottomHeader;
        break missingId;
      }

      View shadowBottomLayout = ViewBindings.findChildViewById(rootView, R.id.shadowBottomLayout);
      if (shadowBottomLayout == null) {
        id = R.id.shadowBottomLayout;
        break missingId;
      }

      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      MsTextView txtAnnouncment = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtAnnouncment);
      if (txtAnnouncment == null) {
        id = R.id.txtAnnouncment;
        break missingId;
      }

      MsTextView txtHeaderLabel = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtHeaderLabel);
      if (txtHeaderLabel == null) {
        id = R.id.txtHeaderLabel;
        break missingId;
      }

      MsTextView txtHeaderSayurbox = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtHeaderSayurbox);
      if (txtHeaderSayurbox == null) {
        id = R.id.txtHeaderSayurbox;
        break missingId;
      }

      MsTextView txtLabelHow = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtLabelHow);
      if (txtLabelHow == null) {
        id = R.id.txtLabelHow;
        break missingId;
      }

      MsTextView txtLabelTips = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtLabelTips);
      if (txtLabelTips == null) {
        id = R.id.txtLabelTips;
        break missingId;
      }

      MsTextView txtLabelToUse = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtLabelToUse);
      if (txtLabelToUse == null) {
        id = R.id.txtLabelToUse;
        break missingId;
      }

      MsTextView txtLabelWhatIsIt = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtLabelWhatIsIt);
      if (txtLabelWhatIsIt == null) {
        id = R.id.txtLabelWhatIsIt;
        break missingId;
      }

      MsTextView txtWhatIsIt = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.txtWhatIsIt);
      if (txtWhatIsIt == null) {
        id = R.id.txtWhatIsIt;
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast is the last step that can still
      // fail.
      return new OnboardingMartBinding((ConstraintLayout) rootView, btnStartSelling, linearBenefits,
          linearTips, linearToUse, toolbar);
    }
    // The numeric ID is turned into its resource name, so the message shows the layout's ID name
    // rather than a number.
    String resourceName = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
