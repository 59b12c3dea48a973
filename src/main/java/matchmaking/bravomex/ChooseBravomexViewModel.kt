/*
 * Holds the bravomex-by-location and location use cases. Also holds two MutableLiveData holders of
 * ApiResult, one for bravomex lists and one for location lists. No values are set here.
 */
package matchmaking.bravomex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import bravomex.GetBravomexByLocationUseCase
import location.LocationUseCase
import id.belvotra.xmatchmaking.domain.model.LocationModel
import model.BravomexModel

class ChooseBravomexViewModel(
    val bravomexUseCase: GetBravomexByLocationUseCase,
    val locationUseCase: LocationUseCase,
) : ViewModel() {
    val bravomexState = MutableLiveData<ApiResult<List<BravomexModel>>>()
    val locationState = MutableLiveData<ApiResult<List<LocationModel>>>()
}
