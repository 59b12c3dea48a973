/*
 * Reads the phone's contacts, asks the server for the status of their numbers and broadcasts the
 * list in every case. The server step is skipped for an empty list. Any exception in it is only
 * logged, so the contacts are still sent, with the status they were read with.
 */
package com.ixtefen.ruma.addfriends;

import android.content.Intent;

import com.logging.core.Logger;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.groupmember.contacts.LoadMobileContactsTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the phone's address book for the mobile contacts screen and asks the server which numbers
 * are on Ruma or friends already; sends LoadMobileContactsTask.ACTION_LOAD_REFRESH with the
 * contacts (PARAM_DATA). Without an answer every contact stays "not on Ruma" (invite by SMS).
 */
public class MobileContactsRequest extends BaseTask {

    public static final String ACTION_LOAD_REFRESH = "LoadMobileContactsTask.ACTION_LOAD_REFRESH";

    @Override
    protected void execute() {
        ArrayList<MobileContactUIData> contacts = LoadMobileContactsTask.readPhoneContacts(getContext());
        if (!contacts.isEmpty()) {
            try {
                applyStatuses(contacts);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        broadcast(new Intent(ACTION_LOAD_REFRESH).putParcelableArrayListExtra("PARAM_DATA", contacts));
    }

    private void applyStatuses(ArrayList<MobileContactUIData> contacts) {
        LoadMobileContactsTask.CheckMobileContactsRequest request = new LoadMobileContactsTask.CheckMobileContactsRequest();
        request.phoneNumbers = new ArrayList<>();
        // Contacts are keyed by number; when two share a number, the later one holds the key and
        // only it receives the server's status.
        Map<String, MobileContactUIData> byNumber = new HashMap<>();
        for (MobileContactUIData contact : contacts) {
            request.phoneNumbers.add(contact.phoneNumber);
            byNumber.put(contact.phoneNumber, contact);
        }
        LoadMobileContactsTask.CheckMobileContactsResponse response =
                (LoadMobileContactsTask.CheckMobileContactsResponse) send(request);
        if (response.isSuccess() && response.contacts != null) {
            // Answers for numbers that were not sent are ignored; contacts without an answer keep
            // their userId and status.
            for (MobileContactUIData known : response.contacts) {
                MobileContactUIData contact = byNumber.get(known.phoneNumber);
                if (contact != null) {
                    contact.userId = known.userId;
                    contact.status = known.status;
                }
            }
        }
    }
}
