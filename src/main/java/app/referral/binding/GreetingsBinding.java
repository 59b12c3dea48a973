/*
 * Checks that a LinearLayout root holds four required children: imgMelatiGreetings, tvDesc,
 * tvTitle and viewPaddingTop. bind looks them up in that order and stops at the first one that is
 * absent. It then reports that view by its resource name. The views it finds are not stored, so
 * the binding holds only the root.
 */
package app.referral.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;
import id.belvotra.ui.MsTextView;

public final class GreetingsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public GreetingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMelatiGreetings;
      ImageView imgMelatiGreetings = ViewBindings.findChildViewById(rootView, id);
      if (imgMelatiGreetings == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MsTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPaddingTop;
      View viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new GreetingsBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that failed, so the message names that view. For example, it is
    // R.id.tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
