/*
 * Each invoke builds a new indefinite Snackbar on the given layout with the system-failure retry
 * string, so the factory can be passed wherever a Snackbar supplier is expected.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.snackbar.Snackbar

private class SystemFailureSnackbarFactory(layout: ConstraintLayout) : () -> Snackbar {

    private val view = layout

    override fun invoke(): Snackbar {
        return Snackbar.make(
            view,
            view.context.getString(R.string.xarisanv2_system_failure_try_again),
            Snackbar.LENGTH_INDEFINITE
        )
    }
}
