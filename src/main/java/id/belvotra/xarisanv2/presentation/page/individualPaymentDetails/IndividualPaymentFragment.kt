/*
 * Shows the details of a single payment. onAttach gets its dependencies from the component for the
 * context and creates a StateViewModel scoped to this fragment. onViewCreated then observes that
 * view model's state and passes a UI model built from the fragment arguments to
 * showIndividualPaymentDetail. onAttach must run before onViewCreated, because the lateinit view
 * model is read there. setupToolbar sets the title, back navigation, background colour and action
 * button, then attaches the toolbar to the host activity.
 */
package id.belvotra.xarisanv2.presentation.page.individualPaymentDetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import garvero.IndividualPaymentUiModel
import com.ixtefen.ruma.xarisanv2.R
import app.logging.ContextColorCompat
import java.util.Objects as Preconditions
import app.di14.AppComponents
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentIndividualPaymentDetailsBinding
import app.garvero.individualpayment.IndividualPaymentArgs
import app.garvero.individualpayment.StateViewModel
import pelvaro.GarveroComponent
import app.garvero.sequence.FragmentObserver

class IndividualPaymentFragment : BaseViewBindingFragment<Xarisanv2FragmentIndividualPaymentDetailsBinding>() {

    /**
     * Holds the AppComponents object itself, so getComponent is called on it directly.
     */
    val injector = AppComponents

    lateinit var paymentRepository: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var individualPaymentViewModel: StateViewModel

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentIndividualPaymentDetailsBinding
        get() = Xarisanv2FragmentIndividualPaymentDetailsBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component for this context is not an
        // GarveroComponent, so attaching fails right away.
        val component = injector.getComponent(context) as GarveroComponent
        val repository = component.analyticsTracker()
        // Throws NullPointerException when analyticsTracker returns null, so a missing tracker
        // stops attaching here instead of failing on first use.
        Preconditions.requireNonNull(repository)
        this.paymentRepository = repository
        this.viewModelFactory = component.viewModelFactory()
        // Scoped to this fragment's ViewModelStore, so the factory creates the view model only
        // once and later attaches get the same instance back.
        individualPaymentViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[StateViewModel::class.java]
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    override fun setupUi() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        individualPaymentViewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 2))
        // With no arguments, no detail is requested and only the observation above is active.
        arguments?.let {
            val arg = IndividualPaymentArgs.fromBundle(it)
            individualPaymentViewModel.showIndividualPaymentDetail(
                IndividualPaymentUiModel(individualPaymentArgs = arg.individualPaymentArg, totalPayment = arg.totalPayment)
            )
        }
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.payment_details))
            setNavigationIconRes(R.drawable.btn_navbar_chevron_left)
            // If the fragment is detached, activity is null and the click does nothing.
            setNavigationClickListener { activity?.onBackPressed() }
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    requireContext(),
                    com.ixtefen.ruma.R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The cast throws if there is no host activity or it is not an AppCompatActivity.
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
