/*
 * Handles a tap on the after-redeem share control. It asks for external storage read and write
 * permission through the fragment's permissionHelper. Once granted, it runs a ShowShareDialog
 * built for the tapped reward; a denial goes to ShowPermissionRationale and a permanent denial to
 * ShowPermissionToast.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

import android.Manifest
import android.view.View
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam

class AfterRedeemShareClickListener(
    private val fragment: RewardStatusDetailAfterRedeemFragment,
    private val reward: RewardStatusDetailParam
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Built before the request, so the granted callback invokes this one instance holding the
        // fragment and reward from the tap.
        val shareAction = ShowShareDialog(
            fragment = fragment,
            param = reward
        )

        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Use the defaults-based permission request function
        PermissionRequester.PermissionRequestDefaults.requestPermissionsInFragmentWithDefaults(
            helper = fragment.permissionHelper,
            fragment = fragment,
            permissions = permissions,
            onGranted = {
                shareAction.invoke()
            },
            onPermanentlyDenied = ShowPermissionToast(fragment)::invoke,
            onDenied = ShowPermissionRationale(fragment)::invoke
        )
    }
}
