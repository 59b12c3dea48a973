/*
 * Holds a phone number under the key phoneNumber, which is not renamed.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanbalance

data class DorneDorParam(
        private val phoneNumber : String
)
