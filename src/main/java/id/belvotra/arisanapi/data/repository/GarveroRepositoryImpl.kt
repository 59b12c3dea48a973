/*
 * Fetches a group count from the group API for the phone number kept in preferences.
 * safeApiCallWithConverter runs the call and passes its result through the injected mapper, which
 * yields the domain ApiResult.
 */
package id.belvotra.arisanapi.data.repository

import app.prefs.SharedPrefsPreferenceStore
import id.belvotra.arisanapi.data.dto.GarveroGroupCountDto
import id.belvotra.arisanapi.data.dto.GarveroResult
import id.belvotra.arisanapi.domain.model.GarveroGroupCount
import id.belvotra.network.safeApiCallWithConverter
import repository.GarveroGroupCountRepository
import app.mapping.ApiResult
import app.mapping.Mapper
import app.garvero.api.GarveroGroupApi

class GarveroRepositoryImpl(
        private val msaPrefManager: SharedPrefsPreferenceStore,
        private val garveroService: GarveroGroupApi,
        private val groupCountMapper: Mapper<GarveroResult<GarveroGroupCountDto>, GarveroGroupCount>
) : GarveroGroupCountRepository {

    override suspend fun getMyActiveGarveroGroupCount(): ApiResult<GarveroGroupCount> =
        safeApiCallWithConverter(groupCountMapper) {
            // When no phone number is stored, an empty string is sent rather than skipping the
            // call.
            garveroService.getGroupStatusCount(
                    msaPrefManager.getPhoneNumber() ?: ""
            )
        }
}
