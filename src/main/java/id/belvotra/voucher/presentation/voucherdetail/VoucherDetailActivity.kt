/*
 * Shows one voucher's details and lets the user start using it. setupDependencyInjection builds
 * the view model and takes the analytics tracker and the shared voucher store from the voucher
 * component. setupView reads the intent and then either asks the view model to fetch the voucher
 * by code and service type or hands it a voucher already carried in the intent. setupListener
 * observes the view model's voucher state and switches between a state view and the main
 * container, filling the banner, the button and an HTML description on success. The use button
 * leads to handleUseVoucherAction, which records the selection in shared data before opening the
 * usage flow.
 */
package id.belvotra.voucher.presentation.voucherdetail

import analytics2.AnalyticsTracker as EventAnalytics
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebViewAssetLoader
import app.prefs.AppUtils
import app.voucher.ui2.VoucherDetailBinding
import app.voucher.di.VoucherRepository
import extensions.emptyArguments
import extensions.showVoucherUsage
import factory.ViewModelCreator
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as ms_R
import id.belvotra.voucher.R
import id.belvotra.voucher.domain.models.Voucher
import id.belvotra.voucher.presentation.base.BaseVoucherActivity
import id.belvotra.voucher.ui.VoucherUnsupportedBS
import app.mapping.ApiResult
import app.voucher.storage.VoucherSharedData
import app.logging.ViewUtils
import app.di11.ViewModelFactory
import webview.InterceptingWebViewClient
import webview.VoucherSearchViewModel as VoucherDetailViewModel
import java.util.Collections

/**
 * The binding is typed as the generic ViewBinding, so every use casts it to VoucherDetailBinding;
 * those casts hold only while getLayoutBinding returns that type.
 */
class VoucherDetailActivity : BaseVoucherActivity<ViewBinding>() {
    private lateinit var voucherDetailViewModel: VoucherDetailViewModel

    /**
     * Assigned in setupView, which finishes the activity when the extra is missing; it decides
     * whether the use button shows and is passed on to the usage flow.
     */
    private var voucherUsage: VoucherUsage? = null

    private lateinit var belvotraEventAnalytics: EventAnalytics

    private lateinit var voucherSharedData: VoucherSharedData

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * parent before the binding wraps it.
     */
    override fun getLayoutBinding(): ViewBinding = VoucherDetailBinding.bind(
        layoutInflater.inflate(R.layout.voucher_activity_voucher_detail, null, false)
    )

    /**
     * Every lateinit field here is assigned in this method, so setupView, setupListener or
     * handleUseVoucherAction throw UninitializedPropertyAccessException if they run before it.
     */
    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val voucherRepository = voucherComponent as VoucherRepository
        val voucherRepositoryImpl = voucherRepository.repositoryHolder.component
        val factory = ViewModelCreator(voucherRepositoryImpl.cache, 17)

        belvotraEventAnalytics =
            ViewUtils.requireNotNull(voucherRepositoryImpl.factory.analyticsTracker)
        voucherSharedData =
            ViewUtils.requireNotNull(voucherRepositoryImpl.component.dataSource)
        // The map holds a single entry keyed by the view model class, so this factory can create
        // only that type; ViewModelProvider keeps the instance in this activity's store across
        // configuration changes.
        val viewModelFactory = ViewModelFactory(Collections.singletonMap(VoucherDetailViewModel::class.java, factory))
        voucherDetailViewModel = ViewModelProvider(this, viewModelFactory).get(VoucherDetailViewModel::class.java)
    }

    override fun setupView(savedInstance: Bundle?) {
        // Both extras are required: if either is absent the activity shows a toast, finishes and
        // returns, so no load starts and the toolbar is never set up.
        val navigationDataCondition =
            intent.getParcelableExtra<MsaNavigation.NavigationDataCondition>("NAVIGATION_DATA_CONDITION")
            ?: run {
                AppUtils.showShortToast(this, "Unknown error")
                finish()
                return
            }

        voucherUsage = intent.extras?.getParcelable<VoucherUsage>("EXTRA_VOUCHER_USAGE")
            ?: run {
                AppUtils.showShortToast(this, "Unknown error")
                finish()
                return
            }

        // We only know the voucher code
        if (navigationDataCondition is MsaNavigation.NavigationDataCondition.WithoutDomainData) {
            val voucherCode = intent.getStringExtra("EXTRA_VOUCHER_CODE")
            val serviceType = intent.getStringExtra("EXTRA_VOUCHER_SERVICE_TYPE")

            // Both strings must be present to fetch; if either is null the user sees the not-found
            // message and the screen closes.
            if (voucherCode != null && serviceType != null) {
                voucherDetailViewModel.getVoucherData(voucherCode, serviceType)
            }
            else {
                val message = getString(R.string.voucher_voucher_not_found)
                AppUtils.showShortToast(this, message)
                finish()
                return
            }
        }
        else if (navigationDataCondition is MsaNavigation.NavigationDataCondition.WithDomainData) {
            val voucher: Voucher? = intent.getParcelableExtra("EXTRA_VOUCHER")
            if (voucher == null) {
                Toast.makeText(
                    this,
                    getString(R.string.voucher_voucher_not_found),
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
                return
            }

            // The voucher comes from the intent here, so no lookup by code is made.
            voucherDetailViewModel.loadVoucher(voucher)
        }

        (binding as VoucherDetailBinding).toolbar.run {
            setToolbarTitle(getString(R.string.voucher_voucher_detail))
            setNavigationIconRes(ms_R.drawable.ic_action_arrow_back_text)
            // Back navigation simply closes the screen.
            setNavigationClickListener {
                finish()
            }
            attachToActivity(this@VoucherDetailActivity)
        }
    }

    /**
     * Loading is already started from setupView, so there is nothing to do here.
     */
    override fun setupData() {
        // no implementation needed
    }

    override fun setupListener() {
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed; null states are ignored.
        voucherDetailViewModel.vouchers.observe(this, Observer {
            it?.let { state ->
                val binding = this@VoucherDetailActivity.binding as VoucherDetailBinding
                if (state is ApiResult.Failure) {
                    binding.stateView.visibility = View.VISIBLE
                    binding.mainContainer.visibility = View.GONE

                    // A 404 is treated as an empty result and shows only the message; any other
                    // code, for example 500, shows the error view, uses the message as the title
                    // (empty when null) and clears the description.
                    when (state.responseCode) {
                        404 -> {
                            binding.stateView.setEmpty(state.message)
                        }
                        else -> {
                            binding.stateView.showError(state.throwable, state.responseCode, state.message)
                            binding.stateView.setTitle(state.message.orEmpty())
                            binding.stateView.setDescriptionError("")
                        }
                    }
                } else if (it is ApiResult.Loading) {
                    binding.stateView.visibility = View.VISIBLE
                    binding.mainContainer.visibility = View.GONE

                    binding.stateView.type = MsStateView.Type.LOADING
                } else if (it is ApiResult.Success<Voucher>) {
                    binding.stateView.visibility = View.GONE
                    binding.mainContainer.visibility = View.VISIBLE

                    // Tracked on each success state delivered, so the event fires again whenever
                    // the observer receives a success anew.
                    belvotraEventAnalytics.trackEvent(
                        Event("VoucherDetail", mapOf("voucher_id" to it.data.id))
                    )

                    // A code such as "abc12" is shown as "ABC12" through the voucher_code string;
                    // a blank code hides the title.
                    if (it.data.code.isNotBlank()) {
                        binding.bannerTitle.text = getString(R.string.voucher_code, it.data.code.uppercase())
                        ViewUtils.setViewVisible(binding.bannerTitle, true)
                    }
                    else {
                        ViewUtils.setViewVisible(binding.bannerTitle, false)
                    }

                    binding.bannerSubtitle.text = it.data.highlight
                    // With a blank URL no image load is made, so the banner keeps whatever the
                    // layout sets.
                    if (it.data.imageUrl.isNotBlank()) {
                        binding.bannerClickable.setOnClickListener { }
                        binding.bannerImage.loadImageUrl(
                            imgUrl = it.data.imageUrl,
                            placeholder = R.drawable.voucher_ic_default_voucher_banner_vector,
                            error = R.drawable.voucher_ic_default_voucher_banner_vector,
                        )
                    }

                    // BrowseOnly usage hides the button and any other usage shows it; the click
                    // listener captures this success's voucher, so a later success replaces it.
                    binding.buttonUseVoucher.visibility = if (voucherUsage is VoucherUsage.BrowseOnly) View.GONE else View.VISIBLE
                    binding.buttonUseVoucher.setOnClickListener { _ ->
                        handleUseVoucherAction(it.data)
                    }

                    val voucher: Voucher = it.data

                    // Serves the local font files referenced by the description page
                    val assetLoader = WebViewAssetLoader.Builder()
                        .addPathHandler("/res/", WebViewAssetLoader.AssetsPathHandler(this@VoucherDetailActivity))
                        .build()

                    // The loader answers requests under /res/ on its default host from the app's
                    // assets, so a request for /res/fonts/source-sans-pro-bold.ttf is served from
                    // the assets file fonts/source-sans-pro-bold.ttf; the client is built around
                    // this loader.
                    binding.webViewDescription.webViewClient =
                        InterceptingWebViewClient(assetLoader)

                    // The voucher description goes into the body unchanged; the style block maps
                    // plain, bold, italic and bold-italic text to the four bundled font faces.
                    val html = """
            <html>
                <head>
                    <style>
                        @font-face {
                            font-family: 'SansPro';
                            src: url('https://appassets.androidplatform.net/res/fonts/source-sans-pro-regular.ttf');
                        }
                        @font-face {
                            font-family: 'SansProItalic';
                            src: url('https://appassets.androidplatform.net/res/fonts/source-sans-pro-italic.ttf');
                        }
                        @font-face {
                            font-family: 'SansProBold';
                            src: url('https://appassets.androidplatform.net/res/fonts/source-sans-pro-bold.ttf');
                        }
                        @font-face {
                            font-family: 'SansProBoldItalic';
                            src: url('https://appassets.androidplatform.net/res/fonts/source-sans-pro-bold-italic.ttf');
                        }
                        body {
                            font-family: SansPro;
                        }
                        p {
                            font-family: SansPro;
                        }
                        b, strong {
                            font-family: SansProBold;
                        }
                        i, em {
                            font-family: SansProItalic;
                        }
                        b i, i b {
                            font-family: SansProBoldItalic;
                        }
                        strong em, em strong {
                            font-family: SansProBoldItalic;
                        }
                    </style>
                </head>
                <body>${voucher.description}</body>
            </html>
        """.trimIndent()
                    // Using the loader's host as the base URL puts the page on the same origin as
                    // the font URLs, so the font requests go to that host.
                    binding.webViewDescription.loadDataWithBaseURL(
                        "https://appassets.androidplatform.net",
                        html,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        })
    }

    /**
     * Tracks the apply attempt, stores the voucher as selected in shared data, then hands off to
     * showVoucherUsage, which may call back to show the unsupported bottom sheet.
     */
    internal fun handleUseVoucherAction(it: Voucher) {
        belvotraEventAnalytics.trackEvent(
            Event("VoucherApplyAttempt", mapOf("voucher_id" to it.id))
        )

        // Stored before the usage flow starts, so the selection is already set when that flow
        // runs.
        voucherSharedData.setSelectedVoucher(it)

        // When the usage flow reports the voucher as unsupported, the bottom sheet is shown with
        // empty arguments under the tag "1".
        showVoucherUsage(
            voucher = it,
            voucherUsage = voucherUsage,
            context = this,
            onShowUnsupportedMessage = {
                val bottomSheet = VoucherUnsupportedBS()
                bottomSheet.arguments = emptyArguments()
                bottomSheet.show(supportFragmentManager, "1")
            }
        )
    }
}
