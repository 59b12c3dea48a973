/*
 * Wraps an inflated ConstraintLayout with direct references to its image and title views, found by
 * id in bind, which throws naming the first id it cannot find.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView collectionIv;

  public final MsTextView collectionTitleTv;

  public CollectionItemBinding(ConstraintLayout rootView,
      ImageView collectionIv, MsTextView collectionTitleTv) {
    this.rootView = rootView;
    this.collectionIv = collectionIv;
    this.collectionTitleTv = collectionTitleTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CollectionItemBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.collectionIv;
      // findChildViewById searches the children below view rather than view itself, so the root's
      // own id plays no part in these lookups.
      ImageView collectionIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.collectionTitleTv;
      MsTextView collectionTitleTv = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (collectionTitleTv == null) {
        break missingId;
      }

      // Both children passed their null checks, so every field of the returned binding is
      // non-null.
      return new CollectionItemBinding((ConstraintLayout) view, collectionIv, collectionTitleTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
