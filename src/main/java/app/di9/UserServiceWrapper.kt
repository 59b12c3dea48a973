/*
 * Wraps an injected UserApi as a ProfileRepository and adds no members of its own.
 */
package app.di9

import javax.inject.Inject
import app.remote.api.UserApi

class UserServiceWrapper @Inject constructor(
    private val userService: UserApi
) : ProfileRepository
