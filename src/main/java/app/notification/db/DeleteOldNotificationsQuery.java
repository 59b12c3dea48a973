/*
 * Holds one argument-free SQL DELETE for Room to reuse; a row whose time text SQLite cannot parse
 * gives NULL from datetime(), fails the comparison and is kept.
 */
package app.notification.db;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

/**
 * Deletes notifications older than ten days.
 */
public final class DeleteOldNotificationsQuery extends SharedSQLiteStatement {
  public DeleteOldNotificationsQuery(MSADb database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = new StringBuilder()
        .append("DELETE FROM NotificationResult ")
        .append("where datetime(time) < date('now','-10 day')")
        .toString();
    return query;
  }
}
