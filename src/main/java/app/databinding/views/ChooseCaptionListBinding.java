/*
 * Exposes the views of a caption list screen under a ConstraintLayout root: a CardView, a
 * RecyclerView, a text label and a toolbar. bind looks up each child by ID in order and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it passes all
 * four to the constructor. Two fields carry names that differ from their IDs.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCaptionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView btnNewCaption;

  /**
   * Backed by the view with ID recycler_view_choose_caption.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MsTextView textCaptionType;

  /**
   * Backed by the view with ID toolbar_choose_caption, so a layout whose toolbar only has the ID
   * toolbar does not satisfy bind.
   */
  @NonNull
  public final MsCompoundToolbar toolbar;

  public ChooseCaptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnNewCaption, @NonNull RecyclerView recyclerView,
      @NonNull MsTextView textCaptionType, @NonNull MsCompoundToolbar toolbar) {
    this.root = rootView;
    this.btnNewCaption = btnNewCaption;
    this.recyclerView = recyclerView;
    this.textCaptionType = textCaptionType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChooseCaptionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so if btn_new_caption is found but
    // recycler_view_choose_caption is not, the error names the second.
    missingId: {
      id = R.id.btn_new_caption;
      CardView btnNewCaption = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNewCaption == null) {
        break missingId;
      }

      id = R.id.recycler_view_choose_caption;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_caption_type;
      MsTextView textCaptionType = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaptionType == null) {
        break missingId;
      }

      id = R.id.toolbar_choose_caption;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, so every field of the new binding is
      // non-null.
      return new ChooseCaptionListBinding((ConstraintLayout) rootView, btnNewCaption, recyclerView,
          textCaptionType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
