/*
 * Sealed base for typed analytics values that events carry and parcel.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcelable

sealed class Property(open val value: Any) : Parcelable
