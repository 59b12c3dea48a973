/*
 * Shows the payment details for one group sequence and lets the user leave for the group page once
 * they are done. onAttach must run first: it builds the ViewModel from the injected component's
 * factory. setupUi then parses the navigation arguments into bundle and asks the ViewModel to load
 * the payment info. Results arrive through two LiveData streams observed in setupSubscriber, one
 * for loading the payment info and one for cancelling it. Both streams switch between a state view
 * and the scrolling content, and the toolbar and navigation helpers read the same bundle ids.
 */
package id.belvotra.xarisanv2.presentation.page.paymentinfo.fragments

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.mapping.ApiResult
import res.FontLoader as ResourceColors
import app.prefs.AppUtils
import currency.CurrencyFormatter
import pelvaro.GarveroComponent
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.molecule.CopyContentView
import id.belvotra.ui.molecule.BelvotraAccordion
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.PaymentCheckBinding as Xarisanv2FragmentGarveroPaymentInfoBinding
import id.belvotra.xarisanv2.presentation.page.paymentinfo.bottomsheets.PaymentInfoMoreActionBottomSheetDialog
import id.belvotra.xarisanv2.presentation.page.paymentinfo.viewmodels.PaymentInfoViewModel
import app.di14.AppComponents
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.navigation.args.GarveroPaymentInfoFragmentArgs
import paymentinfo.ArisanPaymentInfoFragmentDirections
import app.navigation.args.CopyContentMarginRunnable
import app.click.ScreenUtils
import app.garvero.sequence.DividerMarginRunnable
import java.util.Locale

/**
 * Hosts the payment-info screen on top of BaseViewBindingFragment, which supplies binding and
 * calls setupSubscriber, setupToolbar and setupUi.
 */
class GarveroPaymentInfoFragment : BaseViewBindingFragment<Xarisanv2FragmentGarveroPaymentInfoBinding>() {

    /**
     * Assigned in onAttach; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so later lookups with the same owner return this same instance.
     */
    lateinit var garveroPaymentInfoViewModel: PaymentInfoViewModel

    /**
     * Assigned only in setupUi after the arguments parse; the retry callback and
     * navigateToGroupPage read its ids, so they rely on that step having run.
     */
    lateinit var bundle: GarveroPaymentInfoFragmentArgs

    private val injector = AppComponents.instance

    /**
     * Lazy, so the bottom sheet is built on the first toolbar tap and the same instance is shown
     * on every later tap.
     */
    val moreActionDialog by lazy {
        PaymentInfoMoreActionBottomSheetDialog.newInstance(MoreActionCallback(this))
    }

    /**
     * The base class calls this to inflate the view binding for the fragment.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentGarveroPaymentInfoBinding
        get() = Xarisanv2FragmentGarveroPaymentInfoBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This cast throws if the component for this context is not an GarveroComponent. Doing it
        // in onAttach makes the ViewModel available before setupUi and the observers run.
        viewModelFactory = (injector.getComponent(context) as GarveroComponent).viewModelFactory()

        // ViewModelProvider(this, ...) keys the ViewModel to this fragment, so repeated calls
        // return the existing instance rather than a new one.
        garveroPaymentInfoViewModel =
            ViewModelProvider(this, this.viewModelFactory).get(PaymentInfoViewModel::class.java)
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop delivering once the view is
     * destroyed.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

        garveroPaymentInfoViewModel.paymentInfoState.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> {
                    // Payment deadline already passed
                    when {
                        // The deadline is compared with epoch milliseconds; for example, now =
                        // 1_000_500 and deadline = 1_000_000 times out, while equal values fall to
                        // the else branch and start the countdown.
                        System.currentTimeMillis() > it.data.countDownDeadlineTimeInMillis -> {
                            showPaymentTimeout()
                        }
                        else -> {
                            binding.stateView.visibility = View.GONE
                            binding.scrollViewMainContent.visibility = View.VISIBLE
                            // The end callback goes through lifecycleScope, so showPaymentTimeout
                            // runs on the main dispatcher and is cancelled if the fragment is
                            // destroyed first.
                            binding.countdownView.startCountDown(it.data.countDownDeadlineTimeInMillis, com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_payment_info_countdown, { lifecycleScope.launch { showPaymentTimeout() } })
                            binding.imageViewPaymentMethodIcon.loadImageUrl(it.data.paymentMethodImage)
                            binding.textViewPaymentMethodName.setText(it.data.paymentMethodName)
                            binding.textViewTotalPayment.setText(CurrencyFormatter.format(it.data.grossAmount))
                            // Each payment account becomes one CopyContentView row appended to the
                            // wrapper, in list order.
                            it.data.paymentAccounts.forEach { payment ->
                                val copyContentView: CopyContentView = CopyContentView(
                                    ContextThemeWrapper(requireContext(), com.ixtefen.ruma.R.style.AppThemeMaterial), null)
                                copyContentView.apply {
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                    // setState hands in the current state, so copy changes only
                                    // title, content and button text and keeps the other fields.
                                    setState {
                                        it.copy(
                                            title = payment.text,
                                            content = payment.value,
                                            actionButtonText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_copy).uppercase(Locale.getDefault())
                                        )
                                    }
                                }
                                // Spaces are stripped before copying; for example, "1234 5678 90"
                                // goes to the clipboard as "1234567890".
                                copyContentView.setButtonActionOnClick { state ->
                                    state.content.replace(" ", "")
                                        .copyToClipboard(this@GarveroPaymentInfoFragment.requireContext()) { }
                                }
                                binding.linearLayoutPaymentAccountsWrapper.addView(copyContentView)
                                // Posting queues the margin runnable on the wrapper, so it runs
                                // after the addView above has been handled.
                                binding.linearLayoutPaymentAccountsWrapper.post(CopyContentMarginRunnable(copyContentView))
                            }
                            // Each instruction adds a collapsed accordion followed by a 1dp
                            // divider, so n instructions give 2n children in the tutorial
                            // container.
                            it.data.paymentMethodInstruction.forEach { instruction ->
                                val closeButtonText = getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_txt_close)
                                val accordion = BelvotraAccordion(ContextThemeWrapper(requireContext(), com.ixtefen.ruma.R.style.AppThemeMaterial), null)
                                accordion.apply {
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                    setState {
                                        // A fresh state is built here instead of being copied, so
                                        // every accordion starts flat (radius and elevation 0) and
                                        // collapsed.
                                        BelvotraAccordion.BelvotraAccordionState(
                                            radiusInDp = 0,
                                            elevationInDp = 0,
                                            title = instruction.title,
                                            content = instruction.body,
                                            closeButtonText = closeButtonText,
                                            isExpanded = false
                                        )
                                    }
                                }
                                accordion.apply {
                                    // Header and close controls toggle the accordion
                                    onCollapsedContainerClick { accordion.setState { copy(isExpanded = !isExpanded) } }
                                    accordion.onCloseButtonClick { accordion.setState { copy(isExpanded = !isExpanded) } }
                                    accordion.onCloseButtonClick { accordion.setState { copy(isExpanded = !isExpanded) } }
                                }
                                val divider = View(requireContext())
                                divider.apply {
                                    // The divider is full width and one dp tall, converted to
                                    // pixels by ScreenUtils.dpToPx.
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        ScreenUtils.dpToPx(1)
                                    )
                                    // ResourceColors resolves the page background colour from
                                    // resources, so the divider blends with the page.
                                    setBackgroundColor(ResourceColors.getColor(resources, com.ixtefen.ruma.R.color.gray_page_background))
                                }
                                binding.linearLayoutPaymentTutorialContainer.addView(accordion)
                                binding.linearLayoutPaymentTutorialContainer.addView(divider)
                                binding.linearLayoutPaymentTutorialContainer.post(DividerMarginRunnable(1, divider))
                            }
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Failure hides the content and lets the state view render the error from the
                    // throwable, response code and message.
                    binding.stateView.visibility = View.VISIBLE
                    binding.scrollViewMainContent.visibility = View.GONE
                    binding.stateView.showError(it.throwable, it.responseCode, it.message)
                    // Retry reloads with the same sequence id, and the new result comes back
                    // through this same observer.
                    binding.stateView.setOnRetryCallback {
                        garveroPaymentInfoViewModel.getGarveroPaymentInfo(bundle.garveroGroupSequenceId)
                    }
                }
                is ApiResult.Loading -> {
                    binding.stateView.visibility = View.VISIBLE
                    binding.scrollViewMainContent.visibility = View.GONE
                    // Loading hides the content and shows the state view's loading type until a
                    // Success or Failure arrives.
                    binding.stateView.setType(MsStateView.Type.LOADING)
                }
            }
        }

        // Reacts to the cancel request's result, which arrives separately from the payment-info
        // stream.
        garveroPaymentInfoViewModel.cancelPaymentStateLive.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> {
                    AppUtils.showShortToast(requireContext(),getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_success_cancel_payment))
                    // After a successful cancel the user is taken to the group page instead of
                    // staying on a cancelled payment.
                    navigateToGroupPage()
                }
                is ApiResult.Failure -> {
                    // On a failed cancel the content already loaded is shown again, and only a
                    // toast reports the error.
                    binding.stateView.visibility = View.GONE
                    binding.scrollViewMainContent.visibility = View.VISIBLE
                    AppUtils.showShortToast(requireContext(),getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_failed_to_cancel_payment))
                }
                is ApiResult.Loading -> {
                    // While cancelling, the content is hidden behind the loading state view.
                    binding.stateView.visibility = View.VISIBLE
                    binding.scrollViewMainContent.visibility = View.GONE
                    binding.stateView.setType(MsStateView.Type.LOADING)
                }
            }
        }

    }

    override fun setupToolbar() {
        with(binding.toolbar) {
            // Sets the title and makes the toolbar visible before adding the actions.
            setToolbarTitle(getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_payment_info_title))
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setShowSearchView(true)
            // The overflow icon shows the shared bottom sheet under the tag "BS_MORE_ACTIONS" in
            // the child fragment manager.
            addImageAction(
                imageRes = com.ixtefen.ruma.R.drawable.ic_baseline_more_vert_24,
                onClick = {
                  moreActionDialog.show(childFragmentManager, "BS_MORE_ACTIONS")
                },
                actionName = "",
                textColor = com.ixtefen.ruma.R.color.black_text,
            )
            setNavigationIconRes(com.ixtefen.ruma.R.drawable.ic_back_button_black)
            setNavigationClickListener {
                // Back navigation is delegated to the activity's back handling.
                this@GarveroPaymentInfoFragment.requireActivity().onBackPressed()
            }
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            this.attachToActivity(this@GarveroPaymentInfoFragment.requireActivity() as AppCompatActivity)
        }
    }

    override fun setupUi() {
        // Any exception while reading or parsing the arguments shows the error toast and returns
        // before anything is loaded.
        val args = try {
            val bundle = requireArguments()
            GarveroPaymentInfoFragmentArgs.fromBundle(
                bundle
            )
        } catch (e: Exception) {
            showLoadDataError()
            return
        }
        if (args != null) {
            this.bundle = args
            // Blank ids, whether empty or whitespace only such as " ", abort the screen the same
            // way a parse failure does.
            if (this.bundle.garveroGroupId.isBlank()) {
                showLoadDataError()
                return
            }
            if (this.bundle.garveroGroupSequenceId.isBlank()) {
                showLoadDataError()
                return
            }
        }
        // Starts the load; its Loading, Success and Failure states reach the paymentInfoState
        // observer.
        garveroPaymentInfoViewModel.getGarveroPaymentInfo(this.bundle.garveroGroupSequenceId)
        binding.buttonGoCheckPaymentStatus.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                this.navigateToGroupPage()
            }
        )
    }

    /**
     * Shows the toast first and then leaves the screen through the activity's back handling.
     */
    private fun showLoadDataError() {
        AppUtils.showShortToast(requireContext(), getString(com.ixtefen.ruma.xarisanv2.R.string.load_data_error))
        requireActivity().onBackPressed()
    }

    /**
     * Reached both when the deadline has already passed on arrival and when the countdown ends
     * while the screen is open.
     */
    private fun showPaymentTimeout() {
        AppUtils.showShortToast(
            requireContext(),
            getString(com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_payment_timeout)
        )
        requireActivity().onBackPressed()
    }

    /**
     * Ke detail group
     */
    fun navigateToGroupPage() {
        // popBackStack returns true only if an entry was popped; in that case the plain
        // group-detail action is used, otherwise the WithPopUpCurrent variant is used, both with
        // the same group id.
        when {
            this.findNavController().popBackStack() -> {
                this.findNavController().navigateSafe(
                    ArisanPaymentInfoFragmentDirections.actionGoToGarveroGroupDetail(bundle.garveroGroupId)
                )
            }
            else -> {
                this.findNavController().navigateSafe(
                    ArisanPaymentInfoFragmentDirections.actionGoToGarveroGroupDetailWithPopUpCurrent(bundle.garveroGroupId)
                )
            }
        }
    }

}
