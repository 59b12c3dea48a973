/*
 * Binds a reward summary card with a FrameLayout root. It checks nineteen ids in a fixed order and
 * stores eighteen views, every one except the center guideline. The section card and two
 * constraint Groups sit alongside the per-entry views. The first absent id stops binding and is
 * reported through a NullPointerException. A root that is not a FrameLayout fails the final cast
 * only after every id has passed.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraRollingTextView;

/**
 * The garvero, point, zenmero and voucher entries each have an icon, label and value field. Zalvatro
 * has an icon, a label and a BelvotraRollingTextView in place of a plain value.
 */
public final class RewardSummaryBinding implements ViewBinding {
  /**
   * Must be a FrameLayout because bind casts the passed root to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView garveroIcon;

  @NonNull
  public final MsTextView garveroLabel;

  @NonNull
  public final MsTextView garveroValue;

  @NonNull
  public final ImageView zalvatroIcon;

  @NonNull
  public final MsTextView zalvatroLabel;

  /**
   * Typed as BelvotraRollingTextView, so code that writes the zalvatro value needs that type
   * rather than MsTextView.
   */
  @NonNull
  public final BelvotraRollingTextView zalvatroRollingText;

  @NonNull
  public final CardView cardViewSectionContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and
   * those references are defined in the layout.
   */
  @NonNull
  public final Group groupGarveroCount;

  @NonNull
  public final Group groupZenmero;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final MsTextView pointLabel;

  @NonNull
  public final MsTextView pointValue;

  @NonNull
  public final ImageView zenmeroIcon;

  @NonNull
  public final MsTextView zenmeroLabel;

  @NonNull
  public final MsTextView zenmeroValue;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final MsTextView voucherLabel;

  @NonNull
  public final MsTextView voucherValue;

  /**
   * Nineteen parameters, root first and then the views in field order. Many neighbours share the
   * MsTextView or ImageView type, so a swapped pair compiles and silently binds the wrong view.
   */
  public RewardSummaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView garveroIcon,
      @NonNull MsTextView garveroLabel, @NonNull MsTextView garveroValue,
      @NonNull ImageView zalvatroIcon, @NonNull MsTextView zalvatroLabel,
      @NonNull BelvotraRollingTextView zalvatroRollingText, @NonNull CardView cardViewSectionContainer,
      @NonNull Group groupGarveroCount, @NonNull Group groupZenmero, @NonNull ImageView pointIcon,
      @NonNull MsTextView pointLabel, @NonNull MsTextView pointValue, @NonNull ImageView zenmeroIcon,
      @NonNull MsTextView zenmeroLabel, @NonNull MsTextView zenmeroValue,
      @NonNull ImageView voucherIcon, @NonNull MsTextView voucherLabel,
      @NonNull MsTextView voucherValue) {
    this.rootView = rootView;
    this.garveroIcon = garveroIcon;
    this.garveroLabel = garveroLabel;
    this.garveroValue = garveroValue;
    this.zalvatroIcon = zalvatroIcon;
    this.zalvatroLabel = zalvatroLabel;
    this.zalvatroRollingText = zalvatroRollingText;
    this.cardViewSectionContainer = cardViewSectionContainer;
    this.groupGarveroCount = groupGarveroCount;
    this.groupZenmero = groupZenmero;
    this.pointIcon = pointIcon;
    this.pointLabel = pointLabel;
    this.pointValue = pointValue;
    this.zenmeroIcon = zenmeroIcon;
    this.zenmeroLabel = zenmeroLabel;
    this.zenmeroValue = zenmeroValue;
    this.voucherIcon = voucherIcon;
    this.voucherLabel = voucherLabel;
    this.voucherValue = voucherValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run through garvero, zalvatro, the card, the guideline and the groups, then point,
    // zenmero and voucher. That sequence decides which id is named when several are absent: a
    // layout missing both groupZenmero and voucher_icon reports groupZenmero.
    missingId: {
      id = R.id.garvero_icon;
      ImageView garveroIcon = ViewBindings.findChildViewById(rootView, id);
      if (garveroIcon == null) {
        break missingId;
      }

      id = R.id.garvero_label;
      MsTextView garveroLabel = ViewBindings.findChildViewById(rootView, id);
      if (garveroLabel == null) {
        break missingId;
      }

      id = R.id.garvero_value;
      MsTextView garveroValue = ViewBindings.findChildViewById(rootView, id);
      if (garveroValue == null) {
        break missingId;
      }

      id = R.id.zalvatro_icon;
      ImageView zalvatroIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalvatroIcon == null) {
        break missingId;
      }

      id = R.id.zalvatro_label;
      MsTextView zalvatroLabel = ViewBindings.findChildViewById(rootView, id);
      if (zalvatroLabel == null) {
        break missingId;
      }

      id = R.id.zalvatro_rolling_text;
      // findChildViewById is generic, so if the view under an id has another type, the implicit
      // cast at this assignment throws ClassCastException instead of reporting a missing id.
      BelvotraRollingTextView zalvatroRollingText = ViewBindings.findChildViewById(rootView, id);
      if (zalvatroRollingText == null) {
        break missingId;
      }

      id = R.id.cardViewSectionContainer;
      CardView cardViewSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSectionContainer == null) {
        break missingId;
      }

      // center_guideline must exist for bind to succeed but has no field; it is checked only.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.groupGarveroCount;
      Group groupGarveroCount = ViewBindings.findChildViewById(rootView, id);
      if (groupGarveroCount == null) {
        break missingId;
      }

      id = R.id.groupZenmero;
      Group groupZenmero = ViewBindings.findChildViewById(rootView, id);
      if (groupZenmero == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      // The point label and value use ids ending in _item, unlike the other entries, while their
      // fields drop that suffix.
      id = R.id.point_label_item;
      MsTextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.point_value_item;
      MsTextView pointValue = ViewBindings.findChildViewById(rootView, id);
      if (pointValue == null) {
        break missingId;
      }

      id = R.id.zenmero_icon;
      ImageView zenmeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (zenmeroIcon == null) {
        break missingId;
      }

      id = R.id.zenmero_label;
      MsTextView zenmeroLabel = ViewBindings.findChildViewById(rootView, id);
      if (zenmeroLabel == null) {
        break missingId;
      }

      id = R.id.zenmero_value;
      MsTextView zenmeroValue = ViewBindings.findChildViewById(rootView, id);
      if (zenmeroValue == null) {
        break missingId;
      }

      id = R.id.voucher_icon;
      ImageView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.voucher_label;
      MsTextView voucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherLabel == null) {
        break missingId;
      }

      id = R.id.voucher_value;
      MsTextView voucherValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherValue == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups pass, so with a non-FrameLayout root
      // every id is still checked first.
      return new RewardSummaryBinding((FrameLayout) rootView, garveroIcon, garveroLabel, garveroValue,
          zalvatroIcon, zalvatroLabel, zalvatroRollingText, cardViewSectionContainer, groupGarveroCount,
          groupZenmero, pointIcon, pointLabel, pointValue, zenmeroIcon, zenmeroLabel,
          zenmeroValue, voucherIcon, voucherLabel, voucherValue);
    }
    // Example: a layout lacking the zenmero value gives a message ending in id/zenmero_value.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the full resource name, so the id in the message can be
    // matched directly against the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
