/*
 * Implements the auth contract over the key-toggle DAO. Verification succeeds when any stored row
 * matches both the code and the phone number. Updates store a row keyed by phone number, and
 * deletion removes it by phone number.
 */
package id.belvotra.localstorage.usecase

import app.contract.AuthRepository
import app.contacts.data.KeyToggleDao
import app.entity.KeyToggle

class KeyToggleUseCaseImpl(private val dao: KeyToggleDao) : AuthRepository {
    override suspend fun verifyCredentials(code: String, phoneNumber: String): Boolean {
        return dao.findKeyToggle(code, phoneNumber).isNotEmpty()
    }

    override suspend fun updateCredentials(phoneNumber: String, code: String) {
        dao.insertKeyToggle(KeyToggle(id = phoneNumber, code = code))
    }

    override suspend fun deleteAccount(phoneNumber: String) {
        dao.deleteKeyToggle(phoneNumber)
    }
}
