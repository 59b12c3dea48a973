/*
 * Binds a community card layout. bind looks up the cover image, join button, member count and name
 * under the given root in that order, stops at the first one that is absent, and builds a holder
 * of final fields. None of the views is optional, so a successful bind guarantees that all four
 * views and the root are non-null.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class CommunityCardBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Community cover image.
   */
  public final ImageView coverImage;

  /**
   * Join button.
   */
  public final Button joinBtn;

  /**
   * Member count text.
   */
  public final MsTextView memberCount;

  /**
   * Community name text.
   */
  public final MsTextView name;

  public CommunityCardBinding(ConstraintLayout rootView,
      ImageView coverImage, Button joinBtn,
      MsTextView memberCount, MsTextView name) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.joinBtn = joinBtn;
    this.memberCount = memberCount;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommunityCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.cover_image;
      // Lookup order decides the error: with cover_image and join_btn both missing, only
      // cover_image is named.
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.member_count;
      MsTextView memberCount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.name;
      MsTextView name = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new CommunityCardBinding(rootView1, coverImage, joinBtn, memberCount, name);
    }
    // Converts the int ID left in id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
