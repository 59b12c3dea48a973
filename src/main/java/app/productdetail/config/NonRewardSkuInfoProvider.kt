/*
 * Builds the non-reward SKU info config from six remote config values: four strings for the
 * titles, prefix and body, one expanded flag, and a JSON array of SKU codes. The values are read
 * again and a new Moshi instance is built on each invoke, so changed remote values take effect on
 * the next call.
 */
package app.productdetail.config

import app.garvero.skuinfo.NonRewardSKUInfoConfig as NonRewardSkuInfoConfig
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.lang.reflect.Type

class NonRewardSkuInfoProvider(
    private val remoteConfig: RemoteConfig
) : NonRewardSkuInfoSupplier {

    override fun invoke(): NonRewardSkuInfoConfig {
        val titleExpand = remoteConfig.getString(PARAM_EXPANDED_NON_REWARD_SKU_INFO_TITLE)
        val titleCollapse = remoteConfig.getString(PARAM_COLLAPSED_NON_REWARD_SKU_INFO_TITLE)
        val prefix = remoteConfig.getString(PARAM_PREFIX_NON_REWARD_SKU_INFO)
        val body = remoteConfig.getString(PARAM_NON_REWARD_SKU_INFO_BODY)
        val expand = remoteConfig.getBoolean(PARAM_NON_REWARD_SKU_INFO_EXPANDED)
        val skuList = remoteConfig.getString(PARAM_NON_REWARD_SKU_LIST)
        // The SKU list must be a JSON array of strings, so ["A1","B2"] becomes listOf("A1","B2").
        // A JSON null gives an empty list, and malformed JSON makes fromJson throw out of invoke.
        val moshi = Moshi.Builder()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val moshiAdapter: JsonAdapter<List<String>?> = moshi.addAdapters().build()
            .adapter(type)
        val res: List<String> = moshiAdapter.fromJson(skuList) ?: emptyList()
        // The arguments follow the config class's positional order, so swapping the two titles
        // would swap them on screen.
        return NonRewardSkuInfoConfig(
            titleExpand,
            titleCollapse,
            prefix,
            body,
            expand,
            res
        )
    }

    companion object {
        const val PARAM_EXPANDED_NON_REWARD_SKU_INFO_TITLE = "non_reward_sku_info_title_expand"
        const val PARAM_COLLAPSED_NON_REWARD_SKU_INFO_TITLE = "non_reward_sku_info_title_collapse"
        const val PARAM_PREFIX_NON_REWARD_SKU_INFO = "non_reward_sku_info_prefix_body"
        const val PARAM_NON_REWARD_SKU_INFO_BODY = "non_reward_sku_info_body"
        const val PARAM_NON_REWARD_SKU_INFO_EXPANDED = "non_reward_sku_info_expanded"
        const val PARAM_NON_REWARD_SKU_LIST = "non_reward_sku_list"
    }
}
