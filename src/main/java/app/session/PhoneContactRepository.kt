/*
 * Implements PhoneContactDataSource by passing each call straight to PhoneContactDao, with no
 * caching or mapping.
 */
package app.session

import app.contacts.data.PhoneContactDao
import app.entity.PhoneContactEntity

class PhoneContactRepository(
    private val phoneContactDao: PhoneContactDao
) : PhoneContactDataSource {

    /**
     * query, offset and pageSize reach the DAO unchanged, so paging and matching rules are decided
     * there.
     */
    override suspend fun fetchPhoneContacts(
        query: String,
        offset: Int,
        pageSize: Int
    ): List<PhoneContactEntity> {
        return phoneContactDao.searchPhoneContacts(query, offset, pageSize)
    }

    override suspend fun storePhoneContacts(contacts: List<PhoneContactEntity>) {
        phoneContactDao.insertPhoneContacts(contacts)
    }

    override suspend fun clearPhoneContacts(): List<PhoneContactEntity> {
        return phoneContactDao.getContactsWithStatus()
    }
}
