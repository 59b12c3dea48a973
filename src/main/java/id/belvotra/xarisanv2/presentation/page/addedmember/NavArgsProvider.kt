/*
 * Returns the fragment's arguments on each call and throws IllegalStateException when the fragment
 * has none.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
