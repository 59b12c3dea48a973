/*
 * Binds a task reward layout whose top view is a CardView to the rewards container, background,
 * next and task icons, and task name text. bind looks up six ids under the root in order and
 * throws at the first missing one. tvTaskBonus is among the required lookups but has no field, so
 * callers reach only five children.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;

public final class TaskRewardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat containerRewards;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final MsTextView tvTaskName;

  public TaskRewardBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat containerRewards, @NonNull ImageView ivBackground,
      @NonNull ImageView ivNext, @NonNull ImageView ivTaskIcon, @NonNull MsTextView tvTaskName) {
    this.rootView = rootView;
    this.containerRewards = containerRewards;
    this.ivBackground = ivBackground;
    this.ivNext = ivNext;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardBinding bind(@NonNull View rootView) {
    // Records the lookup in progress; if containerRewards is found but ivBackground is not, id
    // stays at R.id.ivBackground and the message names it.
    int id;
    missingId: {
      id = R.id.containerRewards;
      LinearLayoutCompat containerRewards = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerRewards == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon;
      ImageView ivTaskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // Must exist for bind to succeed, though the binding keeps no reference to it.
      id = R.id.tvTaskBonus;
      MsTextView tvTaskBonus = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBonus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      MsTextView tvTaskName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a CardView.
      return new TaskRewardBinding((CardView) rootView, containerRewards, ivBackground, ivNext,
          ivTaskIcon, tvTaskName);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
