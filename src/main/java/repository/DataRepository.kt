package repository

import app.dispatch.DispatcherProvider
import remote.RemoteDataSource

/**
 * Repository that ServiceFactory kind 6 builds from a remote source and a dispatcher provider. No
 * caller reads a member of it yet, so it holds only what it is built from.
 */
class DataRepository(
    private val remoteDataSource: RemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
)
