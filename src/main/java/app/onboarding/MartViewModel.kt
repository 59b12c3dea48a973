/*
 * ViewModel that only holds the data source the onboarding listener asks for the uid.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import msa.identity.RewardDataSource

class MartViewModel(
    val getUidUseCase: RewardDataSource,
) : ViewModel()
