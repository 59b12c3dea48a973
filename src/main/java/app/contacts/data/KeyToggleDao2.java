package app.contacts.data;

import androidx.room.Dao;

/**
 * The sixth DAO type that MsaDb_Impl lists among the DAOs needing no type converter; it declares
 * no queries.
 */
@Dao
public interface KeyToggleDao2 {
}
