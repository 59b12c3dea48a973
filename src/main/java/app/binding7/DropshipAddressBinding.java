/*
 * Holds typed references to the views of the dropship address layout, which it either inflates
 * itself or receives already built. inflate creates the view tree and always hands it to bind.
 * bind checks that eleven IDs exist beneath the root and keeps six of those views, plus the root,
 * in final fields. The app bar, divider, scroll view and both header texts are looked up only so
 * that a layout without them fails at bind time. Once built, the object holds no other state and
 * no field changes.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropshipAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.isMemberAddressSelected, so the field name differs from the layout ID;
   * mumAddressButton likewise comes from R.id.isMumAddressSelected.
   */
  @NonNull
  public final MsButton memberAddressButton;

  @NonNull
  public final MsButton mumAddressButton;

  /**
   * Bound from R.id.radioMemberAddress, and typed as a ConstraintLayout rather than a radio
   * widget; mumAddressRadio likewise comes from R.id.radioMumAddress.
   */
  @NonNull
  public final ConstraintLayout memberAddressRadio;

  @NonNull
  public final ConstraintLayout mumAddressRadio;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public DropshipAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton memberAddressButton, @NonNull MsButton mumAddressButton,
      @NonNull ConstraintLayout memberAddressRadio, @NonNull ConstraintLayout mumAddressRadio,
      @NonNull MsStateView stateView, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.memberAddressButton = memberAddressButton;
    this.mumAddressButton = mumAddressButton;
    this.memberAddressRadio = memberAddressRadio;
    this.mumAddressRadio = mumAddressRadio;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent and is not attached
   * anywhere.
   */
  public static DropshipAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DropshipAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; attaching happens on the next lines, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_dropship_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropshipAddressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup returns null, the break leaves the
    // block with id still naming that view, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      // IDs are checked in this fixed order and the first missing one ends the search, so if both
      // divider and toolbar are absent, the message names only divider.
      id = R.id.appbarLayoutDropshipAddress;
      AppBarLayout appbarLayoutDropshipAddress = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutDropshipAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.isMemberAddressSelected;
      MsButton memberAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (memberAddressButton == null) {
        break missingId;
      }

      id = R.id.isMumAddressSelected;
      MsButton mumAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (mumAddressButton == null) {
        break missingId;
      }

      id = R.id.layContentPaymentOnboarding;
      ScrollView layContentPaymentOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (layContentPaymentOnboarding == null) {
        break missingId;
      }

      id = R.id.radioMemberAddress;
      ConstraintLayout memberAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (memberAddressRadio == null) {
        break missingId;
      }

      id = R.id.radioMumAddress;
      ConstraintLayout mumAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (mumAddressRadio == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHeaderMemberAddress;
      MsTextView txtHeaderMemberAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderMemberAddress == null) {
        break missingId;
      }

      id = R.id.txtHeaderMumAddress;
      MsTextView txtHeaderMumAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderMumAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when every ID was found.
      return new DropshipAddressBinding((ConstraintLayout) rootView, memberAddressButton,
          mumAddressButton, memberAddressRadio, mumAddressRadio, stateView, toolbar);
    }
    // Reached only through a break; getResourceName gives the full name of the missing ID, in the
    // form package:id/entry, for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
