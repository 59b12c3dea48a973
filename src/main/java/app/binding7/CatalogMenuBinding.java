/*
 * Binds an already inflated catalog menu layout to typed fields so callers reach its four action
 * views without repeated lookups. The static bind method walks a fixed chain of seventeen child
 * lookups, each guarded by a null check. Only when every one of them is found does it build an
 * instance; otherwise it throws, naming the first missing ID. Only the root and the four action
 * views are kept. The image, text, barrier, shadow and guideline lookups act purely as presence
 * checks. All fields are final, and getRoot hands back the same root the binding was built from.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogMenuBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ID bestSellerCollectionActionView, not from an ID named like the field. The
   * latest and promo action views follow the same pattern with latestCollectionActionView and
   * promoCollectionActionView.
   */
  @NonNull
  public final View bestSellerActionView;
  @NonNull

  public final View catalogActionView;
  @NonNull

  public final View latestActionView;
  @NonNull
  public final View promoActionView;

  /**
   * Stores the given views with no checks of its own. bind is the path that verifies presence, so
   * direct callers must supply non-null views themselves.
   */
  public CatalogMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bestSellerActionView,
      @NonNull View catalogActionView,
      @NonNull View latestActionView,
      @NonNull View promoActionView) {
    this.rootView = rootView;
    this.bestSellerActionView = bestSellerActionView;
    this.catalogActionView = catalogActionView;
    this.latestActionView = latestActionView;
    this.promoActionView = promoActionView;
  }

  /**
   * id is assigned before each search, so when a search returns null the fall-through throw reads
   * the ID of exactly that view. For example, if bestSellerTv is missing, id still holds
   * R.id.bestSellerTv, and the two earlier lookups have already passed.
   */
  @NonNull
  public static CatalogMenuBinding bind(@NonNull View rootView) {

    int id;
      // Lookups stop at the first miss, so later views are never searched once one fails.
      id = R.id.bestSellerCollectionActionView;
      View bestSellerActionView = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerActionView != null) {
        id = R.id.bestSellerIv;
        // The image, text, barrier, shadow and guideline views must exist for bind to succeed,
        // even though they are not passed to the constructor.
        ImageView bestSellerIv = ViewBindings.findChildViewById(rootView, id);
        if (bestSellerIv != null) {
          id = R.id.bestSellerTv;
          MsTextView bestSellerTv = ViewBindings.findChildViewById(rootView, id);
          if (bestSellerTv != null) {
            id = R.id.catalogActionView;
            View catalogActionView = ViewBindings.findChildViewById(rootView, id);
            if (catalogActionView != null) {
              id = R.id.catalogIv;
              ImageView catalogIv = ViewBindings.findChildViewById(rootView, id);
              if (catalogIv != null) {
                id = R.id.catalogMenuBottomBarrier;
                Barrier catalogMenuBottomBarrier = ViewBindings.findChildViewById(rootView, id);
                if (catalogMenuBottomBarrier != null) {
                  id = R.id.catalogMenuShadow;
                  View catalogMenuShadow = ViewBindings.findChildViewById(rootView, id);
                  if (catalogMenuShadow != null) {
                    id = R.id.catalogTv;
                    MsTextView catalogTv = ViewBindings.findChildViewById(rootView, id);
                    if (catalogTv != null) {
                      id = R.id.centerGuideline;
                      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
                      if (centerGuideline != null) {
                        id = R.id.latestCollectionActionView;
                        View latestActionView = ViewBindings.findChildViewById(rootView, id);
                        if (latestActionView != null) {
                          id = R.id.latestIv;
                          ImageView latestIv = ViewBindings.findChildViewById(rootView, id);
                          if (latestIv != null) {
                            id = R.id.latestTv;
                            MsTextView latestTv = ViewBindings.findChildViewById(rootView, id);
                            if (latestTv != null) {
                              id = R.id.leftGuideline;
                              Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
                              if (leftGuideline != null) {
                                id = R.id.promoCollectionActionView;
                                View promoActionView = ViewBindings.findChildViewById(rootView, id);
                                if (promoActionView != null) {
                                  id = R.id.promoIv;
                                  ImageView promoIv = ViewBindings.findChildViewById(rootView, id);
                                  if (promoIv != null) {
                                    id = R.id.promoTv;
                                    MsTextView promoTv = ViewBindings.findChildViewById(rootView, id);
                                    if (promoTv != null) {
                                      id = R.id.rightGuideline;
                                      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
                                      if (rightGuideline != null) {

                                        // The cast runs only after every lookup succeeded, so a
                                        // missing child is reported before a wrong root type would
                                        // be.
                                        return new CatalogMenuBinding((ConstraintLayout) rootView,
                                        bestSellerActionView, catalogActionView, latestActionView,
                                        promoActionView);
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
                }
              }
            }
          }
        }
      }

    // Reached only when some lookup returned null. getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
