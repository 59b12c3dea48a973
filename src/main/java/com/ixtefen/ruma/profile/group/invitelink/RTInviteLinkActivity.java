/*
 * Shows a group's invite link with copy, share and revoke actions, handing each action to an
 * InviteLinkPresenter that is attached in onCreate and detached in onDestroy. The
 * RTInviteLinkActivity_ subclass fills groupId and canRevoke from the intent extras before this
 * onCreate runs. It also binds the views once content is set and then calls setupShadow. The link
 * is requested in onPostCreate and shown through setLinkText, and copy and share read it back from
 * the text view. Tooltips that point at the copy and share buttons are scheduled for the first
 * layout pass unless they have been shown before.
 */
package com.ixtefen.ruma.profile.group.invitelink;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.tooltips.RTTooltipsArrowImageView;
import com.ixtefen.ruma.common.tooltips.RTTooltipsView;
import com.ixtefen.ruma.common.tooltips.TooltipHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;
import com.ixtefen.ruma.widget.ConfirmDialog;

public class RTInviteLinkActivity extends BaseActionActivity {

  long groupId;
  boolean canRevoke;
  InviteLinkPresenter presenter;
  TextView linkText;
  RTTextView copyLinkView;
  RTTextView shareLinkView;
  RTTextView revokeLinkView;
  View revokeLinkSpace;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new InviteLinkPresenter();
    presenter.attach(this);
  }

  /**
   * Hides the revoke action and its spacer together unless canRevoke is set, so both views must
   * already be bound when this runs.
   */
  void setupShadow() {
    revokeLinkView.setVisibility(canRevoke ? View.VISIBLE : View.GONE);
    revokeLinkSpace.setVisibility(canRevoke ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Runs after onCreate, so the subclass has already read groupId from the intent extras; a
    // missing extra leaves it 0.
    presenter.loadLink(groupId);
  }

  @Override
  protected View createContentView(Bundle savedInstanceState) {
    View content = LayoutInflater.from(RTInviteLinkActivity.this).inflate(R.layout.rt_activity_invite_link, null);
    showInviteTooltips(content);
    return content;
  }

  private void showInviteTooltips(final View anchor) {
    // If the helper reports this tooltip id as already shown, nothing is scheduled and no layout
    // listener is added.
    final TooltipHelper helper = new TooltipHelper(((ServiceHandle) serviceManager.getService("tooltips")), "TOOLTIPSID_CREATEGROUPINVITELINK");
    if (!helper.hasShown()) {
      ViewTreeObserver observer = anchor.getViewTreeObserver();
      if (observer.isAlive()) {
        // The tooltips need the laid-out positions of the copy and share views.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The observer is fetched again because the one captured at registration may no longer
            // be alive by the time layout completes.
            ViewTreeObserver observer = anchor.getViewTreeObserver();
            if (observer.isAlive()) {
              // The listener removes itself first so the tips are built only on the first layout
              // pass; API levels below 16 only have the older removeGlobalOnLayoutListener name.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeGlobalOnLayoutListener(this);
              } else {
                observer.removeOnGlobalLayoutListener(this);
              }
              RTTooltipsView rootView = new RTTooltipsView(RTInviteLinkActivity.this);
              rootView.addDismissView(12);
              Window window = getWindow();
              helper.attach(window, rootView);
              Resources res = getResources();
              RTTooltipsArrowImageView arrow = new RTTooltipsArrowImageView(RTInviteLinkActivity.this);
              arrow.setTypeAndRotation(0, 270f);
              arrow.setPointing(1, res.getDimensionPixelSize(R.dimen.tooltips_invite_link_copy_arrow_x_offside));
              helper.addTip(arrow, getString(R.string.rt_tooltips_create_group_invite_link_copy), 0, 0, copyLinkView);
              arrow = new RTTooltipsArrowImageView(RTInviteLinkActivity.this);
              arrow.setTypeAndRotation(1, 270f);
              arrow.setPointing(1, res.getDimensionPixelSize(R.dimen.tooltips_invite_link_share_arrow_x_offside));
              helper.addTip(arrow, getString(R.string.rt_tooltips_create_group_invite_link_share), 0, 0, shareLinkView);
              helper.show(window);
            }
          }
        });
      }
    }
  }

  @Override
  protected void setupToolbar(RTToolbar toolbar) {
    toolbar.setTitle(R.string.rt_invite_link);
    toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  public void setLinkText(String link) {
    linkText.setText(link);
  }

  void onLinkClick() {
    // Tapping the link copies it without sending an analytics event, unlike the copy button.
    String link = linkText.getText().toString();
    presenter.copyLink(link);
  }

  void onCopyLinkClick() {
    String link = linkText.getText().toString();
    // The link itself is not sent as the event label.
    analytics.trackEvent("GroupChat", "CopyGroupLink", "", 0L);
    presenter.copyLink(link);
  }

  void onRevokeLinkClick() {
    // Revoking needs confirmation; only onConfirm asks the presenter to revoke, and cancelling
    // does nothing.
    new ConfirmDialog.DialogBuilder(this)
        .setTitle(R.string.rt_revoke_link)
        .setMessage(R.string.rt_revoke_link_tips)
        .setPositiveText(R.string.rt_revoke)
        .setNegativeText(R.string.rt_cancel)
        .setCallback(new ConfirmDialog.ConfirmCallback() {
          @Override
          public void onConfirm() {
            presenter.revokeLink(groupId);
          }
        })
        .show();
  }

  void onShareLinkClick() {
    String link = linkText.getText().toString();
    analytics.trackEvent("GroupChat", "ShareGroupLink", "", 0L);
    presenter.shareLink(link);
  }

}
