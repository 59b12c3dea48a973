/*
 * Wraps an inflated address-form layout with typed references to its editable fields, a checkbox
 * section and a state view. inflate builds the view tree from profile_fragment_address_form and
 * passes it to bind. bind finds every required child by ID, nests a CheckboxBinding for the
 * checkbox include, and casts the root to ConstraintLayout. Any absent child stops bind with a
 * NullPointerException naming that ID, so callers get either a complete holder or none.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.profile.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.molecule.MsInfoPanelView;

public final class DeliveryAddressFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkboxContainer;

  /**
   * Nested binding built by CheckboxBinding.bind from the view found under
   * R.id.deliveryAddressCheckbox, not a raw view.
   */
  @NonNull
  public final CheckboxBinding deliveryAddressCheckbox;

  @NonNull
  public final BelvotraEditTextComponent city;

  @NonNull
  public final BelvotraEditTextComponent fullAddress;

  @NonNull
  public final BelvotraEditTextComponent landmark;

  @NonNull
  public final BelvotraEditTextComponent province;

  @NonNull
  public final BelvotraEditTextComponent subDistrict;

  @NonNull
  public final BelvotraEditTextComponent village;

  @NonNull
  public final BelvotraEditTextComponent zipCode;

  @NonNull
  public final View separator;

  @NonNull
  public final MsStateView stateView;

  public DeliveryAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxContainer,
      @NonNull CheckboxBinding deliveryAddressCheckbox, @NonNull BelvotraEditTextComponent city,
      @NonNull BelvotraEditTextComponent fullAddress, @NonNull BelvotraEditTextComponent landmark,
      @NonNull BelvotraEditTextComponent province, @NonNull BelvotraEditTextComponent subDistrict,
      @NonNull BelvotraEditTextComponent village, @NonNull BelvotraEditTextComponent zipCode,
      @NonNull View separator, @NonNull MsStateView stateView) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.deliveryAddressCheckbox = deliveryAddressCheckbox;
    this.city = city;
    this.fullAddress = fullAddress;
    this.landmark = landmark;
    this.province = province;
    this.subDistrict = subDistrict;
    this.village = village;
    this.zipCode = zipCode;
    this.separator = separator;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view by hand; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_fragment_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result comes from bind, so an inflated layout missing any required ID fails here too.
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first failure: if etCity is absent, id still
    // holds R.id.etCity when the block is left, and the message names etCity even if later views
    // are missing as well.
    missingId: {
      // The guidelines, the info panel, contentContainer and scrollContainer must be present for
      // bind to succeed, but none is kept in a field.
      id = R.id.cbEndGuideline;
      Guideline cbEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cbEndGuideline == null) {
        break missingId;
      }

      id = R.id.cbStartGuideline;
      Guideline cbStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cbStartGuideline == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      ConstraintLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkboxInfoPanel;
      MsInfoPanelView checkboxInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxInfoPanel == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four views were found, instead of the missing-view
      // error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCheckbox;
      View deliveryAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCheckbox == null) {
        break missingId;
      }
      // The checkbox include is bound only after its outer view is confirmed non-null.
      CheckboxBinding binding_deliveryAddressCheckbox = CheckboxBinding.bind(deliveryAddressCheckbox);

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.etCity;
      BelvotraEditTextComponent city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      BelvotraEditTextComponent fullAddress = ViewBindings.findChildViewById(rootView, id);
      if (fullAddress == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      BelvotraEditTextComponent landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.etProvince;
      BelvotraEditTextComponent province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.etSubDistrict;
      BelvotraEditTextComponent subDistrict = ViewBindings.findChildViewById(rootView, id);
      if (subDistrict == null) {
        break missingId;
      }

      id = R.id.etVillage;
      BelvotraEditTextComponent village = ViewBindings.findChildViewById(rootView, id);
      if (village == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      BelvotraEditTextComponent zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the seven
      // BelvotraEditTextComponent fields share one type, so a swap would compile and fill the
      // wrong fields.
      return new DeliveryAddressFormBinding(rootContainer, checkboxContainer,
          binding_deliveryAddressCheckbox, city, fullAddress, landmark, province, subDistrict,
          village, zipCode, separator, stateView);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
