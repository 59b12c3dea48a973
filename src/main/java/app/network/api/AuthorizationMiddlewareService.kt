package app.network.api

/** The authorization middleware's Retrofit service (ServiceProviderFactory builds it); its callers read no members yet. */
interface AuthorizationMiddlewareService
