/*
 * A bottom sheet that offers to contact a phone number from its arguments by WhatsApp or SMS, with
 * a message from remote config. setupContent fills the lateinit fields phoneNumber, filter and
 * message, and the click listeners from setupListeners read them. Reading a field before it is
 * set, or when arguments is null, throws. Each contact tap records a ZalvatroListContactClicked
 * event tagged with its channel.
 */
package id.belvotra.referral.presentation.bs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.widget.LinearLayoutCompat
import analytics2.AnalyticsTracker
import config.RemoteConfig
import animation.inject
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.referral.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import javax.inject.Inject
import app.dispatch.PhoneNumberId.PhoneNumberNormalizer
import app.ui.sheet.BaseSheetDialogFragment
import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent as trackEventWithMap

class ContactZalvatroBS : BaseSheetDialogFragment() {

    companion object {
        const val REQUEST_CODE_PLACEHOLDER = 0
        /**
         * Argument keys read in setupContent for the raw number and the filter label.
         */
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        const val KEY_ZALVATRO_FILTER = "KEY_ZALVATRO_FILTER"
    }

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var remoteConfig: RemoteConfig

    lateinit var phoneNumber: String
    lateinit var filter: String
    lateinit var message: String

    override fun getLayoutResId(): Int = R.layout.referral_bs_contact_zalvatro

    override fun setupContent() {
        arguments?.let {
            // Local number without its prefix, then the Indonesian country code in front
            phoneNumber = "62" + PhoneNumberNormalizer.stripCountryCode(
                it.getString(KEY_PHONE_NUMBER)
                    ?: String()
            )
            // A missing filter becomes an empty string, so the tracked event still carries the
            // key.
            filter = it.getString(KEY_ZALVATRO_FILTER) ?: String()
        }
        message = remoteConfig.getString("referral_contact_zalvatro_message")
    }

    override fun setupListeners() {
        val debounceDelay = 600L

        view?.findViewById<LinearLayoutCompat>(R.id.contactWa)?.setOnClickListener(DebouncedClickListener(debounceDelay) {
            with(MsaNavigation) { requireActivity().openWhatsAppOrBrowser("https://wa.me/$phoneNumber?text=${message}") }

            // Sends the same event name and keys as the SMS branch, with channel whatsapp, through
            // the imported helper and the injected tracker.
            trackEventWithMap(
                "ZalvatroListContactClicked",
                mapOf(
                    "filter" to filter,
                    "channel" to "whatsapp",
                    "zalvatro_phone_number" to phoneNumber
                ),
                belvotraEventAnalytics
            )
        })

        view?.findViewById<LinearLayoutCompat>(R.id.contactSms)?.setOnClickListener(DebouncedClickListener(debounceDelay) {
            try {
                // The sms: URI carries the number, and the sms_body extra prefills the message.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phoneNumber"))
                intent.putExtra("sms_body", message)
                startActivity(intent)

                // Tracking comes after startActivity inside the try, so it is skipped when no app
                // handles the intent.
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "ZalvatroListContactClicked",
                        mapOf(
                            "filter" to filter,
                            "channel" to "sms",
                            "zalvatro_phone_number" to phoneNumber
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // The failure is only logged, under the MSA_ERROR tag.
                val msg = e.localizedMessage.orEmpty()
                Log.e("MSA_ERROR", msg)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields on attach, before later steps such as setupContent read
        // remoteConfig.
        inject()
    }
}
