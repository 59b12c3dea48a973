/*
 * Binds a task description layout, rooted at a ConstraintLayout, to its description text, icon and
 * title text, failing on the first of these not found.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class TaskDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView descTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final MsTextView titleTv;

  public TaskDescBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView descTv,
      @NonNull AppCompatImageView iconIv, @NonNull MsTextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDescBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it pointing at the missing view, checked in the
    // order desc_tv, icon_iv, title_tv.
    int id;
    missingId: {
      id = R.id.desc_tv;
      MsTextView descTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MsTextView titleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new TaskDescBinding((ConstraintLayout) rootView, descTv, iconIv, titleTv);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
