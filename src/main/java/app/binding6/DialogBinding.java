/*
 * Binds a dialog layout whose root is a LinearLayout, exposing its image, positive button, message
 * and title. bind finds the children by id in a fixed order and breaks out on the first null. The
 * shared id local then names the absent view in the thrown NullPointerException. The root is cast
 * before the last two lookups and stored with its LinearLayout type.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class DialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView imageView;

  public final MsButton positiveButton;

  public final MsTextView message;

  public final MsTextView title;

  public DialogBinding(LinearLayout rootView, AppCompatImageView imageView,
      MsButton positiveButton, MsTextView message,
      MsTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.positiveButton = positiveButton;
    this.message = message;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MsButton positiveButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast runs only after imageView and positiveButton are found. A root that is not a
      // LinearLayout then fails with ClassCastException rather than the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.textViewMessage;
      // textViewMessage and textViewTitle are stored in the fields message and title.
      MsTextView textViewMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MsTextView textViewTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogBinding(linearLayout, imageView, positiveButton, textViewMessage,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
