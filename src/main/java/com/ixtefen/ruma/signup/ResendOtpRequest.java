/*
 * Queries the SMS inbox for bodies of messages newer than ten minutes, newest first, and
 * broadcasts the first standalone run of OtpViewHolder.OTP_LENGTH digits found. A query that
 * throws or returns no cursor ends the task silently, as does a scan that matches no message. Only
 * the newest matching message counts, and the cursor is closed on every path after it is opened.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.ixtefen.ruma.framework.task.BaseTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks for the code in the SMS received in the last minutes, so the code screen can fill it in
 * (ScanSmsOtpTask.ACTION_SCAN_SMS_OTP_FOUND with EXTRA_OTP). Finds nothing without SMS access.
 */
public class ResendOtpRequest extends BaseTask {

    public static final String ACTION_SCAN_SMS_OTP_FOUND = "ScanSmsOtpTask.ACTION_SCAN_SMS_OTP_FOUND";

    /**
     * 10 × 60 × 1000 = 600000 ms, so with a clock at 1000000 ms, messages dated after 400000 are
     * read.
     */
    private static final long MAX_AGE_MS = 10 * 60 * 1000L;
    /**
     * The \b on both sides keeps a longer number from matching in part: with OTP_LENGTH 6, "code
     * 123456." matches but "1234567" does not.
     */
    private static final Pattern CODE = Pattern.compile("\\b(\\d{" + OtpViewHolder.OTP_LENGTH + "})\\b");

    @Override
    protected void execute() {
        long since = System.currentTimeMillis() - MAX_AGE_MS;
        Cursor cursor;
        try {
            cursor = getContext().getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[] {"body"}, "date > ?", new String[] {String.valueOf(since)}, "date DESC");
        } catch (RuntimeException e) {
            // A RuntimeException from the provider, such as a SecurityException without SMS
            // permission, ends the task with no broadcast.
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                Matcher matcher = CODE.matcher(cursor.getString(0));
                if (matcher.find()) {
                    broadcast(new Intent(ACTION_SCAN_SMS_OTP_FOUND).putExtra("EXTRA_OTP", matcher.group(1)));
                    // Returning inside the try still runs the finally block, so the cursor is
                    // closed after the first match.
                    return;
                }
            }
        } finally {
            cursor.close();
        }
    }
}
