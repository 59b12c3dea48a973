/*
 * bind walks the home content row's eight children in a fixed order and stops at the first one
 * that is absent. It then binds the mission banner child through HomeMissionBannerBinding, so the
 * banner's views are reached as a nested binding. The returned binding exposes typed references
 * and gives the root as a LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.catalog_inspiration.persentation.CatalogInspirationWidget;
import id.belvotra.product_highlight.presentation.widget.HighlightProductHolder;
import id.belvotra.selfhelp.presentation.importantinfo.ImportantInfoSection;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/**
 * Binds the home content row (home_page_header): mission banner, important info, store banner,
 * bottom search bar, product highlights, catalog inspiration and the feed message.
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerBelvotraToko;

  @NonNull
  public final CatalogInspirationWidget catalogInspiration;

  @NonNull
  public final FrameLayout flSearchbarBottom;

  @NonNull
  public final ImportantInfoSection importantInfoSection;

  @NonNull
  public final MsTextView newsFeedMessage;

  @NonNull
  public final MsTextView tvSearchBottom;

  @NonNull
  public final HighlightProductHolder velraRioHolder;

  @NonNull
  public final HomeMissionBannerBinding viewMissionBanner;

  /**
   * Takes the nested banner binding rather than its root view, so a caller building this directly
   * must bind the banner first.
   */
  public HomeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerBelvotraToko,
      @NonNull CatalogInspirationWidget catalogInspiration, @NonNull FrameLayout flSearchbarBottom,
      @NonNull ImportantInfoSection importantInfoSection, @NonNull MsTextView newsFeedMessage,
      @NonNull MsTextView tvSearchBottom, @NonNull HighlightProductHolder velraRioHolder,
      @NonNull HomeMissionBannerBinding viewMissionBanner) {
    this.rootView = rootView;
    this.bannerBelvotraToko = bannerBelvotraToko;
    this.catalogInspiration = catalogInspiration;
    this.flSearchbarBottom = flSearchbarBottom;
    this.importantInfoSection = importantInfoSection;
    this.newsFeedMessage = newsFeedMessage;
    this.tvSearchBottom = tvSearchBottom;
    this.velraRioHolder = velraRioHolder;
    this.viewMissionBanner = viewMissionBanner;
  }

  /**
   * Covariant return: callers get the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing child. For example,
    // if the banner image is present but catalog_inspiration is absent, the exception names
    // catalog_inspiration.
    missingId: {
      id = R.id.banner_belvotra_toko;
      ImageView bannerBelvotraToko = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBelvotraToko == null) {
        break missingId;
      }

      id = R.id.catalog_inspiration;
      // The casts to custom widget types throw ClassCastException if the layout places a different
      // view under that id; the null check does not catch this.
      CatalogInspirationWidget catalogInspiration = (CatalogInspirationWidget) ViewBindings.findChildViewById(rootView, id);
      if (catalogInspiration == null) {
        break missingId;
      }

      id = R.id.fl_searchbar_bottom;
      FrameLayout flSearchbarBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearchbarBottom == null) {
        break missingId;
      }

      id = R.id.important_info_section;
      ImportantInfoSection importantInfoSection = (ImportantInfoSection) ViewBindings.findChildViewById(rootView, id);
      if (importantInfoSection == null) {
        break missingId;
      }

      id = R.id.news_feed_message;
      MsTextView newsFeedMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsFeedMessage == null) {
        break missingId;
      }

      id = R.id.tv_search_bottom;
      MsTextView tvSearchBottom = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBottom == null) {
        break missingId;
      }

      id = R.id.velra_rio_holder;
      HighlightProductHolder velraRioHolder = (HighlightProductHolder) ViewBindings.findChildViewById(rootView, id);
      if (velraRioHolder == null) {
        break missingId;
      }

      id = R.id.view_mission_banner;
      // Looked up as a plain View because only its children matter here. Its type is checked by
      // the nested bind below.
      View viewMissionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionBanner == null) {
        break missingId;
      }
      // Runs only after all eight lookups succeed. If the banner lacks one of its own children,
      // the exception comes from HomeMissionBannerBinding and names that inner child instead.
      HomeMissionBannerBinding binding_viewMissionBanner = HomeMissionBannerBinding.bind(viewMissionBanner);

      // The root cast comes last, so a root that is not a LinearLayout fails only after every
      // child has been resolved.
      return new HomeContentBinding((LinearLayout) rootView, bannerBelvotraToko, catalogInspiration,
          flSearchbarBottom, importantInfoSection, newsFeedMessage, tvSearchBottom, velraRioHolder,
          binding_viewMissionBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
