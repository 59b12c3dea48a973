/*
 * Room insertion adapter that writes NotificationResult rows with INSERT OR REPLACE, so a row
 * whose key already exists is overwritten. bind fills the ten placeholders in the same column
 * order that createQuery lists. Nullable text fields bind SQL NULL when absent, and extraData is
 * serialized to JSON text first.
 */
package app.notification.db

import androidx.fragment.app.EventAndMoshiHelpers
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.NotificationResult

class NotificationResultInsertAdapter(
    private val converters: NotificationDaoImpl,
    __db: MSADb
) : EntityInsertionAdapter<NotificationResult>(__db) {

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `NotificationResult` (`id`,`isRead`,`title`,`body`,`imageUrl`,`deeplinkUrl`,`extraData`,`time`,`notificationType`,`notificationFilterKey`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: NotificationResult) {
        if (entity.id == null) statement.bindNull(1)
        else statement.bindString(1, entity.id)
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(2, if (entity.isRead) 1 else 0)
        if (entity.title == null) statement.bindNull(3) else statement.bindString(3, entity.title)
        if (entity.body == null) statement.bindNull(4) else statement.bindString(4, entity.body)
        if (entity.imageUrl == null) statement.bindNull(5) else statement.bindString(5, entity.imageUrl)
        if (entity.deeplinkUrl == null) statement.bindNull(6) else statement.bindString(6, entity.deeplinkUrl)
        // extraData is stored as JSON text, built with the shared Moshi builder
        val extraDataToString = if (entity.extraData != null)
            // A new Moshi instance and map adapter are built on every bind call, once per inserted
            // entity.
            EventAndMoshiHelpers.newMoshiBuilder().build().adapter(
                Map::class.java
            ).toJson(entity.extraData) else ""
        // When extraData is null this binds an empty string rather than NULL. A map holding a = 1
        // is stored as its JSON object text instead.
        statement.bindString(7, extraDataToString)
        // time is bound as text, exactly like the other nullable string columns.
        if (entity.time == null) statement.bindNull(8) else statement.bindString(8, entity.time)
        if (entity.notificationType == null) statement.bindNull(9) else statement.bindString(9, entity.notificationType)
        if (entity.notificationFilterKey == null) statement.bindNull(10) else statement.bindString(
            10,
            entity.notificationFilterKey
        )
    }
}
