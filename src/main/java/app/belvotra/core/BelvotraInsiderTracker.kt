/*
 * Connects the app's Analytics interface to the Insider SDK. init starts the SDK with the partner
 * name from string resources. trackEvent forwards an event's lowercased name and its properties.
 * trackScreen builds an identifier map from refId and the stored LeaderResponse phone number. It
 * passes that map to insider.a.n only when the map differs from the JSON saved under
 * "saved_identifiers", then sets the "na" and "wbo" attributes. The companion turns
 * BelvotraInsiderProduct values into Insider products priced in "IDR".
 */
package app.belvotra.core

import app.analytics.Analytics
import android.app.Application
import androidx.fragment.app.EventAndMoshiHelpers
import com.useinsider.insider.IntegrationWizard
import com.useinsider.insider.b_2
import com.useinsider.insider.o0_2
import com.useinsider.insider.p_2
import id.belvotra.analytic.R
import id.belvotra.analytic.model.BelvotraEvent
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import org.json.JSONObject
import app.prefs.PreferenceStore

class BelvotraInsiderTracker(
    val msaPreferenceManager: PreferenceStore,
) : Analytics {

    /**
     * If insider.c throws, the exception goes to insider.a.k instead of escaping, and h is still
     * called with a new EventAndMoshiHelpers.
     */
    override fun init(application: Application) {
        val insider = b_2.c
        val partnerName = application.getString(R.string.insider_partner_name)
        try {
            insider.c(application, partnerName)
        } catch (e: Exception) {
            insider.a.k(e)
        }
        b_2.c.h(EventAndMoshiHelpers())
    }

    override fun trackEvent(event: BelvotraEvent) {
        // Names are lowercased first, so "AddToCart" and "addtocart" are sent as the same event.
        val insiderEvent = b_2.c.n(event.eventName.lowercase())
        insiderEvent.c(event.eventAnalyticProperties)
        insiderEvent.d()
    }

    override fun trackScreen(refId: String) {
        // When the store returns null, both the phone-number step and the name step are skipped.
        val user = msaPreferenceManager.getObjectByClass(LeaderResponse::class) as LeaderResponse?
        val identifiers = w2.a_2()
        // With an empty refId and no stored phone number, neither step adds anything, so the
        // isEmpty check below can skip the whole update.
        if (refId.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (identifiers.c as MutableMap<Any?, Any?>)["uuid"] = refId
        }
        user?.phoneNumber?.let { identifiers.a(it) }
        val currentUser = b_2.c.b()
        try {
            if (currentUser.a && !(identifiers.c as Map<*, *>).isEmpty()) {
                // Only log in again when the identifiers differ from the saved ones
                val isSaved: Boolean = try {
                    // A missing key falls back to "{}", and the stored JSON is converted with
                    // o0_2.h before being compared with the current map; any exception counts as
                    // "not saved", so the update goes ahead.
                    o0_2.h(JSONObject(currentUser.h.getString("saved_identifiers", "{}")))
                        .equals(identifiers.c as Map<*, *>)
                } catch (e: Exception) {
                    b_2.c.g(e)
                    false
                }
                if (!isSaved) {
                    val insider = b_2.c
                    try {
                        // Each SDK call has its own k() guard and try, so a failure in B does not
                        // stop the n call that follows.
                        if (insider.k()) {
                            insider.a.B(true)
                        }
                    } catch (e: Exception) {
                        insider.a.k(e)
                    }
                    val identifierMap = identifiers.c as Map<*, *>
                    val loginCallback = p_2(currentUser, identifiers)
                    try {
                        if (insider.k()) {
                            insider.a.n(identifierMap, loginCallback)
                        }
                    } catch (e: Exception) {
                        insider.a.k(e)
                    }
                }
            }
        } catch (e: Exception) {
            // This catch keeps trackScreen from throwing here, so the name and "wbo" attributes
            // below are still set.
            b_2.c.g(e)
        }
        user?.name?.let { name ->
            val nameUser = b_2.c.b()
            // An empty name is skipped; otherwise it is stored under key "na" with type "string".
            if (name.isNotEmpty()) {
                IntegrationWizard.c
                nameUser.l(name, "na", "string")
            }
        }
        val optInUser = b_2.c.b()
        IntegrationWizard.c
        // "wbo" is set to true on every trackScreen call, whether or not a user is stored.
        optInUser.l(true, "wbo", "boolean")
    }

    companion object {
        /** Insider's product object for [product], priced in rupiah. */
        fun createInsiderProduct(product: BelvotraInsiderProduct) =
            b_2.c.a(product.sku, product.name, arrayOf(), product.imageUrl, product.price, "IDR")

        /** Tells Insider that the product's detail page was viewed. */
        fun trackViewProduct(product: BelvotraInsiderProduct) =
            b_2.c.visitProductDetailPage(createInsiderProduct(product))
    }

    /**
     * The price goes to createInsiderProduct unchanged as a Double.
     */
    data class BelvotraInsiderProduct(
        val sku: String,
        val name: String,
        val imageUrl: String,
        val price: Double
    )

}
