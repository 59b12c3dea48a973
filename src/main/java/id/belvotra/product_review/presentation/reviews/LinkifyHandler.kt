/*
 * Stateless single instance that applies the navigation module's default custom-scheme linkify to
 * any TextView passed in.
 */
package id.belvotra.product_review.presentation.reviews

import android.widget.TextView
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser

object LinkifyHandler : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        with(CustomSchemeLinkifyParser) { view.linkifyCustomSchemeDefault() }
    }
}
