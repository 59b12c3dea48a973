package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The app's own small helper that the release build merged under this name: the message of a
 * Room schema check, and the SMS retriever's failure listener.
 */
public final class SchemaMessageAndSmsRetrieverFailureListener implements OnFailureListener {

    /** Joins the parts of a schema mismatch message: title, expected table, label, found table. */
    public static String schemaMismatchMessage(String title, Object expected, String label, Object found) {
        return title + expected + label + found;
    }

    /** A retriever that fails to start leaves the code to be typed by hand. */
    @Override
    public void onFailure(Exception e) {
    }
}
