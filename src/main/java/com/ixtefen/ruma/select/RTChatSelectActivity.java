/*
 * Screen for picking one contact to chat with, built on a single-select RTBaseSelectView. onCreate
 * starts LoadChatSelectTask, whose load-complete broadcast delivers the contacts to the view. The
 * search action filters the list as the text changes, and picking a contact opens a chat with that
 * user.
 */
package com.ixtefen.ruma.select;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.List;

public class RTChatSelectActivity extends BaseActionActivity implements RTBaseSelectView.OnSelectResultListener {

	private RTBaseSelectView selectView;

	@Override
	protected void handleBroadcast(Intent intent) {
		super.handleBroadcast(intent);
		switch (intent.getAction()) {
			case "LoadChatSelectTask.ACTION_LOAD_COMPLETE":
				ContactsInfo contactsInfo = intent.getParcelableExtra("extra_data");
				if (contactsInfo != null) {
					selectView.setData(contactsInfo.contacts);
				}
				break;
		}
	}

	@Override
	protected View createContentView(Bundle savedInstanceState) {
		// Passing false selects single-select mode, so each tap reports one contact straight away.
		selectView = RTBaseSelectView_.create(this, false);
		selectView.setOnSelectResultListener(this);
		return selectView;
	}

	@Override
	protected void setupToolbar(RTToolbar toolbar) {
		toolbar.setTitle(R.string.rt_select_contact);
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
		executeLocalTask(new LoadChatSelectTask());
	}

	@Override
	protected void registerKickListener() {
		super.registerKickListener();
		registerReceiver("LoadChatSelectTask.ACTION_LOAD_COMPLETE");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rt_search_only, menu);
		final MenuItem searchItem = menu.findItem(R.id.rt_menu_search);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		searchView.setQueryHint(getString(R.string.rt_search));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				selectView.filterContacts(newText);
				return true;
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				selectView.filterContacts(null);
				MenuItemCompat.collapseActionView(searchItem);
				return true;
			}
		});
		return true;
	}

	@Override
	public void onSelectResult(List<ContactsInfo.Contact> contacts) {
		if (!CollectionUtils.isEmpty(contacts)) {
			ContactsInfo.Contact target = contacts.get(0);
			Navigator.ChatNavigator.startChat(this, target.userId, target.displayName);
		}
	}
}
