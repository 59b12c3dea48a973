package id.belvotra.frauddetection.page.basic

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import basicinformation.BasicInformationViewModelFactory
import app.profile.di2.ProfileComponent
import dagger.internal.MapBuilder
import databinding.FrauddetectionActivityInputBasicInformationBinding
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.introduction.KycIntroductionViewModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.onTextChangedDebounced
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import app.ui.bindings.KycIdCardViewModel
import idcard.ServiceFactory
import injection.CurrencyFormatter
import javax.inject.Provider
import kotlinx.coroutines.launch
import order.OrderItemTrackingDeps
import profile.LeaderProfileViewModel
import app.di.address.ProviderFactory
import selfie.SelfieSubmissionViewModel
import uiutils.showShortToast
import app.tracking.ServiceProviderFactory
import kyc.state.KycState
import app.di11.ViewModelFactory

class KycInputBasicInformationActivity : BaseActivity<ViewBinding>() {

    lateinit var viewModel: KycInputBasicInformationViewModel

    val stateDialog by lazy {
        // Not cancelable, so back presses and outside touches cannot dismiss the dialog.
        StateDialog.Builder(this).apply { cancelable = false }.build()
    }

    override fun getLayoutBinding(): ViewBinding =
        FrauddetectionActivityInputBasicInformationBinding.inflate(layoutInflater)

    override fun setupData() {
        // Loads the profile whose phone number and email reach the form through uiState.
        viewModel.getCustomerProfile()
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val profileComponent = (CurrencyFormatter.getComponent(this) as ProfileComponent).profileComponent
        // The provider keeps the view model across configuration changes and builds it from the
        // map entry keyed by its class.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(5)
                    .put(
                        LeaderProfileViewModel::class.java,
                        ProviderFactory(
                            profileComponent.fraudPolicyProvider,
                            profileComponent.fraudUseCaseProvider,
                            profileComponent.photoUseCaseProvider,
                            profileComponent.accountRepositoryProvider,
                            0,
                        ),
                    )
                    .put(
                        SelfieSubmissionViewModel::class.java,
                        ServiceProviderFactory(
                            profileComponent.userIdProvider,
                            profileComponent.verificationSourceProvider,
                            3,
                        ),
                    )
                    .put(
                        KycIdCardViewModel::class.java,
                        ServiceFactory(
                            profileComponent.remoteProvider,
                            profileComponent.kycPolicyProvider,
                            0,
                        ),
                    )
                    .put(
                        KycIntroductionViewModel::class.java,
                        OrderItemTrackingDeps(
                            profileComponent.sessionProvider,
                            profileComponent.profileProvider,
                            1,
                        ),
                    )
                    .put(
                        KycInputBasicInformationViewModel::class.java,
                        BasicInformationViewModelFactory(
                            profileComponent.accountProvider,
                            profileComponent.customerRepositoryProvider,
                            profileComponent.patchProfileUseCaseProvider,
                            0,
                        ),
                    )
                    .build(),
            ),
        ).get(KycInputBasicInformationViewModel::class.java)
    }

    override fun setupListener() {
        lifecycleScope.launch {

            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            this@KycInputBasicInformationActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->

                    if (state.loadingContent) {
                        stateDialog.showGenericError()
                    } else {
                        stateDialog.dismiss()
                    }

                    (binding as FrauddetectionActivityInputBasicInformationBinding).apply {
                        etPhoneNumber.setText(state.phoneNumber)

                        with(etEmail) {
                            val errorMessage =
                                this@KycInputBasicInformationActivity.getString(state.emailValidator.errorMessageStringRes)
                            setText(state.email)
                            // setText moves the cursor back to the start, and every state emission
                            // re-sets the text, so the cursor is put back at the end to keep
                            // typing in place.
                            setSelection(state.email.length)
                            error = if (state.emailValidator.valid) {
                                null
                            } else {
                                // An empty error string becomes null, so an invalid email with a
                                // blank message shows no error indicator.
                                errorMessage.ifEmpty { null }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            this@KycInputBasicInformationActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { state ->
                    when (state) {
                        is KycState.Idle -> {
                            stateDialog.showGenericError()
                        }

                        is KycState.Error -> {
                            stateDialog.dismiss()
                            showShortToast(state.errorMessage)
                        }

                        is KycState.Success -> {
                            stateDialog.dismiss()
                            startActivity(MsaNavigation.createUploadSelfieIntent())
                            // Finishing removes this screen, so going back from the selfie upload
                            // does not return to the form.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as FrauddetectionActivityInputBasicInformationBinding).apply {
            // The phone number is display-only and cannot be edited here.
            etPhoneNumber.isEnabled = false
            etPhoneNumber.setTextColor(ContextCompat.getColor(this@KycInputBasicInformationActivity, R.color.gray_dark_2))
            // The check runs once the text has been unchanged for 50 ms, so rapid edits give one
            // update.
            etPhoneNumber.onTextChangedDebounced(lifecycleScope, 50L) {
                updateSubmitButton()
            }
            etEmail.onTextChangedDebounced(lifecycleScope, 50L) {
                updateSubmitButton()
            }
            button.setOnClickListener {
                onSubmitClick()
            }
        }
    }

    /**
     * The button stays enabled only while both fields hold non-blank text; an empty or
     * whitespace-only field disables it.
     */
    private fun updateSubmitButton() {
        (binding as FrauddetectionActivityInputBasicInformationBinding).run {
            val isValid =
                !etPhoneNumber.text.isNullOrBlank() && !etEmail.text.isNullOrBlank()

            button.isEnabled = isValid
        }
    }

    fun onSubmitClick() {
        // Only the email text is submitted; the phone field is read-only and is not passed.
        viewModel.submitForm((binding as FrauddetectionActivityInputBasicInformationBinding).etEmail.text.toString())
    }

    companion object {
        const val stateCode = 0
    }
}
