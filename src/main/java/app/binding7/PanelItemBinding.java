/*
 * Binds a CardView-rooted panel item layout, finding an image, a background ConstraintLayout and a
 * text view by ID and keeping all three plus the root. The lookups run in the order ivPanelImage,
 * layout_bg, tvPanelText and stop at the first missing one, whose name goes into a
 * NullPointerException.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final MsTextView panelText;

  public PanelItemBinding(@NonNull CardView rootView, @NonNull ImageView panelImage,
      @NonNull ConstraintLayout layoutBg, @NonNull MsTextView panelText) {
    this.rootView = rootView;
    this.panelImage = panelImage;
    this.layoutBg = layoutBg;
    this.panelText = panelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names drop the iv and tv prefixes: ivPanelImage becomes panelImage, layout_bg
      // becomes layoutBg, and tvPanelText becomes panelText.
      id = R.id.ivPanelImage;
      ImageView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tvPanelText;
      MsTextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new PanelItemBinding((CardView) rootView, panelImage, layoutBg, panelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
