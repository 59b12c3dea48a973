/*
 * Binds an error-state layout with a ConstraintLayout root and exposes its title, description and
 * illustration views. bind looks up descriptionError, illustration, layMessage and titleError in
 * that order and builds the instance only if all four are found. layMessage must exist, but it is
 * not kept. The first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MsTextView description;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MsTextView title;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView description, @NonNull ImageView illustration,
      @NonNull MsTextView title) {
    this.root = rootView;
    this.description = description;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.descriptionError;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionError);
      if (description == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, R.id.illustration);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.layMessage;
      LinearLayout layMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layMessage);
      if (layMessage == null) {
        break missingId;
      }

      id = R.id.titleError;
      MsTextView title = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.titleError);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new ErrorStateBinding((ConstraintLayout) rootView, description, illustration, title);
    }
    // Example: if titleError is the only missing view, the three earlier lookups succeed, id ends
    // as R.id.titleError, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
