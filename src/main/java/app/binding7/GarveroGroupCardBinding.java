/*
 * Binds a group card whose root is a CardView, exposing a name, a description, two label/value
 * pairs, a sequence status pair, a detail MsButton, a GarveroStatusTextView and one divider View.
 * bind checks twelve child ids and keeps eleven. Of the two dividers it checks, only viewDivider_b
 * is stored, as dividerView, while viewDivider_a only has to exist. Unlike the other bindings
 * here, the root is cast to CardView.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.GarveroStatusTextView;
import com.ixtefen.ruma.xarisanv2.R;

public final class GarveroGroupCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsTextView groupNameText;

  @NonNull
  public final MsTextView descriptionText;

  /**
   * firstLabelText and firstValueText come from tvGroupFirstLabel and tvGroupFirstValue; the
   * second pair follows the same pattern with tvGroupSecondLabel and tvGroupSecondValue.
   */
  @NonNull
  public final MsTextView firstLabelText;

  @NonNull
  public final MsTextView firstValueText;

  @NonNull
  public final MsTextView secondLabelText;

  @NonNull
  public final MsTextView secondValueText;

  /**
   * Bound from tvSequenceStatus; sequenceStatusValue below comes from tvSequenceStatusValue.
   */
  @NonNull
  public final MsTextView sequenceStatusLabel;

  @NonNull
  public final MsTextView sequenceStatusValue;

  /**
   * An MsButton bound from txtBtnDetail.
   */
  @NonNull
  public final MsButton detailButton;

  /**
   * Bound from txtStatusLabel and typed as the custom GarveroStatusTextView.
   */
  @NonNull
  public final GarveroStatusTextView statusLabel;

  /**
   * Holds the viewDivider_b view only; viewDivider_a has no field.
   */
  @NonNull
  public final View dividerView;

  /**
   * Stores the twelve arguments unchecked; bind is the path that confirms each view exists first.
   */
  public GarveroGroupCardBinding(@NonNull CardView rootView, @NonNull MsTextView groupNameText,
      @NonNull MsTextView descriptionText, @NonNull MsTextView firstLabelText,
      @NonNull MsTextView firstValueText, @NonNull MsTextView secondLabelText,
      @NonNull MsTextView secondValueText, @NonNull MsTextView sequenceStatusLabel,
      @NonNull MsTextView sequenceStatusValue, @NonNull MsButton detailButton,
      @NonNull GarveroStatusTextView statusLabel, @NonNull View dividerView) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
    this.descriptionText = descriptionText;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
    this.sequenceStatusLabel = sequenceStatusLabel;
    this.sequenceStatusValue = sequenceStatusValue;
    this.detailButton = detailButton;
    this.statusLabel = statusLabel;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroGroupCardBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed; a missing
      // tvDescription, for example, leaves id as R.id.tvDescription.
      id = R.id.groupName;
      MsTextView groupName = ViewBindings.findChildViewById(rootView, R.id.groupName);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MsTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupFirstLabel;
      MsTextView tvGroupFirstLabel = ViewBindings.findChildViewById(rootView, R.id.tvGroupFirstLabel);
      if (tvGroupFirstLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupFirstValue;
      MsTextView tvGroupFirstValue = ViewBindings.findChildViewById(rootView, R.id.tvGroupFirstValue);
      if (tvGroupFirstValue == null) {
        break missingId;
      }

      id = R.id.tvGroupSecondLabel;
      MsTextView tvGroupSecondLabel = ViewBindings.findChildViewById(rootView, R.id.tvGroupSecondLabel);
      if (tvGroupSecondLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupSecondValue;
      MsTextView tvGroupSecondValue = ViewBindings.findChildViewById(rootView, R.id.tvGroupSecondValue);
      if (tvGroupSecondValue == null) {
        break missingId;
      }

      id = R.id.tvSequenceStatus;
      MsTextView tvSequenceStatus = ViewBindings.findChildViewById(rootView, R.id.tvSequenceStatus);
      if (tvSequenceStatus == null) {
        break missingId;
      }

      id = R.id.tvSequenceStatusValue;
      MsTextView tvSequenceStatusValue = ViewBindings.findChildViewById(rootView, R.id.tvSequenceStatusValue);
      if (tvSequenceStatusValue == null) {
        break missingId;
      }

      id = R.id.txtBtnDetail;
      MsButton txtBtnDetail = ViewBindings.findChildViewById(rootView, R.id.txtBtnDetail);
      if (txtBtnDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusLabel;
      GarveroStatusTextView txtStatusLabel = ViewBindings.findChildViewById(rootView, R.id.txtStatusLabel);
      if (txtStatusLabel == null) {
        break missingId;
      }

      // Found only to confirm it exists; this variable is not passed to the constructor.
      id = R.id.viewDivider_a;
      View viewDividerA = ViewBindings.findChildViewById(rootView, R.id.viewDivider_a);
      if (viewDividerA == null) {
        break missingId;
      }

      id = R.id.viewDivider_b;
      View viewDividerB = ViewBindings.findChildViewById(rootView, R.id.viewDivider_b);
      if (viewDividerB == null) {
        break missingId;
      }

      // Eight MsTextView arguments come in a row, so the order must match the constructor exactly,
      // since a swap would still compile. The cast to CardView happens here, so a root of any
      // other class throws ClassCastException after all twelve lookups pass.
      return new GarveroGroupCardBinding((CardView) rootView, groupName, tvDescription,
          tvGroupFirstLabel, tvGroupFirstValue, tvGroupSecondLabel, tvGroupSecondValue,
          tvSequenceStatus, tvSequenceStatusValue, txtBtnDetail, txtStatusLabel, viewDividerB);
    }
    // id identifies the failed lookup, and getResourceName gives the readable name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
