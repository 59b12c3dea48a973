/*
 * Shows the summary screen after a group registration completes. Its data comes from the
 * activity-scoped GarveroSharedViewModel rather than from navigation arguments. onAttach builds
 * the dependencies by hand from the app component, and setupUi then fills each bonus field,
 * falling back to "-" when a value is missing or not positive. The button hands this fragment to
 * ActionClickListener with code 0, which reads showGooglePlayCoreReviewUseCase. An always-enabled
 * back callback swallows system back presses.
 */
package id.belvotra.xarisanv2.presentation.page.congratulation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.R
import pelvaro.GarveroComponent
import currency.CurrencyFormatter.format as formatWithLocalizedProvidedDecimal
import datasource.DataSource
import app.di14.AppComponents
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentRegistrationCompletedBinding
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import javax.inject.Inject
import app.navigation3.GroupRegistrationCompletedArgs
import androidx.navigation.Navigator
import review.ShowGooglePlayCoreReviewUseCase
import id.belvotra.xarisanv2.domain.usecase.play_core_review.ShowGooglePlayCoreReviewUseCaseImpl

class GroupRegistrationCompleted : BaseViewBindingFragment<Xarisanv2FragmentRegistrationCompletedBinding>() {
    /**
     * This field is assigned in onAttach, and ActionClickListener code 0 uses it when the button
     * is clicked.
     */
    @Inject
    lateinit var showGooglePlayCoreReviewUseCase: ShowGooglePlayCoreReviewUseCase

    @Inject
    lateinit var navigator: Navigator<*>

    @Inject
    lateinit var dataSource: DataSource

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Because it is obtained from the activity's ViewModelProvider, this instance is shared with
     * other fragments of the same activity that use the same factory.
     */
    lateinit var sharedViewModel: GarveroSharedViewModel

    private val injector: AppComponents = AppComponents
    private val args: GroupRegistrationCompletedArgs by navArgs()

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentRegistrationCompletedBinding
        get() = Xarisanv2FragmentRegistrationCompletedBinding::inflate

    /**
     * No subscriptions are set up, so the fields show the values read once in setupUi.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    override fun setupUi() {
        binding.apply {
            shareIcon.setImageResource(R.drawable.ic_share)
            // A missing registration, voucher, reward or amount, or an empty amount, all display
            // "-".
            val voucherValue = sharedViewModel.groupRegistration?.voucher?.reward?.amount.orEmpty().ifEmpty { "-" }
            val benefit = sharedViewModel.benefitUiModel
            // committedGtv is a string parsed as Long. "150000" is formatted as currency, while a
            // null, non-numeric, zero or negative value shows "-".
            productBonusValue.setText(if ((benefit?.committedGtv?.toLongOrNull() ?: 0L) > 0) formatWithLocalizedProvidedDecimal(benefit?.committedGtv?.toLongOrNull() ?: 0L) else "-")
            // The cashback amount is widened to Long before being passed to the currency
            // formatter.
            gopayBonusValue.setText(if ((benefit?.cashbackTotalAmount ?: 0) > 0) formatWithLocalizedProvidedDecimal((benefit?.cashbackTotalAmount ?: 0).toLong()) else "-")
            // A positive point count is inserted into the localized poin string resource;
            // otherwise the field shows "-".
            poinBonusValue.setText(if ((benefit?.point ?: 0) > 0) getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_belvotra_poin_with_value, benefit?.point ?: 0) else "-")
            voucherDiscountValue.setText(voucherValue)
            registeredButton.setOnClickListener(ActionClickListener(this@GroupRegistrationCompleted, 0))
        }
    }

    override fun setupToolbar() {
        // NO-OP
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and added again on the next view creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The order matters here. The factory must be set before the shared view model is
        // requested with it, and super.onAttach runs first so the fragment is attached when
        // requireActivity is called.
        val component = injector.getComponent(context) as GarveroComponent
        viewModelFactory = component.viewModelFactory()
        showGooglePlayCoreReviewUseCase = ShowGooglePlayCoreReviewUseCaseImpl()
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(GarveroSharedViewModel::class.java)
    }

    /**
     * The callback is enabled from construction and its handler does nothing, so system back is
     * consumed while this view exists. The button is the way to leave the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }
}
