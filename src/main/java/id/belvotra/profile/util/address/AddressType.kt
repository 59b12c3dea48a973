/*
 * Defines the two kinds of address: domicile and delivery.
 */
package id.belvotra.profile.util.address

enum class AddressType {
    DOMICILE_ADDRESS,
    DELIVERY_ADDRESS
}
