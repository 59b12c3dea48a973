/*
 * Routes every WebView resource request, through both the legacy URL overload and the request
 * overload, to a WebViewAssetLoader imported under the alias WebResourceResolver.
 */
package webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader as WebResourceResolver

class InterceptingWebViewClient(
    private val resolver: WebResourceResolver
) : WebViewClient() {

    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        return resolver.shouldInterceptRequest(Uri.parse(url))
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // When no loader path matches, the result is null, which lets the WebView fetch the
        // resource normally.
        return resolver.shouldInterceptRequest(request.url)
    }
}
