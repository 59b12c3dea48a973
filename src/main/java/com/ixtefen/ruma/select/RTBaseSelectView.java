/*
 * Shows contacts grouped under sort-key headers and lets the user pick one contact or, in
 * multi-select mode, several, reporting the choice through OnSelectResultListener. A subclass
 * first assigns the view fields and calls initViews, which wires the adapters. setData then hands
 * contacts to ContactListAdapter, which flattens them into header strings and contact rows. The
 * selectedContacts set is shared by the row check listener, the horizontal strip of picked
 * contacts and the row binder, so each change to it is mirrored in the strip adapter and the OK
 * button label.
 */
package com.ixtefen.ruma.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.Space;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.StyleAttrs;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.widget.RTBaseLayout;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTScrollControllableRecyclerView;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 支持多选效果的联系人选择控件
 */
public class RTBaseSelectView extends RTBaseLayout {

	/**
	 * Receives the picks: a one-item list in single-select mode, or a copy of the whole selection
	 * when OK is tapped in multi-select mode.
	 */
	public interface OnSelectResultListener {
		void onSelectResult(List<ContactsInfo.Contact> contacts);
	}

	/**
	 * These view fields are package-visible and stay null until a subclass looks them up in the
	 * inflated layout, so initViews must run only after that.
	 */
	DataLoadingView loadingView;

	RTScrollControllableRecyclerView selectedList;

	RTTextView emptyView;

	View selectedSection;

	Space dividerSpace;

	ListView contactList;

	RTButton okButton;

	private SelectedContactsAdapter selectedAdapter;
	private ContactListAdapter contactAdapter;

	/**
	 * A set, so checking the same contact twice keeps one entry; membership depends on how Contact
	 * defines equals and hashCode.
	 */
	private final Set<ContactsInfo.Contact> selectedContacts = new HashSet<>();
	private OnSelectResultListener resultListener;
	/**
	 * Zero means no limit; any other value caps the number of picks in onCheckChanged.
	 */
	private int maxSelectCount;
	private int emptyTextRes = R.string.rt_no_contacts_tips;
	private boolean showEmptyTips = true;
	/**
	 * Fixed at construction, either from the styled attribute or from the constructor argument,
	 * and decides whether the strip, the OK handler and the section reveal are used.
	 */
	private final boolean multiSelect;

	public RTBaseSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Index 0 is the first attribute of the RTBaseSelectView styleable array and defaults to
		// single-select; recycling in finally releases the array even if reading throws.
		final TypedArray ta = context.getTheme().obtainStyledAttributes(
				attrs, StyleAttrs.RTBaseSelectViewStyle.RTBaseSelectView, 0, 0);
		try {
			multiSelect = ta.getBoolean(0, false);
		} finally {
			ta.recycle();
		}
	}

	public RTBaseSelectView(Context context, boolean multiSelect) {
		super(context);
		this.multiSelect = multiSelect;
	}

	public void setMaxSelectCount(int maxSelectCount) {
		this.maxSelectCount = maxSelectCount;
	}

	public void setEmptyTextRes(int emptyTextRes) {
		this.emptyTextRes = emptyTextRes;
	}

	public void setShowEmptyTips(boolean showEmptyTips) {
		this.showEmptyTips = showEmptyTips;
	}

	/**
	 * Starts with the OK button disabled, sets up the strip and the OK handler only in
	 * multi-select mode, attaches the contact adapter, and hides the selected section while the
	 * loading view spins until data arrives.
	 */
	void initViews() {
		okButton.setEnabled(false);
		if (multiSelect) {
			selectedAdapter = new SelectedContactsAdapter(selectedList);
			selectedAdapter.setOnContactRemovedListener(new SelectedContactsAdapter.OnContactRemovedListener() {
				@Override
				public void onContactRemoved(ContactsInfo.Contact contact) {
					// Removing a chip clears it from both the strip and the set, then redraws the
					// list so that row's check mark goes away.
					selectedAdapter.remove(contact);
					selectedContacts.remove(contact);
					contactAdapter.notifyDataSetChanged();
					updateOkButton();
				}
			});
			// horizontal orientation
			selectedList.setOrientation(LinearLayoutManager.HORIZONTAL);
			selectedList.setScrollDuration(150.f);
			selectedList.setAdapter(selectedAdapter);
			selectedList.setOverScrollMode(View.OVER_SCROLL_NEVER);
			okButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (resultListener != null) {
						// The set is copied into a new list so the listener gets its own list, not
						// the live selection.
						List<ContactsInfo.Contact> selectedList = new ArrayList<>(selectedContacts);
						resultListener.onSelectResult(selectedList);
					}
				}
			});
		}

		contactAdapter = new ContactListAdapter();
		// While unfiltered the loading view shows the empty state; filter swaps emptyView in only
		// during a search.
		contactList.setEmptyView(null);
		contactList.setAdapter(contactAdapter);
		contactList.setFastScrollEnabled(true);

		emptyView.setVisibility(GONE);
		selectedSection.setVisibility(GONE);
		dividerSpace.setVisibility(GONE);
		loadingView.showLoading();
	}

	/**
	 * Needs initViews to have run first, because contactAdapter is created there.
	 */
	public void setData(List<ContactsInfo.Contact> contacts) {
		contactAdapter.setContacts(contacts);
	}

	public void setOnSelectResultListener(OnSelectResultListener listener) {
		this.resultListener = listener;
	}

	/**
	 * Called by each contact row on a check change; it returns false only when the selection limit
	 * refuses the new pick.
	 */
	private final ContactItemView.ContactCheckListener selectListener = new ContactItemView.ContactCheckListener() {

		@Override
		public boolean onCheckChanged(ContactsInfo.Contact contact, boolean isChecked) {
			if (multiSelect) {
				if (isChecked) {
					// With maxSelectCount 3 and three picks, a fourth check shows a toast and
					// returns false; with 0 the size is never checked.
					if (maxSelectCount != 0 && selectedContacts.size() >= maxSelectCount) {
						ToastUtils.showToast(RTBaseSelectView.this, R.string.rt_exceeded_max_group_member_count);
						return false;
					} else {
						selectedAdapter.add(contact);
						selectedContacts.add(contact);
						contactAdapter.notifyDataSetChanged();
					}
				} else {
					selectedAdapter.remove(contact);
					selectedContacts.remove(contact);
				}
				updateOkButton();
			} else {
				// In single-select mode a check reports that one contact at once and nothing is
				// stored in the set.
				if (resultListener != null) {
					resultListener.onSelectResult(Collections.singletonList(contact));
				}
			}
			return true;
		}
	};

	public void filterContacts(String filter) {
		contactAdapter.filter(filter);
	}

	/**
	 * With two picks the label becomes the rt_ok text followed by " (2)" and the button is
	 * enabled; with none it shows the plain text and is disabled.
	 */
	private void updateOkButton() {
		String ok = getResources().getString(R.string.rt_ok);
		if (selectedContacts.size() > 0) {
			okButton.setText(String.format("%s (%d)", ok,
					selectedContacts.size()));
			okButton.setEnabled(true);
		} else {
			okButton.setText(ok);
			okButton.setEnabled(false);
		}
	}

	/**
	 * Backs the ListView with one flat list mixing section-key strings and contacts, and
	 * implements SectionIndexer so fast scroll can jump between sort keys.
	 */
	private class ContactListAdapter extends BaseAdapter implements SectionIndexer {

		private final int TYPE_SECTION = 0;
		private final int TYPE_CONTACT = 1;

		private final List<Object> items = new ArrayList<>();
		/**
		 * Maps each sort key to the index of its header in items.
		 */
		private final Map<String, Integer> positionBySection = new HashMap<>();
		private List<ContactsInfo.Contact> contacts;
		private String[] sectionTitles;

		/**
		 * The empty message appears only when the list is null or empty and tips are on; otherwise
		 * the loading view hides and, in multi-select mode, the selected strip appears. Sections
		 * are rebuilt in both cases.
		 */
		void setContacts(List<ContactsInfo.Contact> contacts) {
			this.contacts = contacts;
			if (CollectionUtils.isEmpty(this.contacts) && showEmptyTips) {
				loadingView.showEmpty(emptyTextRes);
			} else {
				if (multiSelect) {
					selectedSection.setVisibility(VISIBLE);
					dividerSpace.setVisibility(VISIBLE);
				}
				loadingView.hide();
			}
			refresh();
		}

		/**
		 * An empty or null query restores the sectioned list and fast scroll. Any other text
		 * builds a flat list with no headers, holding the contacts whose display name contains the
		 * query, and turns fast scroll off because positions no longer match positionBySection.
		 */
		void filter(String query) {
			if (TextUtils.isEmpty(query)) {
				loadingView.setVisibility(VISIBLE);
				emptyView.setVisibility(GONE);
				contactList.setEmptyView(null);
				contactList.setFastScrollEnabled(true);
				refresh();
			} else {
				loadingView.setVisibility(GONE);
				contactList.setEmptyView(emptyView);
				contactList.setFastScrollEnabled(false);
				// Both sides are lowercased with the default locale, so "an" matches "Anna".
				String text = query.toLowerCase();
				this.items.clear();
				if (!CollectionUtils.isEmpty(contacts)) {
					for (ContactsInfo.Contact contact : contacts) {
						if (contact.displayName.toLowerCase().contains(text)) {
							this.items.add(contact);
						}
					}
					notifyDataSetChanged();
				}
			}
		}

		private void refresh() {
			buildSections();
			notifyDataSetChanged();
		}

		/**
		 * A header is added the first time each sort key appears: for keys A, A, B the items are
		 * A, c1, c2, B, c3, with A mapped to 0 and B to 3. A key seen earlier gets no second
		 * header, so grouping relies on input ordered by sortKey.
		 */
		private void buildSections() {
			items.clear();
			positionBySection.clear();
			List<String> sectionNames = new ArrayList<>();
			if (!CollectionUtils.isEmpty(contacts)) {
				int position = 0;
				for (ContactsInfo.Contact c : contacts) {
					if (!positionBySection.containsKey(c.sortKey)) {
						positionBySection.put(c.sortKey, position);
						sectionNames.add(c.sortKey);
						items.add(c.sortKey);
						position++;
					}
					items.add(c);
					position++;
				}
			}
			sectionTitles = new String[sectionNames.size()];
			sectionNames.toArray(sectionTitles);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public int getItemViewType(int position) {
			final Object item = getItem(position);
			if (item instanceof ContactsInfo.Contact) {
				return TYPE_CONTACT;
			}
			return TYPE_SECTION;
		}

		@Override
		public int getViewTypeCount() {
			// Two view types make ListView recycle header rows and contact rows separately, so a
			// convertView always matches the row's type.
			return 2;
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a row only when no recycled view is given, then binds it: contact rows take their
		 * checked state from selectedContacts and headers show the key text.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int itemViewType = getItemViewType(position);
			View view = convertView;
			if (view == null) {
				if (itemViewType == TYPE_CONTACT) {
					view = ContactItemViewFactory.create(getContext(), selectListener, multiSelect);
				} else if (itemViewType == TYPE_SECTION) {
					view = LayoutInflater.from(getContext()).inflate(
							R.layout.rt_list_section_divider, parent, false);
				}
			}
			if (itemViewType == TYPE_CONTACT) {
				final ContactItemView itemView = (ContactItemView) view;
				final ContactsInfo.Contact contact = (ContactsInfo.Contact) getItem(position);
				itemView.bind(contact, selectedContacts.contains(contact));
			} else if (itemViewType == TYPE_SECTION) {
				RTTextView dividerView = (RTTextView) view;
				dividerView.setText((String) getItem(position));
			}
			return view;
		}

		@Override
		public Object[] getSections() {
			return sectionTitles;
		}

		/**
		 * A section past the end is clamped to the last one and a negative one maps to position 0;
		 * otherwise the header position comes from positionBySection.
		 */
		@Override
		public int getPositionForSection(int section) {
			if (section >= sectionTitles.length) {
				section = sectionTitles.length - 1;
			} else if (section < 0) {
				return 0;
			}
			return positionBySection.get(sectionTitles[section]);
		}

		/**
		 * Finds the section of a header or contact by its sort key with a linear scan of
		 * sectionTitles; a position past the end or a key not found gives section 0.
		 */
		@Override
		public int getSectionForPosition(int position) {
			if (position >= getCount()) {
				return 0;
			}

			int itemViewType = getItemViewType(position);
			String letter = null;

			if (itemViewType == TYPE_SECTION) {
				letter = (String) getItem(position);
			} else if (itemViewType == TYPE_CONTACT) {
				letter = ((ContactsInfo.Contact) getItem(position)).sortKey;
			}

			if (letter != null) {
				int length = sectionTitles.length;
				for (int i = 0; i < length; i++) {
					if (sectionTitles[i].equals(letter)) {
						return i;
					}
				}
			}

			return 0;
		}
	}
}
