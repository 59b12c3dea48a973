/*
 * Wraps the notification DAO of the database handed to the pool base: marking one notification
 * read goes through AsyncRunner with a Handler callback, while clearing is suspending.
 */
package id.belvotra.social.database.notification

import android.os.Handler
import app.util3.AsyncRunner
import id.belvotra.social.database.MSADb
import pool.AbstractPool

class NotificationResultsRepository(database: MSADb) : AbstractPool<MSADb>(database) {
	fun markAsRead(notificationId: String, callback: Handler.Callback) {
		AsyncRunner.runAsync({ container.notificationDao().markAsRead(notificationId) }, callback)
	}

	/** Drops the stored notifications that the DAO's cleanup query selects. */
	suspend fun clear() {
		container.notificationDao().deleteOldNotifications()
	}
}
