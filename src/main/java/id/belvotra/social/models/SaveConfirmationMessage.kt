/*
 * Carries a main message, an optional sub message that defaults to empty, and a fixed layout id.
 */
package id.belvotra.social.models

import id.belvotra.social.R

class SaveConfirmationMessage(
    val mainMessage: String,
    val subMessage: String = ""
) {
    val fragmentResource: Int
        get() = R.layout.fragment_confirmation_with_sub_message
}
