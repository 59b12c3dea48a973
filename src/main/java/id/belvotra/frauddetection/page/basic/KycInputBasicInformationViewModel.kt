/*
 * Loads the customer's profile into a form state, checks its email, and on submit validates a
 * typed email and patches the profile only when that check passes. Form data goes into _uiState
 * through updateState, and submission outcomes go out on a shared flow of KycState events. In
 * submitForm the email check has to finish before isValid is read, because that flag decides
 * whether updateEmail runs. getCustomerProfile runs the same check on the stored email before it
 * fills in the phone number and email.
 */
package id.belvotra.frauddetection.page.basic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fraud.EmailValidator
import app.mapping.ApiResult as MappingApiResult
import app.profile.source.GetCustomerProfileUseCase
import app.profile.source.PatchCustomerProfileUseCase
import app.result.ApiResult
import form.validation.FormValidationError
import id.belvotra.profile.models.profile.CustomerProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kyc.state.KycBasicInputFormState
import kyc.state.KycFormValidatorUiModel
import kyc.state.KycState

class KycInputBasicInformationViewModel(
    private val getCustomerProfileUseCase: GetCustomerProfileUseCase,
    private val emailFormValidatorUseCase: EmailValidator,
    private val patchCustomerProfileUseCase: PatchCustomerProfileUseCase
) : ViewModel() {

    /**
     * Current form, changed only by copies made in updateState.
     */
    private val _uiState = MutableStateFlow(KycBasicInputFormState())
    /**
     * Has no replay, so an event emitted while nothing collects is lost rather than kept for a
     * later collector.
     */
    private val _kycInputBasicInformationState = MutableSharedFlow<KycState>()

    /** The form's phone number, email and validation, for the screen to show. */
    val uiState: StateFlow<KycBasicInputFormState> = _uiState
    /** Submission outcomes, one event per step. */
    val events: SharedFlow<KycState> = _kycInputBasicInformationState

    /**
     * Turns the validator's verdict into emailValidator. Failure stores its message and marks the
     * email invalid. Success marks it valid but keeps whatever message was there before. Loading
     * leaves the state, and so the previous verdict, unchanged.
     */
    private suspend fun checkEmail(email: String) {
        val validation = emailFormValidatorUseCase.validate(email)
        when (validation) {
            is ApiResult.Failure -> {
                updateState {
                    it.copy(
                        emailValidator = KycFormValidatorUiModel(
                            (validation.error as FormValidationError).messageStringRes,
                            false
                        )
                    )
                }
            }

            ApiResult.Loading -> {
                // do nothing
            }

            is ApiResult.Success -> {
                updateState {
                    it.copy(
                        emailValidator = KycFormValidatorUiModel(
                            it.emailValidator.errorMessageStringRes,
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits Idle first, then one event for the patch result: Error with an empty string when no
     * message is given, Idle for Loading, or Success.
     */
    private suspend fun updateEmail(email: String) {
        _kycInputBasicInformationState.emit(KycState.Idle)
        val result = patchCustomerProfileUseCase.updateEmail(email)
        when (result) {
            is MappingApiResult.Failure -> {
                _kycInputBasicInformationState.emit(KycState.Error(result.errorMessage ?: ""))
            }

            is MappingApiResult.Loading -> {
                _kycInputBasicInformationState.emit(KycState.Idle)
            }

            is MappingApiResult.Success -> {
                _kycInputBasicInformationState.emit(KycState.Success)
            }
        }
    }

    /**
     * update can run the function more than once if another write races it, so the function should
     * only build a copy.
     */
    private fun updateState(function: (KycBasicInputFormState) -> KycBasicInputFormState) {
        _uiState.update { function(it) }
    }

    fun submitForm(email: String) {
        viewModelScope.launch {
            // The typed email goes into the state, so a new verdict shows it and not the stored
            // one.
            updateState { it.copy(email = email) }
            checkEmail(email)
            // Reads the verdict checkEmail just wrote. If the validator answered Loading, the
            // earlier verdict decides this.
            if (_uiState.value.emailValidator.isValid) {
                updateEmail(email)
            }
        }
    }

    fun getCustomerProfile() {
        viewModelScope.launch {
            // Clears any earlier profile error while the new load runs.
            updateState { it.copy(loadingContent = true, profileErrorMessage = "") }
            val result = getCustomerProfileUseCase.getProfile()

            when (result) {
                is MappingApiResult.Failure -> {
                    updateState {
                        it.copy(
                            loadingContent = false,
                            profileErrorMessage = try {
                                // A null message becomes an empty string.
                                result.errorMessage ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                        )
                    }
                }

                is MappingApiResult.Loading -> updateState {
                    it.copy(
                        loadingContent = true,
                        profileErrorMessage = ""
                    )
                }

                is MappingApiResult.Success<*> -> {
                    val data = (result.data as CustomerProfile)
                    val phoneNumber = data.phoneNumber
                    val email = data.email
                    // Runs before the email is put in the state, so the verdict is already set
                    // when the loaded fields appear.
                    checkEmail(email)
                    updateState {
                        it.copy(
                            phoneNumber = phoneNumber,
                            email = email,
                            loadingContent = false,
                            profileErrorMessage = ""
                        )
                    }
                }
            }
        }
    }
}
