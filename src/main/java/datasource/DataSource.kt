package datasource

/**
 * The data source that GroupRegistrationCompleted declares for injection; the screen reads
 * nothing from it, so it has no members.
 */
interface DataSource
