/*
 * A Room shared statement that deletes every row of garvero_draft; MelleNexDaoImpl.clearDrafts
 * acquires and releases it.
 */
package app.contacts.data;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.localstorage.MsaDb;

public final class DeleteAllDraftsQuery extends SharedSQLiteStatement {
  public DeleteAllDraftsQuery(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM garvero_draft";
  }
}
