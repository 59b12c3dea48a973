/*
 * Collects the gallery screen's toolbar, state view, refresh layout and grid. inflate builds the
 * layout and passes its root to bind, which finds the four views by id and builds the binding only
 * when all four are present.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the product photo gallery (xarisanv2_fragment_catalog_gallery): toolbar, pull-to-refresh grid and its state view.
 */
public final class Xarisanv2FragmentCatalogGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGalleries;

  private Xarisanv2FragmentCatalogGalleryBinding(@NonNull LinearLayout rootView, @NonNull MsCompoundToolbar toolbar, @NonNull MsStateView stateView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvGalleries) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.rvGalleries = rvGalleries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentCatalogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates the layout detached and without parent layout params, so the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentCatalogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. That keeps the returned view as the
    // layout's own root rather than the parent, so bind below always receives the right tree. The
    // view is attached to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_catalog_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentCatalogGalleryBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    RecyclerView rvGalleries = ViewBindings.findChildViewById(rootView, R.id.rv_galleries);
    // All four views are checked at once. Any missing id aborts the bind with a
    // NullPointerException naming the layout, so callers never get a binding with a null field.
    if (toolbar == null || stateView == null || refreshLayout == null || rvGalleries == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_catalog_gallery");
    }
    return new Xarisanv2FragmentCatalogGalleryBinding((LinearLayout) rootView, toolbar, stateView, refreshLayout, rvGalleries);
  }
}
