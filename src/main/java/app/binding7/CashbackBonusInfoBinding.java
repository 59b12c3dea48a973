/*
 * Turns an inflated ConstraintLayout into a holder of typed references to its child views. bind
 * looks up nine children by id in a fixed order and stops at the first one that is missing. Seven
 * of them become public fields; the label and the section title text are checked for presence
 * only. The constructor takes the fields in the order bind passes them, and getRoot hands back the
 * same root view.
 */
package app.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashbackBonusInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CashbackInfoPanelView cashbackInfoPanel;

  public final MsInfoPanelView discountAtLastSequnceInfo;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references as one unit.
   */
  public final Group groupBonusInfo;

  public final LottieAnimationView imageInformation;

  public final ProgressBar progressBonusInfo;

  public final MsButton retryBonusInfo;

  public final MsTextView textBonusFromProduct;

  public CashbackBonusInfoBinding(ConstraintLayout rootView,
      CashbackInfoPanelView cashbackInfoPanel,
      MsInfoPanelView discountAtLastSequnceInfo, Group groupBonusInfo,
      LottieAnimationView imageInformation, ProgressBar progressBonusInfo,
      MsButton retryBonusInfo, MsTextView textBonusFromProduct) {
    this.rootView = rootView;
    this.cashbackInfoPanel = cashbackInfoPanel;
    this.discountAtLastSequnceInfo = discountAtLastSequnceInfo;
    this.groupBonusInfo = groupBonusInfo;
    this.imageInformation = imageInformation;
    this.progressBonusInfo = progressBonusInfo;
    this.retryBonusInfo = retryBonusInfo;
    this.textBonusFromProduct = textBonusFromProduct;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CashbackBonusInfoBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.cashback_info_panel;
      // Each cast assumes the child has exactly this class or a subclass; a child with the right
      // id but another type throws ClassCastException instead of reaching the missing-id path.
      CashbackInfoPanelView cashbackInfoPanel = (CashbackInfoPanelView) ViewBindings.findChildViewById(view, id);
      if (cashbackInfoPanel == null) {
        break missingId;
      }

      id = R.id.discount_at_last_sequnce_info;
      MsInfoPanelView discountAtLastSequnceInfo = (MsInfoPanelView) ViewBindings.findChildViewById(view, id);
      if (discountAtLastSequnceInfo == null) {
        break missingId;
      }

      id = R.id.group_bonus_info;
      Group groupBonusInfo = (Group) ViewBindings.findChildViewById(view, id);
      if (groupBonusInfo == null) {
        break missingId;
      }

      id = R.id.image_information;
      LottieAnimationView imageInformation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
      if (imageInformation == null) {
        break missingId;
      }

      id = R.id.progress_bonus_info;
      ProgressBar progressBonusInfo = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBonusInfo == null) {
        break missingId;
      }

      id = R.id.retry_bonus_info;
      MsButton retryBonusInfo = (MsButton) ViewBindings.findChildViewById(view, id);
      if (retryBonusInfo == null) {
        break missingId;
      }

      id = R.id.text_bonus_from_product;
      MsTextView textBonusFromProduct = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textBonusFromProduct == null) {
        break missingId;
      }

      id = R.id.text_bonus_from_product_label;
      // Checked for presence only: if text_bonus_from_product_label is absent bind throws, though
      // no field ever holds it.
      MsTextView textBonusFromProductLabel = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textBonusFromProductLabel == null) {
        break missingId;
      }

      id = R.id.text_bonus_section_title;
      // The last check; passing it means all nine ids resolved and the binding can be built.
      MsTextView textBonusSectionTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textBonusSectionTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child check, so a missing child is reported before
      // a wrong root type would be.
      return new CashbackBonusInfoBinding((ConstraintLayout) view, cashbackInfoPanel,
          discountAtLastSequnceInfo, groupBonusInfo, imageInformation, progressBonusInfo,
          retryBonusInfo, textBonusFromProduct);
    }
    // If cashback_info_panel were missing, id would still hold R.id.cashback_info_panel here and
    // the message would carry its resource name, of the form <package>:id/cashback_info_panel.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
