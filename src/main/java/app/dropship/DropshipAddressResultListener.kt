/*
 * Result callback for a launched activity. When that activity returns RESULT_OK, the fragment's
 * view model reloads addresses through the fragment's use case; cancelled or other results change
 * nothing.
 */
package app.dropship

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment

internal class DropshipAddressResultListener(private val fragment: DropshipAddressFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.getMumAddress(fragment.getAllAddressesUseCase)
        }
    }
}
