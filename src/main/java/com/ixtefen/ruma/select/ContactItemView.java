/*
 * A picker row that shows one contact and handles taps on it. bind must run first; until then a
 * tap does nothing. toggle works out the wanted state, asks the listener, and sets the check box
 * only when the change is taken.
 */
package com.ixtefen.ruma.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;

/**
 * One contact row of the picker: avatar, name and, in multi-select mode, a check box. A tap
 * asks the listener whether the change is taken; a refused check is undone.
 */
public class ContactItemView extends LinearLayout {

    /** Returns false when the change is refused (e.g. the selection is full). */
    public interface ContactCheckListener {
        boolean onCheckChanged(ContactsInfo.Contact contact, boolean isChecked);
    }

    private final RTRoundImageView avatarView;
    private final RTTextView nameView;
    private final CheckBox checkBox;
    /**
     * Fixed at construction; also decides whether the check box is shown at all.
     */
    private final boolean multiSelect;
    private ContactCheckListener listener;
    private ContactsInfo.Contact contact;

    public ContactItemView(Context context, boolean multiSelect) {
        super(context);
        this.multiSelect = multiSelect;
        LayoutInflater.from(context).inflate(R.layout.rt_item_select_contact, this, true);
        avatarView = (RTRoundImageView) findViewById(R.id.rt_iv_contact_avatar);
        nameView = (RTTextView) findViewById(R.id.rt_tv_contact_name);
        checkBox = (CheckBox) findViewById(R.id.rt_cb_contact_select);
        checkBox.setVisibility(multiSelect ? VISIBLE : GONE);
        // The box itself is not clickable, so taps reach the row and toggle instead of flipping
        // the box without asking the listener.
        checkBox.setClickable(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setContactCheckListener(ContactCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the box straight from checked without calling the listener, so rows can be re-bound to
     * other contacts.
     */
    public void bind(ContactsInfo.Contact contact, boolean checked) {
        this.contact = contact;
        nameView.setText(contact.displayName);
        AvatarUriHelper.loadImage(contact.avatarUri, R.drawable.rumatalk_default_profile_icon_40x40, avatarView);
        checkBox.setChecked(checked);
    }

    private void toggle() {
        if (contact == null) {
            return;
        }
        // Single-select always asks for true, so tapping an already picked row picks it again
        // rather than clearing it; multi-select flips the current state, unchecked to true.
        boolean checked = multiSelect ? !checkBox.isChecked() : true;
        // With no listener every change is taken.
        if (listener == null || listener.onCheckChanged(contact, checked)) {
            checkBox.setChecked(checked);
        }
    }
}
