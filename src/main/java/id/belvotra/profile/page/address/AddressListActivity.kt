/*
 * Shows a screen with two address cards, domicile and delivery, driven by a view model that
 * publishes ApiResult values through a LiveData. setupDependencyInjection builds that view model,
 * setupListener observes its addresses stream and onResume triggers a fetch, so each result flows
 * through onAddressStateChange into updateCard. Each result switches the screen between the state
 * view (loading, or error with retry) and the content container. On success, each card shows
 * either an add button or a summary with an edit action. openAddressForm starts the form activity
 * with the chosen type and both addresses.
 */
package id.belvotra.profile.page.address

import analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.lifecycle.ViewModelProvider
import app.binding5.AddressCardBinding
import app.binding5.AddressListBinding
import app.logging.ViewUtils
import app.mapping.ApiResult
import app.ui.listeners2.DispatchingClickListener
import app.ui2.AddressCardClickListener
import app.ui2.AddressListClickListener
import app.ui2.AllAddressesViewModel as AddressListViewModel
import app.logging.getProfileComponent
import androidx.viewbinding.ViewBinding
import id.belvotra.profile.R
import id.belvotra.ui.R as UiR
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile.util.address.AddressType
import id.belvotra.toolkit.extension.titleCaseWords as toTitleCase
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity

class AddressListActivity : BaseActivity<ViewBinding>() {

    /**
     * The three lateinit fields are assigned only in setupDependencyInjection, so reading them
     * before that runs throws UninitializedPropertyAccessException.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var addressListViewModel: AddressListViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the cards are refetched whenever the user
        // comes back from another activity. Results arrive through the observer set in
        // setupListener, not as a return value.
        addressListViewModel.getAlladdresses()
    }

    /**
     * setupView and onAddressStateChange cast binding to AddressListBinding, so this must keep
     * returning that binding type.
     */
    override fun getLayoutBinding(): androidx.viewbinding.ViewBinding =
        AddressListBinding.bind(layoutInflater.inflate(R.layout.activity_address_list, null, false))

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        val component = ViewUtils.getProfileComponent(this)

        // The same tracker is registered with ViewUtils and kept for the view event sent in
        // setupView.
        val tracker = component.sessionModule.getAnalyticsTracker()
        ViewUtils.registerAnalytics(tracker)
        belvotraEventAnalytics = tracker

        viewModelFactory = component.createViewModelFactory()
        // A provider scoped to this activity hands back the same view model instance across
        // configuration changes, so loaded data is not lost on rotation.
        addressListViewModel = ViewModelProvider(this, viewModelFactory).get(AddressListViewModel::class.java)
    }

    override fun setupData() {}

    override fun setupListener() {
        addressListViewModel.addresses.observe(this) {
            // Null emissions are ignored, leaving the screen as it was.
            it?.let { result -> onAddressStateChange(result) }
        }
    }

    override fun setupView(bundle: Bundle?) {
        EventAndMoshiHelpers.trackEvent("AddressListViewed", null, 2, null, belvotraEventAnalytics)

        val safeBinding = binding as AddressListBinding
        with(safeBinding) {
            toolbar.apply {
                setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
                setToolbarTitle(getString(R.string.address_list))
                setNavigationClickListener(DispatchingClickListener(this@AddressListActivity, 3))
                attachToActivity(null)
            }
        }
    }

    private fun onAddressStateChange(result: ApiResult<CasAllAddresessUIModel?>) {
        val safeBinding = binding as AddressListBinding
        with(safeBinding) {
            // Loading and Failure hide the content and show the state view; Success does the
            // opposite.
            when (result) {
                is ApiResult.Loading -> {
                    ViewUtils.setVisible(contentContainer, false)
                    stateView.setType(MsStateView.Type.LOADING)
                    ViewUtils.setVisible(stateView, true)
                }

                is ApiResult.Failure -> {
                    stateView.showError(result.throwable, result.responseCode, result.message)
                    // The retry callback is set again on every failure and only re-requests data;
                    // the observer then handles the new result.
                    stateView.setOnRetryCallback { addressListViewModel.getAlladdresses() }

                    ViewUtils.setVisible(contentContainer, false)
                    ViewUtils.setVisible(stateView, true)
                }

                is ApiResult.Success -> {
                    // Both cards are updated even if data is null. In that case each addressModel
                    // is null and the card falls to its add-button branch.
                    ViewUtils.setVisible(stateView, false)
                    ViewUtils.setVisible(contentContainer, true)

                    // Setup domicile address card
                    updateCard(
                        AddressType.DOMICILE_ADDRESS,
                        safeBinding.domicileAddressCard,
                        result.data?.domicileAddress,
                        result.data
                    )

                    // Setup delivery address card
                    updateCard(
                        AddressType.DELIVERY_ADDRESS,
                        safeBinding.deliveryAddressCard,
                        result.data?.deliveryAddress,
                        result.data
                    )
                }
            }
        }
    }

    /**
     * The type chooses the icon, title and description text. Both types then follow the same rule:
     * a null model or a null or empty address shows the add button, and anything else shows the
     * summary and edit action. For example, address "" shows the add button, while "A" shows the
     * summary.
     */
    private fun updateCard(
        type: AddressType,
        view: AddressCardBinding,
        addressModel: CasAddressUIModel?,
        allAddresses: CasAllAddresessUIModel?
    ) {
        with(view) {
            when (type) {
                AddressType.DOMICILE_ADDRESS -> {
                    iconImage.setImageResource(R.drawable.ic_domicile_address)
                    titleText.text = getString(R.string.domicile_address_title)
                    // The safe call turns a null model into a null address, so isNullOrEmpty also
                    // covers a missing model.
                    if (addressModel?.address.isNullOrEmpty()) {
                        descText.text = getString(R.string.domicile_address_desc)
                        ViewUtils.setVisible(addButton, true)
                        ViewUtils.setVisible(editText, false)

                        // Both addresses are handed to the listener, not just this card's, so the
                        // listener has the whole pair to work with.
                        addButton.setOnClickListener(
                            AddressCardClickListener(
                                this@AddressListActivity,
                                type,
                                allAddresses?.domicileAddress,
                                allAddresses?.deliveryAddress
                            )
                        )
                    } else {
                        bindAddressSummary(addressModel, this)
                        ViewUtils.setVisible(addButton, false)
                        ViewUtils.setVisible(editText, true)

                        // Edit uses AddressListClickListener while add uses
                        // AddressCardClickListener; both get the same type and address pair.
                        editText.setOnClickListener(
                            AddressListClickListener(
                                this@AddressListActivity,
                                type,
                                allAddresses?.domicileAddress,
                                allAddresses?.deliveryAddress
                            )
                        )
                    }
                }

                AddressType.DELIVERY_ADDRESS -> {
                    iconImage.setImageResource(R.drawable.ic_delivery_address)
                    titleText.text = getString(R.string.delivery_address_title)
                    // Same rule as the domicile branch, using the delivery strings and icon.
                    if (addressModel?.address.isNullOrEmpty()) {
                        descText.text = getString(R.string.delivery_address_desc)
                        ViewUtils.setVisible(addButton, true)
                        ViewUtils.setVisible(editText, false)

                        addButton.setOnClickListener(
                            AddressCardClickListener(
                                this@AddressListActivity,
                                type,
                                allAddresses?.domicileAddress,
                                allAddresses?.deliveryAddress
                            )
                        )
                    } else {
                        bindAddressSummary(addressModel, this)
                        ViewUtils.setVisible(addButton, false)
                        ViewUtils.setVisible(editText, true)

                        editText.setOnClickListener(
                            AddressListClickListener(
                                this@AddressListActivity,
                                type,
                                allAddresses?.domicileAddress,
                                allAddresses?.deliveryAddress
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds one line from the model's parts and writes it into the card's description. Region
     * names are lowercased before toTitleCase. For example, address A, village V, sub-district S,
     * city C and zip Z give "A, kelurahan V, kecamatan S. C. Kode Pos: Z", with V, S and C passed
     * through that casing.
     */
    private fun bindAddressSummary(
        data: CasAddressUIModel?,
        view: AddressCardBinding
    ) {
        (data?.address +
                ", kelurahan ${data?.villageName?.lowercase()?.toTitleCase()}" +
                ", kecamatan ${data?.subDistrictName?.lowercase()?.toTitleCase()}" +
                ". ${data?.cityName?.lowercase()?.toTitleCase()}" +
                ". Kode Pos: ${data?.zipCode}")
            .also { view.descText.text = it }
    }

    /**
     * Public, so code outside this class can open the form. The extra keys are plain string
     * literals that the receiving activity must read with the same names.
     */
    fun openAddressForm(type: AddressType, domicileData: CasAddressUIModel?, deliveryData: CasAddressUIModel?) {
        startActivity(
            Intent(this@AddressListActivity, AddressFormActivity::class.java).also {
                // The enum type is put as a Serializable extra.
                it.putExtra("EXTRA_ADDRESS_TYPE", type)
                it.putExtra("EXTRA_DOMICILE_ADDRESS_DATA", domicileData)
                it.putExtra("EXTRA_DELIVERY_ADDRESS_DATA", deliveryData)
            }
        )
    }
}
