/*
 * Binds the map address search layout: a map, address text, locate-me button, marker, place list,
 * search motion layout, search input and toolbar. inflate builds the view tree from the map
 * fragment layout, optionally adds it to the parent, and passes it to bind. bind can also be used
 * on a tree inflated elsewhere. It checks eleven children in a fixed order, casts the root to
 * ConstraintLayout midway, and throws naming the first missing ID.
 */
package app.binding7;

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

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.map.AsphaltMap;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapAddressSearchBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull

  public final MsTextView addressText;
  @NonNull

  public final AsphaltMap asphaltMap;
  /**
   * Filled from the ID locateMe.
   */
  @NonNull

  public final ImageButton locateMeButton;
  @NonNull

  public final ImageView markerView;

  /**
   * Filled from the ID placeRv.
   */
  @NonNull

  public final RecyclerView placeRecycler;
  @NonNull

  public final MotionLayout searchLayout;
  @NonNull

  public final BelvotraEditText searchPlaceInput;
  @NonNull

  public final MsCompoundToolbar toolbar;

  public MapAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView addressText,
      @NonNull AsphaltMap asphaltMap,
      @NonNull ImageButton locateMeButton,
      @NonNull ImageView markerView,
      @NonNull RecyclerView placeRecycler,
      @NonNull MotionLayout searchLayout,
      @NonNull BelvotraEditText searchPlaceInput,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.asphaltMap = asphaltMap;
    this.locateMeButton = locateMeButton;
    this.markerView = markerView;
    this.placeRecycler = placeRecycler;
    this.searchLayout = searchLayout;
    this.searchPlaceInput = searchPlaceInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MapAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // while parent still supplies layout params. When attachToParent is true, the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through bind, so a layout lacking any required ID fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static MapAddressSearchBinding bind( View rootView) {
    int id;
        id = R.id.addressText;
        MsTextView addressText = ViewBindings.findChildViewById(rootView, id);
        if (addressText != null) {
          id = R.id.appbarLayoutMapGarveroAddress;
          // The app bar and hint text must exist, but the constructor does not receive them.
          AppBarLayout appbarLayoutMapGarveroAddress =  ViewBindings.findChildViewById(rootView, id);
          if (appbarLayoutMapGarveroAddress != null) {
            id = R.id.asphaltMap;
            AsphaltMap asphaltMap = ViewBindings.findChildViewById(rootView, id);
            if (asphaltMap != null) {
              id = R.id.hintText;
              MsTextView hintText =  ViewBindings.findChildViewById(rootView, id);
              if (hintText != null) {
                id = R.id.locateMe;
                ImageButton locateMe =  ViewBindings.findChildViewById(rootView, id);
                if (locateMe != null) {

                  // The cast sits after the first five lookups. A missing addressText, app bar,
                  // map, hint text or locate-me button is reported before a wrong root type would
                  // raise ClassCastException here.
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  id = R.id.markerView;
                  ImageView markerView =  ViewBindings.findChildViewById(rootView, id);
                  if (markerView != null) {
                    id = R.id.placeRv;
                    RecyclerView placeRv =  ViewBindings.findChildViewById(rootView, id);
                    if (placeRv != null) {
                      id = R.id.search_layout;
                      MotionLayout searchLayout =  ViewBindings.findChildViewById(rootView, id);
                      if (searchLayout != null) {
                        id = R.id.search_place_input;
                        BelvotraEditText searchPlaceInput =  ViewBindings.findChildViewById(rootView, id);
                        if (searchPlaceInput != null) {
                          // Searched as a plain View, so any view type under this ID passes the
                          // check.
                          id = R.id.stripDraggable;
                          View stripDraggable =  ViewBindings.findChildViewById(rootView, id);
                          if (stripDraggable != null) {
                            id = R.id.toolbar;
                            MsCompoundToolbar toolbar =  ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {

                              // locateMe and placeRv fill the locateMeButton and placeRecycler
                              // fields, and root is the cast done above.
                              return new MapAddressSearchBinding(root, addressText, asphaltMap,
                              locateMe, markerView, placeRv, searchLayout, searchPlaceInput,
                              toolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

    // id holds whichever lookup returned null. For example, it holds R.id.search_layout if every
    // earlier view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
