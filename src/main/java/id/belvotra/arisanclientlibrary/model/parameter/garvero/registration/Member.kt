/*
 * Describes one group member: name, phone, chosen sku, items and an optional Address.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero.registration

import id.belvotra.xarisanv2.domain.model.groupregistration.Item

/**
 * address may be null, and the need_address flag sits beside it.
 */
data class Member(
    private val address: Address?,
    private val fullname: String,
    private val items: List<Item>,
    private val need_address: Boolean,
    private val phone_number: String,
    private val sku: String
)
