/*
 * Holds the dashboard's three navigation arguments and converts them to and from a Bundle under
 * the keys "source", "postId" and "autoAction". Arguments written by toBundle and read back by
 * fromBundle compare equal, since equals checks all three fields. A missing key falls back to the
 * constructor default, so an empty Bundle yields empty strings and AutoAction.DO_NOTHING.
 */
package app.melvavel.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction
import java.io.Serializable

class GarveroDashboardFragmentArgs(
    val source: String = "",
    val postId: String = "",
    val autoAction: AutoAction = AutoAction.DO_NOTHING
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarveroDashboardFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // autoAction can be unmarshalled with this app's classes.
            bundle.setClassLoader(GarveroDashboardFragmentArgs::class.java.classLoader)
            // A missing key gives the default, but a key that is present with a null value is
            // rejected with IllegalArgumentException; postId below follows the same rule.
            val source = if (bundle.containsKey("source")) {
                bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val postId = if (bundle.containsKey("postId")) {
                bundle.getString("postId")
                    ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val autoAction = if (bundle.containsKey("autoAction")) {
                // Both branches read the value the same way; the type check only refuses, with
                // UnsupportedOperationException, an AutoAction that is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AutoAction::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(AutoAction::class.java)) {
                        throw UnsupportedOperationException(
                            AutoAction::class.java.name
                                .toString() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.get("autoAction") as AutoAction?
                        ?: throw IllegalArgumentException("Argument \"autoAction\" is marked as non-null but was passed a null value.")
                } else {
                    bundle.get("autoAction") as AutoAction?
                        ?: throw IllegalArgumentException("Argument \"autoAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                AutoAction.DO_NOTHING
            }
            return GarveroDashboardFragmentArgs(source, postId, autoAction)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", source)
        result.putString("postId", postId)
        // Both strings are always written. autoAction is stored as Parcelable when its type
        // allows, else as Serializable, and is left out if it is neither, which fromBundle then
        // reads back as DO_NOTHING.
        if (Parcelable::class.java.isAssignableFrom(AutoAction::class.java)) {
            result.putParcelable("autoAction", autoAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoAction::class.java)) {
            result.putSerializable("autoAction", autoAction as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarveroDashboardFragmentArgs) return false
        if (source != other.source) return false
        if (postId != other.postId) return false
        if (autoAction != other.autoAction) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal arguments hash equally.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + postId.hashCode()
        result = 31 * result + autoAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "GarveroDashboardFragmentArgs(source=$source, postId=$postId, autoAction=$autoAction)"
    }
}
