package app.notification.db;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class MarkReadQuery extends s_2 {
  public MarkReadQuery(MSADb database) {
    super(database);
  }

  @Override
  public String b() {
    final StringBuilder builder = new StringBuilder();
    builder.append("UPDATE  NotificationResult set isRead=1 ");
    // The single placeholder takes the id. An id that matches nothing changes no rows.
    builder.append("where id=?");
    return builder.toString();
  }
}
