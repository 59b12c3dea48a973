/*
 * Room migrations that take the schema from version 1 to 4, each adding one new table with a
 * single CREATE TABLE statement and leaving existing tables and rows untouched. Room runs them in
 * sequence, so a version 1 database passes through all three in order.
 */
package app.datetime

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    /**
     * The composite primary key allows one id_key to have one row for each toggle_type, and
     * expired may be null.
     */
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE key_toggle(id_key TEXT NOT NULL, toggle_type TEXT NOT NULL," +
                        " expired INTEGER,  PRIMARY KEY (id_key, toggle_type))"
            )
        }
    }

    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // phone_number is the only key, so each number can have one row.
            database.execSQL(
                "CREATE TABLE phone_contact(phone_number TEXT NOT NULL, contact_name TEXT," +
                        " status TEXT, thumbnail_uri TEXT, phone_type INTEGER," +
                        " phone_type_custom_label TEXT, PRIMARY KEY (phone_number))"
            )
        }
    }

    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE garvero_draft(id TEXT NOT NULL, data_string TEXT NOT NULL," +
                        " created_at TEXT NOT NULL,  PRIMARY KEY (id))"
            )
        }
    }
}
