package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of one member row. Field names differ from their IDs; for example, memberPhone comes from
 * member_phone_number and selectedIndicator from is_selected_indicator.
 */
public final class MemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BelvotraBadgeLabelView badgeView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final MsButton selectedIndicator;

  @NonNull
  public final MsTextView memberAddress;

  @NonNull
  public final MsTextView memberName;

  @NonNull
  public final MsTextView memberPhone;

  public MemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BelvotraBadgeLabelView badgeView, @NonNull View clickArea,
      @NonNull MsButton selectedIndicator, @NonNull MsTextView memberAddress,
      @NonNull MsTextView memberName, @NonNull MsTextView memberPhone) {
    this.root = rootView;
    this.badgeView = badgeView;
    this.clickArea = clickArea;
    this.selectedIndicator = selectedIndicator;
    this.memberAddress = memberAddress;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order with id set before each. When several views are absent, only
    // the first one, starting with badgeViewMe, is named in the exception.
    missingId: {
      id = R.id.badgeViewMe;
      BelvotraBadgeLabelView badgeView = (BelvotraBadgeLabelView) ViewBindings.findChildViewById(rootView, R.id.badgeViewMe);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.click_area_view;
      // This lookup has no cast, so a view of any type with this ID is accepted.
      View clickArea = ViewBindings.findChildViewById(rootView, R.id.click_area_view);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.is_selected_indicator;
      MsButton selectedIndicator = (MsButton) ViewBindings.findChildViewById(rootView, R.id.is_selected_indicator);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.layName;
      // layName must exist for bind to succeed, yet it is not stored, so callers cannot reach it
      // through this binding.
      LinearLayoutCompat layName = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layName);
      if (layName == null) {
        break missingId;
      }

      id = R.id.member_address;
      MsTextView memberAddress = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.member_address);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.member_name;
      MsTextView memberName = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.member_name);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_phone_number;
      MsTextView memberPhone = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.member_phone_number);
      if (memberPhone == null) {
        break missingId;
      }

      return new MemberItemBinding((ConstraintLayout) rootView, badgeView, clickArea,
          selectedIndicator, memberAddress, memberName, memberPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
