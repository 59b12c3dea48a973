/*
 * Binds the suggestions screen, whose root is a LinearLayout. bind searches nineteen IDs in a
 * fixed order, stops at the first absent one, and keeps eleven of them as fields. One of those
 * fields is the included study room layout, wrapped in its own binding. Eight other views must
 * exist but are not exposed: the banner image and heading, the empty-communities text, the search
 * background, the community group and see-all, the scroll container, and the people header. A
 * successful bind therefore means the whole layout matched, while callers see only the listed
 * fields.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class SuggestionsBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final LinearLayout rootView;

  /**
   * Button inside the Gugus Belvotra banner.
   */
  public final MsButton buttonGugusBelvotraBanner;

  /**
   * Text shown when there are no friend suggestions.
   */
  public final MsTextView noFriendSuggestions;

  /**
   * Loading indicator.
   */
  public final ProgressBar progressBar;

  /**
   * Entry for searching leader communities.
   */
  public final MsTextView searchLeaderCommunities;

  /**
   * List of suggested communities.
   */
  public final RecyclerView suggestedCommunity;

  /**
   * Header of the suggested communities section.
   */
  public final MsTextView suggestedCommunityHeader;

  /**
   * Group of the suggested friends section.
   */
  public final Group suggestedFriendGroup;

  /**
   * List of suggested people.
   */
  public final RecyclerView suggestedPeople;

  /**
   * "See all" entry of the suggested people section.
   */
  public final MsTextView suggestedPeopleSeeAll;

  /**
   * Screen toolbar.
   */
  public final MsCompoundToolbar toolbar;

  /**
   * Binding of the included study room view.
   */
  public final StudyRoomBannerBinding viewStudyRoom;

  public SuggestionsBinding(LinearLayout rootView,
      MsButton buttonGugusBelvotraBanner,
      MsTextView noFriendSuggestions, ProgressBar progressBar,
      MsTextView searchLeaderCommunities,
      RecyclerView suggestedCommunity,
      MsTextView suggestedCommunityHeader, Group suggestedFriendGroup,
      RecyclerView suggestedPeople,
      MsTextView suggestedPeopleSeeAll,
      MsCompoundToolbar toolbar, StudyRoomBannerBinding viewStudyRoom) {
    this.rootView = rootView;
    this.buttonGugusBelvotraBanner = buttonGugusBelvotraBanner;
    this.noFriendSuggestions = noFriendSuggestions;
    this.progressBar = progressBar;
    this.searchLeaderCommunities = searchLeaderCommunities;
    this.suggestedCommunity = suggestedCommunity;
    this.suggestedCommunityHeader = suggestedCommunityHeader;
    this.suggestedFriendGroup = suggestedFriendGroup;
    this.suggestedPeople = suggestedPeople;
    this.suggestedPeopleSeeAll = suggestedPeopleSeeAll;
    this.toolbar = toolbar;
    this.viewStudyRoom = viewStudyRoom;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SuggestionsBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.buttonGugusBelvotraBanner;
      MsButton buttonGugusBelvotraBanner = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonGugusBelvotraBanner == null) {
        break missingId;
      }

      id = R.id.cardViewGugusBelvotraBanner;
      // The cast requires an ImageView, or a subclass, at this ID; anything else throws
      // ClassCastException instead of the missing-view error.
      ImageView cardViewGugusBelvotraBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewGugusBelvotraBanner == null) {
        break missingId;
      }

      id = R.id.gugus_belvotra_heading;
      MsTextView gugusBelvotraHeading = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (gugusBelvotraHeading == null) {
        break missingId;
      }

      id = R.id.no_community_suggestions;
      // This is a presence check only. Unlike no_friend_suggestions below, the empty-communities
      // text gets no field.
      MsTextView noCommunitySuggestions = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCommunitySuggestions == null) {
        break missingId;
      }

      id = R.id.no_friend_suggestions;
      MsTextView noFriendSuggestions = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (noFriendSuggestions == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_background;
      FrameLayout searchBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_leader_communities;
      MsTextView searchLeaderCommunities = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchLeaderCommunities == null) {
        break missingId;
      }

      id = R.id.suggested_community;
      RecyclerView suggestedCommunity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunity == null) {
        break missingId;
      }

      id = R.id.suggested_community_group;
      // suggested_community_group must exist as a ConstraintLayout Group, but only
      // suggestedFriendGroup is exposed.
      Group suggestedCommunityGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunityGroup == null) {
        break missingId;
      }

      id = R.id.suggested_community_header;
      MsTextView suggestedCommunityHeader = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunityHeader == null) {
        break missingId;
      }

      id = R.id.suggested_community_see_all;
      MsTextView suggestedCommunitySeeAll = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunitySeeAll == null) {
        break missingId;
      }

      id = R.id.suggested_content;
      // Lookups search descendants of rootView, so views nested inside this ScrollView are found
      // by the other lookups regardless of this one's position in the order.
      ScrollView suggestedContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedContent == null) {
        break missingId;
      }

      id = R.id.suggested_friend_group;
      Group suggestedFriendGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendGroup == null) {
        break missingId;
      }

      id = R.id.suggested_people;
      RecyclerView suggestedPeople = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedPeople == null) {
        break missingId;
      }

      id = R.id.suggested_people_header;
      MsTextView suggestedPeopleHeader = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedPeopleHeader == null) {
        break missingId;
      }

      id = R.id.suggested_people_see_all;
      MsTextView suggestedPeopleSeeAll = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedPeopleSeeAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewStudyRoom;
      // viewStudyRoom is an include. Its root is passed to StudyRoomBannerBinding.bind, and only
      // the resulting binding is stored, so its inner views are reached through that field.
      View viewStudyRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewStudyRoom == null) {
        break missingId;
      }
      StudyRoomBannerBinding binding_viewStudyRoom = StudyRoomBannerBinding.bind(viewStudyRoom);

      // The LinearLayout cast is the last step, so any missing child is reported before a wrong
      // root type.
      return new SuggestionsBinding((LinearLayout) rootView, buttonGugusBelvotraBanner,
          noFriendSuggestions, progressBar, searchLeaderCommunities, suggestedCommunity,
          suggestedCommunityHeader, suggestedFriendGroup, suggestedPeople, suggestedPeopleSeeAll,
          toolbar, binding_viewStudyRoom);
    }
    // For example, if every view up to progress_bar exists but search_background does not, id is
    // R.id.search_background and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
