/*
 * Marks whether a deletion targets a member or a product.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

enum class DeleteType {
    MEMBER, PRODUCT
}
