package app.contacts.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.entity.KeyToggle

@Dao
interface KeyToggleDao {
    /**
     * With SQL ==, a null key or type never matches, so passing null returns an empty list.
     */
    @Query("SELECT * FROM key_toggle where id_key == :keyToRetrieved AND toggle_type==:type")
    suspend fun findKeyToggle(
        keyToRetrieved: String?,
        type: String?
    ): List<KeyToggle>

    @Query("DELETE FROM key_toggle WHERE id_key=:idKey")
    suspend fun deleteKeyToggle(idKey: String?)

    @Insert
    suspend fun insertKeyToggle(KeyToggle: KeyToggle)
}
