package app.callback2

import config.RemoteConfig

/** The title of the home page's important info section, read from remote config. */
class GetImportantInfoSectionTitle(
    private val remoteConfig: RemoteConfig
) : TextProvider {

    override fun invoke(): String {
        return remoteConfig.getString(KEY_IMPORTANT_INFO_SECTION_TITLE)
    }

    companion object {
        private const val KEY_IMPORTANT_INFO_SECTION_TITLE = "important_info_section_title"
    }
}
