/*
 * Binds a community card whose root is a ConstraintLayout and exposes its name text and profile
 * image. bind needs both children, and root and layout hold one object.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class ComunityCardViewBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final MsTextView communityName;
  
  public final ImageView communityProfileImage;
  
  public final ConstraintLayout layout;
  
  /**
   * The image view comes first in the parameter list, ahead of the root, which reverses the field
   * order.
   */
  public ComunityCardViewBinding(ImageView communityProfileImage, ConstraintLayout root, ConstraintLayout layout, MsTextView communityName) {
    this.root = root;
    this.layout = layout;
    this.communityName = communityName;
    this.communityProfileImage = communityProfileImage;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static ComunityCardViewBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
    // even if both children exist.
    ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
    int id = R.id.community_name;
    MsTextView msTextView = (MsTextView)ViewBindings.findChildViewById(rootView, id);
    if (msTextView != null) {
      id = R.id.community_profile_image;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageView != null)
        return new ComunityCardViewBinding(imageView, (ConstraintLayout)rootView, constraintLayout, msTextView); 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
