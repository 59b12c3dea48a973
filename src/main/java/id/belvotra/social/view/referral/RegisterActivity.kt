/*
 * The activity collects a user's name, date of birth, optional referral code and profile photo,
 * then hands a checked profile to RegisterViewModel. onCreate reads a stored LeaderResponse to
 * prefill fields and pick the view model's login type. It then attaches delayed text watchers that
 * check input and switch the next button through refreshSubmitButton and setSubmitEnabled.
 * Referral checking and registration results come back through three view model LiveData, each
 * observed by an object built with this activity. The photo path runs from a permission request to
 * an image picker to onActivityResult, which stores the chosen URI in the view model.
 */
package id.belvotra.social.view.referral

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import id.belvotra.ui.widget.Snackbar
import app.binding4.BulletItemBinding
import app.binding4.ReferralRegisterBinding
import dagger.android.AndroidInjection
import app.click.ScreenUtils
import transformation.DefaultImageTransformation
import androidx.lifecycle.lifecycleScope
import app.prefs.PreferenceStore
import app.prefs.AppUtils.Companion.showLongToast
import app.register.model.NewRegisterLeader
import androidx.core.content.ContextCompat
import app.sheet.BriteRiaObserver
import app.sheet.ReferrerStateObserver
import tracking.ScreenTrackingEvents
import app.ui.support.InAppMessagingHelper
import app.otp2.DispatchClickListener
import app.support.AppUtils
import app.logging.ViewUtils
import app.logging.visible
import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.mapansdk.main.MultiTargetObserver
import id.belvotra.social.R
import id.belvotra.social.models.login.LoginType
import id.belvotra.social.view.login.RegisterViewModel
import id.belvotra.toolkit.extension.addMsTextWatcher
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.widget.showRationaleSnackbar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RegisterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RegisterViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var msaPrefManager: PreferenceStore

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var permissionHelper: PermissionRequester

    /**
     * Stays null when no LeaderResponse is stored; submitProfile then cannot find an id or phone
     * number and shows an error toast.
     */
    var leaderResponse: LeaderResponse? = null
    lateinit var binding: ReferralRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The injected factory has to be set before this line reads it, so AndroidInjection.inject()
        // must stay first. The view model is fetched before super.onCreate().
        viewModel = ViewModelProvider(this, viewModelFactory)[RegisterViewModel::class.java]
        super.onCreate(savedInstanceState)

        binding = ReferralRegisterBinding.bind(
            layoutInflater.inflate(R.layout.activity_register, null, false)
        )

        setContentView(binding.root)
        setSupportActionBar(binding.registerToolbar)
        // setSupportActionBar has just installed the toolbar, so this check only guards the
        // nullable type.
        if (null != supportActionBar) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        binding.registerToolbar.setNavigationOnClickListener { onBackPressed() }

        // Status matching ignores case. For example, name "Ani", dob null and status "INACTIVE"
        // gives EXIST_ARSISAN_USER; status "Active" gives ACTIVE_USER; status "inactive" with a
        // dob set falls to NEW_USER.
        leaderResponse = msaPrefManager.getObjectByClass(LeaderResponse::class) as LeaderResponse?
        leaderResponse?.let { leader ->
            viewModel.loginType = when {
                !leader.name.isNullOrEmpty()
                        && leader.dob == null
                        && leader.status.equals("inactive", true) -> {
                    LoginType.EXIST_ARSISAN_USER
                }

                leader.status.equals("active", true) -> {
                    LoginType.ACTIVE_USER
                }

                else -> {
                    LoginType.NEW_USER
                }
            }
            leader.name?.let {
                // Makes the same call as the valid-name branch of the watcher below, so a
                // prefilled name starts without an error.
                binding.userName.setText(it)
                ScreenUtils.setFieldValidity(binding.userNameInputLayout, binding.userName, false, "")
            }
            leader.dob?.let { dob ->
                binding.dob.setText(AppUtils.formatServerDate(dob))
            }
        }

        val infoTextContainer = binding.llInfoContentText
        val infoTexts = resources.getStringArray(R.array.register_refferal_info)

        // Each string in the array becomes one inflated bullet row, added in array order.
        infoTexts.forEach { text ->
            BulletItemBinding.bind(
                layoutInflater.inflate(R.layout.app_item_bullet_text, null, false)
            ).apply {
                contentText.setText(text)
            }.also {
                infoTextContainer.addView(it.rootLayout)
            }
        }

        // The callback runs in lifecycleScope with a 100 ms delayMillis. It only updates the error
        // state and the button.
        binding.userName.addMsTextWatcher(
            scope = lifecycleScope,
            delayMillis = 100L,
        ) { text ->
            when {
                text.isBlank() -> {
                    ScreenUtils.setFieldValidity(binding.userNameInputLayout,
                        binding.userName,
                        true,
                        getString(R.string.user_name_empty)
                    )
                    refreshSubmitButton()
                }

                // Allowed characters are letters, digits, dot, apostrophe, hyphen and space. For
                // example, "Ani_2" fails on the underscore. This branch does not refresh the
                // button, so the button keeps its previous state.
                text.isEmpty() || !"[a-zA-Z0-9.'\\- ]*".toRegex().matches(text) -> {
                    ScreenUtils.setFieldValidity(binding.userNameInputLayout,
                        binding.userName,
                        true,
                        getString(R.string.user_name_wrong_chracter)
                    )
                }

                else -> {
                    ScreenUtils.setFieldValidity(binding.userNameInputLayout,
                        binding.userName,
                        false,
                        ""
                    )
                    refreshSubmitButton()
                }
            }
        }

        // The date text is set through the click listener below; this watcher only re-checks the
        // button.
        binding.dob.addMsTextWatcher(
            scope = lifecycleScope,
            delayMillis = 100L,
        ) { text ->
            refreshSubmitButton()
        }

        // A longer 400 ms delay applies here. The text is uppercased with the default locale
        // before any check.
        binding.referrerCodeEt.addMsTextWatcher(
            scope = lifecycleScope,
            delayMillis = 400L,
        ) { text ->
            val refCode = text.uppercase(Locale.getDefault())
            when {
                // A six-character code is complete and gets verified
                refCode.length >= 6 -> {
                    viewModel.setReferralCode(refCode)
                    viewModel.verifyReferrerCode()
                    // The field is disabled once verification starts. Nothing in this activity
                    // enables it again.
                    binding.referrerCodeEt.isEnabled = false
                }

                // For example, "AB12" (length 4) disables the button without storing the code, so
                // the view model keeps whatever code it had before.
                refCode.isNotEmpty() && refCode.length < 6 -> {
                    setSubmitEnabled(false)
                }

                // Clearing the field stores the empty code, hides any referral error and re-checks
                // the button.
                refCode.isBlank() -> {
                    viewModel.setReferralCode(refCode)
                    showRefCodeError(false)
                    refreshSubmitButton()
                }

                else -> {
                    viewModel.setReferralCode(refCode)
                    refreshSubmitButton()
                }
            }
        }

        binding.userPhotoCircle.setOnClickListener {
            checkStoragePermission(this)
        }

        binding.dob.setOnClickListener(DispatchClickListener(this, 7))

        binding.nextButton.setOnClickListener {
            submitProfile()
        }

        // Each of the three LiveData is observed for the activity's lifecycle by a separate
        // observer constructed with this activity.
        viewModel.getRegistrationState()
            .observe(this, MultiTargetObserver(this, 4))
        viewModel.getRegistrationStateLiveData().observe(this, ReferrerStateObserver<Any>(this))
        viewModel.getRegistrationStateData().observe(this, BriteRiaObserver<Any>(this))

        permissionHelper.bindActivity(this)

        // Logs a page-load event carrying the id obtained before login.
        val eventProperties = mapOf(
            "current_page" to "Register page",
            "id_before_login" to viewModel.getIdBeforeLoginUseCase.invoke()
        )
        InAppMessagingHelper.logAnalyticsEvent("RegistrationInputPageLoaded", eventProperties, belvotraEventAnalytics)
    }

    internal fun refreshSubmitButton() {
        // Only checks that name and date are non-blank and ignores the error state. submitProfile
        // re-checks the errors before sending anything.
        val isInputValid = !binding.userName.text.isNullOrBlank() &&
                binding.dob.text?.isNotBlank() == true
        setSubmitEnabled(isInputValid)
    }

    internal fun submitProfile() {
        val dob = binding.dob.text.toString()
        val name = binding.userName.text.toString().trim()
        // If either layout already shows an error, submission stops without adding any new
        // message.
        val areNonProfileFieldsValid = binding.userNameInputLayout.error == null &&
                binding.userDobInputLayout.error == null

        val areProfileFieldsValid = when {
            !areNonProfileFieldsValid -> false
            // The name is trimmed, so a name of only spaces is treated as empty here.
            name.isEmpty() -> {
                ScreenUtils.setFieldValidity(binding.userNameInputLayout,
                    binding.userName,
                    true,
                    getString(R.string.user_name_empty)
                )
                false
            }

            dob.isEmpty() -> {
                ScreenUtils.setFieldValidity(binding.userDobInputLayout,
                    binding.dob,
                    true,
                    getString(R.string.dob_empty)
                )
                false
            }

            else -> true
        }

        if (areProfileFieldsValid) {
            val leaderId = leaderResponse?.id
            val phoneNumber = leaderResponse?.phoneNumber
            // A null level falls back to this literal.
            val level = leaderResponse?.level ?: "Example Business Partner"
            // The leader id and phone number are required. Without them the user only sees
            // user_profile_update_error.
            if (leaderId != null && phoneNumber != null) {
                val eventProperties = mapOf(
                    "id_before_login" to viewModel.getIdBeforeLoginUseCase()
                )
                belvotraEventAnalytics.trackEvent(Event("ProfilingStart", eventProperties))
                // The shown date is converted to the server form. For example, in an English
                // default locale "March 5, 2001" parses and becomes "2001-03-05".
                val defaultLocale = Locale.getDefault()
                val defaultDateFormat = DateFormat.getDateInstance(DateFormat.LONG, defaultLocale)
                val date = defaultDateFormat.parse(dob)
                val newDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val newDate: String = newDateFormat.format(date)
                val leader = NewRegisterLeader(name, leaderId, newDate, phoneNumber, level)
                // The view model takes the submission from here.
                viewModel.onLeaderLoaded(
                    leader
                )
            } else {
                Toast.makeText(this, R.string.user_profile_update_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Switches the error hint, the dashed outline colour and the end icon together, so they always
     * match.
     */
    internal fun showRefCodeError(isVisible: Boolean) {
        binding.hintRefCodeTvError.visible(isVisible)
        if (isVisible) {
            binding.referrerCodeEt.background =
                ContextCompat.getDrawable(this, R.drawable.shape_dashed_outline_red)
            setReferrerEndDrawable(R.drawable.ic_error_information)
        } else {
            binding.referrerCodeEt.background =
                ContextCompat.getDrawable(this, R.drawable.shape_dashed_outline_grey)
            // A resource id of 0 removes the end icon.
            setReferrerEndDrawable(0)
        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        try {
            // Only request code 1 with RESULT_OK and non-null data counts as a picked image. Any
            // other result, including a cancel, shows no_image_chosen.
            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                if (data.data != null) {
                    data.data?.let {
                        viewModel.imageUri = it
                        // Glide shows the silhouette placeholder while the picked image loads into
                        // the circle view.
                        requestManager
                            .load(it)
                            .placeholder(R.drawable.ic_profile_silhouette_women)
                            .transform(DefaultImageTransformation())
                            .into(binding.userPhotoCircle)

                    }
                }

                // The upload event is logged even when the result carries no URI.
                val eventProperties = mapOf(
                    "current_page" to "Register profile page",
                    "id_before_login" to viewModel.getIdBeforeLoginUseCase()
                )
                belvotraEventAnalytics.trackEvent(Event("RegistrationUploadProfilePic", eventProperties))
            } else {
                Toast.makeText(this, R.string.no_image_chosen, Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            // Any exception while handling the result becomes a generic gallery error toast.
            Toast.makeText(this, R.string.error_from_gallery, Toast.LENGTH_LONG).show()
        }

        // super runs last on every path, including after an exception.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Static so it can be called from the photo click listener with the activity passed in.
         * Granting opens the picker, a denial shows a long toast, and a permanent denial shows an
         * indefinite rationale snackbar on the root view.
         */
        fun checkStoragePermission(activity: RegisterActivity) {
            activity.permissionHelper.requestSinglePermissionInActivity(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    AppUtils.openImagePicker(activity, false)
                },
                onDenied = {
                    showLongToast(
                        activity,
                        activity.getString(R.string.no_permission_to_chose_image)
                    )
                },
                onPermanentlyDenied = {
                    showRationaleSnackbar(
                        activity,
                        activity.binding.root,
                        activity.getString(R.string.no_permission_to_chose_image),
                        Snackbar.LENGTH_INDEFINITE,
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, not only on the first display.
        ViewUtils.trackScreenView(this, ScreenTrackingEvents.REGISTER_PAGE)
    }

    internal fun setSubmitEnabled(isEnabled: Boolean) {
        // The single place that changes the next button's enabled state; observers and watchers
        // both go through it.
        binding.nextButton.isEnabled = isEnabled
    }

    internal fun setReferrerEndDrawable(@DrawableRes resId: Int) {
        // Only the end (right) slot is set; the other three slots are cleared with 0.
        binding.referrerCodeEt.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, resId, 0
        )
    }
}
