/*
 * Static helpers. navigate turns a tile navigation into either an activity launch or a product
 * info dialog, and identityHex renders an object's identity hash in hex for toString output.
 */
package coroutine

import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.intent.IntentErrorHandler
import app.productinfo.ProductTileInfoDialogFragment
import config.RemoteConfig
import navigation2.TileNavigation

class TransactionMapper {

    companion object {
        @JvmStatic
        fun navigate(
            activity: AppCompatActivity,
            navigation: TileNavigation?,
            errorHandler: IntentErrorHandler?,
            rc: RemoteConfig,
        ) {
            when (navigation) {
                is TileNavigation.IntentNavigation -> {
                    val intent = navigation.intent
                    if (intent != null) {
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // A missing activity is reported only when the exception carries a
                            // message and a handler was supplied. Otherwise it is dropped without
                            // any notice.
                            if (e.message != null && errorHandler != null) {
                                errorHandler.showLaunchError(e)
                            }
                        }
                    }
                }
                is TileNavigation.ProductTileNavigation -> {
                    val tileId = navigation.productTileId
                    val fragment = ProductTileInfoDialogFragment()
                    // The remote config is set as a field, while the tile id goes into the
                    // arguments under PARAM_ID. Both are set before show.
                    fragment.remoteConfig = rc
                    val bundle = Bundle()
                    bundle.putString("PARAM_ID", tileId)
                    fragment.arguments = bundle
                    fragment.show(activity.supportFragmentManager, ProductTileInfoDialogFragment.TAG)
                }
                else -> {}
            }
        }

        /**
         * Uses the identity hash, not an overridden hashCode, so equal objects still print
         * differently. For example, a hash of 255 prints as "ff".
         */
        @JvmStatic
        fun identityHex(any: Any?): String = Integer.toHexString(System.identityHashCode(any))
    }
}
