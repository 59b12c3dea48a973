/*
 * Carries a single phone number as a request parameter, empty by default.
 */
package id.belvotra.arisanclientlibrary.model.parameter.discounteligibility

data class DiscountEligibilityParam(
    private var phoneNumber: String = ""
)
