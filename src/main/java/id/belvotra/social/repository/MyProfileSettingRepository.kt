/*
 * Builds the profile settings tree from a Remote Config JSON string. On the IO dispatcher, it
 * reads the "my_profile_settings" key and parses it into MyProfileSettingResponse with a new Moshi
 * instance. The mapper then turns that response into TreeNode entries.
 */
package id.belvotra.social.repository

import com.squareup.moshi.Moshi
import config.RemoteConfig
import kotlinx.coroutines.withContext
import app.dispatch.DispatcherProvider
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.mapper.MyProfileSettingResponseMapper
import id.belvotra.social.models.my_profile_setting.network.MyProfileSettingResponse
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity

class MyProfileSettingRepository(
    private val remoteConfig: RemoteConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val myProfileSettingResponseMapper: MyProfileSettingResponseMapper
) {
    suspend fun getMyProfileSettings(): List<TreeNode<MyProfileSettingsEntity>> =
        withContext(dispatcherProvider.io()) {
            val response = remoteConfig.getString("my_profile_settings")
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(MyProfileSettingResponse::class.java)
            // A JSON null reaches the mapper as null, and malformed JSON throws out of this
            // function.
            myProfileSettingResponseMapper.transformToTreeNodes(jsonAdapter.fromJson(response))
        }
}
