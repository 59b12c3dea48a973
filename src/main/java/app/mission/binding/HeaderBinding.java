/*
 * Binds a header layout rooted at a LinearLayoutCompat to its two text views, looking both up by
 * id and throwing as soon as one is absent.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MsTextView tvHeader;

  @NonNull
  public final MsTextView tvSubHeader;

  public HeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull MsTextView tvHeader,
      @NonNull MsTextView tvSubHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Records the id tried last, so the thrown message names the first missing view; tvHeader is
    // checked before tvSubHeader, so if both are missing only tvHeader is reported.
    int id;
    missingId: {
      id = R.id.tvHeader;
      MsTextView tvHeader = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      MsTextView tvSubHeader = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // LinearLayoutCompat.
      return new HeaderBinding((LinearLayoutCompat) rootView, tvHeader, tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
