/*
 * Rebuilds the order summary screen's required sequenceDates argument from a Bundle into a typed
 * args object.
 */
package app.garvero.orderlimit

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

data class OrderSummaryFragmentArgs(
        val sequenceDates: Array<SequenceDateUiModel>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSummaryFragmentArgs {
            // The class loader is set so the Parcelable array elements can be unmarshalled as
            // SequenceDateUiModel.
            bundle.classLoader = OrderSummaryFragmentArgs::class.java.classLoader
            val __sequenceDates : Array<SequenceDateUiModel>?
            if (bundle.containsKey("sequenceDates")) {
                // Each element is cast to SequenceDateUiModel, so an element of another type
                // throws ClassCastException.
                __sequenceDates = bundle.getParcelableArray("sequenceDates")?.map { it as SequenceDateUiModel }?.toTypedArray()
                if (__sequenceDates == null) {
                    throw IllegalArgumentException("Argument \"sequenceDates\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null array both end in IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"sequenceDates\" is missing and does not have an android:defaultValue")
            }
            return OrderSummaryFragmentArgs(__sequenceDates)
        }
    }
}
