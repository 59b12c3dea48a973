/*
 * Supplies an Android database Cursor for callers to read.
 */
package app.contacts;

import android.database.Cursor;

public interface ContactCursorSource {
    Cursor getCursor();
}
