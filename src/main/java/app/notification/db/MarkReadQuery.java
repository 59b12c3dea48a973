/*
 * Holds the reusable Room UPDATE that sets isRead to 1 on the row whose id fills the single
 * placeholder, which the caller binds before executing.
 */
package app.notification.db;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class MarkReadQuery extends SharedSQLiteStatement {
  public MarkReadQuery(MSADb database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final StringBuilder builder = new StringBuilder();
    builder.append("UPDATE  NotificationResult set isRead=1 ");
    builder.append("where id=?");
    return builder.toString();
  }
}
