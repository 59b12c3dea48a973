/*
 * A Room shared statement that deletes the garvero_draft row whose id equals its one parameter;
 * MelleNexDaoImpl.deleteDraft binds that id.
 */
package app.contacts.data;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.localstorage.MsaDb;

public final class DeleteDraftByIdQuery extends SharedSQLiteStatement {
  public DeleteDraftByIdQuery(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM garvero_draft WHERE id=? ";
  }
}
