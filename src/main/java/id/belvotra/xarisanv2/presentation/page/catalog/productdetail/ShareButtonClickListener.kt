package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.Manifest
import android.view.View
import id.belvotra.analytic.model.Event

/**
 * Tracks the share click, then asks for storage read and write permissions. Sharing runs only when
 * they are granted; a refusal goes to PermissionRationaleSnackbar.
 */
class ShareButtonClickListener(
    private val fragment: ProductDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.eventTracker.trackEvent(
            Event(
                eventName = "ShareButtonClicked",
                eventProperties = mapOf("source" to "PDP")
            )
        )
        fragment.permissionHelper.requestPermissionsInFragmentWithDefaults(
            fragment = fragment,
            permissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onGranted = PermissionGrantedAction(
                ShareButtonClickedAction(
                    fragment
                )
            ),
            onDenied = PermissionRationaleSnackbar(fragment),
        )
    }
}
