/*
 * Binds a message card layout whose top view is a CardView to its icon and message text, requiring
 * both.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class WaMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivWaIcon;

  @NonNull
  public final MsTextView tvWaMessage;

  public WaMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivWaIcon,
      @NonNull MsTextView tvWaMessage) {
    this.rootView = rootView;
    this.ivWaIcon = ivWaIcon;
    this.tvWaMessage = tvWaMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivWaIcon is checked first, so if both views are missing only its name appears in the
      // exception.
      id = R.id.ivWaIcon;
      ImageView ivWaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaIcon == null) {
        break missingId;
      }

      id = R.id.tvWaMessage;
      MsTextView tvWaMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a CardView.
      return new WaMessageBinding((CardView) rootView, ivWaIcon, tvWaMessage);
    }
    // Converts the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
