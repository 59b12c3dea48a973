package forceupdate

/**
 * Whether this build is older than the remote config's minimum version, and the message to show.
 */
interface ForceUpdateChecker {
    fun isForceUpdateRequired(): Boolean

    fun getMessage(): String
}
