/*
 * View binding for a reward row rooted in a LinearLayoutCompat: bind() resolves the icon and name
 * views by ID and throws NullPointerException naming the first missing one.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.mission_api.R;
import id.belvotra.ui.MsTextView;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconReward;

  @NonNull
  public final MsTextView nameReward;

  public RewardItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iconReward,
      @NonNull MsTextView nameReward) {
    this.rootView = rootView;
    this.iconReward = iconReward;
    this.nameReward = nameReward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the missing view; for example, if
    // ivIconReward is found but tvNameReward is not, id is R.id.tvNameReward when the error is
    // built.
    missingId: {
      id = R.id.ivIconReward;
      ImageView iconReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReward == null) {
        break missingId;
      }

      id = R.id.tvNameReward;
      MsTextView nameReward = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameReward == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different root type fails with ClassCastException.
      return new RewardItemBinding((LinearLayoutCompat) rootView, iconReward, nameReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
