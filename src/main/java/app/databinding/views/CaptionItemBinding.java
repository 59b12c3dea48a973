/*
 * Wraps a caption item layout rooted in a CardView and holds its three MsTextView children. bind
 * looks up text_caption, text_caption_choose and text_caption_edit in that order. The first absent
 * one ends the search with a NullPointerException naming that ID, and the binding is built only
 * when all three exist.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaptionItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MsTextView textCaption;

  @NonNull
  public final MsTextView textCaptionChoose;

  @NonNull
  public final MsTextView textCaptionEdit;

  public CaptionItemBinding(@NonNull CardView rootView, @NonNull MsTextView textCaption,
      @NonNull MsTextView textCaptionChoose, @NonNull MsTextView textCaptionEdit) {
    this.root = rootView;
    this.textCaption = textCaption;
    this.textCaptionChoose = textCaptionChoose;
    this.textCaptionEdit = textCaptionEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CaptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id keeps the value of the lookup that failed, and the lines after the block
    // resolve it to its resource name.
    missingId: {
      id = R.id.text_caption;
      MsTextView textCaption = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_caption_choose;
      MsTextView textCaptionChoose = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaptionChoose == null) {
        break missingId;
      }

      id = R.id.text_caption_edit;
      MsTextView textCaptionEdit = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCaptionEdit == null) {
        break missingId;
      }

      // The root must be a CardView; any other view type fails this cast, and only after all three
      // children have been found.
      return new CaptionItemBinding((CardView) rootView, textCaption, textCaptionChoose,
          textCaptionEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
