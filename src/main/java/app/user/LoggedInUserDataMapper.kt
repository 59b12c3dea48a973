/*
 * Copies each of the nine fields of the shared-preference DTO into a LoggedInUserDataModel under
 * the same name, with no conversion or defaults.
 */
package app.user

import app.mapping.Mapper
import id.belvotra.profile_api.dto.LoggedInUserDataSharedPrefDto

/** Reads the stored signed-in user back into its model, field for field. */
class LoggedInUserDataMapper : Mapper<LoggedInUserDataSharedPrefDto, LoggedInUserDataModel> {
    /**
     * Each call builds a new model, and the input is left unchanged.
     */
    override fun map(input: LoggedInUserDataSharedPrefDto): LoggedInUserDataModel =
        LoggedInUserDataModel(
            id = input.id,
            name = input.name,
            title = input.title,
            dob = input.dob,
            email = input.email,
            phoneNumber = input.phoneNumber,
            profileImageURL = input.profileImageURL,
            badgeImageURL = input.badgeImageURL,
            scopes = input.scopes,
        )
}
