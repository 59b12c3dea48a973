package app.di9

/**
 * The profile repository ProfileUseCase holds; UserServiceWrapper and ThirdPartyServiceWrapper
 * implement it. Its callers call no members.
 */
interface ProfileRepository

/** The partner URL repository that ThirdPartyServiceWrapper implements; its callers call no members. */
interface ThirdPartyRepository
