/*
 * Binds the views of the fragment_my_referral layout, whose root is a ConstraintLayout, into final
 * fields. inflate builds the layout and hands its root to bind. bind looks up 46 required IDs,
 * keeps 18 of them plus the root, and throws NullPointerException naming the first ID it cannot
 * find. Lookups run in alphabetical order of ID name, so when several views are absent the
 * alphabetically first one is reported. The other 28 views must exist but are dropped after the
 * check, so removing one from the layout breaks bind even though no field refers to it.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.component.MsStateSectionComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Every field is final and set once in the constructor. Nothing here reads or changes the views
 * after binding.
 */
public final class ReferralScreenBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.amountNewReferralTv, not from an ID of the same name, so renaming that layout
   * ID needs a change in bind.
   */
  @NonNull
  public final MsTextView amountNewReferral;

  /**
   * Bound from R.id.amountReferralTv; the field drops the Tv suffix of the ID.
   */
  @NonNull
  public final MsTextView amountReferral;

  @NonNull
  public final MsButton buttonSyncContact;

  @NonNull
  public final CardView cardViewSyncContact;

  @NonNull
  public final View clickAreaNewReferral;

  @NonNull
  public final View clickAreaTotalReferral;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBtnShareMore;

  @NonNull
  public final ImageView imgBtnShareWa;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ConstraintLayout layReferralCodeContent;

  /**
   * Bound from R.id.referralStatsContentView; the field drops the View suffix.
   */
  @NonNull
  public final ConstraintLayout referralStatsContent;

  /**
   * Bound from R.id.referralStatsStateView. It has the same type as stateGetReferral, so the two
   * can be swapped without a compile error.
   */
  @NonNull
  public final MsStateSectionComponent referralStatsState;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MsStateSectionComponent stateGetReferral;

  @NonNull
  public final MsTextView textViewSyncContactLabel;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView txtReferralCode;

  /**
   * Stores each view as given, with no checks. bind is the path that ensures every argument came
   * from the layout and is non-null. Several arguments share a type, four ImageViews and four
   * MsTextViews, so a swapped pair still compiles and binds the wrong view.
   */
  public ReferralScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView amountNewReferral, @NonNull MsTextView amountReferral,
      @NonNull MsButton buttonSyncContact, @NonNull CardView cardViewSyncContact,
      @NonNull View clickAreaNewReferral, @NonNull View clickAreaTotalReferral,
      @NonNull ImageView imgBanner, @NonNull ImageView imgBtnShareMore,
      @NonNull ImageView imgBtnShareWa, @NonNull ImageView imgCopy,
      @NonNull ConstraintLayout layReferralCodeContent,
      @NonNull ConstraintLayout referralStatsContent,
      @NonNull MsStateSectionComponent referralStatsState, @NonNull ScrollView scrollContainer,
      @NonNull MsStateSectionComponent stateGetReferral,
      @NonNull MsTextView textViewSyncContactLabel, @NonNull MsCompoundToolbar toolbar,
      @NonNull MsTextView txtReferralCode) {
    this.rootView = rootView;
    this.amountNewReferral = amountNewReferral;
    this.amountReferral = amountReferral;
    this.buttonSyncContact = buttonSyncContact;
    this.cardViewSyncContact = cardViewSyncContact;
    this.clickAreaNewReferral = clickAreaNewReferral;
    this.clickAreaTotalReferral = clickAreaTotalReferral;
    this.imgBanner = imgBanner;
    this.imgBtnShareMore = imgBtnShareMore;
    this.imgBtnShareWa = imgBtnShareWa;
    this.imgCopy = imgCopy;
    this.layReferralCodeContent = layReferralCodeContent;
    this.referralStatsContent = referralStatsContent;
    this.referralStatsState = referralStatsState;
    this.scrollContainer = scrollContainer;
    this.stateGetReferral = stateGetReferral;
    this.textViewSyncContactLabel = textViewSyncContactLabel;
    this.toolbar = toolbar;
    this.txtReferralCode = txtReferralCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root that bind cast. When built through inflate, this is the
    // same object the inflater produced.
    return rootView;
  }

  @NonNull
  public static ReferralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params and the inflated
    // root itself is returned. With attachToRoot true the inflater would return parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_referral, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required ID throws here, after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReferralScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The labeled block is left by break with id still set
    // to the failing ID, and the code after the block turns that ID into the message.
    int id;
    missingId: {
      id = R.id.amountNewReferralTv;
      // Each result is assigned to a typed local. A view under a required ID that has an
      // incompatible type therefore throws ClassCastException, not the missing-ID
      // NullPointerException.
      MsTextView amountNewReferral = ViewBindings.findChildViewById(rootView, id);
      if (amountNewReferral == null) {
        break missingId;
      }

      id = R.id.amountReferralTv;
      MsTextView amountReferral = ViewBindings.findChildViewById(rootView, id);
      if (amountReferral == null) {
        break missingId;
      }

      // The first of the 28 lookups that are checked and then discarded. AppBarLayout is written
      // with its full name because it is not imported.
      id = R.id.appbarLayoutMyReferral;
      com.google.android.material.appbar.AppBarLayout appbarLayoutMyReferral = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutMyReferral == null) {
        break missingId;
      }

      id = R.id.bgRounded;
      View bgRounded = ViewBindings.findChildViewById(rootView, id);
      if (bgRounded == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonSyncContact;
      MsButton buttonSyncContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncContact == null) {
        break missingId;
      }

      id = R.id.cardViewSyncContact;
      CardView cardViewSyncContact = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSyncContact == null) {
        break missingId;
      }

      id = R.id.clickAreaNewReferral;
      View clickAreaNewReferral = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaNewReferral == null) {
        break missingId;
      }

      id = R.id.clickAreaTotalReferral;
      View clickAreaTotalReferral = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaTotalReferral == null) {
        break missingId;
      }

      // Checked only, like the second and third tutorial images further on.
      id = R.id.firstTutorialShareReferralIv;
      AppCompatImageView firstTutorialShareReferralIv = ViewBindings.findChildViewById(rootView, id);
      if (firstTutorialShareReferralIv == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Checked only. Of the share and copy images, imgBtnShareFb is the one without a field.
      id = R.id.imgBtnShareFb;
      ImageView imgBtnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShareFb == null) {
        break missingId;
      }

      id = R.id.imgBtnShareMore;
      ImageView imgBtnShareMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShareMore == null) {
        break missingId;
      }

      id = R.id.imgBtnShareWa;
      ImageView imgBtnShareWa = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShareWa == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgNextFirst;
      ImageView imgNextFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgNextFirst == null) {
        break missingId;
      }

      id = R.id.imgNextSecond;
      ImageView imgNextSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSecond == null) {
        break missingId;
      }

      // layContent through layThirdAction are all checked only, except layReferralCodeContent,
      // which is kept.
      id = R.id.layContent;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layFirstAction;
      LinearLayout layFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (layFirstAction == null) {
        break missingId;
      }

      id = R.id.layReferralCode;
      CardView layReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (layReferralCode == null) {
        break missingId;
      }

      id = R.id.layReferralCodeContent;
      ConstraintLayout layReferralCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (layReferralCodeContent == null) {
        break missingId;
      }

      id = R.id.layReferralHowTo;
      CardView layReferralHowTo = ViewBindings.findChildViewById(rootView, id);
      if (layReferralHowTo == null) {
        break missingId;
      }

      id = R.id.layReferralInfo;
      CardView layReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layReferralInfo == null) {
        break missingId;
      }

      id = R.id.laySecondAction;
      LinearLayout laySecondAction = ViewBindings.findChildViewById(rootView, id);
      if (laySecondAction == null) {
        break missingId;
      }

      id = R.id.layThirdAction;
      LinearLayout layThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (layThirdAction == null) {
        break missingId;
      }

      // Kept as referralStatsContent; the lookup ID carries a View suffix that the field lacks.
      id = R.id.referralStatsContentView;
      ConstraintLayout referralStatsContent = ViewBindings.findChildViewById(rootView, id);
      if (referralStatsContent == null) {
        break missingId;
      }

      id = R.id.referralStatsStateView;
      MsStateSectionComponent referralStatsState = ViewBindings.findChildViewById(rootView, id);
      if (referralStatsState == null) {
        break missingId;
      }

      // The ID and field name match here, unlike the two lookups just before.
      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.secondTutorialShareReferralIv;
      AppCompatImageView secondTutorialShareReferralIv = ViewBindings.findChildViewById(rootView, id);
      if (secondTutorialShareReferralIv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stateGetReferral;
      MsStateSectionComponent stateGetReferral = ViewBindings.findChildViewById(rootView, id);
      if (stateGetReferral == null) {
        break missingId;
      }

      // Checked only. ToolbarScrollBinding and ZalvatroListBinding look up the same R.id.stateView
      // and keep it as a field.
      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textViewSyncContactLabel;
      MsTextView textViewSyncContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSyncContactLabel == null) {
        break missingId;
      }

      id = R.id.thirdTutorialShareReferralIv;
      AppCompatImageView thirdTutorialShareReferralIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdTutorialShareReferralIv == null) {
        break missingId;
      }

      // ToolbarScrollBinding also uses R.id.toolbar; here it is kept as an MsCompoundToolbar.
      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // totalNewReferralIv through totalReferralTv are four checked-only views. They are separate
      // from the kept amountNewReferral and amountReferral text views.
      id = R.id.totalNewReferralIv;
      AppCompatImageView totalNewReferralIv = ViewBindings.findChildViewById(rootView, id);
      if (totalNewReferralIv == null) {
        break missingId;
      }

      id = R.id.totalNewReferralTv;
      MsTextView totalNewReferralTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNewReferralTv == null) {
        break missingId;
      }

      id = R.id.totalReferralIv;
      AppCompatImageView totalReferralIv = ViewBindings.findChildViewById(rootView, id);
      if (totalReferralIv == null) {
        break missingId;
      }

      id = R.id.totalReferralTv;
      MsTextView totalReferralTv = ViewBindings.findChildViewById(rootView, id);
      if (totalReferralTv == null) {
        break missingId;
      }

      id = R.id.txtFirstActionInfo;
      MsTextView txtFirstActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstActionInfo == null) {
        break missingId;
      }

      // The only txt-prefixed view that is kept; the six other txt lookups are checked only.
      id = R.id.txtReferralCode;
      MsTextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txtReferralCodeTitle;
      MsTextView txtReferralCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtReferralHowToTitle;
      MsTextView txtReferralHowToTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralHowToTitle == null) {
        break missingId;
      }

      id = R.id.txtSecondActionInfo;
      MsTextView txtSecondActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondActionInfo == null) {
        break missingId;
      }

      id = R.id.txtShareLabel;
      MsTextView txtShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLabel == null) {
        break missingId;
      }

      // Last in alphabetical order, so its absence is reported only when all 45 earlier IDs
      // resolved.
      id = R.id.txtThirdActionInfo;
      MsTextView txtThirdActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdActionInfo == null) {
        break missingId;
      }

      // Reached only after all 46 lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for another root type.
      return new ReferralScreenBinding((ConstraintLayout) rootView, amountNewReferral,
          amountReferral, buttonSyncContact, cardViewSyncContact, clickAreaNewReferral,
          clickAreaTotalReferral, imgBanner, imgBtnShareMore, imgBtnShareWa, imgCopy,
          layReferralCodeContent, referralStatsContent, referralStatsState, scrollContainer,
          stateGetReferral, textViewSyncContactLabel, toolbar, txtReferralCode);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, for example the
    // name of txtShareLabel when only that view is absent. An ID unknown to these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate must expect a NullPointerException, not another exception type,
    // when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
