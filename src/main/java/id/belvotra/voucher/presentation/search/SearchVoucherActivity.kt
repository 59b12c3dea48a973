/*
 * Screen for searching vouchers by code for one service type. setupDependencyInjection builds the
 * ViewModel, analytics and shared voucher storage, and setupView wires the input, button and list.
 * setupListener maps each uiState to button, field and list updates, and an Idle state triggers a
 * personalized voucher load. Choosing a voucher opens the detail screen for a result.
 * onVoucherAction stores the voucher in VoucherSharedData, and onActivityResult reads it back to
 * apply it when the returned code matches.
 */
package id.belvotra.voucher.presentation.search

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.voucher.ui2.VoucherListBinding
import app.voucher.di.VoucherRepository
import extensions.createEmptyArguments
import extensions.handleVoucherUse
import autopost.di.FeatureFactory
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.toolkit.extension.observeTextDebounced as onTextDebounced
import id.belvotra.ui.MsEditText
import id.belvotra.voucher.R
import id.belvotra.ui.R as UiR
import id.belvotra.voucher.domain.models.Voucher
import id.belvotra.voucher.presentation.base.BaseVoucherActivity
import id.belvotra.voucher.presentation.search.adapter.VoucherAdapter
import id.belvotra.voucher.presentation.voucherdetail.VoucherDetailActivity
import id.belvotra.voucher.ui.VoucherUnsupportedBS
import app.voucher.ui.VoucherViewHolder
import app.util.AppUtils as ScopeUtils
import app.voucher.storage.VoucherSharedData
import app.prefs.AppUtils as PrefsAppUtils
import analytics2.AnalyticsTracker
import app.di11.ViewModelFactory

class SearchVoucherActivity : BaseVoucherActivity<VoucherListBinding>(),
    VoucherViewHolder.VoucherClickListener {

    /**
     * Read once from the launch extras; a missing bundle or key gives an empty string, which is
     * still passed to searches and personalized lookups.
     */
    private val serviceType by lazy {
        intent.extras?.getString("EXTRA_VOUCHER_SERVICE_TYPE", "").orEmpty()
    }

    /**
     * These four are assigned in setupDependencyInjection; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var analytics: AnalyticsTracker
    lateinit var voucherSharedData: VoucherSharedData
    lateinit var searchVm: SearchVoucherViewModel
    /**
     * Assigned in setupView; the uiState observer writes to it, so setupView must have run before
     * a state is delivered.
     */
    lateinit var voucherTextField: MsEditText
    /**
     * Null until setupView creates it; submitList calls made before then are skipped through the
     * safe call.
     */
    var adapter: VoucherAdapter? = null

    /**
     * Taken from the launch extras; BrowseOnly also makes the detail screen browse-only and turns
     * off the adapter's action flag.
     */
    var voucherUsage: VoucherUsage? = null

    companion object {
        const val PLACEHOLDER = 0

        @JvmStatic
        fun onSearchClicked(activity: SearchVoucherActivity, binding: VoucherListBinding) {
            val searchVm = activity.searchVm
            val voucherCode = binding.inputVoucher.value
            val serviceType = activity.serviceType

            searchVm.searchVoucher(voucherCode, serviceType)

            activity.analytics.trackEvent(
                Event("VoucherSearch", mapOf("search_keyword" to binding.inputVoucher.value))
            )
        }
    }

    override fun onVoucherSelected(voucher: Voucher) {
        // BrowseOnly is kept; any other usage, including null, becomes ActivityResult, so the
        // detail screen is expected to return a result.
        val voucherUsageValue =
            if (voucherUsage is VoucherUsage.BrowseOnly) VoucherUsage.BrowseOnly else VoucherUsage.ActivityResult
        Intent(this, VoucherDetailActivity::class.java).apply {
            putExtra("EXTRA_VOUCHER", voucher)
            putExtra("EXTRA_VOUCHER_USAGE", voucherUsageValue)
            putExtra("NAVIGATION_DATA_CONDITION", MsaNavigation.NavigationDataCondition.WithDomainData)
        }.also {
            // Request code 101 is the one onActivityResult checks for.
            startActivityForResult(it, 101)
        }
    }

    override fun getLayoutBinding(): VoucherListBinding {
        return VoucherListBinding.bind(layoutInflater.inflate(R.layout.voucher_activity_search_voucher, null, false))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Without a voucher_code extra the result is ignored.
            val voucherCode = data?.getStringExtra("voucher_code") ?: return
            val voucher = voucherSharedData.getSelectedVoucher()

            // The returned code is compared with whatever voucher VoucherSharedData currently
            // holds, such as one stored by onVoucherAction; on a match, handleVoucherUse gets a
            // lambda that shows the unsupported-voucher sheet.
            if (voucherCode == voucher?.code) {
                voucher?.handleVoucherUse(voucherUsage, this) {
                    VoucherUnsupportedBS().apply {
                        arguments = createEmptyArguments()
                    }.show(supportFragmentManager, "1")
                }
            }
        }
    }

    override fun setupDependencyInjection() {
        val voucherRepo = voucherComponent as VoucherRepository
        val voucherDeps = voucherRepo.repositoryHolder.component
        // The factory map has one entry, mapping SearchVoucherViewModel to a FeatureFactory built
        // from the component cache; ViewModelProvider then keeps the same instance across
        // configuration changes.
        val factories = mapOf<Class<out ViewModel>, Provider<ViewModel>> (
            Pair(
                SearchVoucherViewModel::class.java,
                FeatureFactory(voucherDeps.cache, 11) as Provider<ViewModel>
            )
        )

        viewModelFactory = ViewModelFactory(factories)
        // Both !! calls throw NullPointerException if the component has no tracker or data source.
        analytics = voucherDeps.factory.analyticsTracker!!
        voucherSharedData = voucherDeps.component.dataSource!!
        searchVm = ViewModelProvider(this, viewModelFactory).get(SearchVoucherViewModel::class.java)
    }

    override fun setupListener() {
        searchVm.uiState.observe(this) {
            val state = it ?: return@observe
            // Every state first disables and resets the button, and each branch then re-enables
            // what it needs; Loading leaves it disabled.
            binding.buttonSearch.setEnabled(false)
            binding.buttonSearch.restoreNormalStyle()

            when (state) {
                SearchVoucherViewModel.ViewState.Idle -> {
                    // Idle loads personalized vouchers for the service type, so the list is filled
                    // before any search.
                    searchVm.getPersonalizedVouchers(serviceType)
                }

                SearchVoucherViewModel.ViewState.Loading -> {
                }

                SearchVoucherViewModel.ViewState.Searching -> {
                    voucherTextField.setEnabled(false)
                    binding.buttonSearch.showLoading()
                }

                is SearchVoucherViewModel.ViewState.Success -> {
                    voucherTextField.setEnabled(true)
                    // Enabled only for non-blank input; "  " leaves the button disabled.
                    binding.buttonSearch.setEnabled(!binding.inputVoucher.value.isBlank())

                    adapter?.submitList(state.vouchers.toMutableList())
                    // A null message resets the field to its information icon, as is done on every
                    // text change.
                    binding.inputVoucher.showError(
                        id.belvotra.ui.R.drawable.ic_error_information,
                        null
                    )

                    // The clear icon is shown again when text remains after a search.
                    if (binding.inputVoucher.value.isNotBlank()) {
                        binding.inputVoucher.setIconVisible(true)
                        binding.inputVoucher.setImageEnd(R.drawable.voucher_ic_cancel_gray)
                        binding.inputVoucher.setOnEndIconClick {
                            binding.inputVoucher.setValue("")
                        }
                    }
                }

                is SearchVoucherViewModel.ViewState.Failure -> {
                    voucherTextField.setEnabled(true)
                    binding.buttonSearch.setEnabled(!binding.inputVoucher.value.isBlank())

                    val responseCode = state.responseCode
                    // Falls back to an empty message when the error JSON or its error.message
                    // field is missing.
                    val errorMessage = state.errorJsonObj?.optJSONObject("error")?.optString("message", "") ?: ""

                    // Only these response codes are shown as an inline error
                    if (responseCode in listOf(404, 406, 500)) {
                        // The list is also emptied; for other codes, such as 401, the field and
                        // list keep their previous content.
                        binding.inputVoucher.showError(
                            R.drawable.voucher_ic_cancel_red,
                            errorMessage
                        )
                        adapter?.submitList(null)
                    }
                }
            }
        }
    }

    override fun setupView(bundle: Bundle?) {
        voucherUsage = intent.extras?.getParcelable("EXTRA_VOUCHER_USAGE")

        // A missing usage shows a toast and closes the screen.
        if (voucherUsage == null) {
            PrefsAppUtils.showShortToast(this, "Unknown error")
            finish()
        }

        voucherTextField = binding.inputVoucher.getField()
        binding.inputVoucher.helperText
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.voucher_text_search_title))
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                finish()
            }
            attachToActivity(this@SearchVoucherActivity)
        }

        binding.buttonSearch.setEnabled(false)
        voucherTextField.setSingleLine()
        // Runs after 50 ms of typing. It enables the button unless a search is loading and clears
        // any error. It shows the clear icon when there is text; when the field is emptied, it
        // hides the icon and reloads personalized vouchers.
        voucherTextField.onTextDebounced(ScopeUtils.getLifecycleScope(this), 50L) {
            if (!binding.buttonSearch.isLoading) {
                binding.buttonSearch.setEnabled(it.isNotBlank())
            }
            binding.inputVoucher.showError(id.belvotra.ui.R.drawable.ic_error_information, null)

            if (it.isNotEmpty()) {
                binding.inputVoucher.setIconVisible(true)
                binding.inputVoucher.setImageEnd(R.drawable.voucher_ic_cancel_gray)
                binding.inputVoucher.setOnEndIconClick {
                    binding.inputVoucher.setValue("")
                }
            } else {
                binding.inputVoucher.setIconVisible(false)
                searchVm.getPersonalizedVouchers(serviceType)
            }
        }
        // Sets the clear handler before any text is typed, so the end icon works from the start.
        binding.inputVoucher.setOnEndIconClick {
            binding.inputVoucher.setValue("")
        }
        binding.buttonSearch.setOnClickListener { onSearchClicked(this, binding) }

        // The second argument is true for every usage except BrowseOnly.
        adapter = VoucherAdapter(
            this,
            voucherUsage !is VoucherUsage.BrowseOnly
        )
        binding.recyclerVoucher.setAdapter(adapter)
        // The list starts empty until the Idle load or a search fills it.
        adapter?.submitList(null)

        EventAndMoshiHelpers.trackEvent("VoucherPageViewed", null, 2, null, analytics)
    }

    override fun setupData() {
        // no-op
    }

    override fun onVoucherAction(voucher: Voucher) {
        // Logs the attempt, then stores the voucher so that onActivityResult can match a returned
        // code against it before handleVoucherUse applies it.
        analytics.trackEvent(Event("VoucherApplyAttempt", mapOf("voucher_id" to voucher.id)))
        voucherSharedData.setSelectedVoucher(voucher)
        voucher.handleVoucherUse(voucherUsage, this) {
            VoucherUnsupportedBS().apply {
                arguments = createEmptyArguments()
            }.show(supportFragmentManager, "1")
        }
    }
}
