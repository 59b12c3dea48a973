package app.session

import app.entity.PhoneContactEntity
import kotlinx.coroutines.flow.Flow

interface PhoneContactDataSource {
    /**
     * offset and pageSize page through the contacts matching query.
     */
    suspend fun fetchPhoneContacts(query: String, offset: Int, pageSize: Int): Flow<List<PhoneContactEntity>>

    suspend fun storePhoneContacts(contacts: List<PhoneContactEntity>)

    suspend fun clearPhoneContacts(): Flow<Int>
}
