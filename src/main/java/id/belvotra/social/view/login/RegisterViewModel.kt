/*
 * Drives the sign-up of a leader and reports progress to the screen as one-shot RegisterEvent
 * values on a single LiveData. onLeaderLoaded stores the leader and may check the date of birth.
 * submitProfile then either uploads a picked picture or goes straight to updateBriteRia. A
 * successful profile update leads to requestUserRegisterFlow, which registers the leader, marks it
 * active, and then either sets a referrer or finishes as Registered. Referrer details loaded at
 * construction live in referrerInfo, which setReferralCode, verifyReferrerCode and setReferrer
 * read or change. leader and imageUrl are shared across these steps, so leader must be set before
 * the upload and update callbacks run.
 */
package id.belvotra.social.view.login

import analytics2.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.clipboard.Event
import id.belvotra.image_upload.data.dto.UploadedImagesInfo
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.loginregister.data.dto.ActiveLeader
import id.belvotra.loginregister.data.dto.LeaderStatus
import id.belvotra.loginregister.data.dto.RegisterLeader
import id.belvotra.loginregister.data.dto.VerifyDOBResponse
import id.belvotra.networkservice.dto.referral.VerifyReffererCodeDTO
import id.belvotra.profile.models.State
import id.belvotra.profile.usecase.GetReferralIdentityUseCase
import id.belvotra.referral.utils.GetReferrerState
import id.belvotra.social.R
import id.belvotra.social.models.login.LoginType
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.util.launch
import id.belvotra.social.util.safeApiCall
import ui.images.ImageExportSettings
import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.AppUtils
import okhttp3.MultipartBody.Part as ImagePart
import app.prefs.PreferenceStore
import app.referral2.ReferrerDetail
import referrals.SetReferrerResult
import referralusecase.ReferrerUseCase
import leader.api.LeaderApi
import app.briteria.LocalBriteRiaRepository
import app.mapping.ApiResult
import app.login.data.StringSupplier
import app.register.model.NewRegisterLeader
import uistate.RegisterEvent
import app.upload.ImageUploadApi
import androidx.lifecycle.viewModelScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * The Context is used for toasts, string lookups and copying the picked image into a file; the two
 * tracker dependencies are used only after a referral id is obtained.
 */
class RegisterViewModel internal constructor(
    private val context: Context,
    private val msaPreferenceManager: PreferenceStore,
    private val serviceWrapper: ServiceWrapper,
    private val uploadService: ImageUploadApi,
    private val contentService: PostApi,
    private val connectionService: LeaderCommunityApi,
    private val registerService: LeaderApi,
    private val briteRiaRepository: LocalBriteRiaRepository,
    private val referrerUseCase: ReferrerUseCase,
    private val getReferralIdentityUseCase: GetReferralIdentityUseCase,
    private val belvotraEventAnalytics: AnalyticsTracker,
    private val insiderSDKHelper: Analytics,
    val getIdBeforeLoginUseCase: StringSupplier
) :
    ViewModel() {
    /**
     * Set only by onLeaderLoaded; while it is null, submitProfile and the upload and update
     * success callbacks skip their work without posting an event.
     */
    private var leader: NewRegisterLeader? = null
    /**
     * Set by the screen before submitProfile runs; null means no picture, so the profile is sent
     * with the current imageUrl.
     */
    var imageUri: Uri? = null
    /**
     * Only EXIST_ARSISAN_USER leads to the date-of-birth check in onLeaderLoaded; the default
     * NEW_USER and any other value go straight to submitProfile.
     */
    var loginType =
        LoginType.NEW_USER

    /**
     * Empty until an upload succeeds; it then holds the returned image URL, which is put into
     * every BriteRia built afterwards.
     */
    private var imageUrl: String = ""
    /**
     * Holds the referrer's profile once a referral code has been verified and the profile fetched.
     */
    private val registrationStateData = MutableLiveData<BriteRia>()
    /**
     * Created on first access; every getRegistrationState call returns this same instance, so all
     * steps write to one stream.
     */
    private val registrationState = lazy { MutableLiveData<Event<RegisterEvent>>() }
    fun getRegistrationState(): MutableLiveData<Event<RegisterEvent>> {
        return registrationState.value
    }

    fun getRegistrationStateData(): LiveData<BriteRia> = registrationStateData

    fun getRegistrationStateLiveData(): LiveData<GetReferrerState> = registrationStateLiveData

    /**
     * Assigned once in init; the screen observes it to get the stored referrer detail.
     */
    private val registrationStateLiveData: LiveData<GetReferrerState>
    /**
     * Starts with all fields null and is replaced only when the referrer detail loads with
     * Succeed; setReferralCode changes it in place.
     */
    internal var referrerInfo: ReferrerDetail = ReferrerDetail(null, null, null, null)

    init {
        // The liveData builder starts the block when the LiveData gets an active observer and
        // cancels it if there are no active observers for 5000 ms; every result is emitted, but
        // only Succeed updates referrerInfo.
        registrationStateLiveData = liveData(timeoutInMs = 5000) {
            val result = referrerUseCase.getReferrerDetail()
            if (result is GetReferrerState.Succeed) referrerInfo = result.referrerDetail
            emit(result)
        }
    }

    /* Fetch the leader profile of the verified referrer */
    private suspend fun getBriteRiaById(id: String) {
        // safeApiCall turns the call into an ApiResult, so failures arrive as a value rather than
        // an exception.
        val response = safeApiCall { contentService.getBriteRiaAsync(id) }
        if (response is ApiResult.Success) {
            registrationStateData.value = response.data
            // The profile is stored before Success is posted, so an observer reacting to Success
            // can already read getRegistrationStateData.
            getRegistrationState().value = Event(RegisterEvent.Success)
        } else {
            getRegistrationState().value = Event(RegisterEvent.Failed)
        }
    }

    private suspend fun getRefIdAndInitializeAnalytics() {
        // Passes 3 as the retry count; any result other than ReferralIdResult is ignored, and
        // nothing is tracked.
        val getReferralIdResult = getReferralIdentityUseCase.invokeWithRetry(3)
        if (getReferralIdResult is State.Success.ReferralIdResult) {
            belvotraEventAnalytics.trackScreen(getReferralIdResult.data)
            // A null id reaches belvotraEventAnalytics as null but reaches this tracker as an empty
            // string.
            insiderSDKHelper.trackScreen(getReferralIdResult.data ?: "")
            com.useinsider.insider.b_2.c.m()
        }
    }

    /**
     * Posts Loading with setValue before any branching, so it is called from the main thread; the
     * event that ends the flow comes later from submitProfile, the DOB check or the register
     * steps.
     */
    fun onLeaderLoaded(leader: NewRegisterLeader) {
        this.leader = leader
        getRegistrationState().value = Event(RegisterEvent.Loading)
        if (loginType == LoginType.EXIST_ARSISAN_USER) {
            if (leader.isSkipDobValidation) {
                submitProfile()
            } else {
                // The first block runs the check; the second block receives an exception thrown by
                // it and posts Error.
                launch({
                    val verifyDobResponse =
                            safeApiCall {
                                registerService.verifyDateOfBirth(
                                    leader.id.toString(),
                                    leader.dob
                                )
                            }
                    if (verifyDobResponse is ApiResult.Success) {
                        // valid is compared as text, so only exactly "true" passes; "false",
                        // "TRUE" or null all lead to the DOB error toast.
                        if ((verifyDobResponse.data as VerifyDOBResponse).valid == "true") {
                            submitProfile()
                        } else {
                            // postValue lets Error be posted from whatever thread the check
                            // finishes on.
                            getRegistrationState().postValue(Event(RegisterEvent.Error))
                            Toast.makeText(
                                context, R.string.DOBError,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            val errorMessage = "Verify DOB error!(DOB is not right)"

                        }
                    } else if (verifyDobResponse is ApiResult.Failure) {
                        getRegistrationState().postValue(Event(RegisterEvent.Error))
                        val errorMessage =
                            "Error:${verifyDobResponse.message}"

                    }
                }, {
                    val errorMessage = "Error:${it}.message"

                    getRegistrationState().value = Event(RegisterEvent.Error)
                })
            }
        } else {
            submitProfile()
        }
    }

    /**
     * With a picture, the URI is copied to a local file, checked for size and uploaded, and the
     * profile update follows the upload; without one, the profile is updated at once.
     */
    fun submitProfile() {
        // Copied into a local val so the null check smart-casts; the var property could change
        // between the check and its use.
        val imageUri = imageUri
        if (imageUri != null) {
            val absolutePathFromContentUri =
                    ImageUtil.copyUriToFile(context, imageUri)
            if (!absolutePathFromContentUri.isNullOrEmpty()) {
                // Only an explicit false result starts the upload; any other result shows the
                // size-exceeded toast and posts Error.
                if (ImageUtil.isFileTooLarge(absolutePathFromContentUri) == false) {
                    startUploading(imageUri, absolutePathFromContentUri)
                } else {
                    getRegistrationState().postValue(Event(RegisterEvent.Error))
                    Toast.makeText(
                        context, context.getString(R.string.upload_image_size_exceeded),
                        Toast.LENGTH_LONG
                    )
                            .show()
                }
            } else {
                // Content URIs from Google providers get a second copy attempt
                if (absolutePathFromContentUri.isNullOrEmpty() && imageUri.toString().contains("google")) {
                    // Repeats the same copy once for URIs whose text contains "google"; a failed
                    // first copy of any other URI goes to the logging branch below.
                    val absolutePathFromContentUri = ImageUtil.copyUriToFile(context, imageUri)
                    if (ImageUtil.isFileTooLarge(absolutePathFromContentUri.toString()) == false) {
                        val filePath = absolutePathFromContentUri.toString()
                        startUploading(imageUri, filePath)
                    } else {
                        getRegistrationState().postValue(Event(RegisterEvent.Error))
                        Toast.makeText(
                            context, context.getString(R.string.upload_image_size_exceeded),
                            Toast.LENGTH_LONG
                        )
                                .show()
                    }
                } else {
                    val errorMessage = "absolutePathFromContentUri is null, Pic Url: ${imageUri}"

                    // Posts Error and logs the failure with the stored phone number, or an empty
                    // string if none is set, and the URI.
                    getRegistrationState().postValue(Event(RegisterEvent.Error))
                    AppUtils.logUploadProfilePicFail(
                        msaPreferenceManager.getPhoneNumber() ?:"",
                        StringBuilder("absolutePathFromContentUri is null, Pic Url: ")
                                .append(imageUri).toString()
                    )
                }
            }
        } else
            leader?.apply {
                // Without a picture, the profile carries imageUrl as it is: empty unless an
                // earlier upload in this ViewModel succeeded.
                var updateProfile =
                        BriteRia(
                            this.id.toString(),
                            this.name,
                            this.level, imageUrl, ""
                        )
                updateBriteRia(updateProfile)
            }
    }

    /**
     * Runs in a standalone IO scope, so this work is not cancelled with viewModelScope; the
     * multipart part is built from the copied file before the request is made.
     */
    private fun startUploading(imageUri: Uri, filePath: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val requestFile: ImagePart =
                    ImageUtil.createImagePart(
                        imageUri,
                        ImageExportSettings(context),
                        context,
                        filePath
                    )
            // invokeService routes the outcome to exactly one callback; only success continues to
            // updateBriteRia, while both error paths toast, post Error and log the upload failure.
            serviceWrapper.invokeService<UploadedImagesInfo>(
                serviceCall = {
                    uploadService.uploadImageCall(requestFile)
                },
                successFunction = {
                    imageUrl = it.imageURL
                    leader?.let { leader ->
                        val leader_profile =
                                BriteRia(
                                    leader.id.toString(),
                                    leader.name,
                                    leader.level,
                                    imageUrl,
                                    ""
                                )
                        updateBriteRia(leader_profile)
                    }
                },
                errorFunction = {
                    Toast.makeText(
                        context,
                        R.string.image_upload_error,
                        Toast.LENGTH_SHORT
                    )
                            .show()
                    getRegistrationState().value = Event(RegisterEvent.Error)
                    AppUtils.logUploadProfilePicFail(msaPreferenceManager.getPhoneNumber() ?:"","uploadService.uploadImages failed")
                },
                networkErrorFunction = { _, _ ->
                    Toast.makeText(
                        context,
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    )
                            .show()
                    getRegistrationState().value = Event(RegisterEvent.Error)
                    AppUtils.logUploadProfilePicFail(msaPreferenceManager.getPhoneNumber() ?:"","uploadService.uploadImages failed(Network error)")
                }
            )
        }
    }

    /**
     * Sends the profile under its own id. On success it saves the profile to the local repository
     * and starts registration for the current leader; both failure paths show the profile-update
     * error, post Error and log the id.
     */
    private fun updateBriteRia(leader_profile: BriteRia) {
        serviceWrapper.invokeServiceWithNoReturn(
            serviceCall = { contentService.updateBriteRia(
                leader_profile.id, leader_profile) },
            successFunction = {
                LocalBriteRiaRepository.DefaultImpls.saveProfileCallback(briteRiaRepository, leader_profile)
                leader?.let { leader ->
                    val id = leader.id
                    // The register request carries the leader's name, date of birth and phone
                    // number; the id goes separately as the path key.
                    val registerRequest =
                            RegisterLeader(
                                leader.name,
                                leader.dob,
                                leader.phoneNumber
                            )
                    // The second block handles an exception thrown by requestUserRegisterFlow: it
                    // toasts a network error, posts Error and logs the leader id with the
                    // exception message.
                    launch({
                        //Here update active and registered
                        requestUserRegisterFlow(id, registerRequest)
                    }, {
                        Toast.makeText(
                            context,
                            context.getString(R.string.network_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        getRegistrationState().value =
                                Event(RegisterEvent.Error)
                        AppUtils.logRegisterUserFail(
                            msaPreferenceManager.getPhoneNumber() ?: "",
                            StringBuilder("registerService.updateUser failed. User ID:")
                                    .append(id).append(". Error:").append(it.message).toString()
                        )
                        val errorMessage = "Error:${it}.message"
                    })
                }
            },
            errorFunction = {
                Toast.makeText(
                    context,
                    R.string.user_profile_update_error,
                    Toast.LENGTH_SHORT
                ).show()
                getRegistrationState().value =
                        Event(RegisterEvent.Error)
                AppUtils.logRegisterUserFail(
                    msaPreferenceManager.getPhoneNumber()?:"",
                    StringBuilder("contentService.updateBriteRia failed. User ID:")
                            .append(leader_profile.id).toString()
                )
            },
            networkErrorFunction = { _, _ ->
                Toast.makeText(
                    context,
                    R.string.user_profile_update_error,
                    Toast.LENGTH_SHORT
                )
                        .show()
                getRegistrationState().value =
                        Event(RegisterEvent.Error)
                AppUtils.logRegisterUserFail(
                    msaPreferenceManager.getPhoneNumber()?:"",
                    StringBuilder("contentService.updateBriteRia failed. User ID:")
                            .append(leader_profile.id).toString()
                )
            }
        )
    }

    /**
     * The tracking id is created only while it is null, so repeated calls change the code but keep
     * the first generated id, or keep one that came with the loaded referrer detail.
     */
    fun setReferralCode(refCode: String) {
        referrerInfo.referralCode = refCode
        if (referrerInfo.trackingId == null) referrerInfo.trackingId = UUID.randomUUID().toString()
    }

    /**
     * Maps the verification result onto events. For example, a 404 or 400 response posts Empty, a
     * 500 posts Failed, and a success goes on to fetch the referrer's profile.
     */
    fun verifyReferrerCode() {
        viewModelScope.launch() {
            getRegistrationState().value = Event(RegisterEvent.Loading)
            val referrerCode = referrerInfo.referralCode.toString()
            val response = referrerUseCase.verifyReferrerCode(referrerCode)
            if (response is ApiResult.Failure) {
                if (response.responseCode == 404 || response.responseCode == 400) {
                    getRegistrationState().value = Event(RegisterEvent.Empty)
                } else {
                    getRegistrationState().value = Event(RegisterEvent.Failed)
                }
            } else if (response is ApiResult.Success) {
                // The final Success or Failed event is posted by getBriteRiaById, not here.
                val briteRiaId = (response.data as VerifyReffererCodeDTO).result.bravomexId
                getBriteRiaById(briteRiaId)
            }
        }
    }

    /**
     * Called after activation when a referral code is present. A null code or tracking id is sent
     * as an empty string. Success leads to analytics and then RegisteredWithReferrer, InvalidCode
     * or NotFound to Empty, Failure to Failed, and any other result posts nothing.
     */
    fun setReferrer(userID: String) {
        viewModelScope.launch {
            getRegistrationState().value = Event(RegisterEvent.Loading)
            val result = referrerUseCase.setRefferer(
                referrerInfo.referralCode ?: "",
                userID,
                referrerInfo.trackingId ?: ""
            )
            if (result is SetReferrerResult.Success) {
                // Suspends until the referral id attempts finish, so RegisteredWithReferrer is
                // posted only after analytics setup.
                getRefIdAndInitializeAnalytics()
                getRegistrationState().value = Event(RegisterEvent.RegisteredWithReferrer)
            } else if (result == SetReferrerResult.InvalidCode || result == SetReferrerResult.NotFound) {
                getRegistrationState().value = Event(RegisterEvent.Empty)
            } else if (result == SetReferrerResult.Failure) {
                getRegistrationState().value = Event(RegisterEvent.Failed)
            }
        }
    }

    /**
     * Runs two calls in order: it updates the registered leader and, only if that succeeds, marks
     * the leader active. The leader id is stored locally only after the server reports the status
     * as active.
     */
    private suspend fun requestUserRegisterFlow(uuid: UUID, registerLeader: RegisterLeader) {
        val updateRegisteredUser =
                safeApiCall {
                    registerService.updateRegisteredLeader(
                        uuid,
                        registerLeader
                    )
                }
        if (updateRegisteredUser is ApiResult.Success) {
            val date = Date()
            // Formats the current time in the device's default time zone, with a zone offset
            // suffix, as the activation timestamp.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            val utc: String = df.format(date)
            val leaderStatusInput =
                    ActiveLeader("active", utc)
            launch({
                val activeUserResponse = safeApiCall {
                    registerService.updateActiveLeader(
                        uuid,
                        leaderStatusInput
                    )
                }

                // Success is checked for the returned status, Failure toasts, posts Error and
                // logs, and any other result kind does nothing.
                when (activeUserResponse) {
                    is ApiResult.Success -> {
                        val leaderStatus = activeUserResponse.data as LeaderStatus
                        val statusMessage = leaderStatus.toString()
                        // The status must equal "active" exactly; any other value, such as
                        // "pending", posts Error with the not-active toast.
                        if (leaderStatus.status != "active") {
                            getRegistrationState().value = Event(RegisterEvent.Error)
                            Toast.makeText(
                                context,
                                R.string.user_status_not_active_after_registration,
                                Toast.LENGTH_SHORT
                            ).show()
                            val errorMessage = "User status is not active after the registration"
                        } else {
                            val userId = uuid.toString()
                            // The leader id is stored through setPhoneNumber, so getPhoneNumber in
                            // this class's later failure logs returns this id.
                            msaPreferenceManager.setPhoneNumber(userId)
                            Firebase.crashlytics.setUserId(userId)
                            // With a referral code, setReferrer posts the final event; without
                            // one, analytics runs first and then Registered is posted.
                            if (!referrerInfo.referralCode.isNullOrEmpty()) {
                                setReferrer(userId)
                            } else {
                                getRefIdAndInitializeAnalytics()
                                getRegistrationState().value = Event(RegisterEvent.Registered)
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        Toast.makeText(
                            context,
                            context.getString(R.string.user_profile_update_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        getRegistrationState().value = Event(RegisterEvent.Error)
                        AppUtils.logRegisterUserFail(
                            msaPreferenceManager.getPhoneNumber() ?: "",
                            StringBuilder("registerService.updateUser failed. User ID:")
                                    .append(uuid).append(". Error:").append(activeUserResponse.message).toString()
                        )
                        val errorMessage = "Error:${activeUserResponse.message}"
                    }

                    else -> {

                    }
                }
            }, {
                // An exception from the activation call lands here: network error toast, Error
                // event and a log with the leader id.
                Toast.makeText(
                    context,
                    context.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()
                getRegistrationState().value = Event(RegisterEvent.Error)
                AppUtils.logRegisterUserFail(
                    msaPreferenceManager.getPhoneNumber() ?: "",
                    StringBuilder("registerService.updateUser failed. User ID:")
                            .append(uuid).append(". Error:").append(it.message).toString()
                )
                val errorMessage = "Error:${it}.message"

            })
        } else if (updateRegisteredUser is ApiResult.Failure) {
            // The registration update failed, so activation is not attempted; the log includes the
            // whole result text as well as its message.
            Toast.makeText(
                context, context.getString(R.string.user_profile_update_error),
                Toast.LENGTH_SHORT
            ).show()
            getRegistrationState().value = Event(RegisterEvent.Error)
            val errorMessage =
                "Error:${updateRegisteredUser.message}"

            AppUtils.logRegisterUserFail(
                msaPreferenceManager.getPhoneNumber() ?: "",
                StringBuilder("registerService.updateUser failed. User ID:")
                        .append(uuid)
                        .append(". Error:")
                        .append("Response:${updateRegisteredUser},Message:${updateRegisteredUser.message}")
                        .toString()
            )
        }
    }
}
