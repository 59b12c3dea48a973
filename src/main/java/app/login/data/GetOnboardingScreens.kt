/*
 * Turns the remote-config JSON array stored under onboarding_login_screens into onboarding screen
 * models and wraps the outcome in ApiResult.
 */
package app.login.data

import app.mapping.ApiResult
import app.mapping.Mapper
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.loginregister.data.dto.OnboardingScreenDto
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import id.belvotra.toolkit.extension.moshi.addAdapters

class GetOnboardingScreens(private val remoteConfig: RemoteConfig, private val onboardingScreenMapper: Mapper<List<OnboardingScreenDto>, List<OnboardingScreenModel>>) : ResultSupplier {  override operator fun invoke(): ApiResult<List<OnboardingScreenModel>> {
    val data = remoteConfig.getString("onboarding_login_screens")

    return try {
      val builder = Moshi.Builder()
      val type = Types.newParameterizedType(List::class.java, OnboardingScreenDto::class.java)
      builder.addAdapters()
      val moshi = builder.build()
      val jsonAdapter: JsonAdapter<List<OnboardingScreenDto>> = moshi.adapter(type)
      // fromJson returns null for a literal JSON null, which orEmpty turns into an empty list, so
      // the mapper receives emptyList() and Success follows.
      val screenData = jsonAdapter.fromJson(data).orEmpty()

      ApiResult.Success(onboardingScreenMapper.map(screenData))
    } catch (e: Exception) {
      ApiResult.Failure(throwable = e, message = e.message)
    }
  }
}
