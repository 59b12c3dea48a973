/*
 * Wraps a LinearLayout root with three required views, kept under the shorter names button, image
 * and title. bind resolves each ID in turn and returns a binding only when all three are present.
 * Otherwise it throws NullPointerException naming the missing view.
 */
package app.referral.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ZalvatroBenefitBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MsTextView title;

  /**
   * Takes views that bind has already checked; calling it directly skips those checks.
   */
  public ZalvatroBenefitBinding(@NonNull LinearLayout rootView, @NonNull MsButton button,
      @NonNull ImageView image, @NonNull MsTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Fails on the first missing view, in the order btnUnderstand, ivZalvatroBenefit, tvBenefitTitle.
   * The field names differ from these IDs, so a renamed layout ID must be changed here.
   */
  @NonNull
  public static ZalvatroBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUnderstand;
      MsButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivZalvatroBenefit;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      MsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the three lookups, so a wrong root type with all views
      // present ends in ClassCastException.
      return new ZalvatroBenefitBinding((LinearLayout) rootView, button, image, title);
    }
    // id is the last value assigned before the break, for example R.id.ivZalvatroBenefit when the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
