/*
 * Holds a ProfileRepository as a public field and defines no behavior.
 */
package app.profile3

import app.di9.ProfileRepository

class ProfileUseCase(
    @JvmField val profileRepository: ProfileRepository
)
