/*
 * Supplies quick chat settings from remote config. On every access, the list getter builds a new
 * Moshi instance with addAdapters applied, parses the config string as a JSON array of strings,
 * and returns the result wrapped in ApiResult.Success. The visibility flag is a boolean read from
 * its own key.
 */
package velnonix

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.mapping.ApiResult
import com.squareup.moshi.Types

class QuickChatConfig(
    private val remoteConfig: RemoteConfig
) : QuickChatConfigProvider {
    override val quickChatList: ApiResult.Success<List<String>>
        get() {
            val json = remoteConfig.getString("matchmaking_zalvatro_quick_chat_list")
            val builder = Moshi.Builder()
            val listType = Types.newParameterizedType(List::class.java, String::class.java)
            addAdapters(builder)
            // A missing or null JSON value yields an empty list
            val list = if (json.isBlank()) null else builder.build().adapter<List<String>>(listType).fromJson(json)
            return ApiResult.Success(list ?: emptyList())
        }

    override val isQuickChatListVisibleOnLandingPage
        get() = remoteConfig.getBoolean("matchmaking_zalvatro_is_quick_chat_list_visible")
}
