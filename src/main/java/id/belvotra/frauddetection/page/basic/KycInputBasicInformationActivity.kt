/*
 * Shows a screen where the user confirms a phone number and email before moving on to the selfie
 * upload step. Dependency injection builds the view model, `setupData` asks it to load the
 * customer profile, and two coroutines collect its `uiState` and one-shot `events`. Each state
 * fills the phone and email fields and shows any email error. Text changes re-check whether Next
 * may be enabled, and Next sends only the email text to the view model. A `Success` event opens
 * the selfie screen and closes this one.
 */
package id.belvotra.frauddetection.page.basic

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import di.factory.ServiceFactory as BasicInformationViewModelFactory
import app.profile.di2.ProfileComponent
import dagger.internal.MapBuilder
import app.ui.binding2.ContactInfoBinding as FrauddetectionActivityInputBasicInformationBinding
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.introduction.KycIntroductionViewModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.observeTextDebounced as onTextChangedDebounced
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import app.ui.bindings.KycIdCardViewModel
import app.ui.bindings.ServiceFactory
import core.ComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import intro.KycIntroductionViewModelProvider
import app.di.address.VerifyDataViewModel as LeaderProfileViewModel
import app.di.address.ProviderFactory
import id.belvotra.frauddetection.page.selfie.UploadSelfieViewModel
import uiutils.showShortToast
import app.tracking.ServiceProviderFactory
import kyc.state.KycState
import app.di11.ViewModelFactory

class KycInputBasicInformationActivity : BaseActivity<ViewBinding>() {

    /**
     * Set only in `setupDependencyInjection`. Reading it before then throws
     * `UninitializedPropertyAccessException`, so injection must run before `setupData` or
     * `setupListener`.
     */
    lateinit var viewModel: KycInputBasicInformationViewModel

    /**
     * Built on first use, so no dialog exists until a state or event touches it. The builder is
     * given `cancelable = false`.
     */
    val stateDialog by lazy {
        StateDialog.Builder(this).apply { cancelable = false }.build()
    }

    /**
     * The layout is inflated with no parent and not attached. The binding is typed as plain
     * `ViewBinding`, so every later use casts it back to the concrete binding class.
     */
    override fun getLayoutBinding(): ViewBinding =
        FrauddetectionActivityInputBasicInformationBinding.bind(
            layoutInflater.inflate(R.layout.frauddetection_activity_input_basic_information, null, false)
        )

    /**
     * Only starts the profile load. The phone and email values come back through `uiState`, which
     * `setupListener` collects.
     */
    override fun setupData() {
        viewModel.getCustomerProfile()
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The cast throws `ClassCastException` if the provider returns a component that is not a
        // `ProfileComponent`.
        val profileComponent = (ComponentProvider.getComponent(this) as ProfileComponent).selfComponent
        // The map holds five class-to-provider entries, matching its initial capacity of 5, but
        // only `KycInputBasicInformationViewModel` is requested here. `ViewModelProvider` keeps
        // that instance for this activity, so a recreated activity gets the same view model back.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<*>>(5)
                    .put(
                        LeaderProfileViewModel::class.java,
                        ProviderFactory(
                            profileComponent.sessionProvider,
                            profileComponent.accountProvider,
                            profileComponent.profileProvider,
                            profileComponent.customerProvider,
                            0,
                        ),
                    )
                    .put(
                        UploadSelfieViewModel::class.java,
                        ServiceProviderFactory(
                            profileComponent.verificationProvider,
                            profileComponent.identityProvider,
                            3,
                        ),
                    )
                    .put(
                        KycIdCardViewModel::class.java,
                        ServiceFactory(
                            profileComponent.documentProvider,
                            profileComponent.fraudPolicyProvider,
                            0,
                        ),
                    )
                    .put(
                        KycIntroductionViewModel::class.java,
                        KycIntroductionViewModelProvider(
                            profileComponent.storageProvider,
                            profileComponent.profileApiProvider,
                            1,
                        ),
                    )
                    .put(
                        KycInputBasicInformationViewModel::class.java,
                        BasicInformationViewModelFactory(
                            profileComponent.dataProvider,
                            profileComponent.photoProvider,
                            profileComponent.patchProfileUseCaseProvider,
                            0,
                        ),
                    )
                    .build() as Map<Class<out ViewModel>, Provider<ViewModel>>,
            ),
        ).get(KycInputBasicInformationViewModel::class.java)
    }

    override fun setupListener() {
        lifecycleScope.launch {

            // Collection runs while the lifecycle is at least `CREATED` and is cancelled when it
            // falls below. It restarts if the lifecycle reaches `CREATED` again.
            this@KycInputBasicInformationActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->

                    if (state.loadingContent) {
                        stateDialog.showGenericError()
                    } else {
                        // Any state with `loadingContent` false closes the dialog, even if an
                        // event opened it.
                        stateDialog.dismiss()
                    }

                    (binding as FrauddetectionActivityInputBasicInformationBinding).apply {
                        // Every emission rewrites both fields. Because the text watchers below
                        // observe these writes, each emission also leads to `updateSubmitButton`.
                        etPhoneNumber.setText(state.phoneNumber)

                        with(etEmail) {
                            val errorMessage =
                                this@KycInputBasicInformationActivity.getString(state.emailValidator.errorMessageStringRes)
                            setText(state.email)
                            // `setText` moves the cursor, so this puts it back at the end of the
                            // new email, for example at index 13 for a 13-character address.
                            setSelection(state.email.length)
                            error = if (state.emailValidator.isValid) {
                                null
                            } else {
                                // An empty error string also clears the error, so the field never
                                // shows an empty error marker.
                                errorMessage.ifEmpty { null }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            this@KycInputBasicInformationActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Events are collected in a separate coroutine, so a slow or blocked state
                // collector does not delay navigation or toasts.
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
                            // Closing this activity after starting the selfie screen removes it
                            // from the back stack, so Back does not return here.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as FrauddetectionActivityInputBasicInformationBinding).apply {
            // The phone field cannot be edited and is greyed out. Its text comes only from
            // `uiState`, and it is not sent on submit.
            etPhoneNumber.isEnabled = false
            etPhoneNumber.setTextColor(ContextCompat.getColor(this@KycInputBasicInformationActivity, R.color.gray_dark_2))
            // The 50 ms debounce groups quick keystrokes into one button check.
            etPhoneNumber.onTextChangedDebounced(lifecycleScope, 50L) {
                updateSubmitButton()
            }
            etEmail.onTextChangedDebounced(lifecycleScope, 50L) {
                updateSubmitButton()
            }
            btnNext.setOnClickListener {
                onSubmitClick()
            }
        }
    }

    private fun updateSubmitButton() {
        (binding as FrauddetectionActivityInputBasicInformationBinding).run {
            val isValid =
                !etPhoneNumber.text.isNullOrBlank() && !etEmail.text.isNullOrBlank()

            btnNext.isEnabled = isValid
        }
    }

    fun onSubmitClick() {
        // Sends the raw email text without checking it here. The view model's verdict comes back
        // through `emailValidator` in `uiState`, and the outcome arrives as an event.
        viewModel.submitForm((binding as FrauddetectionActivityInputBasicInformationBinding).etEmail.text.toString())
    }

    companion object {
        const val stateCode = 0
    }
}
