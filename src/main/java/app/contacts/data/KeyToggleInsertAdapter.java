/*
 * Binds a KeyToggle into Room's insert-or-replace statement for key_toggle: id_key and toggle_type
 * as strings, and expired as a nullable Long.
 */
package app.contacts.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.KeyToggle;

import id.belvotra.localstorage.MsaDb;

public final class KeyToggleInsertAdapter extends EntityInsertionAdapter {
  public KeyToggleInsertAdapter(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `key_toggle` (`id_key`,`toggle_type`,`expired`) VALUES (?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    // Any value other than a KeyToggle makes this cast throw ClassCastException.
    KeyToggle _value = (KeyToggle)value;
    String idKey = _value.idKey;
    if (idKey == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, idKey);
    } 
    String toggleType = _value.toggleType;
    if (toggleType == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, toggleType);
    } 
    // expired is boxed, so a missing expiry is stored as NULL rather than 0; a present value is
    // unboxed into bindLong.
    Long expired = _value.expired;
    if (expired == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, expired);
    } 
  }
}
