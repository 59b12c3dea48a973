/*
 * Returns the fragment's arguments bundle on each call. It throws IllegalStateException when the
 * fragment has no arguments set.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        checkNotNull(arguments) { "Fragment $fragment has null arguments" }
        return arguments
    }
}
