/*
 * Lets the user choose whether a group member's order ships to the mum address or to an address
 * entered for that member. Tapping the mum radio asks DropshipAddressViewModel to fetch the
 * account's addresses, and handleState reacts to the resulting addressState. If a delivery address
 * with a zip code comes back, it is copied into the activity-scoped GarveroSharedViewModel and the
 * screen pops back to the added-member screen. Otherwise AddressFormActivity is opened, and a
 * RESULT_OK from it refetches. Both view models are created in onAttach, so they exist before any
 * UI callback or launcher result can use them.
 */
package id.belvotra.xarisanv2.presentation.page.dropshipaddress

import app.listeners.ObserverDispatcher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker
import app.garvero.model.UiResult
import app.di14.AppComponents
import app.profile.AddressListSource
import app.profile.source.GetCustomerIdentityUseCase
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.profile.page.address.AddressFormActivity
import id.belvotra.profile.util.address.AddressType
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.setDebouncedClickListener
import extensions.showIf
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.DropshipAddressBinding as Xarisanv2FragmentDropshipAddressBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import java.net.UnknownHostException
import javax.inject.Inject

internal class DropshipAddressFragment :
    BaseViewBindingFragment<Xarisanv2FragmentDropshipAddressBinding>() {

    private val entryPointAccessor = AppComponents

    @Inject lateinit var dataSource: AnalyticsTracker
    @Inject lateinit var addressRepository: GetCustomerIdentityUseCase
    @Inject lateinit var getAllAddressesUseCase: AddressListSource
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DropshipAddressViewModel
    lateinit var sharedViewModel: GarveroSharedViewModel

    /**
     * Registered in a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. On RESULT_OK it refetches, so handleState runs again and now
     * finds the newly saved address.
     */
    private val addressFormLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getMumAddress(getAllAddressesUseCase)
        }
    }
    private val mumAddressStateObserver = Observer<UiResult> { handleState(it) }
    /**
     * Keeps the two buttons mutually exclusive. MEMBER_EDIT leaves both buttons as they are.
     */
    private val selectedDropshipObserver = Observer<SelectedDropship> {
        when (it) {
            SelectedDropship.MUM -> {
                binding.mumAddressButton.isSelected = true
                binding.memberAddressButton.isSelected = false
            }
            SelectedDropship.MEMBER -> {
                binding.mumAddressButton.isSelected = false
                binding.memberAddressButton.isSelected = true
            }
            SelectedDropship.MEMBER_EDIT -> {}
        }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentDropshipAddressBinding
        get() = Xarisanv2FragmentDropshipAddressBinding::inflate

    /**
     * The state view is shown only for Idle and errors. Idle maps to LOADING because the view
     * model publishes Idle for ApiResult.Loading.
     */
    fun handleState(state: UiResult) {
        binding.stateView.showIf(state is UiResult.Idle || state is UiResult.ErrorResult)
        when (state) {
            is UiResult.Success.CasAllAddressesResult -> {
                // The zip code decides whether a usable delivery address exists. A null delivery
                // address or an empty zip both fall to the form branch.
                if (!state.response.deliveryAddress?.zipCode.isNullOrEmpty()) {
                    val deliveryAddress = state.response.deliveryAddress
                    if (deliveryAddress != null) {
                        // The second argument is true on this path and false on the member-form
                        // path in onActivityResult.
                        sharedViewModel.updateMemberAddress(
                            Address(
                                address = deliveryAddress.address,
                                addressNote = deliveryAddress.addressNote,
                                provinceId = deliveryAddress.provinceId,
                                cityId = deliveryAddress.cityId,
                                subDistrictId = deliveryAddress.subDistrictId,
                                villageId = deliveryAddress.villageId,
                                zipCode = deliveryAddress.zipCode,
                                provinceName = deliveryAddress.provinceName,
                                cityName = deliveryAddress.cityName,
                                subDistrictName = deliveryAddress.subDistrictName,
                                villageName = deliveryAddress.villageName,
                                latitude = deliveryAddress.coordinate.latitude,
                                longitude = deliveryAddress.coordinate.longitude,
                            ),
                            true
                        )
                        // Called after updateMemberAddress, the same order used in
                        // onActivityResult.
                        sharedViewModel.triggerOrderForSelectedMember()
                        findNavController().navigateSafe(
                            ActionOnlyNavDirections(R.id.actionPopUpToAddedMemberFragment)
                        )
                    }
                } else {
                    // The context is null if the fragment has detached before the result arrives,
                    // and then nothing is launched.
                    val context = context
                    if (context != null) {
                        val addressType =
                            AddressType.DELIVERY_ADDRESS
                        // Both address extras are null, so the form opens empty for a new delivery
                        // address.
                        val domicileAddressParcel: Parcelable? = null
                        val deliveryAddressParcel: Parcelable? = null

                        val intent = Intent(
                            context,
                            AddressFormActivity::class.java
                        ).apply {
                            putExtra("EXTRA_ADDRESS_TYPE", addressType)
                            putExtra(
                                "EXTRA_DOMICILE_ADDRESS_DATA",
                                domicileAddressParcel
                            )
                            putExtra(
                                "EXTRA_DELIVERY_ADDRESS_DATA",
                                deliveryAddressParcel
                            )
                        }
                        // The result comes back through addressFormLauncher, not onActivityResult.
                        addressFormLauncher.launch(intent)
                    }
                }
            }

            is UiResult.Idle -> { binding.stateView.setType(MsStateView.Type.LOADING) }
            is UiResult.ErrorResult -> {
                // A host-lookup failure is shown as a network error, and every other throwable is
                // shown as a server error.
                if (state.throwable is UnknownHostException) {
                    binding.stateView.setType(MsStateView.Type.ERROR_NETWORK)
                } else {
                    binding.stateView.setType(MsStateView.Type.ERROR_SERVER)
                }
                // Retry repeats the same fetch, which goes back through Idle to LOADING.
                binding.stateView.setOnRetryCallback {
                    viewModel.getMumAddress(getAllAddressesUseCase)
                }
            }

            is UiResult.Loading -> {}
            is UiResult.Success.CreatePaymentResult -> {}
            is UiResult.Success.GarveroDetailResult -> {}
            is UiResult.Success.ProductDetailResult -> {}
            is UiResult.Success.SequenceDateResult -> {}
            is UiResult.Success.AvailableKocokanDatesResult -> {}
            is UiResult.Success.OrderItemTrackingHistoryResult -> {}
            is UiResult.Success.RefundDetailResult -> {}
            is UiResult.Success.PaymentInfoResult -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because viewModelFactory is an injected field used on the next
        // two lines.
        entryPointAccessor.getComponent(context).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[DropshipAddressViewModel::class.java]
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and see the member updates.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed, even
        // while the fragment lives on.
        viewModel.addressState.observe(safeViewLifecycleOwner, mumAddressStateObserver)
        viewModel.selectedDropship.observe(safeViewLifecycleOwner, ObserverDispatcher(this, 1))
    }

    override fun setupToolbar() {
        with(binding.toolbar) {
            setToolbarTitle(getString(R.string.dropship_address))
            setNavigationIconRes(2131231146)
            setNavigationClickListener {
                // Routes through the activity's dispatcher so any registered back callbacks run
                // before the default back behaviour.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            setToolbarBackgroundColor(
                ContextCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card)
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        // Both buttons start unselected, and the member lookup below may then preselect one.
        binding.mumAddressButton.isSelected = false
        binding.memberAddressButton.isSelected = false

        binding.mumAddressButton.setOnClickListener {
            // Taps are ignored only while the state is Idle (loading). Before the first fetch the
            // value is null, which is not Idle, so taps are accepted.
            if (viewModel.addressState.value != UiResult.Idle) {
                viewModel.selectedDropship.value = SelectedDropship.MUM
            }
        }

        binding.memberAddressButton.setOnClickListener {
            if (viewModel.addressState.value != UiResult.Idle) {
                viewModel.selectedDropship.value = SelectedDropship.MEMBER
            }
        }

        with(binding) {
            mumAddressRadio.setDebouncedClickListener {
                // Only the mum radio starts a network fetch. The member radio just records the
                // selection.
                viewModel.getMumAddress(getAllAddressesUseCase)
            }
            memberAddressRadio.setDebouncedClickListener {
                selectMember()
            }
        }

        // Pre-select berdasarkan data member yang sedang dipilih
        val selectedIndex = sharedViewModel.selectedMemberIndex
        // getOrNull means a null member list or an out-of-range index leaves both buttons
        // unselected.
        val member = sharedViewModel.currentMembers?.getOrNull(selectedIndex)
        if (member != null) {
            when {
                // The mum button is chosen only when isMumAddress is exactly true. A null or false
                // value with a valid address selects the member button.
                member.address.isAddressValid() && member.isMumAddress == true -> {
                    binding.mumAddressButton.isSelected = true
                    binding.memberAddressButton.isSelected = false
                }
                member.address.isAddressValid() -> {
                    binding.mumAddressButton.isSelected = false
                    binding.memberAddressButton.isSelected = true
                }
                else -> {
                    // Belum punya alamat, belum bisa pilih apapun
                }
            }
        }
    }

    /**
     * Only request code 200 is handled here, and it reads the member address from the
     * "ADDRESS_MEMBER" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    val address = data?.getParcelableExtra<Address>("ADDRESS_MEMBER")
                    if (address != null) {
                        sharedViewModel.updateMemberAddress(address, false)
                        sharedViewModel.triggerOrderForSelectedMember()
                    }
                    // Navigation happens even when the extra is missing; in that case the shared
                    // view model is left unchanged.
                    findNavController().navigateSafe(
                        ActionOnlyNavDirections(R.id.actionPopUpToAddedMemberFragment)
                    )
                }
            }
        }
    }

    /**
     * Applies the same loading guard as the member button's click listener.
     */
    fun selectMember() {
        if (viewModel.addressState.value != UiResult.Idle) {
            viewModel.selectedDropship.value = SelectedDropship.MEMBER
        }
    }
}
