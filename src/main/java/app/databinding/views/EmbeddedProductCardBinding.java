/*
 * Binds a layout whose root is itself an EmbeddedProductCardView, so no child search is needed;
 * bind casts the root and exposes it both as root and as card.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;

import id.belvotra.autopost.ui.EmbeddedProductCardView;

import androidx.viewbinding.ViewBinding;

public final class EmbeddedProductCardBinding implements ViewBinding {
  @NonNull
  public final EmbeddedProductCardView root;

  @NonNull
  public final EmbeddedProductCardView card;

  public EmbeddedProductCardBinding(@NonNull EmbeddedProductCardView rootView,
      @NonNull EmbeddedProductCardView card) {
    this.root = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EmbeddedProductCardBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null; a root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmbeddedProductCardView root = (EmbeddedProductCardView) rootView;
    // card is the same object as root, not a child view.
    EmbeddedProductCardView card = root;
    return new EmbeddedProductCardBinding(root, card);
  }
}
