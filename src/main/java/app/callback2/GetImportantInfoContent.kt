package app.callback2

import app.importantinfo.model.ImportantInfoContent
import app.mapping.Mapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfig
import id.belvotra.selfhelp.data.dto.ImportantInfoContentDto

/**
 * The important info cards of the home page, read from remote config as a JSON list. Empty or
 * unreadable JSON gives no cards.
 */
class GetImportantInfoContent(
    private val remoteConfig: RemoteConfig,
    private val mapper: Mapper<List<ImportantInfoContentDto>, List<ImportantInfoContent>>
) : ItemsProvider {

    override fun invoke(): List<ImportantInfoContent> {
        val listType = Types.newParameterizedType(List::class.java, ImportantInfoContentDto::class.java)
        val dtos = runCatching {
            Moshi.Builder().build().adapter<List<ImportantInfoContentDto>>(listType)
                .fromJson(remoteConfig.getString(KEY_IMPORTANT_INFO_CONTENT))
        }.getOrNull() ?: return emptyList()
        return mapper.map(dtos)
    }

    companion object {
        private const val KEY_IMPORTANT_INFO_CONTENT = "important_info_content"
    }
}
