/*
 * Lists four placeholder states; ordinals follow declaration order, so SHARED is 3.
 */
package id.belvotra.autopost.domain.enum_

enum class PlaceholderStatus {
    DRAFT,
    PUBLISHED,
    UNKNOWN,
    SHARED;
}
