/*
 * A Room shared statement that deletes the Event row whose id equals the bound value;
 * EventDaoImpl.deleteEventById binds an int.
 */
package app.contacts.data;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.localstorage.MsaDb;

public final class DeleteEventByIdQuery extends SharedSQLiteStatement {
  public DeleteEventByIdQuery(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM Event where id == ?";
  }
}
