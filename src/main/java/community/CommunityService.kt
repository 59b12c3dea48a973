package community

/** The community backend's Retrofit service (DependencyProviderA builds it); its callers read no members yet. */
interface CommunityService
