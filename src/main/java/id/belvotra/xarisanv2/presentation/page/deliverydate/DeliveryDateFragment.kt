/*
 * Drives the screen for choosing a kocokan schedule. In onAttach it takes an analytics tracker and
 * a view-model factory from the app component, then builds a fragment-scoped DeliveryDateViewModel
 * and an activity-scoped GarveroSharedViewModel. When the activity is created, it registers three
 * observers on LiveData, wires the buttons, starts the registration countdown and requests the
 * available kocokan dates for the registered garvero type. Sequence dates are requested
 * separately, from selectedDate and the shared period count. The lateinit fields must be filled in
 * onAttach before any view callback reads them.
 */
package id.belvotra.xarisanv2.presentation.page.deliverydate

import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.deliverydate.BackToAddedMemberClickListener
import app.deliverydate.SelectedDateObserver
import app.deliverydate.SequenceStateObserver
import app.di14.AppComponents
import app.dialog.BelvotraAlertDialog
import pelvaro.GarveroComponent
import app.listeners.GarveroClickListener
import app.listeners.DashboardClickListener
import app.listeners.MixedFragmentClickListener
import app.logging.ContextColorCompat
import app.navigation2.createIntentIfClassExists
import app.util.AppUtils
import com.ixtefen.ruma.xarisanv2.R
import obrelio.DeliveryDateObserver
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.GarveroDateSequenceBinding as Xarisanv2FragmentDeliveryDateBinding
import id.belvotra.xarisanv2.domain.model.ListOfAvailableDate
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.addedmember.ViewBindingFragmentClickListener
import java.util.Date
import kotlinx.coroutines.flow.collectLatest

// Menampilkan daftar tanggal pengiriman untuk kocokan grup.
// Daftar ini dimuat berdasarkan jenis garvero yang dipilih.
class DeliveryDateFragment : BaseViewBindingFragment<Xarisanv2FragmentDeliveryDateBinding>() {

    /**
     * Resolved in onAttach and cast to GarveroComponent; any other component type throws
     * ClassCastException there.
     */
    private val component = AppComponents

    /**
     * This and the next three lateinit fields are assigned only in onAttach; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DeliveryDateViewModel

    lateinit var sharedViewModel: GarveroSharedViewModel

    /**
     * While this is null, requestSequenceDates sends no request.
     */
    var selectedDate: Date? = null

    val availableDates = ListOfAvailableDate(data = mutableListOf())

    /**
     * Formats selectedDate with AppUtils.formatIsoDate and passes it to the view model together
     * with the current period count.
     */
    fun requestSequenceDates() {
        selectedDate?.let { safeDate ->
            val dateStr = AppUtils.formatIsoDate(safeDate)

            viewModel.getSequenceDateUiModel(dateStr, getScheduleInterval())
        }
    }

    /**
     * Nothing is requested while the shared view model has no groupRegistration, so the retry
     * callback does nothing in that case as well.
     */
    private fun requestKocokanDates() {
        sharedViewModel.groupRegistration?.let { model ->
            val garveroType = model.garveroType

            viewModel.getListAvailableKocokanDateUiModel(garveroType)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (component.getComponent(context) as GarveroComponent).apply {
            belvotraEventAnalytics = analyticsTracker()

            viewModelFactory = viewModelFactory()

            // Scoped to this fragment, so it is recreated whenever the fragment is.
            viewModel =
                ViewModelProvider(
                    this@DeliveryDateFragment,
                    viewModelFactory
                )[DeliveryDateViewModel::class.java]

            // Scoped to the activity, so its registration, countdown and selected date are shared
            // with other fragments of the same activity.
            sharedViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
        }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentDeliveryDateBinding
        get() = Xarisanv2FragmentDeliveryDateBinding::inflate

    override fun setupUi() {
        // launchWhenStarted pauses collection below STARTED, and collectLatest cancels the block
        // for an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.garveroTypeState.collectLatest { types ->
                val paymentNoteSelected = types.firstOrNull { item ->
                    item.garveroType == sharedViewModel.groupRegistration?.garveroType.orEmpty()
                }?.paymentNote.orEmpty()
                // A blank or missing note leaves the panel's existing description in place. A null
                // registration is compared as an empty type.
                if (paymentNoteSelected.isNotBlank()) {
                    binding.paymentInfoPanel.setDescription(paymentNoteSelected)
                }
            }
        }
        // Read once during setup, so later changes to kocokanInfoText are not shown.
        binding.winnerKocokanInfoPanel.setDescription(viewModel.kocokanInfoText)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // No-op
    }

    fun getScheduleInterval(): Int {
        // One draw per member of the group being registered (5 while none is set).
        return sharedViewModel.periodCount()
    }

    /**
     * Built only on first access. If activity is null at that moment, the value stays null and the
     * safe call in the countdown callback skips the dialog.
     */
    private val registrationExpiredDialog: BelvotraAlertDialog? by lazy {
        activity?.let { act ->
            BelvotraAlertDialog
                .create(act, cancelable = false) // Non-cancelable
                .apply {
                    // Set color scheme
                    setCardColor(com.ixtefen.ruma.R.color.white_base)

                    // Set title
                    setTitleText(getString(R.string.xarisanv2_registration_dialog_expired_title))

                    // Set subtitle
                    setSubtitle(getString(R.string.xarisanv2_registration_dialog_expired_subtitle))

                    // Configure action button (OK button)
                    setActionText(getString(R.string.xarisanv2_registration_dialog_button_ok))
                    hideImage()
                    showActionButton()
                    // The listener receives both the dialog and this fragment.
                    setActionClickListener(BackToAddedMemberClickListener(this, this@DeliveryDateFragment))

                    // Hide negative/cancel button
                    setNegativeVisible(false)
                }
        }
    }

    /**
     * Each observer is created once per fragment instance and reused whenever the view is
     * recreated.
     */
    private val stateObserver = DeliveryDateObserver(this, 2)

    private val dateObserver = SelectedDateObserver(this, 0)

    private val eventObserver = SequenceStateObserver(this, 0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and they are registered again on the next onActivityCreated.
        viewModel.availableKocokanDates.observe(viewLifecycleOwner, stateObserver)
        viewModel.sequenceDates.observe(viewLifecycleOwner, eventObserver)
        sharedViewModel.selectedDeliveryDate.observe(viewLifecycleOwner, dateObserver)

        binding.errorView.setOnRetryCallback {
            requestKocokanDates()
        }
        binding.selectDateButton.setOnClickListener(ViewBindingFragmentClickListener(this, 2))
        binding.tryAgainButton.setOnClickListener(GarveroClickListener(this, 3))
        binding.btnNext.setOnClickListener(DashboardClickListener(this, 4))

        // Start registration counter
        binding.registrationCounter.apply {
            // The counter is made visible before the countdown starts, and the lambda runs only
            // when sharedViewModel.countdownEndMillis is reached.
            isVisible = true
            // The callback fires when the reserved products expire (countdownEndMillis).
            startCountDown(
                endTimeMillis = sharedViewModel.countdownEndMillis,
                stringResId = com.ixtefen.ruma.R.string.ui_registration_counter
            ) {
                // Show expired dialog when time ends
                registrationExpiredDialog?.showDialog()
            }
        }

        // Called after the observers are registered, so stateObserver is already listening when
        // the result arrives.
        requestKocokanDates()
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.xarisanv2_choose_kocokan_schedule))
            setNavigationIconRes(R.drawable.ds_icon_arrow_back)
            setNavigationClickListener(MixedFragmentClickListener(this@DeliveryDateFragment, 3))
            setToolbarBackgroundColor(ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
            // Made visible here, then overridden after the information action is added.
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            addImageAction(
                com.ixtefen.ruma.R.raw.information_icon,
                {
                    // The click is tracked before the web view opens.
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            eventName = "GarveroInformationClicked",
                            eventProperties = mapOf("source" to "kocokan schedule page")
                        )
                    )
                    val url = sharedViewModel.garveroInfoUrl
                    // Returns null when the class cannot be found, in which case the URL is never
                    // attached and no activity starts.
                    val intent = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                    intent?.putExtra("ParamUrl", url)
                    intent?.let { startActivity(it) }
                },
                getString(R.string.xarisanv2_information),
                com.ixtefen.ruma.R.color.tale_base
            )
            // Visibility reflects garveroInfoVisibile only at toolbar setup.
            setActionButtonVisibility(
                if (!viewModel.garveroInfoVisibile) MsCompoundToolbar.ToolbarVisibility.GoneState
                else MsCompoundToolbar.ToolbarVisibility.VisibleState
            )
            // The cast fails if the fragment is not hosted by an AppCompatActivity.
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

}
