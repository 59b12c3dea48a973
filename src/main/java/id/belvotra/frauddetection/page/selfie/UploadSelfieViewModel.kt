/*
 * Holds the state of a selfie submission. It creates a fresh verification request id for each
 * call, then publishes Loading followed by the source's result through selfieSubmissionResponse.
 */
package id.belvotra.frauddetection.page.selfie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.fraud.UserProfileSource
import app.kyc.KycIdCheckResult
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import livedata.setLoading
import java.util.UUID
import javax.inject.Inject

class UploadSelfieViewModel @Inject constructor(
  private val submitSelfieUseCase: UserProfileSource,
  private val userSession: PreferenceStore
) : ViewModel() {

  private val _selfieSubmissionResponse = MutableLiveData<ApiResult<KycIdCheckResult>>()
  val selfieSubmissionResponse: LiveData<ApiResult<KycIdCheckResult>> = _selfieSubmissionResponse

  /**
   * Empty until the first submission. It is set before the request so the activity can read it
   * once Success arrives.
   */
  var verificationRequestId: String = ""
    private set

  fun submitSelfiePhoto(imageBase64: String) {
    viewModelScope.launch {
      _selfieSubmissionResponse.setLoading()
      // ID permintaan verifikasi dibuat dari user dan waktu saat ini
      verificationRequestId = UUID.nameUUIDFromBytes(
        "${userSession.getUserId()}_${System.currentTimeMillis()}".toByteArray(Charsets.UTF_8)
      ).toString()
      // The result replaces Loading as the value the activity observes.
      _selfieSubmissionResponse.value = submitSelfieUseCase.fetchProfile(verificationRequestId, imageBase64)
    }
  }
}
