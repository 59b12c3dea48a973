/*
 * Click handler that opens the point dashboard through an intent built by class name, with the
 * Dashboard route attached as an extra, then dismisses the dialog.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.navigation2.createIntentIfClassExists
import id.belvotra.navigation.MsaNavigation

class OpenBelvotraPointAction(
    private val dialog: AlertDialog,
    private val activity: FragmentActivity
): (View) -> Unit {
    override fun invoke(view: View) {
        val route = MsaNavigation.BelvotraPointRoute.Dashboard()
        val intent = createIntentIfClassExists(
            "id.belvotra.xmapanpoint.presentation.BelvotraPointMainActivity",
            MsaNavigation.packageName
        )?.apply {
            putExtra("KEY_POINT_ROUTE", route)
        }
        // When no intent is produced nothing is started, but the dialog is still dismissed.
        if (intent != null) {
            activity.startActivity(intent)
        }
        dialog.dismiss()
    }
}
