package app.referral.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.referral.usecase.model.ReferralBenefit
import id.belvotra.referral.usecase.model.ReferralInfo
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.io.IOException

class RemoteReferralRepository(private val remoteConfig: RemoteConfig) : ReferralSummary {
    override fun getInfo(): ReferralInfo {
        val dataInJson = remoteConfig.getString("referral_info_page")
        // Malformed JSON (IOException) and JSON that does not fit ReferralInfo (JsonDataException)
        // are caught here. Other exceptions propagate.
        val info = try {
            parseData<ReferralInfo>(dataInJson)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
        // A null parse result or a caught exception falls back to four empty strings, so getInfo
        // never returns null.
        return info ?: ReferralInfo("", "", "", "")
    }

    override fun getBenefit(): ReferralBenefit? {
        val dataInJson = remoteConfig.getString("referral_benefit_data")
        return try {
            parseData<ReferralBenefit>(dataInJson)
        } catch (e: Exception) {
            null
        }
    }

    private inline fun <reified T> parseData(dataInJson: String?): T? {
        // A new Moshi instance with the registered adapters is built on every parse.
        val builder = Moshi.Builder()
        builder.addAdapters()
        // reified T is required for T::class.java to name the target type.
        return builder.build().adapter(T::class.java)
            .fromJson(dataInJson)
    }
}
