/*
 * A Room shared statement that deletes key_toggle rows matching both values: placeholder 1 is
 * id_key and placeholder 2 is toggle_type.
 */
package app.contacts.data;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.localstorage.MsaDb;

public final class DeleteKeyToggleQuery extends SharedSQLiteStatement {
  public DeleteKeyToggleQuery(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM key_toggle where id_key == ? AND toggle_type==?";
  }
}
