/*
 * On any task failure, this listener passes the exception and its stored context to the static
 * helper showErrorAndFinish; the helper field is not used.
 */
package app.deeplink

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl

class DeepLinkErrorHandler(
    private val helper: MsaDeepLinkHelperImpl,
    private val context: Context
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        MsaDeepLinkHelperImpl.showErrorAndFinish(context, e)
    }
}
