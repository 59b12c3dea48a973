/*
 * Loads a partner URL result for a namespace as observable LiveData.
 */
package app.livedata

import androidx.lifecycle.LiveData
import partner.GeneratePartnerUrlResult

interface ItemLiveDataSource {
    suspend fun loadItems(namespace: String): LiveData<GeneratePartnerUrlResult>
}
