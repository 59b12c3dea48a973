package app.config.remote

import config.RemoteConfig

/**
 * Subtitle text for the member count picker, read from remote config.
 */
internal class MemberCountSubtitleProvider(
    private val remoteConfig: RemoteConfig,
) : MemberCountSubtitleSource {
    /**
     * Read on every call; the stored text is returned as is, with no fallback.
     */
    override fun invoke(): String = remoteConfig.getString(MEMBER_COUNT_SUBTITLE)

    private companion object {
        const val MEMBER_COUNT_SUBTITLE = "garvero_member_count_picker_subtitle"
    }
}
