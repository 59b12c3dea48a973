/*
 * Provides a screen for writing a discussion post about one product. The launcher builds the
 * intent with createIntent, and lazy properties read the product image, name, SKU and source back
 * from it. setupData fills a product header and an info panel whose text comes from remote config
 * JSON. setupView wires the toolbar, text box and submit button, and setupListener reacts to the
 * view model's posting results and keeps the button's enabled state in sync. submitDiscussion logs
 * an analytics event and hands the text and the newsfeed switch state to
 * CreateDiscussionViewModel. viewModel is lateinit, so setupDependencyInjection must assign it
 * before the other setup methods read it.
 */
package id.belvotra.social2.presentation.createpost

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.squareup.moshi.Moshi
import app.social.binding.DiscussionFormBinding
import app.social.binding.ProductItemBinding
import animation.getMainComponent
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.social2.R
import id.belvotra.social2.data.dto.ShareInfoContent
import id.belvotra.toolkit.extension.moshi.addDefaultAdapters
import id.belvotra.toolkit.extension.showKeyboard
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showSnackbar
import imaging.ImageCompressor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.common.ComponentProvider.Companion.setupLinkClicks
import app.mapping.ApiResult
import extensions.setVisible
import app.di11.ViewModelFactory
import discussion.api.ProductDiscussionRequest

class CreateDiscussionActivity : BaseActivity<ViewBinding>() {

    companion object {
        private const val DEFAULT_FLAG = 0
        private const val EXTRA_PRODUCT_IMAGE = "extra_product_image"
        private const val EXTRA_PRODUCT_NAME = "extra_product_name"
        private const val EXTRA_PRODUCT_SKU = "extra_product_sku"
        private const val EXTRA_SOURCE = "extra_source"
        /**
         * setResult sends this code to the launching screen only after a post succeeds.
         */
        private const val RESULT_SUCCESS = 100

        /**
         * Packs four strings as extras under the keys above. The lazy properties below read them
         * back and use "" for any missing key.
         */
        fun createIntent(
                context: FragmentActivity, productImage: String, productName: String, skuCode: String, source: String
        ): Intent {
            return Intent(context, CreateDiscussionActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_IMAGE, productImage)
                putExtra(EXTRA_PRODUCT_NAME, productName)
                putExtra(EXTRA_PRODUCT_SKU, skuCode)
                putExtra(EXTRA_SOURCE, source)
            }
        }
    }

    @Inject
    lateinit var injector: ImageCompressor

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventTracker: AnalyticsTracker

    /**
     * Assigned in setupDependencyInjection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreateDiscussionViewModel

    private val productImage: String by lazy {
        intent.getStringExtra(EXTRA_PRODUCT_IMAGE) ?: ""
    }
    private val productName: String by lazy {
        intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""
    }
    private val sku: String by lazy {
        intent.getStringExtra(EXTRA_PRODUCT_SKU) ?: ""
    }
    private val source: String by lazy {
        intent.getStringExtra(EXTRA_SOURCE) ?: ""
    }
    /**
     * Combined with the text flow in setupListener, so submit is enabled when this value is above
     * zero even with blank text. It starts at DEFAULT_FLAG (0), so until it rises only the text
     * decides.
     */
    private val contentState = MutableStateFlow(DEFAULT_FLAG)

    /**
     * Lazy, so the dialog is built once; onBackPressed attaches fresh listeners each time before
     * showing it.
     */
    internal val confirmationDialog: AppAlertDialog by lazy {
        AppAlertDialog.create(this, true).apply {
            setTitleText(getString(R.string.social2_create_discussion_exit_confirmation_title))
            setSubtitle(getString(R.string.social2_create_discussion_exit_confirmation_desc))
            setActionText(getString(R.string.social2_create_discussion_exit_confirmation_cta_positive))
            setNegativeText(getString(R.string.social2_create_discussion_exit_confirmation_cta_negative))
            image.setVisible(false)
            negativeButton.setVisible(true)
        }
    }

    /**
     * Not cancelable, so the dialog stays up until the results observer dismisses it on Success or
     * Failure.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(this).apply { cancelable = false }.build()
    }

    override fun getLayoutBinding(): ViewBinding {
        return DiscussionFormBinding.bind(layoutInflater.inflate(R.layout.social2_create_discussion_activity, null, false))
    }

    /**
     * Leaving needs confirmation: only the positive action reaches super.onBackPressed, and the
     * negative one just closes the dialog. The toolbar's navigation icon also routes here.
     */
    override fun onBackPressed() {
        confirmationDialog.apply {
            setActionClickListener {
                confirmationDialog.dismissDialog()
                super.onBackPressed()
            }
            setNegativeClickListener {
                confirmationDialog.dismissDialog()
            }
            showDialog()
        }
    }

    override fun setupData() {
        // The header is inflated without a parent and swapped into topFrameLayout after
        // removeAllViews, so a repeated setupData call replaces it instead of stacking a second
        // copy.
        val topView1 = ProductItemBinding.bind(layoutInflater.inflate(R.layout.product_review_view_product_info, null, false))
        (binding as DiscussionFormBinding).apply {
            topFrameLayout.removeAllViews()
            topFrameLayout.isVisible = true
            topFrameLayout.addView(topView1.root)
        }
        topView1.ivProduct.apply {
            // Each header field hides itself when its value is blank, which includes a missing
            // extra because of the "" default.
            isVisible = productImage.isNotBlank()
            loadImageUrl(productImage)
        }
        topView1.tvProductName.apply {
            isVisible = productName.isNotBlank()
            text = productName
        }
        topView1.tvProductSku.apply {
            isVisible = sku.isNotBlank()
            // The formatted string is parsed as HTML, so markup in the resource renders as styled
            // text around the SKU.
            text = getString(R.string.social2_product_info_sku, sku).parseAsHtml()
        }

        val remoteConfigPanelText =
                viewModel.remoteConfig.getString("share_feed_content_info_panel_discussion")
        // Malformed panel JSON falls back to empty content
        val infoPanelContent = try {
            // Builds a new Moshi instance with the project's default adapters on every call. A
            // null result from fromJson also drops through to the empty ShareInfoContent.
            Moshi.Builder().apply { addDefaultAdapters() }.build().adapter(ShareInfoContent::class.java)
                    .fromJson(remoteConfigPanelText)
        } catch (e: Exception) {
            null
        } ?: ShareInfoContent("", "")

        (binding as DiscussionFormBinding).infoPanel.apply {
            setTitle(infoPanelContent.title)
            setDescription(infoPanelContent.message)
            // Each link tapped in the description opens through ACTION_VIEW. Any exception from
            // parsing or startActivity, such as no app handling the URI, is caught so the tap does
            // not crash the screen.
            descTextView.setupLinkClicks {
                try {
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        if (this@CreateDiscussionActivity !is Activity) {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }.also { startActivity(it) }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        getMainComponent().socialComponentBuilder.injectDependency(this)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes. It needs viewModelFactory, so it must run after injectDependency.
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateDiscussionViewModel::class.java]
    }

    override fun setupListener() {

        // Lifecycle-aware observer; null results are ignored.
        viewModel.results.observe(this) { result ->

            if (result != null) {
                when (result) {

                    is ApiResult.Loading -> {
                        stateDialog.showGenericError()
                    }

                    is ApiResult.Success -> {
                        stateDialog.dismiss()
                        // The result code is set before finish so the caller receives it.
                        setResult(RESULT_SUCCESS)
                        finish()
                    }

                    is ApiResult.Failure -> {
                        // The snackbar's retry calls submitDiscussion again. That call rereads the
                        // current text and switch, so any edits made since the failure are the
                        // ones sent.
                        stateDialog.dismiss()
                        (binding as DiscussionFormBinding).apply {
                            showSnackbar(
                                    root,
                                    getString(R.string.social2_failed_post_msg),
                                    Snackbar.LENGTH_LONG,
                                    actionText = getString(R.string.social2_try_again).uppercase(),
                                    onActionClicked = {
                                        submitDiscussion()
                                    }
                            )
                        }
                    }

                }
            }
        }


        // Collection pauses while the activity is below STARTED. collectLatest updates the button
        // on every emission from either flow: text "  " with contentState 0 gives false, while
        // "hi" gives true.
        lifecycleScope.launchWhenStarted {

            (binding as DiscussionFormBinding).apply {

                etTextbox.textFlow().combine(contentState) { content, contentSize ->
                    (content.isNotBlank() || contentSize > 0)
                }.collectLatest { enable ->
                    btnSubmit.isEnabled = enable
                }

            }

        }

    }

    override fun setupView(bundle: Bundle?) {
        (binding as DiscussionFormBinding).apply {
            toolbar.apply {
                setToolbarTitle(getString(R.string.social2_create_discussion_page_title))
                setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
                setNavigationClickListener { onBackPressed() }
                attachToActivity(this@CreateDiscussionActivity)
            }

            etTextbox.apply {
                // The keyboard opens as soon as the view is set up, and the hint text comes from
                // the view model.
                showKeyboard()
                hint = viewModel.pdpPostHintText
            }

            // Taps go through setDefaultDebouncedClickListener; the snackbar retry is the other
            // path into submitDiscussion.
            btnSubmit.setDefaultDebouncedClickListener {
                submitDiscussion()
            }
        }
    }

    /**
     * Tracks the click with source, SKU and switch state, then posts. The text is sent untrimmed,
     * together with the SKU and the switch state, and the request's first argument is null. The
     * switch is read twice at the same moment, so both reads agree.
     */
    private fun submitDiscussion() {

        (binding as DiscussionFormBinding).apply {

            val switchState = newsfeedSwitch.isChecked
            val sourceParam = source
            eventTracker.trackEvent(
                    Event(
                            "ProductDiscussionPostClicked", mapOf(
                            "source" to sourceParam, "sku" to sku, "share_to_beranda" to switchState
                    )
                    )
            )

            val skuCode = sku
            val productStoryContent = etTextbox.text.toString()
            val checkFirst = newsfeedSwitch.isChecked // on off toogle

            viewModel.createDiscussions(skuCode, ProductDiscussionRequest(null, productStoryContent), checkFirst)
        }

    }

}
