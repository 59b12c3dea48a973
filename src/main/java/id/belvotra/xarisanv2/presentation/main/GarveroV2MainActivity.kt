/*
 * Hosts the main navigation graph and chooses its start destination and start arguments from the
 * entry point in the launching intent, then may launch onboarding. onCreate builds both view
 * models first because the onboarding check reads a preference through checkChairmanViewModel.
 * sharedViewModel is later used for permission results and for saving and restoring state.
 * Permission results are forwarded to the shared view model, and the selected member index
 * survives recreation through the saved state bundle. An onboarding result carrying an
 * "INCOMPLETE" extra finishes the activity.
 */
package id.belvotra.xarisanv2.presentation.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.catalog.product.ProductListFragmentArgs
import com.ixtefen.ruma.xarisanv2.R
import app.melvavel.dashboard.GarveroDashboardFragmentArgs as DashboardFragmentArgs
import pelvaro.GarveroComponent
import id.belvotra.authentication.AuthenticationCheckActivity
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.model.PaymentResultParam
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction
import id.belvotra.xarisanv2.presentation.page.onboarding.OnBoardingActivity
import app.di14.AppComponents
import app.logging.ViewUtils
import navigation.NavigationLogListener
import app.navigation.args.GarveroPaymentInfoFragmentArgs
import app.garvero.model.PermissionResultUIModel as PermissionResultUiModel
import app.productdetail.ProductDetailFragmentArgs
import tracking.ScreenTrackingEvents
import app.di.providers2.CreateGroupViewModel

class GarveroV2MainActivity : AuthenticationCheckActivity() {

  private val injector = AppComponents

  lateinit var sharedViewModel: GarveroSharedViewModel

  lateinit var checkChairmanViewModel: CreateGroupViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (injector.getComponent(this) as GarveroComponent).viewModelFactory().also {
      viewModelFactory = it
      checkChairmanViewModel = ViewModelProvider(this, it).get(CreateGroupViewModel::class.java)
      sharedViewModel = ViewModelProvider(this, viewModelFactory).get(GarveroSharedViewModel::class.java)
    }

    setContentView(R.layout.xarisanv2_activity_main_garvero)
    // If the layout has no NavHostFragment under this id, onCreate returns here with no graph set
    // and no onboarding check.
    val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment? ?: return
    // Every entry point branch clears this flag except null and DEFAULT, so onboarding is only
    // considered for a plain launch.
    var isOnboardingShown = true
    val garveroEntryPoint = intent.getParcelableExtra<GarveroEntryPoint>("GARVERO_ENTRY_POINT")

    val navController = host.navController
    val navInflater = navController.navInflater
    // Stays empty for entry points that build no arguments, such as CATALOG, SEARCH_PRODUCT and
    // the else branch.
    var bundle = Bundle()
    val graph = navInflater.inflate(R.navigation.xarisanv2_nav_graph_main_garvero)

    when (garveroEntryPoint) {
      GarveroEntryPoint.CATALOG -> {
        graph.setStartDestination(R.id.collectionFragment)
        isOnboardingShown = false
      }
      GarveroEntryPoint.PAYMENT_RESULT -> {
        // The cast is non-null, so a PAYMENT_RESULT launch without a PaymentResultParam extra
        // throws here.
        bundle.putSerializable(
          "queryParam",
          intent.getSerializableExtra("PAYMENT_QUERY_PARAM") as PaymentResultParam
        )
        graph.setStartDestination(R.id.PaymentResultFragment)
        isOnboardingShown = false
      }
      GarveroEntryPoint.GARVERO_DETAIL -> {
        // A missing group id extra stores null under "groupId".
        bundle.putSerializable(
          "groupId",
          intent.getStringExtra("KEY_GROUP_ID_QUERY_PARAM")
        )
        graph.setStartDestination(R.id.GarveroDetail)
        isOnboardingShown = false
      }
      GarveroEntryPoint.PDP -> {
        val productDetailFragmentArgs = ProductDetailFragmentArgs(
          sku = intent.getStringExtra("CATALOG_SKU").orEmpty(),
          navigationIntent = ProductDetailNavigationIntent.SEE_PRODUCT_DETAIL,
          navigationSource = intent.getSerializableExtra("KEY_PDP_NAVIGATION_SOURCE") as PdpNavigationSource,
          deeplinkSource = intent.getStringExtra("KEY_PDP_DEEPLINK_SOURCE").orEmpty(),
          highlightSection = intent.getStringExtra("KEY_PDP_HIGHLIGHT_SECTION").orEmpty(),
          highlightSegment = intent.getStringExtra("KEY_PDP_HIGHLIGHT_SEGMENT").orEmpty(),
          postId = intent.getStringExtra("EXTRA_POST_ID").orEmpty(),
          promoPeriodId = intent.getStringExtra("KEY_PROMO_PERIOD_ID").orEmpty(),
          isUpcomingPromo = intent.getBooleanExtra("KEY_IS_UPCOMING_PROMO", false)
        )
        bundle = productDetailFragmentArgs.toBundle()
        graph.setStartDestination(R.id.ProductDetailFragment)
        isOnboardingShown = false
      }
      GarveroEntryPoint.COLLECTION -> {
        val code = intent.getStringExtra("COLLECTION_CODE").orEmpty()
        val name = intent.getStringExtra("COLLECTION_NAME").orEmpty()
        val deeplinkSource = intent.getStringExtra("DEEPLINK_SOURCE").orEmpty()

        // For example, a code of "" or "   " falls back to the catalog start with an empty bundle.
        // A code such as "ABC" opens the product list, even when the name and deeplink source are
        // empty.
        if (code.isNotBlank()) {
          val productListFragmentArgs = ProductListFragmentArgs(
            collectionName = name,
            collectionCode = code,
            deeplinkSource = deeplinkSource,
          )
          bundle = productListFragmentArgs.toBundle()
          graph.setStartDestination(R.id.ProductListFragment)
          isOnboardingShown = false
        } else {
          // fallback to catalog page
          graph.setStartDestination(R.id.collectionFragment)
          isOnboardingShown = false
        }
      }
      GarveroEntryPoint.PAYMENT_INFO -> {
        val garveroPaymentInfoFragmentArgs = GarveroPaymentInfoFragmentArgs(
          garveroGroupId = intent.getStringExtra("GARVERO_PAYMENT_GROUP_ID").orEmpty(),
          garveroGroupSequenceId = intent.getStringExtra("GARVERO_PAYMENT_SEQUENCE_ID").orEmpty()
        )
        bundle = garveroPaymentInfoFragmentArgs.toBundle()
        graph.setStartDestination(R.id.GarveroPaymentInfoFragment)
        isOnboardingShown = false
      }
      GarveroEntryPoint.SEARCH_PRODUCT -> {
        graph.setStartDestination(R.id.xarisanv2_nav_product_search)
        isOnboardingShown = false
      }
      GarveroEntryPoint.CREATE_OR_OPEN_GARVERO_DRAFT -> {
        bundle = DashboardFragmentArgs(
          source = intent.getStringExtra("DEEPLINK_SOURCE") ?: "",
          autoAction = AutoAction.CREATE_OR_OPEN_GARVERO_DRAFT
        ).toBundle()
        graph.setStartDestination(R.id.GarveroDashboardFragment)
        isOnboardingShown = false
      }
      GarveroEntryPoint.INCOME_CALCULATOR -> {
        bundle = DashboardFragmentArgs(
          source = intent.getStringExtra("GARVERO_SOURCE_PARAM") ?: "",
          autoAction = AutoAction.GO_TO_INCOME_CALCULATOR
        ).toBundle()
        graph.setStartDestination(R.id.GarveroDashboardFragment)
        isOnboardingShown = false
      }
      // Both a missing entry point extra and DEFAULT open the dashboard with source and post id
      // defaulting to empty. This is the only path that leaves onboarding possible.
      null, GarveroEntryPoint.DEFAULT -> {
        bundle = DashboardFragmentArgs(
          source = intent.getStringExtra("GARVERO_SOURCE_PARAM") ?: "",
          postId = intent.getStringExtra("EXTRA_POST_ID").orEmpty()
        ).toBundle()
        graph.setStartDestination(R.id.GarveroDashboardFragment)
      }
      else -> {
        // Any other entry point keeps the graph's own start destination and the empty bundle.
        isOnboardingShown = false
      }
    }

    // The graph is set only after the start destination and bundle are final, so the start
    // fragment receives this bundle as its arguments.
    navController.setGraph(graph, bundle)

    host.navController.addOnDestinationChangedListener(NavigationLogListener(this))

    if (isOnboardingShown) {
      // On boarding already displayed
      if (!TextUtils.isEmpty(checkChairmanViewModel.pref.getOnBoardDisplayShown())) {
        return
      }

      // Launch the on boarding activity
      val intent = Intent(this, OnBoardingActivity::class.java)
      // The outcome arrives in onActivityResult under request code 109.
      startActivityForResult(intent, ON_BOARDING_RESULT)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == ON_BOARDING_RESULT ) {
      when {
        // Only the presence of "INCOMPLETE" matters; its value and resultCode are ignored, and any
        // other result or null data keeps the activity open.
        data?.hasExtra("INCOMPLETE") == true -> finish()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Each result is copied into a new array and published to the shared view model, so observers
    // of permissionResultUIModel receive it.
    sharedViewModel.permissionResultUIModel.value = PermissionResultUiModel(requestCode, arrayOf(*permissions), grantResults)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)

    with(savedInstanceState) {
      // getInt returns 0 when the key is absent from the restored bundle.
      sharedViewModel.selectedMemberIndex = getInt(SELECTED_PRODUCT_INDEX)
    }
  }

  override fun onResume() {
    super.onResume()
    ViewUtils.trackScreen(this, ScreenTrackingEvents.GarveroMain)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    with(outState) {
      // Written under the same key that onRestoreInstanceState reads back.
      putInt(SELECTED_PRODUCT_INDEX, sharedViewModel.selectedMemberIndex)
    }
  }

  companion object {
    /**
     * This request code is shared by startActivityForResult and the check in onActivityResult.
     */
    const val ON_BOARDING_RESULT = 109
    const val SELECTED_PRODUCT_INDEX = "selected_product_index"
  }
}
