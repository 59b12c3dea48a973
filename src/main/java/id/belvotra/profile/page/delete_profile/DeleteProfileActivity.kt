/*
 * Screen where a user types a reason and deletes their profile. Injected fields and the view model
 * are set up first, and the layout and a state dialog are built next. An observer on the view
 * model's deleteProfileResult reacts to each result, and the listeners come last. Typing re-checks
 * the reason length to enable the submit button. Submitting starts the request in the view model
 * scope. The observer then reacts to the published result: it shows an error toast or moves on to
 * the confirmation screen.
 */
package id.belvotra.profile.page.delete_profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import analytics2.AnalyticsTracker
import app.prefs.AppUtils
import app.binding5.DeleteProfileBinding
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import config.RemoteConfig
import profile.deletion.DeleteProfileViewModel
import id.belvotra.profile.R
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.dialog.StateDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.otp2.DispatchClickListener
import livedata.setLoading
import app.mapping.ApiResult
import app.di11.ViewModelFactory
import app.logging.getProfileComponent
import app.logging.ViewUtils

class DeleteProfileActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var deleteProfileViewModel: DeleteProfileViewModel

    private var stateDialog: StateDialog? = null

    override fun getLayoutBinding(): ViewBinding {
        return DeleteProfileBinding.inflate(layoutInflater)
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        ViewUtils.getProfileComponent(this).inject(this)
        // Must be assigned here, before setupData reads the lateinit field. ViewModelProvider
        // returns the same view model when this activity is recreated, so a running request and
        // its result carry over.
        deleteProfileViewModel = ViewModelProvider(
            this, viewModelFactory
        )[DeleteProfileViewModel::class.java]
    }

    override fun setupListener() {
        (binding as DeleteProfileBinding).cancelButton.setOnClickListener(DispatchClickListener(this, 1))
        (binding as DeleteProfileBinding).reasonEditText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val text = editable.toString()
                    // This runs on every edit. For example, 60 typed characters with 15 leading or
                    // trailing spaces trim to 45, so the button stays disabled.
                    updateSubmitButton(text)
                }
            })
        }
        (binding as DeleteProfileBinding).submitButton.setOnClickListener { deleteAccount() }
    }

    /**
     * The click is tracked before the coroutine starts, so a click during a running request is
     * still logged even though the guard below skips the request.
     */
    internal fun DeleteProfileActivity.deleteAccount() {
        EventAndMoshiHelpers.trackEvent("DeleteAccountClicked", null, 2, null, belvotraEventAnalytics)
        // It is trimmed the same way as in updateSubmitButton, so the text sent is the one whose
        // length enabled the button.
        val endCode = (binding as DeleteProfileBinding).reasonEditText.text.toString().trim()
        val viewModel = deleteProfileViewModel
        // It runs in the view model's scope, not this activity's, so recreating the screen does
        // not cancel the request.
        viewModel.viewModelScope.launch {
            // A request that is still running is not started again.
            if (viewModel.deleteProfileResult.value is ApiResult.Loading) return@launch
            viewModel.deleteProfileResult.setLoading()
            val result = viewModel.deleteProfileUseCase.deleteProfile(endCode)
            if (result is ApiResult.Success) {
                // Local data is cleared before the result is published below. This way the Success
                // observer, which finishes every activity in the task, only runs after the
                // cleanup.
                viewModel.clearAllSharedPrefDataUseCase.invoke()
                viewModel.clearMelleNexUseCase.execute()
            }
            viewModel.deleteProfileResult.value = result
        }
    }

    override fun setupData() {
        deleteProfileViewModel.deleteProfileResult.observe(this) {
            // Null values are ignored, so the observer acts only on a real result.
            it ?: return@observe
            when (it) {
                is ApiResult.Failure -> {
                    stateDialog?.dismiss()
                    AppUtils.showLongToast(this, "Terjadi kesalahan ${it.message}")
                }

                is ApiResult.Loading -> stateDialog?.showGenericError()
                is ApiResult.Success -> {
                    stateDialog?.dismiss()
                    startActivity(Intent(this, DeleteProfileConfirmedActivity::class.java))
                    // This finishes this activity and the ones below it in the task, so back
                    // cannot return to the profile screens.
                    finishAffinity()
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as DeleteProfileBinding).toolbar.run {
            AppUtils.setupToolbar(this, this@DeleteProfileActivity, getString(R.string.profile_delete_profile_toolbar_title))
        }
        (binding as DeleteProfileBinding).contentView.text =
            ViewUtils.fromHtml(remoteConfig.getString("delete_account_text_content"))
        (binding as DeleteProfileBinding).reasonHeadingView.text =
            ViewUtils.fromHtml(getString(R.string.profile_delete_profile_delete_reason))

        // It sets the starting enabled state, because the watcher fires only on later edits.
        updateSubmitButton((binding as DeleteProfileBinding).reasonEditText.text.toString())
        (binding as DeleteProfileBinding).reasonEditText.typeface = null
        // stateDialog stays null until this runs. The observer's safe calls skip any dialog action
        // before that.
        val dialog = StateDialog.Builder(this)
        dialog.cancelable = false
        stateDialog = dialog.build()
    }

    // The delete button is only enabled once the reason is longer than 50 characters.
    fun updateSubmitButton(text: String) {
        (binding as DeleteProfileBinding).submitButton.isEnabled = text.trim().length > 50
    }
}
