package community

/** The community backend's Retrofit service (OneInputDependencyProvider builds it); its callers read no members yet. */
interface CommunityService
