/*
 * Creates a contact row and attaches its listener in one step, so callers need not call
 * setContactCheckListener themselves.
 */
package com.ixtefen.ruma.select;

import android.content.Context;

/**
 * Builds the picker's contact rows.
 */
public final class ContactItemViewFactory {

    private ContactItemViewFactory() {
    }

    public static ContactItemView create(Context context, ContactItemView.ContactCheckListener listener, boolean multiSelect) {
        ContactItemView view = new ContactItemView(context, multiSelect);
        view.setContactCheckListener(listener);
        return view;
    }
}
