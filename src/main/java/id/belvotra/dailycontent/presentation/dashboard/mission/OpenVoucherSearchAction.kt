/*
 * Click handler that opens voucher search for the mission's voucher service type, then dismisses
 * the dialog. The mission is read only when the handler runs, not when it is built.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.navigation2.createIntentIfClassExists
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.constants.VoucherUsage

class OpenVoucherSearchAction(
    private val mission: DailyContentMission,
    private val dialog: AlertDialog,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val serviceType = mission.voucherSpec.serviceType
        // StartIntent is passed as the usage extra alongside the service type.
        val voucherUsage = VoucherUsage.StartIntent
        val intent = createIntentIfClassExists(
            "id.belvotra.voucher.presentation.search.SearchVoucherActivity",
            MsaNavigation.packageName
        )?.apply {
            // The service type comes from the mission's voucher spec.
            putExtra("EXTRA_VOUCHER_SERVICE_TYPE", serviceType)
            putExtra("EXTRA_VOUCHER_USAGE", voucherUsage)
        }
        // If no intent was built the search is skipped, and the dialog below is still dismissed
        // either way.
        if (intent != null) {
            activity.startActivity(intent)
        }
        dialog.dismiss()
    }
}
