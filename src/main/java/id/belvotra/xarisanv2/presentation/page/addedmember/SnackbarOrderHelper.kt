/*
 * Holds a lazily created, indefinite Snackbar with empty text, attached to the given layout.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar

class SnackbarOrderHelper(view: ConstraintLayout) {
    val snackBar = lazy { Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE) }
}
