/*
 * Reads the point history param back out of a navigation Bundle and rejects a missing key or a
 * null value with IllegalArgumentException, so no args object is built without it.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xmapanpoint.presentation.history.param.BelvotraPointHistoryParam

/**
 * The point history screen's navigation argument: the param that ToBelvotraPointHistoryAction
 * puts under "param".
 */
data class PointHistoryArgs(
    val args: BelvotraPointHistoryParam,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointHistoryArgs {
            // The loader is set first so that unparcelling can find the param's class.
            bundle.classLoader = PointHistoryArgs::class.java.classLoader
            require(bundle.containsKey("param")) { "Required argument \"param\" is missing and does not have an android:defaultValue" }
            // This branch catches a key that is present but maps to null.
            val param = bundle.getParcelable<BelvotraPointHistoryParam>("param")
                ?: throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
            return PointHistoryArgs(param)
        }
    }
}
