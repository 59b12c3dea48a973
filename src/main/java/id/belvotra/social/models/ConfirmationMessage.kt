/*
 * Picks the plain confirmation layout when subMessage is empty, its default, and otherwise the
 * sub-message layout.
 */
package id.belvotra.social.models

import id.belvotra.social.R

class ConfirmationMessage(val mainMessage: String, val subMessage: String = "") {

  fun getFragmentResource(): Int {
    return if (subMessage.isEmpty()) {
      R.layout.fragment_confirmation
    } else {
      R.layout.fragment_confirmation_with_sub_message
    }
  }
}
