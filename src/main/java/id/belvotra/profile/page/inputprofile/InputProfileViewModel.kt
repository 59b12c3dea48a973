/*
 * Backs a profile input screen by loading a customer's profile and identity together and merging
 * them into one UI model. It also sends single-field profile changes and fetches a verification
 * status. Each result goes into its own LiveData for the screen to observe. The KTP verification
 * flag is read once, asynchronously, when the ViewModel is created.
 */
package id.belvotra.profile.page.inputprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.fraud.VerificationStatusSource

import app.mapping.ApiResult

import app.profile.source.GetCustomerIdentityUseCase
import app.profile.source.GetCustomerProfileUseCase
import app.profile.source.GetKtpStatusVerificationEnableUseCase
import app.profile.source.PatchCustomerProfileUseCase

import app.dispatch.DispatcherProvider

import livedata.observeWithDefaultObserver

import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import id.belvotra.profile.models.inputprofile.ProfilePersonalDataUiModel

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InputProfileViewModel(
        private val getCustomerProfileUseCase: GetCustomerProfileUseCase,
        private val getCustomerIdentityUseCase: GetCustomerIdentityUseCase,
        private val patchCustomerProfileUseCase: PatchCustomerProfileUseCase,
        private val dispatcherProvider: DispatcherProvider,
        private val getVerificationStatusUseCase: VerificationStatusSource,
        private val getKtpStatusVerificationEnable: GetKtpStatusVerificationEnableUseCase
) : ViewModel() {
    val profilePersonalData = MutableLiveData<ProfilePersonalDataUiModel>()
    val profileState: MutableLiveData<ApiResult<ProfilePersonalDataUiModel>> = MutableLiveData()
    val updateState: MutableLiveData<ApiResult<Unit> > = MutableLiveData()
    val ktpStatusState: MutableLiveData<ApiResult<Unit>> = MutableLiveData()
    val verificationStatusState = MutableLiveData<ApiResult<VerificationStatusModel>>()
    var ktpStatusVerificationEnabled: Boolean = false

    /**
     * Read-only view of verificationStatusState; both names refer to the same LiveData object.
     */
    val verificationStatusLiveData: LiveData<ApiResult<VerificationStatusModel>> = verificationStatusState

    init {
        viewModelScope.launch{
            // The flag stays false until the use case returns, so anything that reads it earlier
            // sees false.
            ktpStatusVerificationEnabled = getKtpStatusVerificationEnable.invoke()
        }
    }

    fun getProfileIdentity(){
       // Loading is set right away on the caller's thread. Later results use postValue because the
       // coroutine runs on the IO dispatcher.
       profileState.value = ApiResult.Loading()
       viewModelScope.launch(dispatcherProvider.io()){
           // Profile and identity are fetched in parallel
           val getProfile = async(dispatcherProvider.io()){
               getCustomerProfileUseCase.getProfile()
           }

           val getIdentity = async(dispatcherProvider.io()){
               getCustomerIdentityUseCase.getIdentity()
           }

           val profile =getProfile.await()
           val identity = getIdentity.await()

           // Both calls must succeed. If either fails, a plain Failure is posted and
           // profilePersonalData keeps its old value.
           if(profile is ApiResult.Success && identity is ApiResult.Success){
               val name = profile.data.name
               val numberPhone = profile.data.phoneNumber
               val birthdate = profile.data.birthDate
               // For example, "1990-05-17" parses to a Date, while "17/05/1990" throws
               // ParseException and ends the coroutine with a Failure.
               val dateFormat = SimpleDateFormat("yyyy-MM-dd")
               val birthdateFormatDate = try {
                   dateFormat.parse(birthdate)
               } catch (e: ParseException) {
                   profileState.postValue(ApiResult.Failure())
                   return@launch
               }
               val email = profile.data.email
               val number = identity.data.number
               val data = ProfilePersonalDataUiModel(name, numberPhone, birthdateFormatDate, email, number)
               // profilePersonalData is posted before profileState, so observers reacting to
               // Success can read the new data.
               profilePersonalData.postValue(data)
               profileState.postValue(ApiResult.Success(data))
           }else{
               profileState.postValue(ApiResult.Failure())

           }
       }
    }

    fun updateProfile(action: Int, value: String){
        viewModelScope.launch {
            // A new request is skipped while the current state is Loading.
            if(updateState.value is ApiResult.Loading) return@launch
            updateState.observeWithDefaultObserver()
            // Action codes are 1 for birth date, 2 for email and 3 for phone number. Any other
            // value sends nothing and leaves updateState unchanged.
            when(action){
                1 -> updateState.value = patchCustomerProfileUseCase.updateDob(value)
                2 -> updateState.value = patchCustomerProfileUseCase.updateEmail(value)
                3 -> updateState.value = patchCustomerProfileUseCase.updatePhoneNumber(value)
            }
        }
    }

    fun getVerificationStatus(){
        viewModelScope.launch {
            // Repeated calls are ignored while a fetch is marked Loading.
            if (verificationStatusLiveData.value is ApiResult.Loading) return@launch
            verificationStatusState.observeWithDefaultObserver()
            val apiResult = getVerificationStatusUseCase.getVerificationStatus()
            // Assigned with value, not postValue, because viewModelScope runs this coroutine on
            // the main dispatcher.
            verificationStatusState.value = apiResult
        }
    }
}
