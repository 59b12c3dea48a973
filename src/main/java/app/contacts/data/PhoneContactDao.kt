/*
 * Declares the Room queries over the phone_contact table: a batch insert, a paged search by name,
 * and a name search limited to contacts whose status is set.
 */
package app.contacts.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.entity.PhoneContactEntity

@Dao
interface PhoneContactDao {
    @Insert
    suspend fun insertPhoneContacts(contacts: List<PhoneContactEntity>)

    @Query(
        "SELECT * FROM phone_contact WHERE " +
                "contact_name LIKE '%' || :queryName || '%' " +
                "ORDER BY contact_name ASC, phone_number ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    suspend fun searchPhoneContacts(
        queryName: String?,
        limit: Int,
        offset: Int
    ): List<PhoneContactEntity>

    @Query(
        "SELECT * FROM phone_contact WHERE " +
                "contact_name LIKE '%' || :queryName || '%' " +
                "AND status IS NOT NULL AND status !='' " +
                "ORDER BY contact_name ASC, phone_number ASC"
    )
    /**
     * The default empty string makes the pattern '%%', which matches every non-null name, so a
     * call with no argument lists all contacts that have a non-empty status.
     */
    suspend fun getContactsWithStatus(
        queryName: String? = "",
    ): List<PhoneContactEntity>
}
