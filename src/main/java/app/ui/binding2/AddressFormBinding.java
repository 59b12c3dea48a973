/*
 * Holds the views of a form with name, phone and etKtpNumber inputs, address text fields, a mini
 * map, caution texts and two terms checkboxes. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by ID in a fixed order, then
 * stores the ones screens use in final fields. bind stops at the first missing child and throws
 * NullPointerException naming that ID, so a layout edit that drops or renames any listed view
 * fails at bind time. Several children are checked only for presence and are not stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.map.AsphaltMap;

/**
 * All fields are final and set once by the constructor; a binding built through bind never holds a
 * null field, because bind throws before construction if any required view is absent.
 */
public final class AddressFormBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the root view to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MsButton btnAction;

  @NonNull
  public final CheckBox cbTnc1;

  @NonNull
  public final CheckBox cbTnc2;

  @NonNull
  public final BelvotraEditTextComponent etKtpNumber;

  @NonNull
  public final BelvotraEditTextComponent etName;

  @NonNull
  public final BelvotraEditTextComponent etPhoneNumber;

  @NonNull
  public final AsphaltMap miniMap;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView txtCaution1;

  @NonNull
  public final MsTextView txtCaution2;

  @NonNull
  public final MsTextView txtCaution3;

  @NonNull
  public final MsTextView txtDistrict;

  @NonNull
  public final MsTextView txtFullAddress;

  @NonNull
  public final MsTextView txtKodePos;

  @NonNull
  public final MsTextView txtPatokan;

  @NonNull
  public final MsTextView txtPointLocation;

  @NonNull
  public final MsTextView txtProvince;

  @NonNull
  public final MsTextView txtSubDistrict;

  @NonNull
  public final MsTextView txtTnc1;

  @NonNull
  public final MsTextView txtTnc2;

  /**
   * Only assigns fields and does no lookup or null check of its own, so code calling it directly
   * must pass the same views bind would find.
   */
  public AddressFormBinding(@NonNull LinearLayout rootView, @NonNull MsButton btnAction,
      @NonNull CheckBox cbTnc1, @NonNull CheckBox cbTnc2,
      @NonNull BelvotraEditTextComponent etKtpNumber, @NonNull BelvotraEditTextComponent etName,
      @NonNull BelvotraEditTextComponent etPhoneNumber, @NonNull AsphaltMap miniMap,
      @NonNull MsStateView stateView, @NonNull MsCompoundToolbar toolbar,
      @NonNull MsTextView txtCaution1, @NonNull MsTextView txtCaution2,
      @NonNull MsTextView txtCaution3, @NonNull MsTextView txtDistrict,
      @NonNull MsTextView txtFullAddress, @NonNull MsTextView txtKodePos,
      @NonNull MsTextView txtPatokan, @NonNull MsTextView txtPointLocation,
      @NonNull MsTextView txtProvince, @NonNull MsTextView txtSubDistrict,
      @NonNull MsTextView txtTnc1, @NonNull MsTextView txtTnc2) {
    this.root = rootView;
    this.btnAction = btnAction;
    this.cbTnc1 = cbTnc1;
    this.cbTnc2 = cbTnc2;
    this.etKtpNumber = etKtpNumber;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.miniMap = miniMap;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.txtCaution1 = txtCaution1;
    this.txtCaution2 = txtCaution2;
    this.txtCaution3 = txtCaution3;
    this.txtDistrict = txtDistrict;
    this.txtFullAddress = txtFullAddress;
    this.txtKodePos = txtKodePos;
    this.txtPatokan = txtPatokan;
    this.txtPointLocation = txtPointLocation;
    this.txtProvince = txtProvince;
    this.txtSubDistrict = txtSubDistrict;
    this.txtTnc1 = txtTnc1;
    this.txtTnc2 = txtTnc2;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the view a fragment or
   * activity should display.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent; the explicit addView below then attaches it only when asked, and bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.frauddetection_verify_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view error, a view found under an ID but of another type, or a root that
   * is not a LinearLayout, fails with ClassCastException from the casts.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that was not found.
    // For example, if cbTnc2 is absent, appBar, btnAction and cbTnc1 are found, id becomes
    // R.id.cbTnc2, the null check breaks, and the error names that ID.
    int id;
    // Labeled block: any break skips the constructor call and jumps to the error path after the
    // block; reaching the return means every lookup succeeded.
    missingId: {
      // appBar must exist but is not stored in a field. The dividers, guidelines, illustrations,
      // imgCaution, the containers, the label texts, insertSelfInformationTv and txtCaution1Dummy
      // below are handled the same way.
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, and only the first missing view is reported,
      // so when several are absent the error names the alphabetically first of them.
      id = R.id.btnAction;
      MsButton btnAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cbTnc1;
      CheckBox cbTnc1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTnc1 == null) {
        break missingId;
      }

      id = R.id.cbTnc2;
      CheckBox cbTnc2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTnc2 == null) {
        break missingId;
      }

      // Dividers are fetched as plain View with no cast, so a view of any type under these IDs
      // passes; only its presence is checked.
      id = R.id.dividerProfile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.dividerTnc;
      View dividerTnc = ViewBindings.findChildViewById(rootView, id);
      if (dividerTnc == null) {
        break missingId;
      }

      // Guidelines are cast, so an ID placed on a view that is not a Guideline fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.etKtpNumber;
      BelvotraEditTextComponent etKtpNumber = (BelvotraEditTextComponent) ViewBindings.findChildViewById(rootView, id);
      if (etKtpNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      BelvotraEditTextComponent etName = (BelvotraEditTextComponent) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      BelvotraEditTextComponent etPhoneNumber = (BelvotraEditTextComponent) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.illustration_address;
      ImageView illustrationAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationAddress == null) {
        break missingId;
      }

      id = R.id.illustration_name;
      ImageView illustrationName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationName == null) {
        break missingId;
      }

      id = R.id.imgCaution;
      ImageView imgCaution = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCaution == null) {
        break missingId;
      }

      id = R.id.insertSelfInformationTv;
      MsTextView insertSelfInformationTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (insertSelfInformationTv == null) {
        break missingId;
      }

      id = R.id.layAttention;
      ConstraintLayout layAttention = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAttention == null) {
        break missingId;
      }

      id = R.id.layContent;
      ConstraintLayout layContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layShowAddress;
      ConstraintLayout layShowAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShowAddress == null) {
        break missingId;
      }

      // miniMap is one of the stored views, so the map must be present and must be an AsphaltMap.
      id = R.id.miniMap;
      AsphaltMap miniMap = (AsphaltMap) ViewBindings.findChildViewById(rootView, id);
      if (miniMap == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddressLabel;
      MsTextView txtAddressLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtCaution1;
      MsTextView txtCaution1 = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaution1 == null) {
        break missingId;
      }

      // txtCaution1Dummy is required alongside txtCaution1, but only txtCaution1 is stored.
      id = R.id.txtCaution1Dummy;
      MsTextView txtCaution1Dummy = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaution1Dummy == null) {
        break missingId;
      }

      id = R.id.txtCaution2;
      MsTextView txtCaution2 = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaution2 == null) {
        break missingId;
      }

      id = R.id.txtCaution3;
      MsTextView txtCaution3 = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaution3 == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      MsTextView txtDistrict = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtDistrictLabel;
      MsTextView txtDistrictLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDistrictLabel == null) {
        break missingId;
      }

      id = R.id.txtFullAddress;
      MsTextView txtFullAddress = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullAddress == null) {
        break missingId;
      }

      id = R.id.txtFullAddressLabel;
      MsTextView txtFullAddressLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtKodePos;
      MsTextView txtKodePos = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKodePos == null) {
        break missingId;
      }

      id = R.id.txtKodePosLabel;
      MsTextView txtKodePosLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKodePosLabel == null) {
        break missingId;
      }

      id = R.id.txtPatokan;
      MsTextView txtPatokan = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPatokan == null) {
        break missingId;
      }

      id = R.id.txtPointLocation;
      MsTextView txtPointLocation = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointLocation == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      MsTextView txtProvince = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtProvinceLabel;
      MsTextView txtProvinceLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProvinceLabel == null) {
        break missingId;
      }

      id = R.id.txtSubDistrict;
      MsTextView txtSubDistrict = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubDistrict == null) {
        break missingId;
      }

      id = R.id.txtSubDistrictLabel;
      MsTextView txtSubDistrictLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubDistrictLabel == null) {
        break missingId;
      }

      id = R.id.txtTnc1;
      MsTextView txtTnc1 = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTnc1 == null) {
        break missingId;
      }

      // Last lookup; once this check passes, every required view is non-null, which is what lets
      // the @NonNull fields hold.
      id = R.id.txtTnc2;
      MsTextView txtTnc2 = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTnc2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type
      // (MsTextView, BelvotraEditTextComponent, CheckBox), so a swap still compiles and binds the
      // wrong view to a field.
      return new AddressFormBinding((LinearLayout) rootView, btnAction, cbTnc1, cbTnc2,
          etKtpNumber, etName, etPhoneNumber, miniMap, stateView, toolbar, txtCaution1, txtCaution2,
          txtCaution3, txtDistrict, txtFullAddress, txtKodePos, txtPatokan, txtPointLocation,
          txtProvince, txtSubDistrict, txtTnc1, txtTnc2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view, for example one ending in id/cbTnc2.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of both bind and inflate, and a
    // layout missing any listed ID never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
