/*
 * Binds a LeaderProfileEntity into Room's insert statement for the BriteRia table. It writes the
 * entity's five string fields in column order and writes NULL for any field that is null.
 */
package app.contacts.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.LeaderProfileEntity;

import id.belvotra.localstorage.MsaDb;

public final class BriteRiaInsertAdapter extends EntityInsertionAdapter {
  public BriteRiaInsertAdapter(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    // OR REPLACE makes a row that hits a uniqueness constraint replace the existing row instead of
    // aborting the insert.
    return "INSERT OR REPLACE INTO `BriteRia` (`id`,`name`,`title`,`profileImageURL`,`badgeImageURL`) VALUES (?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    // The value must be a LeaderProfileEntity, or the cast throws.
    LeaderProfileEntity _value = (LeaderProfileEntity)value;
    // Placeholder indexes are 1-based and follow the column list in createQuery, so id is 1 and
    // badgeImageURL is 5. Reordering either side breaks the mapping.
    if (_value.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _value.id);
    } 
    if (_value.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _value.name);
    } 
    if (_value.title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _value.title);
    } 
    if (_value.profileImageURL == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _value.profileImageURL);
    } 
    if (_value.badgeImageURL == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _value.badgeImageURL);
    } 
  }
}
