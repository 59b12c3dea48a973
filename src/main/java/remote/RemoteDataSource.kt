package remote

/**
 * The remote source that ServiceFactory kind 6 hands to DataRepository. No caller reads a member
 * of it yet.
 */
interface RemoteDataSource
