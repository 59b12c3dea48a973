/*
 * Binds an EventEntity into Room's insert statement for the Event table, seven columns in
 * declaration order, with NULL for any null string field.
 */
package app.contacts.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.EventEntity;

import id.belvotra.localstorage.MsaDb;

public final class EventInsertAdapter extends EntityInsertionAdapter {
  public EventInsertAdapter(MsaDb database) {
    super(database);
  }
  
  @Override
  public final String createQuery() {
    // nullif(?, 0) sends NULL instead of a literal 0 for the id. For example, id 0 binds as NULL,
    // while id 7 is written as 7 and, through OR REPLACE, overwrites any conflicting row.
    return "INSERT OR REPLACE INTO `Event` (`id`,`event`,`timestamp`,`timestampMillis`,`uid`,`properties`,`device`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    // The value must be an EventEntity, or the cast throws.
    EventEntity _value = (EventEntity)value;
    // id and timestampMillis are primitive fields, so they are always bound as numbers and never
    // as NULL.
    statement.bindLong(1, _value.id);
    if (_value.event == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _value.event);
    } 
    if (_value.timestamp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _value.timestamp);
    } 
    statement.bindLong(4, _value.timestampMillis);
    if (_value.uid == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _value.uid);
    } 
    if (_value.properties == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _value.properties);
    } 
    if (_value.device == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _value.device);
    } 
  }
}
