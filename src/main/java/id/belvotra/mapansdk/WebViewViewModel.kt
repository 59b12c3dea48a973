/*
 * Drives a WebView screen by uploading files, fetching a floating button for one configured URL
 * and firing a clear call, each launched on viewModelScope so the work is cancelled with the
 * ViewModel. Upload results reach observers through getStoredFileUriState, and the button result
 * reaches them through storedFileUriState. The clear call publishes nothing. The three public
 * constructor properties are exposed for the screen and are not used here.
 */
package id.belvotra.mapansdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.profile3.FileUploader
import app.profile3.WhitelistedHostsProvider
import app.session.SessionPreferences
import app.webview.WebViewState
import config.RemoteConfig
import java.io.File
import kotlinx.coroutines.launch
import nudge2.NudgeFloatingButton

class WebViewViewModel(
    private val getStoredFileUriUseCase: FileUploader,
    private val getSavedResourceFloatingButtonUseCase: SessionRefresher,
    private val countNudgeFloatingButtonUseCase: SessionClearer,
    private val remoteConfig: RemoteConfig,
    val tokenRepository: SessionPreferences,
    val msaPreferenceManager: PreferenceStore,
    val getWebViewAuthTokenProviderWhitelistedHosts: WhitelistedHostsProvider,
) : ViewModel() {

    /**
     * Created lazily on first access to getStoredFileUriState or on the first upload.
     */
    private val _getStoredFileUriState by lazy { MutableLiveData<WebViewState>() }
    val getStoredFileUriState: LiveData<WebViewState> get() = _getStoredFileUriState

    private val _storedFileUriStateV3 = MutableLiveData<ApiResult<NudgeFloatingButton>>()
    val storedFileUriState: LiveData<ApiResult<NudgeFloatingButton>> = _storedFileUriStateV3

    fun getStoredFileUri(contentType: String, base64File: File) {
        viewModelScope.launch {
            // Idle is set before the upload so observers drop any earlier Success while the new
            // upload runs. The Success that follows wraps whatever upload returns.
            _getStoredFileUriState.value = WebViewState.Idle
            _getStoredFileUriState.value =
                WebViewState.Success(getStoredFileUriUseCase.upload(contentType, base64File))
        }
    }

    fun getNudgeFloatingButton(url: String) {
        viewModelScope.launch {
            // A refresh runs only when the URL exactly equals the remote config value stored under
            // this key. Any other URL leaves storedFileUriState unchanged.
            if (url == remoteConfig.getString("income_and_bonus_url")) {
                _storedFileUriStateV3.value = getSavedResourceFloatingButtonUseCase.refreshSession()
            }
        }
    }

    /**
     * Calls clearSession and discards its result.
     */
    fun countNudgeFloatingButton() {
        viewModelScope.launch {
            countNudgeFloatingButtonUseCase.clearSession()
        }
    }
}
