/*
 * Shows a screen for writing and publishing an auto-post for a reference id taken from the
 * launching intent. Injection creates the view model, and setupData then observes the placeholder
 * and publish results before requesting the placeholder. A successful placeholder fills the
 * hashtag list, the product recommendations and the caption chooser, and may show the
 * already-shared dialog. The submit button sends the typed text to the view model, and its result
 * either opens the home screen or shows a snackbar. User actions are logged as analytics events
 * through one helper.
 */
package id.belvotra.autopost.presentation

import analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import app.callbacks.AutoPostCallbackHandler
import app.common.ComponentProvider
import app.databinding.views.AutoPostHashtagBinding
import animation.ActivityComponent
import app.dialog.BelvotraAlertDialog
import app.di11.ViewModelFactory
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.R
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.enum_.PlaceholderStatus
import id.belvotra.autopost.presentation.caption.ChooseCaptionActivity
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.ui.R as BelvotraUiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.ui.click.ProductRecommendationListener
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.post.model.PostPlaceholder
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.logging.ViewUtils
import app.autopost2.AutoPostViewModel as AutoPostMainViewModel

class AutoPostMainActivity : BaseActivity<AutoPostHashtagBinding>(), ProductRecommendationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned in setupDependencyInjection, so it must not be read before that step runs.
     */
    private lateinit var viewModel: AutoPostMainViewModel

    /**
     * Reads the id once on first access, and a missing extra becomes an empty string rather than
     * null. The same value is sent with the placeholder request, with publishing, with the caption
     * chooser and with the submit analytics.
     */
    private val autoPostReferenceId: String by lazy {
        intent.extras?.getString("EXTRA_GARVERO_GROUP_CODE").orEmpty()
    }

    /**
     * Reported as is_use_caption_template when submitting, and reset to false whenever the text
     * box becomes empty.
     */
    var useCaptionTemplate = false

    /**
     * Maps the raw extra to the enum entry whose value matches it, and any value that matches no
     * entry falls back to UNKNOWN. This is used only for the placeholder request, while the
     * analytics use viewModel.autoPostEvent.
     */
    private val event: AutoPostEvent by lazy {
        val rawEvent = intent.extras?.getString("EXTRA_AUTOPOST_EVENT").orEmpty()
        AutoPostEvent.entries.firstOrNull { it.value == rawEvent } ?: AutoPostEvent.UNKNOWN
    }

    /**
     * Built lazily and shared by both observers, and it cannot be dismissed by the user.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this)
            .apply {
                cancelable = false
            }
            .build()
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * is when registration must already be done.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AutoPostCallbackHandler(this))

    override fun getLayoutBinding(): AutoPostHashtagBinding {
        return AutoPostHashtagBinding.bind(layoutInflater.inflate(R.layout.autopost_activity_autopost_main, null, false))
    }

    override fun setupDependencyInjection() {
        (ComponentProvider.provideTrackingComponent(this) as ActivityComponent).inject(this)
        // Needs the injected factory from the previous line, so injection must come first.
        viewModel = ViewModelProvider(this, viewModelFactory).get()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.autopost_main_toolbar_title))
            setNavigationIconRes(BelvotraUiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener { finish() }
            attachToActivity(this@AutoPostMainActivity)
        }
    }

    override fun setupListener() {
        // collectLatest restarts the block on each new text value, so only the latest text decides
        // the button state.
        lifecycleScope.launchWhenStarted {
            binding.textbox.getTextFlow().collectLatest {
                if (it.isEmpty()) {
                    useCaptionTemplate = false
                }
                // The button is enabled for 1 to 300 characters once a placeholder exists. For
                // example, 300 characters enables it and 301 disables it. The check runs only when
                // the text changes.
                binding.btnCta.isEnabled = it.length in 1..300 && viewModel.placeholder != null
            }
        }

        // Inserts the tapped hashtag into the text box and logs it with the current event key.
        binding.autopostHashtag.onItemClickListener = { hashtag ->
            binding.textbox.insertText(hashtag)
            logEvent(
                "AutoPostHashTagClicked",
                "type" to "kisahku",
                "sub_type" to viewModel.autoPostEvent.key,
                "text" to hashtag,
            )
        }

        binding.btnCta.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                logEvent(
                    "SubmitPostClicked",
                    "type" to "kisahku",
                    "sub_type" to viewModel.autoPostEvent.key,
                    "is_use_caption_template" to useCaptionTemplate.toString(),
                    "group_code" to autoPostReferenceId,
                )
                // Reads the text at click time, after the analytics call, so the published text is
                // whatever the box holds at that moment.
                val text = binding.textbox.getText()
                viewModel.publishPost(referenceId = autoPostReferenceId, textContent = text)
            },
        )
    }

    override fun setupData() {
        viewModel.placeholderState.observe(this) { result ->
            result?.let {
                when (it) {
                    is ApiResult.Loading -> stateDialog.showGenericError()
                    is ApiResult.Success -> {
                        stateDialog.dismiss()

                        val data: PostPlaceholder = it.data
                        with(binding) {
                            autopostHashtag.render(data.tags)
                            productRecommendation.setInterface(this@AutoPostMainActivity)
                            productRecommendation.submitMediaList(data.media, false)
                            // The caption type comes from the event in the server data, not from
                            // the intent, and an unmatched value falls back to UNKNOWN.
                            val captionType = AutoPostEvent.entries.firstOrNull { captionType ->
                                captionType.value == data.event
                            } ?: AutoPostEvent.UNKNOWN

                            textbox.setChooseCaptionEnabled(true)
                            textbox.setOnChooseCaptionClickListener {
                                logEvent(
                                    "ChooseTemplateSelected",
                                    "type" to "kisahku",
                                    "sub_type" to viewModel.autoPostEvent.key,
                                )
                                val intent = Intent(
                                    this@AutoPostMainActivity,
                                    ChooseCaptionActivity::class.java,
                                )
                                // The chosen caption comes back through AutoPostCallbackHandler,
                                // which is registered with the launcher.
                                intent.putExtra("PARAM_CAPTION_TYPE", captionType)
                                intent.putExtra("PARAM_AUTOPOST_REFERENCE_ID", autoPostReferenceId)
                                activityResultLauncher.launch(intent)
                            }

                            // Matching is case-insensitive on the server side only. For example,
                            // "shared" becomes "SHARED", matches the enum name and opens the
                            // shared dialog.
                            val status = PlaceholderStatus.entries.firstOrNull { status ->
                                status.name == data.status.uppercase()
                            } ?: PlaceholderStatus.UNKNOWN
                            when (status) {
                                PlaceholderStatus.SHARED -> showSharedDialog()
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        stateDialog.dismiss()
                        // A 400 response with error code PS-002 is handled the same way as a
                        // SHARED status. Any other failure shows an error whose retry action
                        // closes the screen.
                        if (it.responseCode == 400 && it.errorCode == "PS-002") {
                            showSharedDialog()
                        } else {
                            stateDialog.onRetry = {
                                finish()
                            }
                            stateDialog.showError(
                                getString(BelvotraUiR.string.error_happened_msg),
                                getString(BelvotraUiR.string.try_again_later),
                                it.throwable,
                                it.responseCode?.toString(),
                                it.errorMessage,
                            )
                        }
                    }
                }
            }
        }

        viewModel.publishState.observe(this) {
            it?.let {
                when (it) {
                    is ApiResult.Loading -> {
                        stateDialog.showGenericError()
                    }

                    is ApiResult.Success -> {
                        stateDialog.dismiss()
                        // Creates the home intent only if that class is present in the navigation
                        // package. When it returns null, the success case only dismisses the
                        // dialog.
                        val intent =
                            createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
                        intent?.let { startActivity(it) }
                    }

                    is ApiResult.Failure -> {
                        stateDialog.dismiss()
                        showSnackbar(this, binding.root, getString(BelvotraUiR.string.try_again_later))
                    }
                }
            }
        }

        // Called after both observers are attached, so the first result is already observed.
        viewModel.getPostPlaceholder(
            referenceId = autoPostReferenceId,
            event = event,
        )
    }

    /**
     * The only action closes the screen, and the negative button is disabled, so the user can only
     * go back.
     */
    private fun showSharedDialog() {
        BelvotraAlertDialog(this, false).apply {
            setTitleText(getString(R.string.autopost_is_shared_dialog_message))
            setActionText(getString(R.string.back))
            setActionClickListener { finish() }
            setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this@AutoPostMainActivity, BelvotraUiR.drawable.ui_ic_melati_salam))
            ViewUtils.setViewEnabled(this.negativeButton, false)
            setSubtitleVisible(false)
        }.showDialog()
    }

    private fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        // Turns the pairs into a map with mapOf, where a repeated key keeps its last value.
        analytics.trackEvent(Event(eventName, mapOf(*params)))
    }

    override fun onEmbeddedProductClick(data: EmbeddedProductCardView.EmbeddedProductData) {
    }

    override fun onProductCardClick(item: ProductDetailProductRecommendationMediaDataUiModel, isEnabled: Boolean) {
        // Only clicks on disabled cards are tracked, and they are tracked with button set to
        // "disabled". Clicks on enabled cards log nothing.
        val button = if (!isEnabled) "disabled" else ""
        if (button.isNotBlank()) {
            analytics.trackEvent(Event("ProductCardAutopostClicked", mapOf("button" to button)))
        }
    }

    override fun onProductDetailClicked(item: ProductDetailProductRecommendationMediaDataUiModel) {
        // Only the two group events have their own PDP source, and every other event, including
        // UNKNOWN, maps to NOT_DEFINED.
        val pdpSource = when(viewModel.autoPostEvent) {
            AutoPostEvent.GROUP_ACTIVATED -> PdpNavigationSource.KISAHKU_GROUP_ACTIVATED
            AutoPostEvent.GROUP_FINISHED -> PdpNavigationSource.KISAHKU_GROUP_FINISHED
            else -> PdpNavigationSource.NOT_DEFINED
        }
        val intent = MsaNavigation.createGarveroPdpIntent(
            item.sku,
            pdpSource,
            "",
            "",
            "",
        )
        // A null intent means the product page is not opened.
        intent?.let {
            startActivity(it)
        }
    }

    companion object {
        const val ZERO = 0
    }

}
