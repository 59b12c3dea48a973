/*
 * Shows one campaign landing page: a toolbar, a list of content blocks, and share and action
 * buttons. The campaign comes either ready-made in the CAMPAIGN intent extra or through
 * CampaignViewModel, which is asked for the CAMPAIGN_ID campaign. In that second case,
 * setupListener observes Loading, Success and Failure and updates the state view. showCampaign
 * fills the screen from campaignItem, which is also the state that openWebviewLink and
 * shareCampaign read. setupDependencyInjection must run before setupData and setupListener,
 * because both use the lateinit view model and tracker.
 */
package id.belvotra.campaign.galdevio.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import adapter.CampaignBannerAdapter
import adapter.ClickHandler
import app.ui.support.InAppMessagingHelper
import app.galdevio.binding.GaldeVioBinding
import dagger.internal.Preconditions
import app.logging.ContextColorCompat
import config.RemoteConfig
import ui.images.SpacingItemDecoration
import animation.scopeComponentOf
import id.belvotra.analytic.model.Event
import id.belvotra.campaign.galdevio.R
import id.belvotra.ui.R as UiR
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.campaign.galdevio.presentation.vm.CampaignViewModel
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import java.util.Collections
import app.navigation2.createIntentIfClassExists
import app.mapping.ApiResult
import provider.KeyToggleUseCase
import androidx.core.content.ContextCompat as ContextCompatHelper
import analytics2.AnalyticsTracker
import app.di11.ViewModelFactory

class CampaignActivity : BaseActivity<ViewBinding>() {
    /**
     * These lateinit fields are assigned only in setupDependencyInjection, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: RemoteConfig
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var belvotraEventAnalytics: AnalyticsTracker

    private var campaignItem: CampaignItem? = null
    /**
     * lazy puts off reading the intent until first use rather than at construction; a missing
     * extra yields an empty string.
     */
    private val campaignIdLazy: Lazy<String> = lazy { intent.getStringExtra(CAMPAIGN_ID) ?: "" }
    private val campaignId: String
        get() = campaignIdLazy.value

    /**
     * Starts the screen in a loading state, with the buttons hidden, until showCampaign reveals
     * the content.
     */
    override fun setupView(savedInstanceState: Bundle?) = with(binding as GaldeVioBinding) {
        toolbar.apply {
            setToolbarTitle(getString(R.string.campaign_galdevio_title_campaign))
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener(ClickHandler(this@CampaignActivity, 0))
            setToolbarBackgroundColor(
                    ContextColorCompat.getColor(
                            this@CampaignActivity,
                            UiR.color.background_card
                    )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // showCampaign later calls attachToActivity(null) once a campaign is shown.
            attachToActivity(this@CampaignActivity)
        }

        val drawableStart = ContextCompatHelper.getDrawable(
                this@CampaignActivity,
                R.drawable.campaign_galdevio_ic_share_white
        )
        // The share icon goes in the start position only; the other three drawable slots are left
        // empty.
        btnShare.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null)
        campaignButtons.visibility = View.GONE

        stateView.visibility = View.VISIBLE
        stateView.type = MsStateView.Type.LOADING
    }



    override fun setupData() {
        // The safe cast turns an absent or non-CampaignItem extra into null, which triggers the
        // fetch below.
        campaignItem = intent.getParcelableExtra<Parcelable>(CAMPAIGN) as? CampaignItem
        // A parcelled campaign is shown at once with no fetch; otherwise the view model is asked,
        // even when campaignId is an empty string.
        campaignItem?.let {
            showCampaign()
        } ?: campaignViewModel.getBannerContent(campaignId)
        // For example, CAMPAIGN_ID "abc" gives "abc"; no id but a parcelled campaign with id "x"
        // gives "x"; neither gives "-".
        val campaignIdAnalytic = if(campaignId.isNotEmpty()) campaignId else campaignItem?.id?:"-"

        belvotraEventAnalytics.trackEvent(
                Event("HomepageBannerPageViewed", mapOf("campaign_id" to campaignIdAnalytic))
        )
    }

    /**
     * Does nothing while campaignItem is null, and builds a new adapter on each call.
     */
    private fun showCampaign(): Unit = with(binding as GaldeVioBinding) {
        campaignContent.layoutManager = LinearLayoutManager(this@CampaignActivity)
        val adapter = CampaignBannerAdapter()
        campaignItem?.let {
            toolbar.apply {
                setToolbarTitle(it.name)
                attachToActivity(null)
            }

            adapter.campaignItems = it.contentBody
            campaignContent.adapter = adapter
            // Spacing comes from a dimension resource in pixels, truncated to an Int.
            campaignContent.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.campaign_galdevio_padding_full).toInt()))

            // A campaign without a "share" or an "action" button leaves that button's text empty.
            btnShare.text = it.buttons.firstOrNull { it.buttonType == "share" }?.buttonText
            // Buttons are matched by exact buttonType string; if several share a type, the first
            // one wins.
            btnStart.text = it.buttons.firstOrNull { it.buttonType == "action" }?.buttonText

            // The content and buttons become visible and the loading or error view is hidden.
            campaignButtons.visibility = View.VISIBLE
            campaignContent.visibility = View.VISIBLE
            stateView.visibility = View.GONE
        }
    }



    override fun setupDependencyInjection() {
        val appComponent = scopeComponentOf(this).appComponent
        // Both the use case and the remote config are taken from the app component reached through
        // this activity's scope.
        val keyToggleUseCase = KeyToggleUseCase(appComponent.useCaseProvider, 1)
        val providedRemoteConfig = appComponent.sessionStore.remoteConfig()
        // Fails when the component did not provide a value
        Preconditions.checkNotNullFromComponent(providedRemoteConfig)
        remoteConfig = providedRemoteConfig
        // The factory is given a map with a single entry, keyed by the CampaignViewModel class.
        viewModelFactory = ViewModelFactory(Collections.singletonMap(
                CampaignViewModel::class.java,
                keyToggleUseCase
        ))
        val providedTracker = appComponent.cacheModule.analyticsTracker
        // The tracker gets the same not-null check as the remote config.
        Preconditions.checkNotNullFromComponent(providedTracker)
        belvotraEventAnalytics = providedTracker
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        campaignViewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
    }

    override fun setupListener() {
        // The observer is tied to this activity's lifecycle, and null results are ignored.
        campaignViewModel.banner.observe(this, { result ->
            result?.also {
                when (result) {
                    is ApiResult.Loading -> with(binding as GaldeVioBinding) {
                        stateView.visibility = View.VISIBLE
                        stateView.type = MsStateView.Type.LOADING
                    }
                    is ApiResult.Success -> {
                        // The campaign is stored so that openWebviewLink and shareCampaign can use
                        // it later.
                        campaignItem = result.data
                        showCampaign()
                    }
                    is ApiResult.Failure -> {
                        // The id is captured for the retry callback; a retry calls
                        // getBannerContent again, and its results come back through this same
                        // observer.
                        val campaignIdMem = campaignId
                        val errorType = MsStateView.Type.ERROR_NETWORK
                        (binding as GaldeVioBinding).apply {
                            stateView.visibility = View.VISIBLE
                            stateView.type = errorType
                            stateView.setOnRetryCallback {
                                campaignViewModel.getBannerContent(campaignIdMem)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    override fun getLayoutBinding(): ViewBinding {
        // Vector drawables from resources are enabled before the layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return GaldeVioBinding.inflate(layoutInflater)
    }

    /**
     * Does nothing until campaignItem is set, either from the intent or from a successful fetch.
     */
    fun openWebviewLink(view: View) {
        campaignItem?.let {
            // No "action" button, or a null actionUrl, does nothing: no navigation and no
            // analytics event.
            val actionUrl = it.buttons.firstOrNull { it.buttonType == "action" }?.actionUrl
            actionUrl?.let {
                // The remote-config flag chooses between an external browser and the in-app
                // WebViewActivity.
                if (remoteConfig.isEnabled("open_campaign_in_external_browser")) {
                    try {
                        val webviewIntent = Intent(Intent.ACTION_VIEW)
                        webviewIntent.data = Uri.parse(actionUrl)
                        startActivity(webviewIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this@CampaignActivity, getString(R.string.campaign_galdevio_no_available_internet_browser), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@CampaignActivity, getString(R.string.campaign_galdevio_no_available_internet_browser), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val webviewKlass = "id.belvotra.mapansdk.WebViewActivity"
                    // The activity class is looked up by name at runtime; if no intent is
                    // returned, nothing starts, but the analytics event below is still logged.
                    createIntentIfClassExists(webviewKlass, MsaNavigation.packageName)?.apply {
                        putExtra("ParamUrl", actionUrl)
                    }?.let {
                        startActivity(it)
                    }
                }

                // Unlike the page-view event, this uses campaignId with no fallback, so it can be
                // empty when the campaign came as a parcel.
                val clickamMap = mapOf("current_page" to "Banner Campaign landing page",
                        "campaign_id" to campaignId)
                InAppMessagingHelper.logAnalyticsEvent("BannerCampaignActionClicked", clickamMap,belvotraEventAnalytics)
            }
        }
    }

    /**
     * The intent is built first, but nothing is sent while campaignItem is null.
     */
    fun shareCampaign(view: View) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        campaignItem?.let {
            // A campaign without a "share" button shares nothing.
            val shareText = (it.buttons.firstOrNull { it.buttonType == "share" } ?: return).shareText
            // The return above leaves shareCampaign entirely, so no analytics event is logged in
            // that case.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            // The chooser makes the system show the app picker every time rather than using a
            // default app.
            startActivity(Intent.createChooser(shareIntent, getString(id.belvotra.ui.R.string.share)))

            val clickamMap = mapOf("current_page" to "Banner Campaign landing page",
                    "campaign_id" to campaignId)
            InAppMessagingHelper.logAnalyticsEvent("BannerCampaignShareClicked", clickamMap,belvotraEventAnalytics)
        }
    }

    private companion object {
        /**
         * These are the intent extra keys: CAMPAIGN_ID holds a string id, and CAMPAIGN holds a
         * parcelled CampaignItem.
         */
        private const val CAMPAIGN_ID = "CAMPAIGN_ID"
        private const val CAMPAIGN = "CAMPAIGN"

    }
}
