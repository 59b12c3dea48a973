/*
 * Binds a menu tile with a ConstraintLayout root. It checks five ids and keeps the toggle image
 * and the TopTileView. The separator, title text and title section must exist but are only
 * checked. The first absent id is reported through a NullPointerException built from its resource
 * name.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.menutile.TopTileView;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MenuTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView toggle;

  @NonNull
  public final TopTileView tileView;

  public MenuTileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView toggle,
      @NonNull TopTileView tileView) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.tileView = tileView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_toggle;
      AppCompatImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.menu_separator;
      View menuSeparator = ViewBindings.findChildViewById(rootView, id);
      if (menuSeparator == null) {
        break missingId;
      }

      // The cast sits between the separator and title lookups. A wrong root type therefore throws
      // ClassCastException before text_title, tile_title_section and tileView are checked. Moving
      // it changes which error a broken layout produces.
      ConstraintLayout tileRoot = (ConstraintLayout) rootView;

      id = R.id.text_title;
      MsTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tile_title_section;
      LinearLayout tileTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tileTitleSection == null) {
        break missingId;
      }

      // tileView is looked up last, so it is reported only when all earlier ids are present.
      id = R.id.tileView;
      TopTileView tileView = ViewBindings.findChildViewById(rootView, id);
      if (tileView == null) {
        break missingId;
      }

      return new MenuTileBinding(tileRoot, toggle, tileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
