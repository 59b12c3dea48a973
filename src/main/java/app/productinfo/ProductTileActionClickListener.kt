/*
 * Handles the CTA button of the product tile info sheet. The action comes from content.ctaType
 * unless ctaLink is blank, in which case the sheet is only closed. Web view and browser actions
 * launch an activity through the host fragment, and the host is dismissed after any branch.
 */
package app.productinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation2.createIntentIfClassExists
import app.product.ProductTileInfoContent
import app.product.WebAction
import id.belvotra.navigation.MsaNavigation

class ProductTileActionClickListener(
    val content: ProductTileInfoContent,
    val host: ProductTileInfoDialogFragment
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        // A null or blank link forces DismissDialog, so the later branches can rely on ctaLink
        // being non-blank.
        val action = if (content.ctaLink.isNullOrBlank()) {
            WebAction.DismissDialog.INSTANCE
        } else {
            content.ctaType
        }

        when (action) {
            WebAction.DismissDialog.INSTANCE -> host.dismiss()
            WebAction.OpenWebView.INSTANCE -> {
                content.ctaLink?.let {
                    // Null when the web view activity class is absent, in which case nothing is
                    // started; the link goes in the ParamUrl extra.
                    val intent: Intent? = createIntentIfClassExists(
                        "id.belvotra.mapansdk.WebViewActivity",
                        MsaNavigation.packageName
                    )?.apply {
                        putExtra("ParamUrl", it)
                    }

                    intent?.let(host::startActivity)
                }
            }
            WebAction.OpenBrowser.INSTANCE -> {
                try {
                    val intent: Intent? =
                        content.ctaLink?.let {
                            Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        }
                    host.startActivity(intent!!)
                } catch (e: ActivityNotFoundException) {
                    content.ctaLink?.let {
                        val intent: Intent? = createIntentIfClassExists(
                            "id.belvotra.mapansdk.WebViewActivity",
                            MsaNavigation.packageName
                        )?.apply {
                            putExtra("ParamUrl", it)
                        }

                        intent?.let(host::startActivity)
                    }
                }
            }
        }
        // Runs after every branch, so the DismissDialog branch reaches dismiss() twice.
        host.dismiss()
    }
}
