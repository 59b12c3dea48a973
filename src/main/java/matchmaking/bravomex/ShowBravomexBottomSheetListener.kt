/*
 * On click, opens the location picker bottom sheet in the fragment's parent fragment manager,
 * listing the locations from the state the listener was built with.
 */
package matchmaking.bravomex

import android.view.View
import app.mapping.ApiResult
import id.belvotra.xmatchmaking.domain.model.LocationModel
import id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex.ChooseBravomexFragment
import id.belvotra.xmatchmaking.presentation.bottomsheet.LocationPickerBottomSheet

class ShowBravomexBottomSheetListener(
    private val fragment: ChooseBravomexFragment,
    private val state: ApiResult<*>,
) : View.OnClickListener {

    override fun onClick(view: View?) = fragment.run {
        // state must be an ApiResult.Success whose data is a list of LocationModel. The Success
        // cast fails on click for any other state.
        LocationPickerBottomSheet.Factory.newInstance(
            this,
            (state as ApiResult.Success<*>).data as List<LocationModel>,
        ).show(
            this.parentFragmentManager,
            LocationPickerBottomSheet.TAG,
        )
    }
}
