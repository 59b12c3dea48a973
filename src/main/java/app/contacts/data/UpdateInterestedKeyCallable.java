/*
 * Deletes the key_toggle row that pairs the given key with the fixed toggle type
 * general_info_interested. It borrows the DAO's shared delete statement, binds the key and then
 * the type, and executes the statement in a transaction on the DAO's database. The statement is
 * always returned in the finally block.
 */
package app.contacts.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateInterestedKeyCallable implements Callable<Unit> {
  public final KeyToggleDaoImpl dao;

  public final String infoKey;

  public final String interestedTopic;

  public UpdateInterestedKeyCallable(KeyToggleDaoImpl keyToggleDaoImpl, String infoKey) {
    this.dao = keyToggleDaoImpl;
    this.infoKey = infoKey;
    // toggle type of the row removed together with the given key
    this.interestedTopic = "general_info_interested";
  }
  
  @Override
  public Unit call() throws Exception {
    // The acquire here and the release in finally bracket the shared statement, so it goes back to
    // the DAO even if the delete throws.
    SupportSQLiteStatement _stmt = this.dao.get__deletionAdapterOfDeleteKeyToggleQuery().acquire();
    String str = this.infoKey;
    // A null key binds NULL, which with == matches no row, so nothing is deleted.
    if (str == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, str);
    } 
    // interestedTopic is set to a constant in the constructor, so the string branch is the one
    // taken.
    str = this.interestedTopic;
    if (str == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, str);
    } 
    // The transaction is marked successful only after the delete returns; a throw leaves it
    // unmarked, and endTransaction rolls it back.
    this.dao.get__db().beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.dao.get__db().setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.get__db().endTransaction();
      this.dao.get__deletionAdapterOfDeleteKeyToggleQuery().release(_stmt);
    } 
  }
}
