/*
 * Declares a repository over a PreferenceStore and a lazily created Moshi.Builder that maps
 * MarketingChannel JSON to one of six subtypes by the label in its "sourceChannel" field, plus an
 * extension property giving plain string access to the stored JSON.
 */
package id.belvotra.analytic.repository.marketing_channel

import app.prefs.PreferenceStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import id.belvotra.analytic.model.MarketingChannel

class MarketingChannelRepositoryImpl(
    val marketingChannelPrefManager: PreferenceStore,
) : MarketingChannelRepository {

    /**
     * Created on first access only, and it holds a Moshi.Builder rather than a built Moshi, so
     * build() is needed before use. A JSON object whose sourceChannel is "TILE" becomes
     * MarketingChannel.Tile. No default subtype is set, so an unlisted label fails to parse.
     */
    val marketingChannelMoshiBuilder by lazy {
        Moshi.Builder().add(
            PolymorphicJsonAdapterFactory.of(MarketingChannel::class.java, "sourceChannel")
                .withSubtype(MarketingChannel.Post::class.java, "POST")
                .withSubtype(MarketingChannel.InboxNotification::class.java, "INBOX_NOTIFICATION")
                .withSubtype(MarketingChannel.PushNotification::class.java, "PUSH_NOTIFICATION")
                .withSubtype(MarketingChannel.Banner::class.java, "BANNER")
                .withSubtype(MarketingChannel.Tile::class.java, "TILE")
                .withSubtype(MarketingChannel.CreatePost::class.java, "CREATE_POST")
        )
    }

}

/**
 * The stored marketing channel JSON. SharedPrefsPreferenceStore keeps it under
 * ACTIVE_MARKETING_CHANNEL, read by getDeviceId() and written by setLanguage().
 */
var PreferenceStore.marketingChannelJson: String?
    get() = getDeviceId()
    set(value) = setLanguage(value)
