package pool

/**
 * Base of the social database repositories: container is the database (MSADb) they read and write.
 */
abstract class AbstractPool<T> {
    val container: T

    constructor(database: T) {
        container = database
    }
}
