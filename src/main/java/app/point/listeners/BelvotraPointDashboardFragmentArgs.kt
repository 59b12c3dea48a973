/*
 * Carries the one required param for the point dashboard screen between navigation and an Android
 * Bundle, under the key "param". toBundle writes the param as Parcelable or Serializable, chosen
 * by checking the param class at runtime. fromBundle hands off to the nested factory, which reads
 * the value back. It throws when the key is missing, when the value is null, or when the class is
 * neither kind.
 */
package app.point.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xmapanpoint.presentation.dashboard.param.BelvotraPointDashboardParam
import java.io.Serializable

data class BelvotraPointDashboardFragmentArgs(
    val param: BelvotraPointDashboardParam,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java)) {
            result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java)) {
            result.putSerializable("param", this.param as Serializable)
        } else {
            throw UnsupportedOperationException(BelvotraPointDashboardParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BelvotraPointDashboardFragmentArgs {
            return BelvotraPointDashboardFragmentArgsFactory.fromBundle(bundle)
        }
    }

    object BelvotraPointDashboardFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BelvotraPointDashboardFragmentArgs {
            val __param: BelvotraPointDashboardParam?
            bundle.classLoader = BelvotraPointDashboardFragmentArgs::class.java.classLoader
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java) || Serializable::class.java.isAssignableFrom(BelvotraPointDashboardParam::class.java)) {
                    __param = bundle.get("param") as BelvotraPointDashboardParam?
                    if (__param != null) {
                        return BelvotraPointDashboardFragmentArgs(__param)
                    }
                    // A key that holds null is rejected just like a missing key, because param is
                    // non-null.
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
                }
                throw UnsupportedOperationException(BelvotraPointDashboardParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
        }
    }
}
