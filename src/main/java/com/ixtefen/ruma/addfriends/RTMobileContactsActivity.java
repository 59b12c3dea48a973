/*
 * Lists the phone's contacts and acts on a selected one. onCreate requests the list as a local
 * task, and it arrives as a broadcast whose parcelable list is handed to the contact view.
 * Selecting a contact either opens an invite dialog that sends an SMS or opens the user's profile,
 * depending on the contact's status. A search menu item filters the list as the query changes and
 * clears the filter when closed.
 */
package com.ixtefen.ruma.addfriends;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

public class RTMobileContactsActivity extends BaseActionActivity {

    /**
     * Created in createContentView; the broadcast, search and selection handlers all use it and
     * assume it already exists.
     */
    private MobileContactListView contactsView;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        contactsView = MobileContactViewFactory.create(this);
        contactsView.setOnMobileContactSelectListener(new MobileContactListView.OnContactSelectListener() {
            @Override
            public void onContactSelected(final MobileContactUIData data) {
                // Status 0 opens the invite dialog, 1 and 2 open the same profile navigation, and
                // any other status is ignored.
                switch (data.status) {
                    case 0:
                        showInviteDialog(data);
                        break;
                    case 1:
                        Navigator.GroupNavigator.open(
                                RTMobileContactsActivity.this,
                                data.userId,
                                0,
                                5);
                        break;
                    case 2:
                        Navigator.GroupNavigator.open(
                                RTMobileContactsActivity.this,
                                data.userId,
                                0,
                                5);
                        break;
                    default:
                        break;
                }
            }
        });
        return contactsView;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Contacts are requested again on every creation, including recreation, and the list
        // arrives later by broadcast.
        setupShadow();
    }

    private void setupShadow() {
        executeLocalTask(new MobileContactsRequest());
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "LoadMobileContactsTask.ACTION_LOAD_REFRESH":
                ArrayList<MobileContactUIData> result = intent
                        .getParcelableArrayListExtra("PARAM_DATA");
                contactsView.setContacts(result);
                break;
            default:
                break;
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Must match the case label in handleBroadcast, or the loaded list is never delivered.
        registerReceiver("LoadMobileContactsTask.ACTION_LOAD_REFRESH");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.rt_search_only, menu);
        final MenuItem menuItem = menu.findItem(R.id.rt_menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setQueryHint(getString(R.string.rt_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newContent) {
                contactsView.filter(newContent);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // On close, filter is called with null and the item is collapsed, so the search
                // view does not stay expanded.
                contactsView.filter(null);
                MenuItemCompat.collapseActionView(menuItem);
                return true;
            }
        });
        return true;
    }

    /**
     * Shows the contact's name and number and, on confirm, records the invite and opens an SMS
     * composer prefilled with the invite text.
     */
    private void showInviteDialog(final MobileContactUIData data) {
        // The formatted number is shown when it is non-empty, otherwise the raw number; a blank
        // formatted value falls back to the raw digits.
        String content = TextUtils.isEmpty(data.formattedPhoneNumber) ? data.phoneNumber : data.formattedPhoneNumber;
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(data.name)
                .setIcon(R.drawable.rumatalk_profile_icon_pop_out)
                .setMessage(content)
                .setPositiveButton(R.string.rt_invite)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // analytics is an inherited instance, and Analytics.logInvite is a
                        // separate static call that gets the raw number.
                        analytics.trackEvent("Friends", "AddNewFriend", "MobileContact", 0L);
                        Analytics.logInvite(data.phoneNumber);
                        // The SMS address is always "+" plus the raw number, not the formatted
                        // text shown in the dialog.
                        Uri smsUri = Uri.fromParts("sms", "+" + data.phoneNumber, null);
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsUri);
                        // "sms_body" carries the invite text for the SMS app to prefill.
                        sendIntent.putExtra("sms_body", getString(R.string.rt_invite_sms_content));
                        startActivity(sendIntent);
                    }
                })
                .show();
    }
}
