/*
 * Binds a collection item layout: bind looks up the image and the title under the given view and
 * wraps them, with the view itself as the ConstraintLayout root, in a binding whose getRoot
 * returns that root.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.catalog_inspiration.R;
import id.belvotra.ui.MsTextView;

public final class CollectionItemBinding implements ViewBinding {
  public final ImageView collectionImage;

  public final MsTextView collectionTitle;

  public final ConstraintLayout root;

  public CollectionItemBinding(ConstraintLayout root, ImageView collectionImage,
      MsTextView collectionTitle) {
    this.root = root;
    this.collectionImage = collectionImage;
    this.collectionTitle = collectionTitle;
  }

  public static CollectionItemBinding bind(View view) {
    int id = R.id.collection_image;
    // id always holds the view being looked up, so when a lookup returns null the message names
    // that view; a found image with a missing title reports collection_title.
    ImageView collectionImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (collectionImage != null) {
      id = R.id.collection_title;
      MsTextView collectionTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (collectionTitle != null) {
        return new CollectionItemBinding(
            (ConstraintLayout) view, collectionImage, collectionTitle);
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
