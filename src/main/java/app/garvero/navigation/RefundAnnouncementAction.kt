/*
 * Supplies one navigation step to the Navigation component. actionId selects the destination
 * action, and arguments builds a new Bundle on each read.
 */
package app.garvero.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.arisanannouncement.RefundUiModel
import java.io.Serializable

/**
 * Directions from the garvero detail screen to the refund announcement, carrying one RefundUiModel
 * under the key "refundArgs".
 */
data class RefundAnnouncementAction(
    val refundArgs: RefundUiModel,
): NavDirections {
    override val actionId: Int
        get() = R.id.actionGarveroDetailToRefundAnnouncement

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the instance, so every call takes the
            // same branch. Parcelable is tried before Serializable. A model that is neither throws
            // UnsupportedOperationException when arguments is read, not when the action is
            // constructed.
            if (Parcelable::class.java.isAssignableFrom(RefundUiModel::class.java)) {
                result.putParcelable("refundArgs", this.refundArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RefundUiModel::class.java)) {
                result.putSerializable("refundArgs", this.refundArgs as Serializable)
            } else {
                throw UnsupportedOperationException("${RefundUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String = "ActionGarveroDetailToRefundAnnouncement(refundArgs=$refundArgs)"
}
