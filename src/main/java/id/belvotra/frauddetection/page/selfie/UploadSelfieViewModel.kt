package id.belvotra.frauddetection.page.selfie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedataext.setLoading
import session.UserSession
import state.BaseState
import usecase.SubmitSelfieUseCase
import java.util.UUID
import javax.inject.Inject

class UploadSelfieViewModel @Inject constructor(
  private val submitSelfieUseCase: SubmitSelfieUseCase,
  private val userSession: UserSession
) : ViewModel() {

  private val _selfieSubmissionResponse = MutableLiveData<BaseState>()
  val selfieSubmissionResponse: LiveData<BaseState> = _selfieSubmissionResponse

  /**
   * Stays empty until the first submit.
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
      _selfieSubmissionResponse.value = submitSelfieUseCase.submitSelfie(verificationRequestId, imageBase64)
    }
  }
}
