/*
 * Binds an account-preferences screen whose root is a ConstraintLayout. bind checks sixteen view
 * IDs in a fixed order and casts each found view to its widget type. It stops at the first missing
 * view and throws a NullPointerException that names it. Nine found views, including the profile
 * card wrapped in a nested ProfileHeaderBinding2, go to the constructor with the root. The other
 * seven must exist but get no field.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsListTile;

public final class AccountPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIncomeAndBonus;

  @NonNull
  public final ImageView btnBravomexMatchmaking;

  @NonNull
  public final ImageView btnTransactionHistory;

  /**
   * Holds the view with ID installReferralBtn. The field name and the ID differ, so search the
   * layout by the ID.
   */
  @NonNull
  public final ImageView btnInstallReferral;

  /**
   * A nested binding rather than a raw View, built by ProfileHeaderBinding2.bind while this class
   * binds.
   */
  @NonNull
  public final ProfileHeaderBinding2 profileCard;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group reportPostLinkVisibility;

  @NonNull
  public final LinearLayout reportedPosts;

  /**
   * Bound from ID tile_address_list, while personalInformationTile comes from
   * tile_personal_information.
   */
  @NonNull
  public final MsListTile addressTile;

  @NonNull
  public final MsListTile personalInformationTile;

  public AccountPreferencesBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView btnIncomeAndBonus,
      @NonNull ImageView btnBravomexMatchmaking, @NonNull ImageView btnTransactionHistory,
      @NonNull ImageView btnInstallReferral, @NonNull ProfileHeaderBinding2 profileCard,
      @NonNull Group reportPostLinkVisibility, @NonNull LinearLayout reportedPosts,
      @NonNull MsListTile addressTile, @NonNull MsListTile personalInformationTile) {
    this.rootView = rootView;
    this.btnIncomeAndBonus = btnIncomeAndBonus;
    this.btnBravomexMatchmaking = btnBravomexMatchmaking;
    this.btnTransactionHistory = btnTransactionHistory;
    this.btnInstallReferral = btnInstallReferral;
    this.profileCard = profileCard;
    this.reportPostLinkVisibility = reportPostLinkVisibility;
    this.reportedPosts = reportedPosts;
    this.addressTile = addressTile;
    this.personalInformationTile = personalInformationTile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to one shared error path. id is reassigned
    // before each lookup, so after a break it holds the ID that came back null.
    missingId: {
      id = R.id.account_preference_separator;
      // Required only as a presence check, with no field kept. The same applies to
      // bannerBottomPadding, groupAccountPreferences, profileBanner, reportedPostsSeparator,
      // separatorProfileCard and tvAccountPreferences.
      View accountPreferenceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountPreferenceSeparator == null) {
        break missingId;
      }

      id = R.id.banner_bottom_padding;
      View bannerBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomPadding == null) {
        break missingId;
      }

      id = R.id.btnIncomeAndBonus;
      // If a view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView btnIncomeAndBonus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnIncomeAndBonus == null) {
        break missingId;
      }

      id = R.id.btnBravomexMatchmaking;
      ImageView btnBravomexMatchmaking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBravomexMatchmaking == null) {
        break missingId;
      }

      id = R.id.btnTransactionHistory;
      ImageView btnTransactionHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionHistory == null) {
        break missingId;
      }

      id = R.id.group_account_preferences;
      Group groupAccountPreferences = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAccountPreferences == null) {
        break missingId;
      }

      id = R.id.installReferralBtn;
      ImageView btnInstallReferral = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInstallReferral == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      ImageView profileBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profile_card;
      View profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }
      // Runs before the last seven lookups, so the nested bind happens even if a later required
      // view then turns out to be missing.
      ProfileHeaderBinding2 binding_profileCard = ProfileHeaderBinding2.bind(profileCard);

      id = R.id.reportPostLinkVisibility;
      Group reportPostLinkVisibility = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reportPostLinkVisibility == null) {
        break missingId;
      }

      id = R.id.reported_posts;
      LinearLayout reportedPosts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportedPosts == null) {
        break missingId;
      }

      id = R.id.reported_posts_separator;
      View reportedPostsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reportedPostsSeparator == null) {
        break missingId;
      }

      id = R.id.separator_profile_card;
      View separatorProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (separatorProfileCard == null) {
        break missingId;
      }

      id = R.id.tile_address_list;
      MsListTile addressTile = (MsListTile) ViewBindings.findChildViewById(rootView, id);
      if (addressTile == null) {
        break missingId;
      }

      id = R.id.tile_personal_information;
      MsListTile personalInformationTile = (MsListTile) ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTile == null) {
        break missingId;
      }

      id = R.id.tv_account_preferences;
      MsTextView tvAccountPreferences = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPreferences == null) {
        break missingId;
      }

      return new AccountPreferencesBinding((ConstraintLayout) rootView, btnIncomeAndBonus,
          btnBravomexMatchmaking, btnTransactionHistory, btnInstallReferral, binding_profileCard,
          reportPostLinkVisibility, reportedPosts, addressTile, personalInformationTile);
    }
    // Reached only through a break. Example: if profile_banner is absent, the seven earlier
    // lookups pass, id is set to its ID and the null breaks out. The message then ends with a
    // resource name of the form <package>:id/profile_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
