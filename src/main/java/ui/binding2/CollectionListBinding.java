/*
 * Creates or binds the collection list layout, exposing its banner, RecyclerView, shimmer
 * container and title. Both inflate paths end in bind, which finds the four child views under the
 * root and either wraps them or throws naming the first one missing; getRoot returns the root
 * ConstraintLayout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.facebook.shimmer.ShimmerFrameLayout;

import id.belvotra.catalog_inspiration.R;
import id.belvotra.ui.MsTextView;

public final class CollectionListBinding implements ViewBinding {
  public final ImageView banner;

  public final RecyclerView collectionRv;

  public final ShimmerFrameLayout shimmerContainer;

  public final MsTextView title;

  public final ConstraintLayout root;

  public CollectionListBinding(ConstraintLayout root, ImageView banner, RecyclerView collectionRv,
      ShimmerFrameLayout shimmerContainer, MsTextView title) {
    this.root = root;
    this.banner = banner;
    this.collectionRv = collectionRv;
    this.shimmerContainer = shimmerContainer;
    this.title = title;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and left detached.
   */
  public static CollectionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards instead, and attachToParent true with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectionListBinding bind(View view) {
    int id = R.id.banner;
    // Lookups run banner, collection_rv, shimmerContainer, title, and id is updated before each,
    // so the exception names the first one missing, such as shimmerContainer when the banner and
    // list exist.
    ImageView banner = (ImageView) ViewBindings.findChildViewById(view, id);
    if (banner != null) {
      id = R.id.collection_rv;
      RecyclerView collectionRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (collectionRv != null) {
        id = R.id.shimmerContainer;
        ShimmerFrameLayout shimmerContainer =
            (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (shimmerContainer != null) {
          id = R.id.title;
          MsTextView title = (MsTextView) ViewBindings.findChildViewById(view, id);
          if (title != null) {
            // Casting the root needs the layout's top view to be a ConstraintLayout; otherwise
            // this throws ClassCastException.
            return new CollectionListBinding(
                (ConstraintLayout) view, banner, collectionRv, shimmerContainer, title);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
