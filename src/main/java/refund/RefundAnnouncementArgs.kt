/*
 * Reads the refund announcement screen's one required argument from its navigation bundle.
 */
package refund

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.arisanannouncement.RefundUiModel

/**
 * Navigation arguments of RefundAnnouncementFragment: the refund that RefundAnnouncementAction
 * puts under "refundArgs".
 */
data class RefundAnnouncementArgs(
    val refund: RefundUiModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundAnnouncementArgs {
            // Sets the class loader so that getParcelable can find the RefundUiModel class. A
            // missing or null entry throws rather than giving null.
            bundle.classLoader = RefundAnnouncementArgs::class.java.classLoader
            val refund = bundle.getParcelable<RefundUiModel>("refundArgs")
                ?: throw IllegalArgumentException("Required argument \"refundArgs\" is missing or null")
            return RefundAnnouncementArgs(refund)
        }
    }
}
