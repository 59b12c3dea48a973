/*
 * Serves mission data from the SyriRen service, wrapping each call in the network helpers so
 * callers get an ApiResult, with the injected mappers turning responses into models. fetchAll also
 * saves the mission part of a successful summary to the preference store; fetchLatest returns the
 * same kind of result without saving. getNames reads a JSON list of strings from remote config.
 * delete and rename build a request key from a fixed prefix, the stored phone number and an
 * argument before calling the service.
 */
package id.belvotra.mission_api.data.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.RemoteConfig
import textutil.toRequestKey
import id.belvotra.mission_api.data.dto.MissionEventResponseResultWrapper
import id.belvotra.mission_api.data.dto.PostMissionTaskEventRequest
import id.belvotra.mission_api.data.dto.SummaryMissionResponse
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.network.safeApiCallWithNullableBody
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.mapping.ApiResult
import app.mapping.Mapper
import mission.MissionEventResultWrapper
import mission.SummaryMissionModel
import syriren.SyriRen
import app.prefs.PreferenceStore
import repository2.CollectionRepository
import com.squareup.moshi.Types

class SyriRenRepositoryImpl(
    private val syriRenService: SyriRen,
    private val missionEventMapper: Mapper<
        MissionEventResponseResultWrapper,
        MissionEventResultWrapper>,
    private val summaryMissionMapper: Mapper<
        SummaryMissionResponse,
        SummaryMissionModel>,
    private val msaPreferenceManager: PreferenceStore,
    private val remoteConfig: RemoteConfig
) : CollectionRepository {

    override suspend fun fetchAll(): ApiResult<SummaryMissionModel> {
        val response = safeApiCallWithConverter(summaryMissionMapper) {
            syriRenService.getSummaryMission()
        }
        // Only a successful result is stored, so a failure leaves any earlier
        // "MISSION_SUMMARY_CURRENT" value in place.
        if (response is ApiResult.Success) {
            msaPreferenceManager.storeValue(
                "MISSION_SUMMARY_CURRENT",
                response.data.result.mission,
                SummaryMissionModel.MissionWrapper.MissionModel::class
            )
        }
        return response
    }

    override fun getNames(): List<String> {
        val rawJson: String = remoteConfig.getString(
            "mission_ids_for_popup_exclusions")
        // A new Moshi instance and list adapter are built on every call.
        val moshi: JsonAdapter<MutableList<String>> = Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ).let {
            Moshi.Builder().apply {
                addAdapters()
            }.build().adapter<MutableList<String>>(it)
        }
        // A config value of "null" parses to null and becomes an empty list. Malformed text makes
        // fromJson throw, and this method does not catch it.
        return (moshi.fromJson(rawJson)) ?: emptyList()
    }

    override suspend fun delete(id: String): ApiResult<Unit> {
        val missionId: String = id
        // The key is made of the prefix, then the mission id, then the phone number, in that
        // order.
        val keyRaw = "SECRET_KEY_PLACEHOLDER" +
                missionId + msaPreferenceManager.getPhoneNumber()
        // The key is typed as nullable and is passed to the service call unchanged.
        val missionKey: String? = keyRaw.toRequestKey()
        return safeApiCall {
            // The request sent here is assignMission for the given id.
            syriRenService.assignMission(missionKey, missionId)
        }
    }

    override suspend fun rename(id: String, name: String): ApiResult<MissionEventResultWrapper?> {
        val missionId: String = id
        val newName: String = name
        // Unlike delete, this key uses the prefix, then the phone number, then the event name; the
        // mission id is not part of it.
        val keyRaw = "SECRET_KEY_PLACEHOLDER" +
                msaPreferenceManager.getPhoneNumber() + newName
        val missionKey: String? = keyRaw.toRequestKey()
        // The nullable-body helper is used, so a successful result may carry null data.
        return safeApiCallWithNullableBody(missionEventMapper) {
            syriRenService.postMissionEvent(
                missionId, missionKey, PostMissionTaskEventRequest(
                    event = newName
                )
            )
        }
    }

    /**
     * Uses the same mapper as fetchAll but calls updateMission and does not write to the
     * preference store.
     */
    override suspend fun fetchLatest(): ApiResult<SummaryMissionModel> {
        return safeApiCallWithConverter(summaryMissionMapper) {
            syriRenService.updateMission()
        }
    }
}
