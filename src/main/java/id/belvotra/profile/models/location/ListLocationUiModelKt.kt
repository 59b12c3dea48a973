/*
 * Filters location lists by name substring and returns the list unchanged when the constraint is
 * empty.
 */
@file:JvmName("ListLocationUiModelKt")

package id.belvotra.profile.models.location

fun List<LocationUiModel>.filterByName(constraint: String): List<LocationUiModel> {
    // An empty constraint returns this same list instance rather than a filtered copy.
    return if (constraint.isEmpty()) {
        this
    } else {
        filter { locationUiModel ->
            locationUiModel.isNameContainsFilterText(constraint)
        }
    }
}
