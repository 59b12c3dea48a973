/*
 * Binds a settings layout with a LinearLayout root to a text view, a back image and a
 * RecyclerView. bind checks four ids in order and throws a NullPointerException naming the first
 * one absent. stripDraggable must exist but is not stored.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id activeSetting; settingBack and settingList come from settingBackIv and
   * settingRv.
   */
  @NonNull
  public final MsTextView activeSetting;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RecyclerView settingList;

  public SettingBinding(@NonNull LinearLayout rootView, @NonNull MsTextView activeSetting,
      @NonNull ImageView settingBack, @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.activeSetting = activeSetting;
    this.settingBack = settingBack;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activeSetting;
      MsTextView activeSetting = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeSetting == null) {
        break missingId;
      }

      id = R.id.settingBackIv;
      ImageView settingBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.settingRv;
      RecyclerView settingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      // stripDraggable is checked last and is not cast, so any View type satisfies it.
      id = R.id.stripDraggable;
      View stripDraggable = ViewBindings.findChildViewById(rootView, id);
      if (stripDraggable == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, once all
      // four lookups have passed.
      return new SettingBinding((LinearLayout) rootView, activeSetting, settingBack, settingList);
    }
    // Reached only by a break, so id is the first of the four ids, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
