package config.provider

/**
 * Refreshes the user's tile segments (SetSegmentTileUseCaseImpl).
 */
interface ExperimentRefresher {
    suspend operator fun invoke()
}
