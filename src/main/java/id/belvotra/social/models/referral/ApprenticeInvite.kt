/*
 * Describes a referral invite link for a phone number, and builds a fresh invite for a phonebook
 * contact stamped with its UTC creation time.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class ApprenticeInvite(
    val apprenticeId: String?,
    val phoneNumber: String,
    val linkCreatedOn: String,
    val linkExpiresOn: String?,
    val campaignMedium: CampaignMedium = CampaignMedium.Carousal
) {

    companion object {

        /**
         * A null apprenticeId becomes an empty string and linkExpiresOn stays null; the medium is
         * Phonebook, unlike the constructor's Carousal default.
         */
        fun getInviteForContact(phoneNumber: String, apprenticeId: String?): ApprenticeInvite {
            val linkCreatedOn = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.run {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                // Set on the formatter so the text shows UTC time whatever the device's own zone
                // is.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                formatter.format(this)
            }
            return ApprenticeInvite(
                apprenticeId = apprenticeId ?: "",
                phoneNumber = phoneNumber,
                linkCreatedOn = linkCreatedOn,
                linkExpiresOn = null,
                campaignMedium = CampaignMedium.Phonebook
            )
        }

    }
}
