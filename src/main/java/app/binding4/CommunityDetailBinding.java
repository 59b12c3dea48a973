/*
 * Binds the community detail screen. bind walks 28 id lookups under the supplied root in a fixed
 * order and needs all of them to succeed. It keeps 17 of the found views as typed fields next to
 * the root. The other 11 must exist but are not stored: the background view, the outer banner and
 * outer circle, the follow guidelines, the closed-community empty-state views, the join button
 * container, its progress bar and the profile image container. Both inflate overloads create the
 * tree detached and hand it to bind, so callers always get a binding rather than a bare view.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class CommunityDetailBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final MsTextView btnShare;
  
  public final MsTextView cannotJoin;
  
  public final ConstraintLayout clContent;
  
  public final ImageView communityBanner;
  
  public final ImageView communityCircle;
  
  public final MsTextView communityDescription;
  
  /**
   * Stored from the community_description_divider lookup. It is typed as a plain View, so no cast
   * is applied and any view class is accepted under that id.
   */
  public final View communityDescriptionDivider;
  
  public final TextView communityMembers;
  
  public final ImageView communityMembersArrow;
  
  public final TextView communityName;
  
  public final ImageView communityPostProfileImage;
  
  /**
   * Found under the community_post_text id. The cast to EditText throws ClassCastException if that
   * id belongs to another view class.
   */
  public final EditText communityPostText;
  
  /**
   * A ConstraintLayout Group: setting its visibility applies it to each view the group references,
   * so one call shows or hides the whole set.
   */
  public final Group contentAndInputGroup;
  
  /**
   * Also a Group, so visibility set on it spreads to its referenced views rather than to a single
   * widget.
   */
  public final Group emptyStateView;
  
  public final MsTextView join;
  
  public final ImageView postUserProfileBadge;
  
  /**
   * Holds the shimmering placeholder for the header. It is found last in bind, so its absence is
   * reported only when every earlier lookup succeeded.
   */
  public final ShimmerFrameLayout viewHeaderShimmer;
  
  public CommunityDetailBinding(ConstraintLayout root, MsTextView btnShare, MsTextView cannotJoin, ConstraintLayout clContent, ImageView communityBanner, ImageView communityCircle, MsTextView communityDescription, View communityDescriptionDivider, TextView communityMembers, ImageView communityMembersArrow, TextView communityName, ImageView communityPostProfileImage, EditText communityPostText, Group contentAndInputGroup, Group emptyStateView, MsTextView join, ImageView postUserProfileBadge, ShimmerFrameLayout viewHeaderShimmer) {
    this.root = root;
    this.btnShare = btnShare;
    this.cannotJoin = cannotJoin;
    this.clContent = clContent;
    this.communityBanner = communityBanner;
    this.communityCircle = communityCircle;
    this.communityDescription = communityDescription;
    this.communityDescriptionDivider = communityDescriptionDivider;
    this.communityMembers = communityMembers;
    this.communityMembersArrow = communityMembersArrow;
    this.communityName = communityName;
    this.communityPostProfileImage = communityPostProfileImage;
    this.communityPostText = communityPostText;
    this.contentAndInputGroup = contentAndInputGroup;
    this.emptyStateView = emptyStateView;
    this.join = join;
    this.postUserProfileBadge = postUserProfileBadge;
    this.viewHeaderShimmer = viewHeaderShimmer;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static CommunityDetailBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced. With no parent, the inflater cannot create layout params from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static CommunityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself, which bind needs as
    // rootView. The view is then added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommunityDetailBinding bind(View rootView) {
    // backgroundView is only checked for presence. Like the other unstored lookups below, its
    // place in the chain decides which id is reported when several views are absent.
    int id = R.id.backgroundView;
    if (ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.btn_share;
      // Each cast is applied to the lookup result before the null check. Null passes any cast, but
      // a view of another class under this id throws ClassCastException instead of the
      // NullPointerException at the end.
      MsTextView btnShare = (MsTextView)ViewBindings.findChildViewById(rootView, id);
      if (btnShare != null) {
        id = R.id.cannotJoin;
        MsTextView cannotJoin = (MsTextView)ViewBindings.findChildViewById(rootView, id);
        if (cannotJoin != null) {
          id = R.id.cl_content;
          ConstraintLayout clContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
          if (clContent != null) {
            id = R.id.community_banner;
            ImageView communityBanner = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (communityBanner != null) {
              id = R.id.community_circle;
              ImageView communityCircle = (ImageView)ViewBindings.findChildViewById(rootView, id);
              if (communityCircle != null) {
                id = R.id.community_description;
                MsTextView communityDescription = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                if (communityDescription != null) {
                  id = R.id.community_description_divider;
                  View view = ViewBindings.findChildViewById(rootView, id);
                  if (view != null) {
                    id = R.id.community_members;
                    TextView communityMembers = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (communityMembers != null) {
                      id = R.id.community_members_arrow;
                      ImageView communityMembersArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
                      if (communityMembersArrow != null) {
                        id = R.id.community_name;
                        TextView communityName = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (communityName != null) {
                          // The outer banner and outer circle must exist but are not kept; only
                          // the inner banner and circle are exposed as fields.
                          id = R.id.community_outer_banner;
                          if (ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.community_outer_circle;
                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                              id = R.id.community_post_profile_image;
                              ImageView communityPostProfileImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (communityPostProfileImage != null) {
                                id = R.id.community_post_text;
                                EditText editText = (EditText)ViewBindings.findChildViewById(rootView, id);
                                if (editText != null) {
                                  id = R.id.contentAndInputGroup;
                                  Group contentAndInputGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                  if (contentAndInputGroup != null) {
                                    id = R.id.emptyStateView;
                                    Group emptyStateView = (Group)ViewBindings.findChildViewById(rootView, id);
                                    if (emptyStateView != null) {
                                      // The two follow-button guidelines are required. Each is
                                      // cast to Guideline, compared to null and then discarded.
                                      id = R.id.follow_button_end;
                                      if ((Guideline)ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.follow_button_start;
                                        if ((Guideline)ViewBindings.findChildViewById(rootView, id) != null) {
                                          // This image, together with the heading and subheading
                                          // text views further down, is required but not stored.
                                          id = R.id.imageViewEmptyStateClosedCommunity;
                                          if ((AppCompatImageView)ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.join;
                                            MsTextView join = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (join != null) {
                                              // The join button container and its progress bar are
                                              // required but not stored; only the join text view
                                              // is kept.
                                              id = R.id.join_button_view;
                                              if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.join_progressbar;
                                                if ((ProgressBar)ViewBindings.findChildViewById(rootView, id) != null) {
                                                  id = R.id.post_user_profile_badge;
                                                  ImageView postUserProfileBadge = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                  if (postUserProfileBadge != null) {
                                                    // The profile image container must exist but is not
                                                    // stored, unlike the profile image and badge found
                                                    // above.
                                                    id = R.id.post_user_profile_image_container;
                                                    if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id) != null) {
                                                      id = R.id.textViewHeadingEmptyStateClosedCommunity;
                                                      if ((MsTextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                        id = R.id.textViewSubeadingEmptyStateClosedCommunity;
                                                        if ((MsTextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                          id = R.id.view_header_shimmer;
                                                          ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                          // Reached only when all 28 lookups succeeded. The
                                                          // root is cast to ConstraintLayout here, so a root
                                                          // of another class throws ClassCastException at this
                                                          // point and not earlier.
                                                          if (shimmerFrameLayout != null)
                                                            return new CommunityDetailBinding((ConstraintLayout)rootView, btnShare, cannotJoin, clContent, communityBanner, communityCircle, communityDescription, view, communityMembers, communityMembersArrow, communityName, communityPostProfileImage, editText, contentAndInputGroup, emptyStateView, join, postUserProfileBadge, shimmerFrameLayout); 
                                                        } 
                                                      } 
                                                    } 
                                                  } 
                                                } 
                                              } 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id names the first failed lookup. If both cannotJoin and join are absent, the walk stops at
    // cannotJoin and the message ends in id/cannotJoin.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
