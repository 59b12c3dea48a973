package com.ixtefen.ruma.select;

import android.content.Intent;

import com.ixtefen.ruma.contacts.ContactsInfo;
import com.ixtefen.ruma.framework.LocaleProvider;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Loads the user's friends for the chat picker: ACTION_LOAD_COMPLETE with the contacts, sorted
 * by their section key, under "extra_data"; nothing when the server does not answer (the picker
 * stays loading).
 */
public class LoadChatSelectTask extends BaseTask {

    public static final String ACTION_LOAD_COMPLETE = "LoadChatSelectTask.ACTION_LOAD_COMPLETE";

    public static class LoadFriendsRequest extends BaseRequest {
        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LoadFriendsResponse.class;
        }
    }

    public static class LoadFriendsResponse extends BaseResponse {
        public List<User> friends;
    }

    @Override
    protected void execute() {
        LoadFriendsResponse response = (LoadFriendsResponse) send(new LoadFriendsRequest());
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_LOAD_COMPLETE).putExtra("extra_data",
                    toContactsInfo(response.friends, new LocaleProvider(getContext()).getLocale())));
        }
    }

    /** The users as picker contacts, grouped by section key as the picker's list needs them. */
    static ContactsInfo toContactsInfo(List<User> users, Locale locale) {
        ContactsInfo info = new ContactsInfo();
        info.contacts = new ArrayList<>();
        info.suggestions = new ArrayList<>();
        if (users != null) {
            for (User user : users) {
                info.contacts.add(ContactsInfo.Contact.fromUser(user, locale));
            }
        }
        Collections.sort(info.contacts, new Comparator<ContactsInfo.Contact>() {
            @Override
            public int compare(ContactsInfo.Contact a, ContactsInfo.Contact b) {
                int byKey = a.sortKey.compareTo(b.sortKey);
                return byKey != 0 ? byKey : a.displayName.compareToIgnoreCase(b.displayName);
            }
        });
        info.totalCount = info.contacts.size();
        return info;
    }
}
