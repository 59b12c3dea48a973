/*
 * Keeps an ordered list of picked contacts for a RecyclerView. add appends a contact only if it is
 * not already in the list, reports the insertion and smooth-scrolls the given RecyclerView to the
 * new last position; remove reports the removal at the contact's old index. Tapping a bound row
 * does not remove it: it only hands the contact to the registered OnContactRemovedListener, so the
 * owner must call remove for the row to go. Duplicates and lookups are decided by the Contact's
 * equals, through contains and indexOf.
 */
package com.ixtefen.ruma.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTScrollControllableRecyclerView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of picked contacts above the picker's list; tapping one takes it out again. A newly
 * picked contact is scrolled into view.
 */
public class SelectedContactsAdapter extends RecyclerView.Adapter<SelectedContactsAdapter.Holder> {

    public interface OnContactRemovedListener {
        void onContactRemoved(ContactsInfo.Contact contact);
    }

    private final RTScrollControllableRecyclerView recyclerView;
    /**
     * The order of this list is the display order, and the positions given to notifyItemInserted
     * and notifyItemRemoved are indexes into it. It must therefore change only through add and
     * remove, or the RecyclerView goes out of step.
     */
    private final List<ContactsInfo.Contact> contacts = new ArrayList<>();
    /**
     * May stay null, in which case taps on rows are ignored.
     */
    private OnContactRemovedListener removedListener;

    public SelectedContactsAdapter(RTScrollControllableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnContactRemovedListener(OnContactRemovedListener listener) {
        this.removedListener = listener;
    }

    public void add(ContactsInfo.Contact contact) {
        if (!contacts.contains(contact)) {
            contacts.add(contact);
            // Example: with two contacts already picked, a third is stored at index 2, so item 2
            // is reported as inserted and scrolled to.
            notifyItemInserted(contacts.size() - 1);
            recyclerView.smoothScrollToPosition(contacts.size() - 1);
        }
    }

    public void remove(ContactsInfo.Contact contact) {
        // A contact that is not in the list gives -1, and nothing changes.
        int index = contacts.indexOf(contact);
        if (index >= 0) {
            contacts.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rt_item_selected_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ContactsInfo.Contact contact = contacts.get(position);
        holder.nameView.setText(contact.displayName);
        AvatarUriHelper.loadImage(contact.avatarUri, R.drawable.rumatalk_default_profile_icon_40x40, holder.avatarView);
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removedListener != null) {
                    removedListener.onContactRemoved(contact);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RTRoundImageView avatarView;
        final RTTextView nameView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_contact_avatar);
            nameView = (RTTextView) itemView.findViewById(R.id.rt_tv_contact_name);
        }
    }
}
