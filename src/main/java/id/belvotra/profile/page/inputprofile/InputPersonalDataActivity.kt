/*
 * Shows the user's personal data (name, phone, email, birth date) and a verification-status
 * section, and lets the name, email and birth date be edited in place. setupDependencyInjection
 * builds the view model and the analytics tracker. setupView wires each field and starts loading
 * with getProfileIdentity. setupData then observes the view model's LiveData: profileState drives
 * the content/loading/error switch, update and KTP results go to a shared state dialog, and
 * verification results fill the status section. Edits change the profilePersonalData model in
 * place and call notifyChanged on it, so its observer rebinds the fields, before updateProfile
 * sends the single changed field.
 */
package id.belvotra.profile.page.inputprofile

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import android.view.View
import android.widget.NumberPicker
import android.widget.Toast
import androidx.core.text.parseAsHtml
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.analytic.model.Event
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.profile.R
import id.belvotra.profile.models.inputprofile.ProfilePersonalDataUiModel
import id.belvotra.profile.page.inputprofile.component.VerificationStatusView
import id.belvotra.profile.page.inputprofile.verificationstatus.VerificationStatusActivity
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.component.BelvotraEditTextComponent
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.widget.dialog.StateDialog
import analytics2.AnalyticsTracker
import dagger.internal.Preconditions.checkNotNullFromComponent
import app.logging.ViewUtils
import app.logging.getProfileComponent
import extensions.showIf as visibleIf
import app.util.AppUtils.Companion.createLocaleDateFormat
import app.util.AppUtils.Companion.formatIsoDate
import fraud2.FraudDetectionRepository as FraudDetectionComponentImpl
import inputfilter.TextOnlyInputFilter
import androidx.viewbinding.ViewBinding as LayoutBinding
import extensions.refreshLiveData as notifyChanged
import app.navigation2.createIntentIfClassExists
import app.binding5.InputProfileBinding as ActivityInputPersonalDataBinding
import app.mapping.ApiResult
import app.profile.source.CustomerIdentitySourceImpl
import app.profile.source.CustomerProfileSourceImpl
import app.profile.source.KtpVerificationStatus
import app.binding6.DatePickerDialogBinding as DialogDatePickerBinding
import app.prefs.AppUtils.Companion.tintNumberPickerDivider as setupNumberPicker
import app.prefs.AppUtils.Companion.setupToolbar
import app.prefs.AppUtils.Companion.showShortToast
import app.di11.ViewModelFactory
import java.util.Calendar
import java.util.Date

/**
 * The base is typed with the generic ViewBinding, so every use of binding below casts it to
 * ActivityInputPersonalDataBinding before reaching the layout's views.
 */
class InputPersonalDataActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        /**
         * Handles the results of both updateState and ktpStatusState. On success it dismisses the
         * dialog and shows a short toast. On failure it dismisses the dialog and then calls
         * showContent on it.
         */
        fun handleStateDialog(activity: InputPersonalDataActivity, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Loading -> {
                    activity.stateDialog.showGenericError()
                }

                is ApiResult.Failure -> {
                    activity.stateDialog.dismiss()
                    activity.stateDialog.showContent()
                }

                is ApiResult.Success -> {
                    activity.stateDialog.dismiss()
                    showShortToast(
                        activity,
                        activity.getString(R.string.success_stored)
                    )
                }
            }
        }

        /**
         * Opens a bottom-sheet date picker that starts on the current birth date if there is one.
         * Pressing the set button writes the chosen date into profilePersonalData. It does not
         * call updateProfile; the birth date field's save action does that.
         */
        fun showBirthDateChooserDialog(activity: InputPersonalDataActivity) {
            val currentBirthDate = activity.viewModel.profilePersonalData.value?.birthDate
            // The model is changed in place, which does not by itself notify LiveData observers,
            // so notifyChanged is called. The equality check skips that call when the date is
            // unchanged.
            val onDateSelected: (Date) -> Unit = { selectedDate ->
                with(activity.viewModel.profilePersonalData) {
                    if (value?.birthDate != selectedDate) {
                        value?.birthDate = selectedDate
                        this.notifyChanged()
                    }
                }
            }

            val dialog = BottomSheetDialog(activity, id.belvotra.ui.R.style.BottomSheetDialogTheme)
            val dialogBinding = DialogDatePickerBinding.bind(
                activity.layoutInflater.inflate(id.belvotra.ui.R.layout.dialog_date_picker, null, false)
            )
            dialog.setContentView(dialogBinding.root)

            // The date picker's day, month and year spinners are looked up by their system ids
            val datePicker = dialogBinding.datePicker
            val system = Resources.getSystem()
            val dayId = system.getIdentifier("day", "id", "android")
            val monthId = system.getIdentifier("month", "id", "android")
            val yearId = system.getIdentifier("year", "id", "android")
            val dayPicker = datePicker.findViewById<View>(dayId) as NumberPicker
            val monthPicker = datePicker.findViewById<View>(monthId) as NumberPicker
            val yearPicker = datePicker.findViewById<View>(yearId) as NumberPicker
            // The same helper is applied to each of the three spinners found above. Each cast
            // needs its lookup to return a view, or it throws.
            setupNumberPicker(dayPicker)
            setupNumberPicker(monthPicker)
            setupNumberPicker(yearPicker)

            // Calendar.MONTH is zero-based, as DatePicker expects. For example, 14 February 1995
            // gives init(1995, 1, 14). With no stored date the picker keeps its own default. The
            // empty listener means scrolling the picker changes nothing until the set button is
            // pressed.
            if (currentBirthDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = currentBirthDate
                dialogBinding.datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ) { _, _, _, _ -> }
            }

            // Expanding on show keeps the whole picker visible, so the sheet does not open
            // half-collapsed.
            dialog.setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialogBinding.imgClose.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnSet.setOnClickListener {
                // Calendar.set(year, month, day) leaves hour, minute, second and millisecond as
                // they were in getInstance(). The chosen Date therefore carries the current time
                // of day.
                val selectedDate = Calendar.getInstance().apply {
                    set(
                        dialogBinding.datePicker.year,
                        dialogBinding.datePicker.month,
                        dialogBinding.datePicker.dayOfMonth
                    )
                }.time
                onDateSelected(selectedDate)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: InputProfileViewModel
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Built lazily on first use, so the builder gets the activity only after it exists.
     */
    private val stateDialog by lazy {
        StateDialog.Builder(this).build()
    }

    /**
     * When the launching intent has no DEEPLINK_SOURCE extra, an empty string is used, so the
     * analytics map below never gets a null value.
     */
    private val deeplinkSource by lazy {
        intent.getStringExtra("DEEPLINK_SOURCE") ?: ""
    }

    override fun getLayoutBinding(): LayoutBinding {
        return ActivityInputPersonalDataBinding.bind(
            layoutInflater.inflate(R.layout.activity_input_personal_data, null, false)
        )
    }

    /**
     * Each dependency from the component is passed through checkNotNullFromComponent before use.
     * configModule is cast to FraudDetectionComponentImpl, so a component whose configModule is
     * another type throws ClassCastException here.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        with(ViewUtils.getProfileComponent(this)) {
            viewModelFactory = createViewModelFactory()

            val customerProfileSource = CustomerProfileSourceImpl(createCasRepository())
            val customerIdentitySource = CustomerIdentitySourceImpl(createCasRepository())
            val patchProfileUseCase = createPatchProfileUseCase()
            val dispatcherProvider = contextModule.getDispatcherProvider()
            checkNotNullFromComponent(dispatcherProvider)
            val verificationStatusSource =
                (configModule as FraudDetectionComponentImpl).repository.get()
            checkNotNullFromComponent(verificationStatusSource)
            val remoteConfig = featureModule.remoteConfig()
            checkNotNullFromComponent(remoteConfig)

            viewModel = InputProfileViewModel(
                customerProfileSource,
                customerIdentitySource,
                patchProfileUseCase,
                dispatcherProvider,
                verificationStatusSource,
                KtpVerificationStatus(remoteConfig)
            )

            val analyticsTracker = sessionModule.getAnalyticsTracker()
            checkNotNullFromComponent(analyticsTracker)
            belvotraEventAnalytics = analyticsTracker
        }

        // This assignment runs last, so the instance from ViewModelProvider and viewModelFactory
        // is the one the rest of the activity uses.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[InputProfileViewModel::class.java]
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding as ActivityInputPersonalDataBinding) {
            setupToolbar(toolbar, this@InputPersonalDataActivity, getString(R.string.personal_data))

            // The phone number is display-only. It is disabled and never gets an end-label action.
            phoneNumberField.apply {
                setEnable(false)
            }

            // Every editable field starts disabled and works as a two-state toggle on its end
            // label. When disabled, a click enables it through toggleEditMode. When enabled, a
            // click validates and saves, then toggles back, but only if validation passes.
            nameField.apply {
                setEnable(false)
                setCallbackEndLabelAction {
                    if (isEnabled) {
                        val inputValue = value.trim()

                        // The trimmed value must be non-empty and contain only ASCII letters,
                        // digits, dot, apostrophe, hyphen or space. For example, "  O'Neil-Smith
                        // Jr. " becomes "O'Neil-Smith Jr." and passes. "José" fails on the
                        // accented letter, so the warning shows and the field stays in edit mode.
                        if (inputValue.isNotEmpty() && inputValue.matches(Regex("[a-zA-Z0-9.'\\- ]*"))) {
                            with(viewModel.profilePersonalData) {
                                // updateProfile is only called when the name actually changed.
                                // Saving the same name just leaves edit mode.
                                if (value?.name != inputValue) {
                                    value?.name = inputValue
                                    notifyChanged()

                                    value?.let {
                                        viewModel.updateProfile(
                                            ProfilePersonalDataField.Name,
                                            inputValue
                                        )
                                    }
                                }
                            }
                            toggleEditMode(this)
                            clWarnName.visibleIf(false)
                        } else {
                            clWarnName.visibleIf(true)
                        }
                    } else {
                        toggleEditMode(this)
                        EventAndMoshiHelpers.trackEvent("UpdateNameClicked", null, 2, null, belvotraEventAnalytics)
                    }
                }

                // The input filter limits what can be typed, and the regex above checks the
                // trimmed value again on save.
                val textOnlyInputFilter = TextOnlyInputFilter()
                with(editText) {
                    filters = arrayOf(textOnlyInputFilter)
                }
            }

            birthdateField.apply {
                setEnable(false)
                setCallbackEndLabelAction {
                    // Saving sends the birth date already in the model, which the chooser dialog
                    // set, as an ISO string through formatIsoDate. Unlike name and email, there is
                    // no check against the previous value. If no date is set, the warning shows
                    // and the field stays enabled.
                    if (isEnabled) {
                        if (viewModel.profilePersonalData.value?.birthDate != null) {
                            viewModel.profilePersonalData.value?.birthDate?.let {
                                viewModel.updateProfile(
                                    ProfilePersonalDataField.Birthdate,
                                    formatIsoDate(it)
                                )
                            }
                            toggleEditMode(this)
                        } else {
                            clWarnBirthdate.visibleIf(true)
                        }
                    } else {
                        // Entering edit mode opens the chooser at once, and the field is then
                        // enabled.
                        showBirthDateChooserDialog(this@InputPersonalDataActivity)
                        toggleEditMode(this)
                        EventAndMoshiHelpers.trackEvent("UpdateDOBClicked", null, 2, null, belvotraEventAnalytics)
                    }
                }

                // Tapping the field body reopens the chooser only while in edit mode. The 600 ms
                // debounce stops quick repeated taps from stacking dialogs.
                setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
                    if (isEnabled) {
                        showBirthDateChooserDialog(this@InputPersonalDataActivity)
                    }
                })

                setValueDrawableEnd(R.drawable.ic_calendar)
            }

            emailField.apply {
                setEnable(false)
                setCallbackEndLabelAction {
                    if (isEnabled) {
                        val inputValue = value.trim()

                        if (inputValue.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(inputValue)
                                .matches()
                        ) {
                            with(viewModel.profilePersonalData) {
                                if (value?.email != inputValue) {
                                    value?.email = inputValue
                                    notifyChanged()

                                    value?.let {
                                        viewModel.updateProfile(
                                            ProfilePersonalDataField.Email,
                                            inputValue
                                        )
                                    }
                                }
                            }
                            toggleEditMode(this)
                            emailField.showError(null, null)
                        } else {
                            emailField.showError(
                                null,
                                getString(R.string.profile_invalid_email_address)
                            )
                        }
                    } else {
                        toggleEditMode(this)
                        EventAndMoshiHelpers.trackEvent("UpdateEmailClicked", null, 2, null, belvotraEventAnalytics)
                    }
                }
            }

            fillMessageView.text = getString(R.string.fill_name_of_mum_message).parseAsHtml()
            fillMessageView2.text = getString(R.string.fill_birthdate_of_mum_message).parseAsHtml()

            // The viewed event is sent every time setupView runs, with the deep-link source or an
            // empty string.
            belvotraEventAnalytics.trackEvent(
                Event(
                    "UpdateProfileViewed",
                    mapOf(
                        "source" to deeplinkSource
                    )
                )
            )

            // Starts the profile load. Its result arrives through profileState in setupData.
            viewModel.getProfileIdentity()
        }
    }

    override fun setupListener() {}

    /**
     * Each observer ignores null values. updateState and ktpStatusState share one dialog handler,
     * so their toasts and dismissals look the same to the user.
     */
    override fun setupData() {
        viewModel.apply {
            profileState.observe(this@InputPersonalDataActivity) {
                it?.let {
                    (binding as ActivityInputPersonalDataBinding).renderView(it)
                }
            }

            profilePersonalData.observe(this@InputPersonalDataActivity) { model ->
                model?.let { bindProfileData(it) }
            }

            updateState.observe(this@InputPersonalDataActivity) { state ->
                state?.let { resultState ->
                    handleStateDialog(this@InputPersonalDataActivity, resultState)
                }
            }

            ktpStatusState.observe(this@InputPersonalDataActivity) { state ->
                state?.let { resultState ->
                    handleStateDialog(this@InputPersonalDataActivity, resultState)
                }
            }

            verificationStatusLiveData.observe(this@InputPersonalDataActivity) { state ->
                state?.let { resultState ->
                    (binding as ActivityInputPersonalDataBinding).renderVerificationState(resultState)
                }
            }
        }
    }

    /**
     * Switches between the state view and the content. The failure retry calls getProfileIdentity
     * again, which sends the flow back through this method.
     */
    private fun ActivityInputPersonalDataBinding.renderView(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                layContent.visibleIf(false)
                stateView.visibleIf(true)
                stateView.setType(MsStateView.Type.LOADING)
            }

            is ApiResult.Failure -> {
                layContent.visibleIf(false)
                stateView.visibleIf(true)
                stateView.showError(result.throwable, result.responseCode, result.message)
                stateView.setOnRetryCallback {
                    viewModel.getProfileIdentity()
                }
            }

            is ApiResult.Success -> {
                layContent.visibleIf(true)
                stateView.visibleIf(false)

                bindProfileData(result.data as ProfilePersonalDataUiModel)

                // When KTP verification is turned off, no status request is made. The section
                // instead gets a fixed success state with undefined financial and fraud checks, a
                // not-found ID check, and null for both the click callback and the KTP number.
                if (viewModel.ktpStatusVerificationEnabled) {
                    viewModel.getVerificationStatus()
                } else {
                    verificationStatusView.setState(
                        VerificationStatusView.ViewState.Success(
                            VerificationStatusModel(
                                VerificationStatusModel.FinancialCheckStatus(
                                    VerificationStatusModel.FinancialCheckStatus.Status.UNDEFINED,
                                    true
                                ),
                                VerificationStatusModel.FraudCheckStatus(
                                    VerificationStatusModel.FraudCheckStatus.Status.UNDEFINED,
                                    true
                                ),
                                VerificationStatusModel.IdCheckStatus(
                                    VerificationStatusModel.IdCheckStatus.Status.NOT_FOUND,
                                    true
                                )
                            ),
                            null,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Called both by the profilePersonalData observer and by a successful profileState. The name
     * and birth date warnings depend only on whether the bound text is blank after trimming.
     */
    fun bindProfileData(model: ProfilePersonalDataUiModel) {
        with(binding as ActivityInputPersonalDataBinding) {
            with(nameField) {
                setValue(model.name)
            }

            with(phoneNumberField) {
                setValue(model.phoneNumber)
            }

            with(emailField) {
                setValue(model.email)
            }

            with(birthdateField) {
                // The "d MMM yyyy" pattern writes the day without a leading zero, then the
                // abbreviated month and the four-digit year.
                setValue(createLocaleDateFormat("d MMM yyyy").format(model.birthDate))
            }

            clWarnName.visibleIf(nameField.value.trim().isEmpty())
            clWarnBirthdate.visibleIf(birthdateField.value.trim().isEmpty())
        }
    }

    /**
     * Flips enabled and sets the end label to match: the save label while editable, the change
     * label while locked. Calling it twice brings the field back to where it started.
     */
    fun toggleEditMode(component: BelvotraEditTextComponent) {
        component.apply {
            setEnable(!isEnabled)

            if (isEnabled) {
                setTextEndLabel(getString(R.string.profile_save_label))
            } else {
                setTextEndLabel(getString(R.string.profile_change_label))
            }
        }
    }

    /**
     * The KTP number shown in the section is taken from profileState only when that holds a
     * Success. Otherwise null is passed. A failure shows a retry that calls getVerificationStatus
     * again.
     */
    private fun ActivityInputPersonalDataBinding.renderVerificationState(result: ApiResult<*>?) {
        if (result is ApiResult.Success) {
            val profileResult = viewModel.profileState.value
            val ktpNumber =
                if (profileResult is ApiResult.Success) {
                    (profileResult.data as ProfilePersonalDataUiModel).nik
                } else {
                    null
                }
            verificationStatusView.setState(
                VerificationStatusView.ViewState.Success(
                    result.data as VerificationStatusModel,
                    this@InputPersonalDataActivity::onVerificationStatusSectionClick,
                    ktpNumber
                )
            )
        } else if (result is ApiResult.Failure) {
            verificationStatusView.setState(
                VerificationStatusView.ViewState.Failure {
                    viewModel.getVerificationStatus()
                }
            )
        } else if (result is ApiResult.Loading) {
            verificationStatusView.setState(VerificationStatusView.ViewState.Loading)
        }
    }

    /**
     * Ordinal 0 and any ordinal above 4 match no branch, so the click does nothing. For ordinal 4,
     * a further upload is only offered when isNewUploadAllowed is true. Otherwise a long toast
     * shows the over-limit message.
     */
    private fun onVerificationStatusSectionClick(verificationStatusModel: VerificationStatusModel) {
        // Matched by the position of the id check status in its enum
        when (verificationStatusModel.idCheck.status.ordinal) {
            1 -> {
                EventAndMoshiHelpers.trackEvent("VerificationStartClicked", null, 2, null, belvotraEventAnalytics)
                navigateToKycIntroduction()
            }

            2 -> {
                startVerificationStatusActivity(
                    VerificationStatusActivity.VerificationStatusActivityState.IN_PROGRESS
                )
            }

            3 -> {
                startVerificationStatusActivity(
                    VerificationStatusActivity.VerificationStatusActivityState.PASSED
                )
            }

            4 -> {
                if (verificationStatusModel.idCheck.isNewUploadAllowed) {
                    startVerificationStatusActivity(
                        VerificationStatusActivity.VerificationStatusActivityState.FAILED
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.profile_id_verification_over_limit),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * The state is cast to Parcelable before being put in the extra, so a state type that is not
     * Parcelable throws ClassCastException here.
     */
    private fun startVerificationStatusActivity(state: VerificationStatusActivity.VerificationStatusActivityState) {
        val intent = Intent(this, VerificationStatusActivity::class.java).apply {
            putExtra("INTENT_EXTRA_VERIFICATION_STATE", state as Parcelable)
        }
        startActivity(intent)
    }

    /**
     * The introduction screen is found by class name in another package. When
     * createIntentIfClassExists returns null, nothing is started. An empty DEEPLINK_SOURCE is
     * passed with the intent.
     */
    private fun navigateToKycIntroduction() {
        val intent = createIntentIfClassExists(
            "id.belvotra.frauddetection.page.introduction.KycIntroductionActivity",
            MsaNavigation.packageName
        )?.apply {
            putExtra("DEEPLINK_SOURCE", "")
        }
        intent?.let { startActivity(it) }
    }

}
