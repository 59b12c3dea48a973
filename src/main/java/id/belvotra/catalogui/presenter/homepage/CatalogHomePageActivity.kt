/*
 * Shows the catalog home tab: a banner taken from the view model's local source, a collection list
 * driven by the view model's LiveData state, a toolbar, and a bottom navigation bar configured
 * from remote config. setupDependencyInjection builds or reuses shared components, fills the
 * lateinit fields and obtains the view model. It must therefore run before setupData,
 * setupListener and setupView, which all read those fields. Tapping a collection or the banner
 * opens another screen by class name, and nothing happens when that class is absent.
 */
package id.belvotra.catalogui.presenter.homepage

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytic.di.AnalyticComponentImpl
import analytics2.AnalyticsTracker
import bottomnav.BottomNavSetup
import catalog.CollectionUiModel
import catalog.ResourceState
import app.events2.ChangeListener
import app.events2.CollectionAdapter
import app.events2.CollectionDividerDecoration
import com.squareup.moshi.Moshi
import app.common.ComponentProvider
import config.RemoteConfig
import format.CurrencyFormatter as CoreComponents
import env.EnvComponent
import factory.CollectionRepositoryFactory
import id.belvotra.bottomnav.MainNavigationHandlerImpl
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.catalogui.R
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.moshi.addDefaultAdapters
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.binding2.BottomNavBinding
import app.binding2.MotionIconsBinding
import app.navigation2.createIntentIfClassExists
import app.prefs.AppUtils as PrefsAppUtils
import javax.inject.Provider
import di.providers.AppContextHolder
import app.remoteconfig.RemoteConfigModule
import storage.StorageComponent
import app.support.AppUtils as SupportAppUtils
import app.intent.IntentErrorHandler
import app.util4.AppUtils
import app.viewbinding.ActivityCatalogBinding as ActivityCatalogHomePageBinding
import app.di11.ViewModelFactory
import id.belvotra.bottomnav.R as bottomNavR

/**
 * Implements ChangeListener so it can hand itself to CollectionAdapter. The BottomNavSetup
 * contract is met by forwarding to mainNavigationHandler.
 */
class CatalogHomePageActivity : BaseActivity<ViewBinding>(), BottomNavSetup, ChangeListener {
    
    val mainNavigationHandler = MainNavigationHandlerImpl()
    /**
     * These fields are assigned only in setupDependencyInjection, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var remoteConfig: RemoteConfig
    /**
     * Holds the analytic component's intentErrorHandler, which setupView passes to install as the
     * error handler.
     */
    lateinit var firebaseAnalyticsApi: IntentErrorHandler
    lateinit var viewModel: CatalogHomePageViewModel

    /**
     * Runs through the ChangeListener given to each CollectionAdapter. The target activity is
     * resolved by name, so a null intent means the class is not present and the tap is ignored.
     * The collection's code and name travel as extras beside a fixed entry point and deeplink
     * source.
     */
    override fun handle(collection: CollectionUiModel) {
        val code = collection.code
        val name = collection.name
        val intent = createIntentIfClassExists(
            "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
            MsaNavigation.packageName
        )
        // The cast selects the Parcelable overload of putExtra for the entry point value.
        intent?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.COLLECTION as Parcelable)
        intent?.putExtra("COLLECTION_CODE", code)
        intent?.putExtra("COLLECTION_NAME", name)
        intent?.putExtra("DEEPLINK_SOURCE", "DEEPLINK_SOURCE_CATALOG_HOME_TAB")
        if (intent != null) {
            startActivity(intent)
        }
    }

    /**
     * Every other method casts binding back to ActivityCatalogHomePageBinding, so returning any
     * other binding type would make those casts fail.
     */
    override fun getLayoutBinding(): ViewBinding {
        return ActivityCatalogHomePageBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        // Read once here; the click lambda below captures localData, so a tap opens the
        // callbackUrl read at setup time rather than a fresh value.
        val localData = viewModel.getCatalogCollectionUseCase.getLocalSource()
        val bannerIv = (binding as ActivityCatalogHomePageBinding).bannerIv
        bannerIv.loadImageUrl(
            localData.bannerLink,
            R.drawable.catalogui_catalog_banner,
            R.drawable.catalogui_catalog_banner
        )

        // The lambda is wrapped in DebouncedClickListener with a 600L interval. Like handle, it
        // opens the web view only when that class resolves.
        bannerIv.setOnClickListener(DebouncedClickListener(600L) {
            val intent = createIntentIfClassExists(
                "id.belvotra.mapansdk.WebViewActivity",
                MsaNavigation.packageName
            )
            // The banner's callbackUrl is handed to the web view under the "ParamUrl" key.
            intent?.putExtra("ParamUrl", localData.callbackUrl)
            if (intent != null) {
                startActivity(intent)
            }
        })
    }

    /**
     * Each shared component sits in a static holder and is created only when that holder is null,
     * then stored back so later calls reuse the same instance.
     */
    override fun setupDependencyInjection() {
        // Base setup runs first, before any of this class's dependencies are built.
        super.setupDependencyInjection()

        val serviceProvider = CoreComponents.getServiceProvider(this)

        // Get storage component from provider
        val localStorageComponent = CoreComponents.localStorageComponent
            ?: run {
                // The new component is assigned to the holder first, and `!!` then reads back that
                // just-assigned value.
                CoreComponents.localStorageComponent = StorageComponent(
                    PrefsAppUtils(),
                    AppContextHolder(this),
                    SupportAppUtils()
                )
                CoreComponents.localStorageComponent!!
            }

        // Get env component from provider
        val envComponent = AppUtils.envComponent
            ?: run {
                // EnvComponent needs the remote config component, so that component is fetched or
                // created, and cached, before EnvComponent is built.
                val remoteConfigComponent = AppUtils.remoteConfigComponent
                    ?: RemoteConfigModule.create().also {
                        AppUtils.remoteConfigComponent = it
                    }
                val envProvider = ComponentProvider()
                EnvComponent(envProvider, remoteConfigComponent).also {
                    AppUtils.envComponent = it
                }
            }

        // Get remote config component
        val remoteConfigComponent = AppUtils.remoteConfigComponent
            ?: RemoteConfigModule.create().also {
                // If the env branch above already created the remote config component, the holder
                // is set and reused here. This keeps a single instance per empty holder.
                AppUtils.remoteConfigComponent = it
            }

        // Get analytic component from provider
        val analyticComponent = AppUtils.getAnalyticsComponent(this)

        // This client and the remote config component are what the repository inside the view
        // model's factory is built from.
        val httpClient = ViewUtils.getAuthComponent(this)

        // Create ViewModel Factory
        viewModelFactory = ViewModelFactory(
            mapOf(
                CatalogHomePageViewModel::class.java to Provider<ViewModel> {
                    // The factory knows only CatalogHomePageViewModel. This lambda runs only when
                    // ViewModelProvider has no stored instance for this activity, and construction
                    // immediately starts a collection load.
                    CatalogHomePageViewModel(CollectionRepositoryFactory(httpClient, remoteConfigComponent).get())
                }
            )
        )

        // The cast throws ClassCastException if getAnalyticsComponent returns any other
        // implementation.
        val analyticComponentImpl = analyticComponent as AnalyticComponentImpl

        val analyticsTracker = analyticComponentImpl.analyticsTracker
        // Each of the three dependencies is passed to ViewUtils.requireNotNull before it is stored
        // in its lateinit field.
        ViewUtils.requireNotNull(analyticsTracker)
        belvotraEventAnalytics = analyticsTracker

        val remote = remoteConfigComponent.remoteConfig()
        ViewUtils.requireNotNull(remote)
        remoteConfig = remote

        val eventRepository = analyticComponentImpl.intentErrorHandler
        ViewUtils.requireNotNull(eventRepository)
        firebaseAnalyticsApi = eventRepository

        // Get the ViewModel instance using the factory
        viewModel = ViewModelProvider(this, viewModelFactory)[CatalogHomePageViewModel::class.java]
    }
    
    override fun setupListener() {
        // The observer is bound to this activity's lifecycle. Each handled state makes exactly one
        // of the list, the shimmer or the state view visible.
        viewModel.collectionState.observe(this) { state ->
            when (state) {
                is ResourceState.Success -> {
                    (binding as ActivityCatalogHomePageBinding).apply {
                        collectionRv.isVisible = true
                        layShimmer.shimmerView.isVisible = false
                        stateView.isVisible = false

                        // A new adapter is built for every Success emission, with this activity as
                        // listener so taps reach handle.
                        val adapter = CollectionAdapter(state.data, this@CatalogHomePageActivity)
                        collectionRv.isNestedScrollingEnabled = false
                        collectionRv.addItemDecoration(
                            CollectionDividerDecoration(this@CatalogHomePageActivity)
                        )
                        collectionRv.apply {
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = adapter
                        }
                    }
                }

                is ResourceState.Loading -> {
                    (binding as ActivityCatalogHomePageBinding).apply {
                        // Loading shows only the shimmer placeholder.
                        collectionRv.isVisible = false
                        layShimmer.shimmerView.isVisible = true
                        stateView.isVisible = false
                    }
                }

                is ResourceState.Error -> {
                    (binding as ActivityCatalogHomePageBinding).apply {
                        collectionRv.isVisible = false
                        layShimmer.shimmerView.isVisible = false
                        stateView.isVisible = true

                        // The error view shows the throwable, response code and error carried by
                        // the state.
                        stateView.showError(state.throwable, state.responseCode, state.error)
                        // Retry calls getCollectionList, which emits Loading before the new
                        // result, so the screen switches back to the shimmer first.
                        stateView.setOnRetryCallback {
                            viewModel.getCollectionList()
                        }
                    }
                }

                else -> {
                }
            }
        }

        (binding as ActivityCatalogHomePageBinding).catalogSearchEt.setOnClickListener {
        }
    }

    /**
     * Reads remoteConfig and belvotraEventAnalytics, so this needs setupDependencyInjection to
     * have run.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val viewBinding = binding as ActivityCatalogHomePageBinding

        val json = remoteConfig.getString("center_bottom_navigation")
        // A missing or malformed config falls back to a disabled center button
        val bottomNavConfig = try {
            // fromJson may return null as well as throw. The elvis covers both cases, so for
            // example malformed JSON yields CenterBottomNavigationConfig(false, "", "").
            Moshi.Builder()
                .apply { addDefaultAdapters() }
                .build()
                .adapter(CenterBottomNavigationConfig::class.java)
                .fromJson(json)
        } catch (e: Exception) {
            null
        } ?: CenterBottomNavigationConfig(false, "", "")

        // Passing navigation_catalog marks the catalog tab as the current destination. onFinished
        // is null, so no callback runs after installation.
        install(
            this,
            viewBinding.layBottomNav,
            viewBinding.overlayContainer,
            bottomNavConfig,
            bottomNavR.id.navigation_catalog,
            belvotraEventAnalytics,
            firebaseAnalyticsApi,
            remoteConfig,
            null
        )

        viewBinding.toolbar.apply {
            // A null resource is passed for the toolbar's navigation icon.
            setNavigationIconRes(null)
            setToolbarTitle(getString(bottomNavR.string.bottnav_catalog))
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    this@CatalogHomePageActivity,
                    R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // attachToActivity is called last, after the title, background and visibility are set
            // on the toolbar.
            attachToActivity(this@CatalogHomePageActivity)
        }
    }

    /**
     * Forwards every argument unchanged to mainNavigationHandler.
     */
    override fun install(
        activity: AppCompatActivity,
        binding: BottomNavBinding,
        overlayNavigationBinding: MotionIconsBinding,
        centerBottomNavigationConfig: CenterBottomNavigationConfig,
        navigationId: Int,
        eventAnalytics: AnalyticsTracker,
        errorHandler: IntentErrorHandler?,
        remoteConfig: RemoteConfig,
        onFinished: (() -> Unit)?
    ) {
        mainNavigationHandler.install(
            activity, binding, overlayNavigationBinding, centerBottomNavigationConfig, navigationId, eventAnalytics, errorHandler, remoteConfig, onFinished
        )
    }
}
