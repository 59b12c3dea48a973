/*
 * Serves the daily-content remote source by calling two API services and converting their
 * responses. Each suspend call runs through safeApiCall or safeApiCallWithConverter, both of which
 * return an ApiResult. The converter variant applies the Mapper injected for that endpoint to turn
 * the reply into a domain model. getBaseUrl reads remote config instead and makes no service call.
 */
package id.belvotra.dailycontent.data.repository

import dailycontent.api.DailyContentApi
import dailycontent.api.DailySyriRen
import config.RemoteConfig
import app.dailycontent.di.DailyContentRemoteSource
import id.belvotra.dailycontent.data.dto.CollectionsDto
import id.belvotra.dailycontent.data.dto.ContentDetailDto
import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto
import id.belvotra.dailycontent.data.dto.DailyResult
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper

internal class DailyContentRepositoryImpl(
    val service: DailyContentApi,
    val sumimasenService: DailySyriRen,
    val remoteConfig: RemoteConfig,
    val groupCountMapper: Mapper<DailyResult<CollectionsDto>, List<DailyCollection>>,
    val missionMapper: Mapper<DailyContentMissionsResultDto, DailyContentMission>,
    val contentDetailMapper: Mapper<DailyResult<ContentDetailDto>, DailyContent>
) : DailyContentRemoteSource {

    override fun getBaseUrl(): String {
        return remoteConfig.getString("daily_content_page_title")
    }

    /**
     * There is no mapper here: the submit reply is only wrapped as ApiResult<Unit>.
     */
    override suspend fun acknowledgeContent(contentId: String): ApiResult<Unit> =
        safeApiCall { service.submitContent(contentId) }

    /**
     * contentDetailMapper turns the DailyResult<ContentDetailDto> reply for this id into a
     * DailyContent.
     */
    override suspend fun getDailyContent(contentId: String): ApiResult<DailyContent> =
        safeApiCallWithConverter(contentDetailMapper) { service.getContentDetail(contentId) }

    /**
     * groupCountMapper turns the DailyResult<CollectionsDto> reply into a list of DailyCollection.
     */
    override suspend fun getDailyCollections(): ApiResult<List<DailyCollection>> =
        safeApiCallWithConverter(groupCountMapper) { service.getCollections() }

    /**
     * Missions come from sumimasenService rather than service, and missionMapper maps them.
     */
    override suspend fun getDailyContentMission(): ApiResult<DailyContentMission> =
        safeApiCallWithConverter(missionMapper) { sumimasenService.getMissions() }
}
