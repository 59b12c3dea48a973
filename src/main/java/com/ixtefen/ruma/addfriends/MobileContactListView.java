/*
 * Stacks a ListView and a DataLoadingView in one frame; the loading view, added last, lies on top
 * and shows loading until setContacts, then the empty text or nothing. The contacts field holds
 * the full list. ContactAdapter copies into its own shown list the rows that match the current
 * query, and rebuilds it on every setContacts, filter and updateContact. Item clicks read from the
 * shown list, so positions match the filtered rows.
 */
package com.ixtefen.ruma.addfriends;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts with their Ruma status; a tap hands the contact to the listener. With
 * multiSelect (adding several people to a group) each row also shows what a tap does next.
 * Loading until setContacts, then the list, or the empty text.
 */
public class MobileContactListView extends FrameLayout {

    public interface OnContactSelectListener {
        void onContactSelected(MobileContactUIData data);
    }

    /**
     * Read by getView for each row it binds, so a change only shows on rows bound after it.
     */
    public boolean multiSelect;

    private final ListView listView;
    private final DataLoadingView loadingView;
    private final ContactAdapter adapter = new ContactAdapter();
    /**
     * Every contact last set; the adapter's shown list is a filtered copy of it.
     */
    private final List<MobileContactUIData> contacts = new ArrayList<>();
    private OnContactSelectListener listener;
    private String query;

    public MobileContactListView(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setId(R.id.rt_list_contacts);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new DataLoadingView(context);
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // getItem reads the filtered list, so the clicked position gives the contact
                    // shown in that row.
                    listener.onContactSelected(adapter.getItem(position));
                }
            }
        });
        loadingView.showLoading();
    }

    public void setOnMobileContactSelectListener(OnContactSelectListener listener) {
        this.listener = listener;
    }

    /** A null list (nothing could be read) shows the empty text as an empty one does. */
    public void setContacts(List<MobileContactUIData> contacts) {
        this.contacts.clear();
        if (contacts != null) {
            this.contacts.addAll(contacts);
        }
        // Checked after copying, so null and empty input both show the empty text.
        if (this.contacts.isEmpty()) {
            loadingView.showEmpty(R.string.rt_no_contacts_tips);
        } else {
            loadingView.hide();
        }
        adapter.refresh();
    }

    /** Shows the contacts whose name or number holds the text; null or empty shows all. */
    public void filter(String query) {
        this.query = query;
        adapter.refresh();
    }

    /** Replaces the row of the same phone number with the contact's new state. */
    public void updateContact(MobileContactUIData data) {
        if (data == null) {
            return;
        }
        // Every row with that number is replaced, not only the first; TextUtils.equals also treats
        // two null numbers as equal.
        for (int i = 0; i < contacts.size(); i++) {
            if (TextUtils.equals(contacts.get(i).phoneNumber, data.phoneNumber)) {
                contacts.set(i, data);
            }
        }
        adapter.refresh();
    }

    private class ContactAdapter extends BaseAdapter {

        private final List<MobileContactUIData> shown = new ArrayList<>();

        void refresh() {
            shown.clear();
            // The query is lowercased once; names are compared lowercased, numbers as stored.
            // Example: the query "An" becomes "an" and keeps a contact named "Anna".
            String text = TextUtils.isEmpty(query) ? null : query.toLowerCase();
            for (MobileContactUIData contact : contacts) {
                if (text == null
                        || (contact.name != null && contact.name.toLowerCase().contains(text))
                        || (contact.phoneNumber != null && contact.phoneNumber.contains(text))) {
                    shown.add(contact);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public MobileContactUIData getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions in the filtered list, so they change when the filter changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; each text and the action's visibility are set again below,
            // so nothing from an earlier contact remains.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.rt_item_mobile_contact, parent, false);
            MobileContactUIData contact = getItem(position);
            ((RTTextView) view.findViewById(R.id.rt_tv_contact_name)).setText(contact.name);
            ((RTTextView) view.findViewById(R.id.rt_tv_mobile_contacts)).setText(
                    TextUtils.isEmpty(contact.formattedPhoneNumber) ? contact.phoneNumber : contact.formattedPhoneNumber);
            RTTextView action = (RTTextView) view.findViewById(R.id.rt_tv_contact_action);
            action.setVisibility(multiSelect ? VISIBLE : GONE);
            // Friend rows offer chat, registered ones add, and any other status invite.
            action.setText(contact.status == MobileContactUIData.STATUS_FRIEND ? R.string.rt_chat
                    : contact.status == MobileContactUIData.STATUS_REGISTERED ? R.string.rt_add : R.string.rt_invite);
            return view;
        }
    }
}
