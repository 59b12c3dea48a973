/*
 * Suspend interface for paging, saving and reading phone contacts; PhoneContactRepository
 * implements it by delegating to PhoneContactDao.
 */
package app.session

import app.entity.PhoneContactEntity

interface PhoneContactDataSource {
    suspend fun fetchPhoneContacts(query: String, offset: Int, pageSize: Int): List<PhoneContactEntity>

    suspend fun storePhoneContacts(contacts: List<PhoneContactEntity>)

    suspend fun clearPhoneContacts(): List<PhoneContactEntity>
}
