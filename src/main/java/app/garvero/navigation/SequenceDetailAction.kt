/*
 * Navigation directions to the sequence detail destination, carrying one SequenceDetailArgs under
 * the key "sequenceArg". The receiving destination must read that same key.
 */
package app.garvero.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs
import java.io.Serializable

data class SequenceDetailAction(
    val sequenceArg: SequenceDetailArgs,
): NavDirections {
    override val actionId: Int
        get() = R.id.actionToSequenceDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when both apply. If SequenceDetailArgs is neither, reading arguments
            // throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SequenceDetailArgs::class.java)) {
                result.putParcelable("sequenceArg", this.sequenceArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SequenceDetailArgs::class.java)) {
                result.putSerializable("sequenceArg", this.sequenceArg as Serializable)
            } else {
                throw UnsupportedOperationException("${SequenceDetailArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Overrides the data class default so the text names the action instead of this class.
     */
    override fun toString(): String = "ActionToSequenceDetail(sequenceArg=$sequenceArg)"
}
