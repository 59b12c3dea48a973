package userdata

/**
 * The user-data component type that the profile and garvero components take. Its one
 * implementation, app.profile.di.UserDataModule, is read through casts, so it declares no members.
 */
interface UserDataComponent
