/*
 * Lets the user pick contacts to invite into a group, and offers invite-by-link and
 * invite-by-mobile-contacts entry points that depend on the group's invite permission. onCreate
 * starts a LoadGroupInviteTask for groupId. Its completion broadcast fills the select view, sets
 * the maximum selection count and stores the permission, then refreshes section visibility, may
 * show a blocking no-permission dialog and may schedule one-time tooltips. Confirming a selection
 * calls onSelectResult, which sends an InviteMembersRequest. Its success or failure broadcast
 * hides the loading state and either finishes with RESULT_OK or shows the error. The
 * groupPermission object is the state shared by visibility updates, tooltips and the invite-link
 * launch.
 */
package com.ixtefen.ruma.select;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.tooltips.RTTooltipsArrowImageView;
import com.ixtefen.ruma.common.tooltips.RTTooltipsView;
import com.ixtefen.ruma.common.tooltips.TooltipHelper;
import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.groupmember.contacts.RTAddGroupMemberViaMobileContactsActivity_;
import com.ixtefen.ruma.profile.group.GroupInvitePermission;
import com.ixtefen.ruma.profile.group.invitelink.RTInviteLinkActivity_;
import com.ixtefen.ruma.select.InviteMembersRequest;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;
import java.util.List;

public class RTGroupInviteActivity extends BaseActionActivity implements RTBaseSelectView.OnSelectResultListener {

    /**
     * Group being invited to; read by the load task in onCreate, by the invite request and by both
     * launcher methods, so it must already hold its value when onCreate runs.
     */
    long groupId;

    /**
     * Contact list whose confirmed choices arrive in onSelectResult; its okButton is also an
     * anchor for a tooltip.
     */
    RTBaseSelectView selectView;

    View viaContactsLayout;

    View viaLinkLayout;

    View rumpiContactsSection;

    View mobileContactsSection;

    View viaLinkSpace;

    RTTextView viaContactsText;

    RTTextView viaLinkText;

    /**
     * Kept so the load-complete handler can hang the tooltip layout listener on the whole content
     * view.
     */
    private View rootView;

    /**
     * Holds its initial defaults until the load-complete broadcast overwrites it, so the first
     * visibility pass from setupShadow uses those defaults.
     */
    GroupInvitePermission groupPermission = new GroupInvitePermission();

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // The actions handled here are the ones registered in registerKickListener.
        switch (intent.getAction()) {
            case "LoadGroupInviteTask.ACTION_LOAD_COMPLETE": {
                ContactsInfo data = intent.getParcelableExtra("PARAM_DATA");
                // A missing extra gives a maximum of 0 invites.
                int maxInviteCount = intent.getIntExtra("PARAM_MAX_INVITE_COUNT", 0);
                // A null payload passes a null list to the select view instead of failing on
                // data.contacts.
                selectView.setData(data == null ? null : data.contacts);
                selectView.setMaxSelectCount(maxInviteCount);
                groupPermission.setPermission(intent.getIntExtra("PARAM_PERMISSION", 0));
                // The permission is stored first so the dialog, the visibility pass and the
                // tooltips all read the loaded value; with no permission the dialog appears and
                // showInviteTooltips returns early.
                showNoPermissionDialog();
                updateSectionVisibility();
                showInviteTooltips(rootView);
            }
            break;

            case "InviteGroupMemberTask.ACTION_SUCCESS": {
                // Ends the loading state started in onSelectResult.
                hideLoading();
                // Tells the caller that the invite went through before this screen closes.
                setResult(RESULT_OK);
                finish();
            }
            break;

            case "InviteGroupMemberTask.ACTION_FAILURE": {
                hideLoading();
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                // With an empty or missing message only the loading state is cleared and the
                // screen stays open, so the user can try again.
                if (!TextUtils.isEmpty(errMsg)) {
                    showError(errMsg);
                }
            }
            break;
        }
    }

    /**
     * The dialog cannot be cancelled and its only button finishes the activity, so a user without
     * permission cannot stay on this screen.
     */
    private void showNoPermissionDialog() {
        if (!groupPermission.hasPermission()) {
            new ConfirmDialog.DialogBuilder(this)
                    .setMessage(R.string.rt_no_permission_to_add_group_member)
                    .setCancelable(false)
                    .setPositiveButton(R.string.rt_ok)
                    .setListener(new ConfirmDialog.DialogListener() {
                        @Override
                        public void onConfirm() {
                            RTGroupInviteActivity.this.finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of this load comes back as a broadcast to handleBroadcast, not as a return
        // value.
        executeLocalTask(new LoadGroupInviteTask(groupId));
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // Inflated with no parent, so the root gets its layout params when the framework attaches
        // it.
        rootView = LayoutInflater.from(this).inflate(R.layout.rt_activity_group_invite_member, null);
        return rootView;
    }

    /**
     * Shows the invite tooltips at most once per tooltip id and only with permission. It waits for
     * the next layout of the anchor so section visibility is settled, adds tips for the link and
     * contacts rows only when those rows are visible, then waits for the select view's layout to
     * add the OK-button tip and show everything.
     */
    private void showInviteTooltips(final View anchor) {
        if (!groupPermission.hasPermission()) {
            return;
        }
        // The helper's hasShown check is keyed by this tooltip id.
        final TooltipHelper tooltipHelper = new TooltipHelper((ServiceHandle) (serviceRegistry.get("tooltips")), "TOOLTIPSID_CREATEGROUPINVITE");
        //already shown, no need anymore
        if (tooltipHelper.hasShown())
            return;
        ViewTreeObserver observer = anchor.getViewTreeObserver();
        if (observer.isAlive()) {
            final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, because global layout fires
                    // repeatedly and the tips must be built only once.
                    ViewTreeObserver observer = anchor.getViewTreeObserver();
                    if (observer.isAlive()) {
                        // Below Jelly Bean only the older removal method is available.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            observer.removeGlobalOnLayoutListener(this);
                        } else {
                            observer.removeOnGlobalLayoutListener(this);
                        }
                    } else {
                        return; // is dead, no need to continue
                    }

                    RTTooltipsView tipsView = new RTTooltipsView(RTGroupInviteActivity.this);
                    tipsView.addDismissView(12);
                    // Captured here so the nested listener below can call show on the same window
                    // the tips were attached to.
                    final Window window = getWindow();
                    tooltipHelper.attach(window, tipsView);

                    Resources $res = getResources();
                    // These checks see the visibility set by updateSectionVisibility, which the
                    // load handler runs before this.
                    if (viaLinkLayout.getVisibility() == View.VISIBLE) {
                        RTTooltipsArrowImageView arrowView = new RTTooltipsArrowImageView(RTGroupInviteActivity.this);
                        arrowView.setTypeAndRotation(0, 270.0F);
                        int shift = $res.getDimensionPixelSize(R.dimen.tooltips_invite_via_link_arrow_x_offside);
                        arrowView.setPointing(1, shift);
                        int text_offside_x = 0;
                        int text_offside_y = $res.getDimensionPixelSize(R.dimen.tooltips_invite_via_link_text_y_offside);
                        tooltipHelper.addTip(arrowView, getString(R.string.rt_tooltips_create_group_invite_via_link), text_offside_x, text_offside_y, viaLinkText);
                    }
                    if (viaContactsLayout.getVisibility() == View.VISIBLE) {
                        RTTooltipsArrowImageView arrowView = new RTTooltipsArrowImageView(RTGroupInviteActivity.this);
                        arrowView.setTypeAndRotation(1, 270.0F);
                        int shift = $res.getDimensionPixelSize(R.dimen.tooltips_invite_via_contacts_arrow_x_offside);
                        arrowView.setPointing(1, shift);
                        int text_offside_x = $res.getDimensionPixelSize(R.dimen.tooltips_invite_via_contacts_text_x_offside);
                        int text_offside_y = $res.getDimensionPixelSize(R.dimen.tooltips_invite_via_contacts_text_y_offside);;
                        tooltipHelper.addTip(arrowView, getString(R.string.rt_tooltips_create_group_invite_via_contact), text_offside_x, text_offside_y,viaContactsText);
                    }
                    // The OK-button tip is added in a second pass after the select view lays out,
                    // and show is called only there, so nothing appears until both passes have
                    // run; if the select view's observer is dead, no tips are shown.
                    ViewTreeObserver selectObserver = selectView.getViewTreeObserver();
                    if (selectObserver.isAlive()) {
                        selectObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewTreeObserver observer = selectView.getViewTreeObserver();
                                if (observer.isAlive()) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        observer.removeGlobalOnLayoutListener(this);
                                    } else {
                                        observer.removeOnGlobalLayoutListener(this);
                                    }
                                } else {
                                    return; // is dead, no need to continue
                                }
                                RTTooltipsArrowImageView arrowView = new RTTooltipsArrowImageView(RTGroupInviteActivity.this);
                                arrowView.setTypeAndRotation(0, 90.0F);
                                int text_offside_x = 0;
                                int text_offside_y = 0;
                                tooltipHelper.addTip(arrowView, getString(R.string.rt_tooltips_create_group_invite_ok), text_offside_x, text_offside_y, selectView.okButton);
                                // Shows every tip added in both passes together.
                                tooltipHelper.show(window);
                            }
                        });
                    }
                }
            };
            observer.addOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Runs once the views are bound: it registers this activity for selection results, turns off
     * the empty-list tips and applies visibility from the current permission.
     */
    protected void setupShadow() {
        selectView.setOnSelectResultListener(this);
        selectView.setShowEmptyTips(false);
        updateSectionVisibility();
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_select_contacts);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Registers the three actions that handleBroadcast switches on.
     */
    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver("LoadGroupInviteTask.ACTION_LOAD_COMPLETE");
        registerReceiver("InviteGroupMemberTask.ACTION_SUCCESS");
        registerReceiver("InviteGroupMemberTask.ACTION_FAILURE");
    }

    @Override
    public void onSelectResult(List<ContactsInfo.Contact> selectMembers) {
        // A null or empty selection sends no request and leaves the screen unchanged.
        if (CollectionUtils.isEmpty(selectMembers)) {
            return;
        }
        analytics.track("GroupChat", "AddFriendsToGroup", "FromRumpiContact", selectMembers.size());
        // User IDs keep the selection order; for example, three chosen contacts are tracked with a
        // count of 3 and produce a list of three IDs.
        List<Long> userIds = new ArrayList<>(selectMembers.size());
        for (ContactsInfo.Contact member : selectMembers) {
            userIds.add(member.userId);
        }
        // Loading stays visible until a success or failure broadcast arrives.
        showLoading();
        executeLocalTask(new InviteMembersRequest(groupId, userIds));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rt_search_only, menu);

        MenuItem searchItem = menu.findItem(R.id.rt_menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getString(R.string.rt_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the default handling, since filtering already
                // happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The list is filtered on each keystroke, including when the text is cleared.
                selectView.filterContacts(s);
                return true;
            }
        });
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding search hides every section so only the filtered list shows.
                hideAllSections();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing restores sections according to the permission instead of showing them
                // all.
                updateSectionVisibility();
                return true;
            }
        });
        return true;
    }

    /**
     * canRevoke is passed so the link screen knows whether revoking is allowed.
     */
    protected void openInviteLink() {
        RTInviteLinkActivity_.createIntentBuilder(this)
                .setGroupId(groupId)
                .setCanRevoke(groupPermission.canRevoke())
                .start();
    }

    protected void openMobileContacts() {
        RTAddGroupMemberViaMobileContactsActivity_
                .builder(this)
                .withGroupId(groupId)
                .start();
    }

    protected void showInviteLinkInfo() {
        new ConfirmDialog.DialogBuilder(this)
                .setContentLayout(R.layout.rt_dialog_invite_via_link_info)
                .show();
    }

    protected void showInviteContactsInfo() {
        new ConfirmDialog.DialogBuilder(this)
                .setContentLayout(R.layout.rt_dialog_invite_via_contacts_info)
                .show();
    }

    /**
     * The link row and its spacer follow canInviteViaLink, and the contacts row follows
     * canInviteViaContacts; both section titles show when either is allowed. For example, link
     * allowed and contacts not gives a visible link row, spacer and both titles, with the contacts
     * row gone.
     */
    private void updateSectionVisibility() {
        viaLinkLayout.setVisibility(groupPermission.canInviteViaLink() ? View.VISIBLE : View.GONE);
        viaLinkSpace.setVisibility(groupPermission.canInviteViaLink() ? View.VISIBLE: View.GONE);

        viaContactsLayout.setVisibility(groupPermission.canInviteViaContacts() ? View.VISIBLE : View.GONE);
        mobileContactsSection.setVisibility((groupPermission.canInviteViaLink() || groupPermission.canInviteViaContacts()) ? View.VISIBLE : View.GONE);
        rumpiContactsSection.setVisibility((groupPermission.canInviteViaLink() || groupPermission.canInviteViaContacts()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Used while search is expanded; updateSectionVisibility undoes it on collapse.
     */
    private void hideAllSections() {
        viaLinkLayout.setVisibility(View.GONE);
        viaLinkSpace.setVisibility(View.GONE);
        viaContactsLayout.setVisibility(View.GONE);
        mobileContactsSection.setVisibility(View.GONE);
        rumpiContactsSection.setVisibility(View.GONE);
    }

}
