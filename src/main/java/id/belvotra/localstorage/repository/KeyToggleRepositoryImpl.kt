package id.belvotra.localstorage.repository

import app.contacts.data.KeyToggleDao
import app.entity.KeyToggle
import app.session.SessionRepository

class KeyToggleRepositoryImpl(private val dao: KeyToggleDao) : SessionRepository {
    override suspend fun checkCredentials(code: String, phoneNumber: String): Boolean {
        return dao.findKeyToggle(code, phoneNumber).isNotEmpty()
    }

    override suspend fun refreshSession(phoneNumber: String) {
        // Always writes the fixed code "GarveroAnnouncement", with the phone number used as the id.
        dao.insertKeyToggle(KeyToggle(id = phoneNumber, code =  "GarveroAnnouncement"))
    }
}
