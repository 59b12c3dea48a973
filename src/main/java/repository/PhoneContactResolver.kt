package repository

import android.database.Cursor

/** Reads the device's phone contacts; PhoneContactResolverImpl queries the contacts provider. */
interface PhoneContactResolver {
    fun getCursor(): Cursor?
}
