/*
 * Binds a map picker screen under a ConstraintLayout root. It holds an address label, an
 * AsphaltMap, a locate button, a marker image, a place list, a MotionLayout search area with its
 * input, and a toolbar. inflate builds profile_fragment_map and hands the tree to bind, which
 * checks eleven child IDs in a fixed order and constructs the holder only if all are present. The
 * app bar, hint text and drag strip are required by bind but not exposed as fields.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.profile.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.map.AsphaltMap;

public final class MapPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView address;

  @NonNull
  public final AsphaltMap map;

  @NonNull
  public final ImageButton locateMe;

  @NonNull
  public final ImageView markerView;

  /**
   * Holds the view found at R.id.placeRv; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final MotionLayout searchLayout;

  /**
   * Found by R.id.search_place_input; each lookup searches the whole tree under the root, not only
   * its direct children.
   */
  @NonNull
  public final BelvotraEditText searchInput;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public MapPickerBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView address,
      @NonNull AsphaltMap map, @NonNull ImageButton locateMe, @NonNull ImageView markerView,
      @NonNull RecyclerView placeList, @NonNull MotionLayout searchLayout,
      @NonNull BelvotraEditText searchInput, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.map = map;
    this.locateMe = locateMe;
    this.markerView = markerView;
    this.placeList = placeList;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params; the explicit
    // addView then attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves the failing ID in it; e.g. if
    // R.id.toolbar alone is missing, ten lookups succeed and the message names toolbar.
    missingId: {
      id = R.id.addressText;
      MsTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appbarLayoutFragmentMap;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.asphaltMap;
      AsphaltMap asphaltMap = ViewBindings.findChildViewById(rootView, id);
      if (asphaltMap == null) {
        break missingId;
      }

      id = R.id.hintText;
      MsTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.locateMe;
      ImageButton locateMe = ViewBindings.findChildViewById(rootView, id);
      if (locateMe == null) {
        break missingId;
      }

      // The root cast comes after locateMe and before markerView, so a root of another type throws
      // ClassCastException once the first five lookups pass.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.markerView;
      ImageView markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      id = R.id.placeRv;
      RecyclerView placeRv = ViewBindings.findChildViewById(rootView, id);
      if (placeRv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      MotionLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_place_input;
      BelvotraEditText searchPlaceInput = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceInput == null) {
        break missingId;
      }

      id = R.id.stripDraggable;
      View stripDraggable = ViewBindings.findChildViewById(rootView, id);
      if (stripDraggable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor; addressText and hintText are both MsTextView,
      // and only addressText is passed.
      return new MapPickerBinding(rootLayout, addressText, asphaltMap, locateMe, markerView, placeRv,
          searchLayout, searchPlaceInput, toolbar);
    }
    // Converts the numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
