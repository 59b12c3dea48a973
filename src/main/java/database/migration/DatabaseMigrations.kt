/*
 * Holds the Room schema migrations from version 4 to 7, each adding columns with ALTER TABLE. Room
 * runs the migrations whose start and end versions cover the upgrade, so a version 4 database
 * reaches 7 by running all three in order when all are registered.
 */
package database.migration

import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

object DatabaseMigrations {
    val MIGRATION_4_5 = Migration4To5()
    val MIGRATION_5_6 = Migration5To6()
    val MIGRATION_6_7 = Migration6To7()

    class Migration4To5 : SchemaMigration(4, 5) {
        override fun migrate(database: SupportDatabase) {
            // SQLite only allows adding a NOT NULL column when it has a non-null default, so
            // existing notification rows get an empty filter key.
            database.execSQL("ALTER TABLE NotificationResult ADD COLUMN notificationFilterKey TEXT NOT NULL DEFAULT ''")
        }
    }

    class Migration5To6 : SchemaMigration(5, 6) {
        override fun migrate(database: SupportDatabase) {
            // The same three columns are added to each of five feed tables; they stay nullable,
            // and existing rows read as empty strings. Running this on a table that already has
            // one of these columns fails with a duplicate column error.
            database.execSQL("ALTER TABLE CommunityNewsFeed ADD COLUMN event TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE CommunityNewsFeed ADD COLUMN label TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE CommunityNewsFeed ADD COLUMN media TEXT DEFAULT ''")

            database.execSQL("ALTER TABLE CommunityTimelineFeed ADD COLUMN event TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE CommunityTimelineFeed ADD COLUMN label TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE CommunityTimelineFeed ADD COLUMN media TEXT DEFAULT ''")

            database.execSQL("ALTER TABLE NewsFeed ADD COLUMN event TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE NewsFeed ADD COLUMN label TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE NewsFeed ADD COLUMN media TEXT DEFAULT ''")

            database.execSQL("ALTER TABLE ReportedPostsFeed ADD COLUMN event TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE ReportedPostsFeed ADD COLUMN label TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE ReportedPostsFeed ADD COLUMN media TEXT DEFAULT ''")

            database.execSQL("ALTER TABLE UserWallFeed ADD COLUMN event TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE UserWallFeed ADD COLUMN label TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE UserWallFeed ADD COLUMN media TEXT DEFAULT ''")
        }
    }

    class Migration6To7 : SchemaMigration(6, 7) {
        override fun migrate(database: SupportDatabase) {
            // Adds a nullable postActionURL column to the same five feed tables changed in the 5
            // to 6 step.
            database.execSQL("ALTER TABLE CommunityNewsFeed ADD COLUMN postActionURL TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE CommunityTimelineFeed ADD COLUMN postActionURL TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE NewsFeed ADD COLUMN postActionURL TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE ReportedPostsFeed ADD COLUMN postActionURL TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE UserWallFeed ADD COLUMN postActionURL TEXT DEFAULT ''")
        }
    }
}
