/*
 * Describes the event a notification carries as a Parcelable sealed type, so it can be put into
 * Android bundles and intents. GroupActivated, GroupFinished and PointRedemptionSucceed expose a
 * referenceId through HasReferenceId, ShipmentDelivered carries a deeplink, and NoEvent carries
 * nothing. toAutoPostEvent translates a variant into an AutoPostEvent.
 */
package id.belvotra.social.models.notification

import android.os.Parcelable

import androidx.annotation.Keep

import id.belvotra.autopost.domain.enum_.AutoPostEvent

import kotlinx.parcelize.Parcelize

@Keep
sealed class NotificationEventType : Parcelable {

    @Parcelize
    data class GroupActivated(override val referenceId: String) : NotificationEventType(), HasReferenceId {
        companion object {
            const val asString = "GroupActivated"
        }

        /**
         * Overriding toString drops the referenceId from the output, so
         * GroupActivated("42").toString() gives "GroupActivated" and not the generated data class
         * text.
         */
        override fun toString(): String = asString
    }

    @Parcelize
    data class GroupFinished(override val referenceId: String) : NotificationEventType(), HasReferenceId {
        companion object {
            const val asString = "GroupFinished"
        }

        override fun toString(): String = asString
    }

    @Parcelize
    data class PointRedemptionSucceed(override val referenceId: String) : HasReferenceId,
        NotificationEventType() {
        companion object {
            const val asString = "PointRedemptionSucceed"
        }

        override fun toString(): String = asString
    }

    @Parcelize
    data class ShipmentDelivered(val deeplink: String) : NotificationEventType() {
        companion object {
            const val asString = "ShipmentDelivered"
        }

        override fun toString(): String = asString
    }

    @Parcelize
    class NoEvent : NotificationEventType() {
        companion object {
            const val asString = ""
        }

        override fun toString(): String = asString
    }

    interface HasReferenceId {
        val referenceId: String
    }

    /**
     * The when has no else branch, so adding a variant without a branch here fails compilation.
     * ShipmentDelivered and NoEvent both map to UNKNOWN.
     */
    fun toAutoPostEvent(): AutoPostEvent =
        when (this) {
            is GroupActivated -> AutoPostEvent.GROUP_ACTIVATED
            is GroupFinished -> AutoPostEvent.GROUP_FINISHED
            is ShipmentDelivered -> AutoPostEvent.UNKNOWN
            is PointRedemptionSucceed -> AutoPostEvent.POINT_REDEMPTION_SUCCEED
            is NoEvent -> AutoPostEvent.UNKNOWN
        }
}
