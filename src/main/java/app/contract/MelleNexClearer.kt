/*
 * Suspending action that asks the MelleNex DAO to clear its drafts.
 */
package app.contract

import app.contacts.data.MelleNexDao

class MelleNexClearer(
    private val melleNexDao: MelleNexDao,
) : SuspendAction {
    override suspend fun execute() {
        melleNexDao.clearDrafts()
    }
}
