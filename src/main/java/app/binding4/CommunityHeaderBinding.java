/*
 * Binds a community header row whose root is a ConstraintLayout and exposes its cover image,
 * member count and name. inflate builds the tree detached and passes it to bind, which needs four
 * children in order. The dot separator must exist but is not stored, and the same root object
 * fills both root and layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class CommunityHeaderBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final ImageView communityCoverImage;
  
  public final MsTextView communityMemberCount;
  
  public final MsTextView communityName;
  
  public final ConstraintLayout layout;
  
  /**
   * The image comes first and the root second, unlike the field order. Callers pass root and
   * layout in positions two and three, and bind passes the same ConstraintLayout for both.
   */
  public CommunityHeaderBinding(ImageView communityCoverImage, ConstraintLayout root, ConstraintLayout layout, MsTextView communityMemberCount, MsTextView communityName) {
    this.root = root;
    this.communityCoverImage = communityCoverImage;
    this.communityMemberCount = communityMemberCount;
    this.communityName = communityName;
    this.layout = layout;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static CommunityHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the inflated root, not parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.communtiy_search_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommunityHeaderBinding bind(View rootView) {
    int id = R.id.community_cover_image;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.community_member_count;
      MsTextView communityMemberCount = (MsTextView)ViewBindings.findChildViewById(rootView, id);
      if (communityMemberCount != null) {
        id = R.id.community_name;
        MsTextView communityName = (MsTextView)ViewBindings.findChildViewById(rootView, id);
        if (communityName != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
          id = R.id.dot_separator;
          if ((ImageView)ViewBindings.findChildViewById(rootView, id) != null)
            return new CommunityHeaderBinding(imageView, constraintLayout, constraintLayout, communityMemberCount, communityName); 
        } 
      } 
    } 
    // For example, with the name view absent, the walk stops after the member count and the
    // message ends in id/community_name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
