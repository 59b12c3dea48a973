/*
 * Sealed base for named analytics events with optional typed properties.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcelable

sealed class YoutubeEvent(
    open val eventName: String,
    open var eventProperties: HashMap<String, Property>?
) : Parcelable
