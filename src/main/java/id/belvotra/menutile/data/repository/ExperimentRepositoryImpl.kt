/*
 * Reads and fetches the experiment data used for menu tiles. getExperiments uses Moshi to parse a
 * JSON string taken from PreferenceStore. fetchExperiments asks UserApi for experiments keyed by
 * the stored phone number and returns an ApiResult.
 */
package id.belvotra.menutile.data.repository

import androidx.fragment.app.EventAndMoshiHelpers
import com.squareup.moshi.Moshi
import repository3.ExperimentRepository
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.experiment.Experiment
import id.belvotra.networkservice.dto.experiment.ExperimentDto
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.prefs.PreferenceStore
import app.mapping.ApiResult
import app.remote.api.UserApi
import com.squareup.moshi.Types

internal class ExperimentRepositoryImpl(
    private val userService: UserApi,
    private val pref: PreferenceStore,
) : ExperimentRepository {

    override fun getExperiments(): List<Experiment>? {
        // A null value from the store makes the method return null rather than an empty list.
        val json = pref.getEmail()
        return if (json != null) {
            // A parameterized List<Experiment> type is built because erased generics would
            // otherwise give Moshi no element class.
            val moshi = Moshi.Builder().addAdapters().build().adapter<List<Experiment>>(
                Types.newParameterizedType(List::class.java, Experiment::class.java),
            )
            moshi.fromJson(json)
        } else {
            null
        }
    }

    override fun setExperiments(experiments: List<Experiment>) {
        // Shared custom Moshi builder
        val moshi = EventAndMoshiHelpers.newMoshiBuilder().build()
        val converted = moshi.adapter(List::class.java).toJson(experiments)
        pref.removeValue(converted)
    }

    override suspend fun fetchExperiments(): ApiResult<ExperimentDto> {
        // A missing phone number is sent as an empty string, so the request is still made.
        return safeApiCall { userService.getExperiments(pref.getPhoneNumber().orEmpty()) }
    }
}
