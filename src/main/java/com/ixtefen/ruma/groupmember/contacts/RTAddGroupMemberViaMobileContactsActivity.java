/*
 * Lets the user pick phone contacts to bring into the group identified by groupId. onPostCreate
 * starts a load task, and its result comes back through receiver as a list event that fills
 * contactList. Tapping a contact opens a dialog or a chat, depending on its status. A confirmed
 * dialog shows a loading indicator and starts a local task. That task's outcome arrives as a
 * broadcast in handleBroadcast, which hides the indicator, refreshes the contact row and may chain
 * into the edit-name dialog. receiver is registered in onCreate and unregistered in onDestroy, so
 * list events are only handled while the activity exists.
 */
package com.ixtefen.ruma.groupmember.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.addfriends.MobileContactListView;
import com.ixtefen.ruma.addfriends.MobileContactUIData;
import com.ixtefen.ruma.addfriends.MobileContactViewFactory;
import com.ixtefen.ruma.common.tooltips.RTTooltipsView;
import com.ixtefen.ruma.common.tooltips.TooltipHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.List;

public class RTAddGroupMemberViaMobileContactsActivity extends BaseActionActivity {

    /**
     * Nothing in this class assigns groupId. The subclass with the trailing underscore copies it
     * from the launch intent's extras before this class's onCreate runs, and it stays 0 when the
     * extra is absent.
     */
    long groupId;

    /**
     * Assigned in createContentView and read by the selection, search, tooltip and broadcast code
     * below, so all of those rely on the content view having been created first.
     */
    private MobileContactListView contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the private no-argument registerReceiver below, not the String overload used in
        // registerKickListener. The receiver field is already initialized at construction, so it
        // exists here.
        registerReceiver();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        contactList = MobileContactViewFactory.create(this);
        contactList.multiSelect = true;
        contactList.setOnMobileContactSelectListener(new MobileContactListView.OnContactSelectListener() {
            @Override
            public void onContactSelected(MobileContactUIData data) {
                // Status picks the action: 0 asks to invite, 1 asks to add, 2 opens a chat with
                // the contact, and any other value is ignored.
                switch (data.status) {
                    case 0:
                        showInviteConfirmation(data);
                        break;
                    case 1:
                        showAddFriendDialog(data);
                        break;
                    case 2:
                        Navigator.group.openChat(RTAddGroupMemberViaMobileContactsActivity.this, data.userId, data.name, 5);
                        break;
                }
            }
        });

        // Must run after contactList is assigned, because setupShadow reads its view tree
        // observer.
        setupShadow();

        return contactList;
    }

    // Shows the invite-contacts tooltip once, after the list has been laid out.
    private void setupShadow() {
        final TooltipHelper tooltipHelper = new TooltipHelper((ServiceHandle) serviceRegistry.get("tooltips"), "TOOLTIPSID_CREATEGROUPINVITECONTACTS");
        if (!tooltipHelper.hasShown()) {
            final ViewTreeObserver observer = contactList.getViewTreeObserver();
            // An observer that is no longer alive throws on addOnGlobalLayoutListener, so
            // registration is skipped, and the tooltip is not shown in that case.
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Fetched again because the observer captured earlier may have been
                        // replaced. Removing the listener from the current one makes this callback
                        // fire only once.
                        final ViewTreeObserver observer = contactList.getViewTreeObserver();
                        if (observer.isAlive()) {
                            // removeOnGlobalLayoutListener exists only from API 16, so older
                            // devices use the earlier deprecated name.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                observer.removeGlobalOnLayoutListener(this);
                            } else {
                                observer.removeOnGlobalLayoutListener(this);
                            }

                            RTTooltipsView tooltipsView = new RTTooltipsView(RTAddGroupMemberViaMobileContactsActivity.this);
                            tooltipsView.addDismissView(12);
                            Window window = getWindow();
                            tooltipHelper.show(window, tooltipsView);
                            tooltipHelper.setText(getString(R.string.rt_tooltips_create_group_invite_contacts));
                            tooltipHelper.dismissOnTouch(window);
                        }
                    }
                });
            }
        }
    }

    private void showAddFriendDialog(final MobileContactUIData contact) {
        // TextUtils.isEmpty treats null and "" alike. The raw phoneNumber is shown whenever the
        // formatted one is missing or blank.
        String alias = TextUtils.isEmpty(contact.formattedPhoneNumber) ? contact.phoneNumber : contact.formattedPhoneNumber;
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(contact.name)
                .setIcon(R.drawable.rumatalk_profile_icon_pop_out)
                .setMessage(alias)
                .setPositiveButton(R.string.rt_add)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The analytics event is recorded before the task starts, so it counts
                        // confirmations, not successful adds.
                        analytics.trackEvent("GroupChat", "AddFriendsToGroup", "FromMobileContact", 0L);
                        inviteContact(contact);
                    }
                }).show();
    }

    private void inviteContact(MobileContactUIData data) {
        // With null data nothing happens, and no loading indicator is shown that would later need
        // hiding.
        if (data != null) {
            // The indicator stays up until one of the broadcasts in handleBroadcast calls
            // hideLoading.
            showLoading();
            InviteRumpiUserTask inviteRumpiUserTask = new InviteRumpiUserTask(groupId, data);
            executeLocalTask(inviteRumpiUserTask);
        }
    }

    private void showInviteConfirmation(final MobileContactUIData contact) {

        String phone = TextUtils.isEmpty(contact.formattedPhoneNumber) ? contact.phoneNumber : contact.formattedPhoneNumber;

        // Inflated without a parent because the dialog becomes its container through setView.
        View panel = getLayoutInflater().inflate(R.layout.rt_add_group_member_via_mobile_contact_confirmation, null);
        RTTextView phoneText = (RTTextView) panel.findViewById(R.id.phone_number);
        phoneText.setText(phone);

        RTTextView additionalInfoText = (RTTextView) panel.findViewById(R.id.additional_info);
        additionalInfoText.setTypeface(new RTFontSupplier().getTypeface(this, 4));

        new ConfirmDialog.DialogBuilder(this)
                .setView(panel)
                .setTitle(contact.name)
                .setIcon(R.drawable.rumatalk_profile_icon_pop_out)
                .setPositiveButton(R.string.rt_invite)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        analytics.trackEvent("GroupChat", "AddFriendsToGroup", "FromMobileContact", 0L);
                        showLoading();
                        // Built from the same groupId and contact shown in the dialog. Its outcome
                        // is expected back through the broadcasts that handleBroadcast hides
                        // loading for.
                        AddRumpiUserTask task = new AddRumpiUserTask(groupId, contact);
                        executeLocalTask(task);
                    }
                }).show();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so groupId has already been copied from the intent. The task is
        // tagged with receiver's tag, and its list arrives as the ACTION_LOAD_REFRESH event
        // handled by receiver.
        taskExecutor.execute(new LoadMobileContactsTask(groupId), receiver.getTag());
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_mobile_contacts);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rt_search_only, menu);
        final MenuItem searchItem = menu.findItem(R.id.rt_menu_search);
        // The action view comes from the menu resource and is cast to the AndroidX SearchView. A
        // different widget there would throw ClassCastException.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setQueryHint(getString(R.string.rt_search));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default behavior. Filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Clearing the box passes "" rather than null.
                contactList.filter(newText);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Passing null clears the filter so the full list returns before the action view
                // collapses.
                contactList.filter(null);
                MenuItemCompat.collapseActionView(searchItem);
                return true;
            }
        });

        return true;
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Only actions registered here reach handleBroadcast, so a new case there also needs a
        // registration here.
        registerReceiver("InviteRumpiUserJoinGroupTask.SUCCESS");
        registerReceiver("InviteRumpiUserJoinGroupTask.FAILED");
        registerReceiver("InviteRumpiUserJoinGroupTask.EDIT_ALIAS");
        registerReceiver("InvitePhoneUserJoinGroupTask.SUCCESS");
        registerReceiver("InvitePhoneUserJoinGroupTask.FAILED");
        registerReceiver("InvitePhoneUserJoinGroupTask.NOT_EXIST_USER");
        registerReceiver("InvitePhoneUserJoinGroupTask.EDIT_ALIAS");
        registerReceiver("RegisterAndInvitePhoneUserJoinGroup.SUCCESS");
        registerReceiver("RegisterAndInvitePhoneUserJoinGroup.FAILED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Every branch first hides the loading indicator that was shown when its task started.
        switch (intent.getAction()) {
            case "InviteRumpiUserJoinGroupTask.SUCCESS": {
                hideLoading();
                MobileContactUIData data = intent.getParcelableExtra("InviteRumpiUserJoinGroupTask.PARAM_DATA");
                contactList.updateContact(data);
                break;
            }
            case "InviteRumpiUserJoinGroupTask.FAILED": {
                hideLoading();
                String errMsg = intent.getStringExtra("InviteRumpiUserJoinGroupTask.PARAM_ERR_MSG");
                showErrorMessage(errMsg);
                break;
            }
            // The row is updated first so the list reflects the invite even if the alias dialog is
            // cancelled.
            case "InviteRumpiUserJoinGroupTask.EDIT_ALIAS":
                hideLoading();
                MobileContactUIData inviteRumpiData = intent.getParcelableExtra("InviteRumpiUserJoinGroupTask.PARAM_DATA");
                contactList.updateContact(inviteRumpiData);
                showEditNameDialog(true, inviteRumpiData);
                break;
            case "InvitePhoneUserJoinGroupTask.SUCCESS": {
                hideLoading();
                MobileContactUIData data = intent.getParcelableExtra("InvitePhoneUserJoinGroupTask.PARAM_DATA");
                contactList.updateContact(data);
                break;
            }
            case "InvitePhoneUserJoinGroupTask.FAILED": {
                hideLoading();
                String errMsg = intent.getStringExtra("InvitePhoneUserJoinGroupTask.PARAM_ERR_MSG");
                showErrorMessage(errMsg);
                break;
            }
            // Unlike the other invite outcomes, the row is not updated here. The edit-name dialog
            // in invite mode decides the name used by InviteByPhoneTask.
            case "InvitePhoneUserJoinGroupTask.NOT_EXIST_USER":
                hideLoading();
                MobileContactUIData data = intent.getParcelableExtra("InvitePhoneUserJoinGroupTask.PARAM_DATA");
                showEditNameDialog(false, data);
                break;
            case "InvitePhoneUserJoinGroupTask.EDIT_ALIAS":
                hideLoading();
                MobileContactUIData data1 = intent.getParcelableExtra("InvitePhoneUserJoinGroupTask.PARAM_DATA");
                contactList.updateContact(data1);
                showEditNameDialog(true, data1);
                break;
            case "RegisterAndInvitePhoneUserJoinGroup.SUCCESS":
                hideLoading();
                MobileContactUIData data2 = intent.getParcelableExtra("RegisterAndInvitePhoneUserJoinGroup.PARAM_DATA");
                contactList.updateContact(data2);
                break;
            case "RegisterAndInvitePhoneUserJoinGroup.FAILED":
                hideLoading();
                String errMsg = intent.getStringExtra("RegisterAndInvitePhoneUserJoinGroup.PARAM_ERR_MSG");
                showErrorMessage(errMsg);
                break;
        }
    }

    private void showEditNameDialog(boolean isEdit, MobileContactUIData contact) {

        // A missing contact skips the dialog. The caller has already hidden the loading indicator.
        if (contact == null) {
            return;
        }

        final int nameMaxLength = getResources().getInteger(R.integer.rt_name_max_length);

        // Names longer than the limit are cut to fit the input. For example, with a limit of 20, a
        // 25-character name keeps its first 20 characters. A null or empty name starts the input
        // blank.
        String name = TextUtils.isEmpty(contact.name) ? "" : (contact.name.length() > nameMaxLength
                ? contact.name.substring(0, nameMaxLength) : contact.name);
        String titleWithTips = getString(R.string.rt_edit_name) + "  (" + getString(R.string.rt_edit_name_title_tips) + ")";

        // Copied into final locals so the anonymous listener can capture them.
        final boolean isAdd = isEdit;
        final MobileContactUIData contact1 = contact;
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(titleWithTips)
                .setPositiveButton(R.string.rt_ok)
                .setNegativeButton(R.string.rt_cancel)
                .setInput(R.string.rt_edit_name_via_contacts_tips, name, InputType.TYPE_CLASS_TEXT, false)
                .setMaxInputLength(getResources().getInteger(R.integer.rt_name_max_length))
                .setInputListener(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        // Surrounding spaces are trimmed, so an input of only spaces becomes "".
                        String name = input.toString().trim();
                        // In edit mode the alias is changed by userId without a loading indicator.
                        // Otherwise the group invite by phone starts under one.
                        if (isAdd) {
                            EditAliasTask editAliasTask = new EditAliasTask(contact1.userId, name);
                            executeLocalTask(editAliasTask);
                        } else {
                            showLoading();
                            InviteByPhoneTask inviteTask = new InviteByPhoneTask(groupId, name, contact1);
                            executeLocalTask(inviteTask);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling in invite mode still sends the invite, just with an empty
                        // name. Cancelling in edit mode does nothing.
                        if (!isAdd) {
                            showLoading();
                            InviteByPhoneTask inviteTask = new InviteByPhoneTask(groupId, "", contact1);
                            executeLocalTask(inviteTask);
                        }
                    }
                }).show();
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate registers it
     * and when onPostCreate reads its tag.
     */
    ActionReceiver receiver = new ActionReceiver() {
        @Override
        protected void onReceive(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "LoadMobileContactsForGroupInvitationTask.ACTION_LOAD_REFRESH": {
                    // Unchecked cast that relies on PARAM_DATA holding a list of
                    // MobileContactUIData. The list replaces the current contents.
                    List<MobileContactUIData> contacts = (List<MobileContactUIData>) event.getExtra("PARAM_DATA");
                    contactList.setContacts(contacts);
                    break;
                }
            }
        }
    };

    private void registerReceiver() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("LoadMobileContactsForGroupInvitationTask.ACTION_LOAD_REFRESH");
        BroadcastManager.getInstance(getApplicationContext()).register(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no list event can reach contactList once
        // teardown begins.
        BroadcastManager.getInstance(getApplicationContext()).unregister(receiver);
        super.onDestroy();
    }

}
