/*
 * execute reads the address book through readPhoneContacts and then, only when something was read,
 * sends every number with the group id in one request. It copies the server's userId and status
 * onto the matching local entries. Any exception from that step is logged and swallowed, so the
 * ACTION_LOAD_REFRESH broadcast always goes out, with whatever the contacts held by then.
 * readPhoneContacts is static and needs only a Context, so it can be used apart from the task.
 */
package com.ixtefen.ruma.groupmember.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.logging.core.Logger;
import com.ixtefen.ruma.addfriends.MobileContactUIData;
import com.ixtefen.ruma.common.text.PhoneNumberFormatter;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone's address book and asks the server which numbers are on Ruma, friends or
 * already in the group; sends LoadMobileContactsForGroupInvitationTask.ACTION_LOAD_REFRESH with
 * the contacts (PARAM_DATA). Without an answer every contact stays "not on Ruma" (invite by
 * phone); without the contacts permission the list is empty.
 */
public class LoadMobileContactsTask extends BaseTask {

    public static final String ACTION_LOAD_REFRESH = "LoadMobileContactsForGroupInvitationTask.ACTION_LOAD_REFRESH";

    public static class CheckMobileContactsRequest extends BaseRequest {
        public long groupId;
        public List<String> phoneNumbers;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // applyStatuses casts the result of send to CheckMobileContactsResponse, so this must
            // name that class.
            return CheckMobileContactsResponse.class;
        }
    }

    public static class CheckMobileContactsResponse extends BaseResponse {
        /**
         * Entries are matched back by phoneNumber, and only their userId and status are copied.
         */
        public List<MobileContactUIData> contacts;
    }

    private final long groupId;

    public LoadMobileContactsTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        ArrayList<MobileContactUIData> contacts = readPhoneContacts(getContext());
        // An empty address book, or one that could not be read, sends no request.
        if (!contacts.isEmpty()) {
            try {
                applyStatuses(contacts);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        // Sent on every path, even with an empty list.
        broadcast(new Intent(ACTION_LOAD_REFRESH).putParcelableArrayListExtra("PARAM_DATA", contacts));
    }

    private void applyStatuses(List<MobileContactUIData> contacts) {
        CheckMobileContactsRequest request = new CheckMobileContactsRequest();
        request.groupId = groupId;
        request.phoneNumbers = new ArrayList<>();
        // Numbers are unique in readPhoneContacts' output, so each number maps to exactly one
        // contact.
        Map<String, MobileContactUIData> byNumber = new HashMap<>();
        for (MobileContactUIData contact : contacts) {
            request.phoneNumbers.add(contact.phoneNumber);
            byNumber.put(contact.phoneNumber, contact);
        }
        CheckMobileContactsResponse response = (CheckMobileContactsResponse) send(request);
        // A refused answer or a missing list leaves every contact as it was read.
        if (response.isSuccess() && response.contacts != null) {
            for (MobileContactUIData known : response.contacts) {
                // Matching is exact string equality on the normalized number, so an answer for
                // "15551234" does not update "+15551234", and numbers that were not sent are
                // ignored.
                MobileContactUIData contact = byNumber.get(known.phoneNumber);
                if (contact != null) {
                    contact.userId = known.userId;
                    contact.status = known.status;
                }
            }
        }
    }

    /** The address book's numbers with their names, each number once, digits and "+" only. */
    public static ArrayList<MobileContactUIData> readPhoneContacts(Context context) {
        ArrayList<MobileContactUIData> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Column 0 is the display name and column 1 the number; sorting by name makes the
            // output ordered by name.
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            Map<String, Boolean> seen = new HashMap<>();
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                // Keeps only digits and plus signs, e.g. "+1 (555) 123-4567" becomes
                // "+15551234567"; a null number becomes empty.
                String digits = number == null ? "" : number.replaceAll("[^0-9+]", "");
                // Numbers with no digits are skipped, and a repeated number keeps its first row,
                // which is the name that sorts first.
                if (TextUtils.isEmpty(digits) || seen.containsKey(digits)) {
                    continue;
                }
                seen.put(digits, Boolean.TRUE);
                MobileContactUIData contact = new MobileContactUIData();
                contact.name = cursor.getString(0);
                contact.phoneNumber = digits;
                contact.formattedPhoneNumber = PhoneNumberFormatter.format(digits);
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }
}
