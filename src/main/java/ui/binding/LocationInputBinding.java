/*
 * Binds the location picker fragment layout: a next button, a location input component, a scroll
 * view, a state view and an info text. inflate creates the layout unattached, adds it to parent
 * when asked, and then calls bind. bind resolves five IDs in order, from btnNext to tvInfo, and
 * stores every one. It throws NullPointerException with the full resource name of the first
 * missing ID.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.component.BelvotraEditTextComponent;

public final class LocationInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton nextButton;

  @NonNull
  public final BelvotraEditTextComponent locationInput;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView infoText;

  public LocationInputBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsButton nextButton,
      @NonNull final BelvotraEditTextComponent locationInput, @NonNull final ScrollView contentScroll,
      @NonNull final MsStateView stateView, @NonNull final MsTextView infoText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.locationInput = locationInput;
    this.contentScroll = contentScroll;
    this.stateView = stateView;
    this.infoText = infoText;
  }

  @NonNull
  public static LocationInputBinding bind(@NonNull final View view) {
    // The button is the first lookup, so its absence is reported before the input component is
    // examined.
    final int resId = R.id.btnNext;

    final MsButton nextButton = (MsButton) ViewBindings.findChildViewById(view, resId);
    if (nextButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    // locationInput must be a BelvotraEditTextComponent. Any other view type under etLocation fails
    // the cast with ClassCastException rather than NullPointerException.
    final int resId2 = R.id.etLocation;

    final BelvotraEditTextComponent locationInput = (BelvotraEditTextComponent) ViewBindings.findChildViewById(view, resId2);
    if (locationInput == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    // rootContentScroll must be a plain ScrollView. It is found beneath the root, while the root
    // itself is the ConstraintLayout passed in as view.
    final int resId3 = R.id.rootContentScroll;

    final ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(view, resId3);
    if (contentScroll == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    final int resId4 = R.id.stateView;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId4);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    final int resId5 = R.id.tvInfo;

    final MsTextView infoText = (MsTextView) ViewBindings.findChildViewById(view, resId5);
    if (infoText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId5)));
    }

    // The constructor order is button, input, scroll view, state view, info text. The root cast
    // throws ClassCastException if the layout's top view is not a ConstraintLayout.
    return new LocationInputBinding((ConstraintLayout) view, nextButton, locationInput, contentScroll, stateView,
        infoText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates R.layout.xmatchmaking_fragment_location_picker and binds it; with attachToParent the view is added to parent. */
  @NonNull
  public static LocationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the location picker layout's root. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
