/*
 * Builds the address form's toolbar and its six input components into one typed object. inflate
 * builds the layout and hands the root to bind, which resolves each id under it, checks that all
 * seven views exist and only then builds the binding. The fields are final, so one binding stays
 * tied to one inflated tree, and a new inflate gives new views.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the member address form (xarisanv2_fragment_address): toolbar, the four location pickers and the two text fields.
 */
public final class Xarisanv2FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final BelvotraEditTextComponent province;

  @NonNull
  public final BelvotraEditTextComponent city;

  @NonNull
  public final BelvotraEditTextComponent subDistrict;

  @NonNull
  public final BelvotraEditTextComponent village;

  @NonNull
  public final BelvotraEditTextComponent fullAddress;

  @NonNull
  public final BelvotraEditTextComponent landmark;

  private Xarisanv2FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull MsCompoundToolbar toolbar, @NonNull BelvotraEditTextComponent province, @NonNull BelvotraEditTextComponent city, @NonNull BelvotraEditTextComponent subDistrict, @NonNull BelvotraEditTextComponent village, @NonNull BelvotraEditTextComponent fullAddress, @NonNull BelvotraEditTextComponent landmark) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.province = province;
    this.city = city;
    this.subDistrict = subDistrict;
    this.village = village;
    this.fullAddress = fullAddress;
    this.landmark = landmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-specific layout params and leaves it
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand below. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentAddressBinding bind(@NonNull View rootView) {
    // The lookups are all done first and checked together. A layout lacking, say, sub_district
    // fails with one exception naming the layout, rather than leaving a binding with a null field.
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    BelvotraEditTextComponent province = ViewBindings.findChildViewById(rootView, R.id.province);
    BelvotraEditTextComponent city = ViewBindings.findChildViewById(rootView, R.id.city);
    BelvotraEditTextComponent subDistrict = ViewBindings.findChildViewById(rootView, R.id.sub_district);
    BelvotraEditTextComponent village = ViewBindings.findChildViewById(rootView, R.id.village);
    BelvotraEditTextComponent fullAddress = ViewBindings.findChildViewById(rootView, R.id.full_address);
    BelvotraEditTextComponent landmark = ViewBindings.findChildViewById(rootView, R.id.landmark);
    if (toolbar == null || province == null || city == null || subDistrict == null || village == null || fullAddress == null || landmark == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_address");
    }
    // The cast assumes the layout's root is a LinearLayout. A different root type throws
    // ClassCastException here, after all ids have been found.
    return new Xarisanv2FragmentAddressBinding((LinearLayout) rootView, toolbar, province, city, subDistrict, village, fullAddress, landmark);
  }
}
