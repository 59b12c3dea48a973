/*
 * Web view state: either idle, or a success carrying an UploadResult.
 */
package app.webview

import app.profile3.UploadResult

sealed class WebViewState {
    object Idle : WebViewState()
    class Success(val result : UploadResult) : WebViewState()
}
