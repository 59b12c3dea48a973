/*
 * Binds a post header made of user name, posted time, share title, community name and its group, a
 * badge label, a dot and a more-menu button. bind looks up ten children in order, needs all of
 * them and keeps eight as fields. The name barrier and the community arrow are checked for
 * presence only. The root is stored as the View received, with no cast.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;

public final class PostHeaderBinding implements ViewBinding {
  public final View root;
  
  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references rather than to
   * one widget.
   */
  public final Group communityNameContainer;
  
  public final TextView communityNameTitle;
  
  public final ImageButton moreMenu;
  
  public final TextView postUserName;
  
  public final TextView postedSince;
  
  public final TextView sharePostTitle;
  
  /**
   * The badge view's cast at lookup throws ClassCastException if textBadgeLabel belongs to another
   * class.
   */
  public final BelvotraBadgeLabelView textBadgeLabel;
  
  /**
   * A plain View, so the view_dot lookup needs no cast and accepts any view class.
   */
  public final View viewDot;
  
  public PostHeaderBinding(View root, Group communityNameContainer, TextView communityNameTitle, ImageButton moreMenu, TextView postUserName, TextView postedSince, TextView sharePostTitle, BelvotraBadgeLabelView textBadgeLabel, View viewDot) {
    this.root = root;
    this.communityNameContainer = communityNameContainer;
    this.communityNameTitle = communityNameTitle;
    this.moreMenu = moreMenu;
    this.postUserName = postUserName;
    this.postedSince = postedSince;
    this.sharePostTitle = sharePostTitle;
    this.textBadgeLabel = textBadgeLabel;
    this.viewDot = viewDot;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static PostHeaderBinding bind(View rootView) {
    // A Barrier places views against the edge of the views it references. Here it only has to
    // exist, and the cast throws ClassCastException if the id names another class.
    int id = R.id.barrier_user_name;
    if ((Barrier)ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.community_name_container;
      Group group = (Group)ViewBindings.findChildViewById(rootView, id);
      if (group != null) {
        id = R.id.community_name_title;
        TextView communityNameTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (communityNameTitle != null) {
          id = R.id.more_menu;
          ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
          if (imageButton != null) {
            // The post-to-community arrow is required but not stored. It sits between the more
            // menu and the user name in the chain.
            id = R.id.post_to_community_arrow;
            if ((ImageView)ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.post_user_name;
              TextView postUserName = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (postUserName != null) {
                id = R.id.postedSince;
                TextView postedSince = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (postedSince != null) {
                  id = R.id.share_post_title;
                  TextView sharePostTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (sharePostTitle != null) {
                    id = R.id.textBadgeLabel;
                    BelvotraBadgeLabelView belvotraBadgeLabelView = (BelvotraBadgeLabelView)ViewBindings.findChildViewById(rootView, id);
                    if (belvotraBadgeLabelView != null) {
                      id = R.id.view_dot;
                      View view = ViewBindings.findChildViewById(rootView, id);
                      if (view != null)
                        return new PostHeaderBinding(rootView, group, communityNameTitle, imageButton, postUserName, postedSince, sharePostTitle, belvotraBadgeLabelView, view); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // For example, a header without postedSince stops the walk there and reports id/postedSince,
    // even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
