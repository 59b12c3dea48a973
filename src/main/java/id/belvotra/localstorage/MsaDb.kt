/*
 * Room database declaration that exposes five DAO accessors. Room generates the implementation,
 * and callers reach each table group only through these abstract methods.
 */
package id.belvotra.localstorage

import androidx.room.RoomDatabase
import app.contacts.data.MelleNexDao
import app.contacts.data.EventDao
import app.contacts.data.KeyToggleDao
import app.contacts.data.BriteRiaDao
import app.contacts.data.PhoneContactDao

abstract class MsaDb : RoomDatabase() {
    abstract fun announcementDao(): MelleNexDao
    abstract fun activeLeaderDao(): EventDao
    abstract fun keyToggleDao(): KeyToggleDao
    abstract fun leaderStatusDao(): BriteRiaDao
    abstract fun trxDao(): PhoneContactDao
}
