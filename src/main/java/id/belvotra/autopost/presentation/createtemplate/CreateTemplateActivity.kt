/*
 * Provides a screen for writing an autopost caption template, either new or editing one whose
 * caption and id arrive as intent extras. It overrides BaseActivity hooks: injection builds the
 * view model, setupView sizes the text box and wires the exit dialog, setupData observes results
 * and fills the text box, and setupListener ties the button to the text and submits it. Submitting
 * logs an analytics event and then calls updateTemplate or createTemplate. A Success from either
 * LiveData closes the screen, and a Failure shows an error dialog.
 */
package id.belvotra.autopost.presentation.createtemplate

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsTracker
import app.ui.support.PostTemplateViewModel as CreateTemplateViewModel
import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import app.common.ComponentProvider
import app.databinding.views.CreateTemplateBinding
import animation.ActivityComponent
import app.dialog.BelvotraAlertDialog as ConfirmationDialog
import app.click.ScreenUtils
import id.belvotra.autopost.R
import id.belvotra.toolkit.extension.showKeyboard
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.ui.R as uiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.mapping.ApiResult
import app.prefs.AppUtils
import androidx.viewbinding.ViewBinding

class CreateTemplateActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventTracker: AnalyticsTracker

    /**
     * Read lazily from the intent extras, so an absent extra or bundle gives false and the screen
     * acts as create mode.
     */
    private val isEdit: Boolean by lazy {
        intent.extras?.getBoolean("PARAM_IS_EDIT") ?: false
    }

    /**
     * An absent extra gives an empty string, which also leaves the button disabled when setupData
     * runs.
     */
    private val editedCaption: String by lazy {
        intent.extras?.getString("PARAM_EDITED_CAPTION") ?: ""
    }

    /**
     * Sent only on update, both to the analytics parameters and to updateTemplate.
     */
    private val templateId: String by lazy {
        intent.extras?.getString("PARAM_TEMPLATE_ID") ?: ""
    }

    private val event: String by lazy {
        intent.extras?.getString("PARAM_EVENT") ?: ""
    }

    private val garveroGroupCode: String by lazy {
        intent.extras?.getString("PARAM_GARVERO_GROUP_CODE") ?: ""
    }

    private lateinit var viewModel: CreateTemplateViewModel

    /**
     * Not cancelable, so the user cannot dismiss it while a result is pending.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog
            .Builder(this)
            .apply { cancelable = false }
            .build()
    }

    /**
     * Created without configuration here; setupView sets its texts and buttons, so it must run
     * before the first back press.
     */
    val confirmationExitDialog: ConfirmationDialog by lazy {
        ConfirmationDialog.create(this, false)
    }

    override fun getLayoutBinding(): ViewBinding = CreateTemplateBinding.inflate(layoutInflater)

    /**
     * Back never closes the screen directly; it opens the confirmation dialog.
     */
    override fun onBackPressed() {
        confirmationExitDialog.show()
    }

    override fun setupDependencyInjection() {
        (ComponentProvider.provideTrackingComponent(this) as ActivityComponent).inject(this)

        // The factory comes from the inject call above, so injection must run before this lookup.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CreateTemplateViewModel::class.java]
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as CreateTemplateBinding).apply {
            AppUtils.setupToolbar(toolbarCreateTemplate,
                this@CreateTemplateActivity,
                getString(if (isEdit) R.string.autopost_edit_caption else R.string.autopost_new_caption)
            )

            confirmationExitDialog.apply {
                hideImage()
                setTitleText(getString(R.string.autopost_exit_confirmation))
                setSubtitle(getString(R.string.autopost_exit_confirmation_description))
                setActionText(getString(R.string.autopost_exit_confirmation_no))
                // The action button means stay, so it only closes the dialog.
                setActionClickListener { dismiss() }
                setNegativeText(getString(R.string.autopost_exit_confirmation_yes))
                // The negative button means leave, and runs the default back handling that
                // onBackPressed overrides.
                setNegativeClickListener { super@CreateTemplateActivity.onBackPressed() }
            }

            // Limit the text box to the lines that fit between the toolbar and the button
            val toolbarHeight = toolbarCreateTemplate.height
            // Adds the _12sdp dimension twice to the button height, once on each side.
            val btnHeight = btnCta.height + (resources.getDimension(uiR.dimen._12sdp).toInt() * 2)
            val margin16dp = resources.getDimension(uiR.dimen._14sdp).toInt()
            val screenHeight = ScreenUtils.getUsableScreenHeight(this@CreateTemplateActivity)
            // Subtracts toolbar, padded button and margin from the usable height.
            val totalHeightWillReduce = toolbarHeight + btnHeight + margin16dp
            val mainUsableHeight = screenHeight - totalHeightWillReduce
            val isSmallDevice = mainUsableHeight < 1000
            // Allows one line for every two text heights, dropping one more on small screens. For
            // example, 900 px usable height with 20 px text gives 900 / 40 = 22, and because 900 <
            // 1000 the result is 21 lines.
            val lines =
                mainUsableHeight / (editTextbox.textSize.toInt() * 2) - if (isSmallDevice) 1 else 0
            editTextbox.maxLines = lines
        }
    }

    override fun setupData() {
        viewModel.apply {
            // Null results are skipped. On Success the screen finishes, and on Failure the error
            // text, throwable, HTTP code and message go to the dialog.
            templateLiveData.observe(this@CreateTemplateActivity) { result ->
                result?.let { data ->
                    when (data) {
                        is ApiResult.Loading -> {
                            stateDialog.showGenericError()
                        }
                        is ApiResult.Success -> {
                            stateDialog.dismiss()
                            finish()
                        }
                        is ApiResult.Failure -> {
                            // Dismisses whatever the dialog shows before showing the error.
                            stateDialog.dismiss()
                            stateDialog.showError(
                                getString(uiR.string.error_happened_msg),
                                getString(uiR.string.try_again_later),
                                data.throwable,
                                data.responseCode?.toString(),
                                data.message
                            )
                        }
                    }
                }
            }

            // Handled exactly like templateLiveData, so either one can close the screen.
            unitLiveData.observe(this@CreateTemplateActivity) { result ->
                result?.let { data ->
                    when (data) {
                        is ApiResult.Loading -> {
                            stateDialog.showGenericError()
                        }
                        is ApiResult.Success -> {
                            stateDialog.dismiss()
                            finish()
                        }
                        is ApiResult.Failure -> {
                            stateDialog.dismiss()
                            stateDialog.showError(
                                getString(uiR.string.error_happened_msg),
                                getString(uiR.string.try_again_later),
                                data.throwable,
                                data.responseCode?.toString(),
                                data.message
                            )
                        }
                    }
                }
            }
        }

        (binding as CreateTemplateBinding).apply {
            if (isEdit) {
                editTextbox.setText(editedCaption)
                // Puts the cursor at the end of the prefilled caption.
                editTextbox.setSelection(editedCaption.length)
            }
            editTextbox.showKeyboard()
            // A caption must be 1 to 300 characters long
            btnCta.isEnabled =
                editedCaption.length >= 1 && editedCaption.length < 301
        }
    }

    override fun setupListener() {
        val binding = (binding as CreateTemplateBinding)
        // Collection runs only while the activity is started. collectLatest uses each newest text
        // value, so the button state always follows the current length.
        lifecycleScope.launchWhenStarted {
            binding.editTextbox.textFlow().collectLatest {
                binding.btnCta.isEnabled = it.length >= 1 && it.length < 301
            }
        }


        // Clicks closer than 600 ms are merged, which limits duplicate submits.
        binding.btnCta.setOnClickListener(DebouncedClickListener(600L) {
            val template = with(binding.editTextbox) { this.text.toString() }
            val parameters = mutableMapOf<String, Any>()
            parameters["group_code"] = garveroGroupCode
            parameters["event"] = event
            // The action value is the only thing that separates update from create in the shared
            // event name.
            parameters["action"] = if (isEdit) "update" else "create new"

            if (isEdit) {

                // Only updates include template_id. Each branch logs the event before calling the
                // view model.
                parameters.put("template_id", templateId)
                logAnalyticsEvent(
                    "SubmitAutopostTemplateClicked",
                    parameters,
                    eventTracker
                )
                viewModel.updateTemplate(templateId, template)
            } else {
                logAnalyticsEvent(
                    "SubmitAutopostTemplateClicked",
                    parameters,
                    eventTracker
                )
                // A new template is sent with the event extra rather than a template id.
                viewModel.createTemplate(
                    event,
                    template
                )
            }
        })
    }

}
