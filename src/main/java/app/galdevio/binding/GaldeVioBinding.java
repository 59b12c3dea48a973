/*
 * Binds the campaign screen layout: inflate builds the view tree, and bind pulls seven views out
 * of it and keeps six of them, plus the root, as final fields for the screen code. The lookups run
 * in a fixed order and stop at the first absent view, so the error names only that view. The app
 * bar must exist even though no field keeps it.
 */
package app.galdevio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.belvotra.campaign.galdevio.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class GaldeVioBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnShare;

  public final MaterialButton btnStart;

  public final LinearLayout campaignButtons;

  public final RecyclerView campaignContent;

  public final MsStateView stateView;

  public final MsCompoundToolbar toolbar;

  public GaldeVioBinding(ConstraintLayout rootView, MaterialButton btnShare,
      MaterialButton btnStart, LinearLayout campaignButtons,
      RecyclerView campaignContent, MsStateView stateView,
      MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.campaignButtons = campaignButtons;
    this.campaignContent = campaignContent;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself; with no parent, the root's layout_ attributes from the XML are not
   * applied.
   */
  public static GaldeVioBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.campaign_galdevio_activity_campaign, null, false));
  }

  public static GaldeVioBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing: if
    // btn_start is absent, the message names btn_start, even though appbar and btn_share were
    // found.
    int id;
    missingId: {
      // appbar is looked up only to check that it exists; a layout without it fails here.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.campaignButtons;
      LinearLayout campaignButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignButtons == null) {
        break missingId;
      }

      id = R.id.campaign_content;
      RecyclerView campaignContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (campaignContent == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new GaldeVioBinding((ConstraintLayout) rootView, btnShare, btnStart,
          campaignButtons, campaignContent, stateView, toolbar);
    }
    // Shared failure path for all seven lookups, turning the last id tried into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
