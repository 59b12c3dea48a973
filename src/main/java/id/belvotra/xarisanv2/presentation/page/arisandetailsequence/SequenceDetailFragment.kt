/*
 * Shows an arisan group's sequence list inside a parent fragment, and shares that parent's
 * GarveroDetailViewModel so both read the same state. Dependencies are injected in onAttach, and a
 * view event is tracked in onCreate. onViewCreated then stacks seven section adapters in one
 * ConcatAdapter and subscribes to four LiveData streams of the ViewModel. Click callbacks take the
 * current garveroDetailState snapshot and act only when it is a success result. Benefit updates
 * rebuild the cancellation dialog's text, and announcement events drive the state dialog, toasts,
 * navigation to the cancel-success screen and a survey web page.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.args.GarveroPaymentInfoFragmentArgs
import garvero.SequenceStatus
import com.ixtefen.ruma.xarisanv2.R
import config.RemoteConfig
import app.binding7.SequenceListBinding
import pelvaro.GarveroComponent
import app.dialog.DialogShowListener
import app.dialog.BelvotraAlertDialog
import currency.formatCurrency as formatIdr
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import app.mapping.ApiResult as ResourceState
import id.belvotra.ui.widget.dialog.StateDialog
import app.garvero.model.GarveroDetailBenefitUiModel
import app.garvero.model.UiResult as State
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel
import id.belvotra.xarisanv2.domain.model.arisandetail.IndividualPayment
import id.belvotra.xarisanv2.domain.model.payment.PaymentArgs
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroBonusSectionAdapter
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailViewModel
import id.belvotra.xarisanv2.presentation.page.ordersummary.bottomsheet.ReceivedBonusBs
import app.di14.AppComponents as ArisanInjector
import app.navigation2.createIntentIfClassExists
import androidx.navigation.fragment.findNavController
import app.garvero.navigation.ActionGarveroDetailToIndividualPaymentFragment
import app.garvero.navigation.ActionGarveroDetailToPaymentSummaryFragment
import app.garvero.navigation.SequenceDetailAction
import app.prefs.AppUtils
import app.garvero.promotionsheet.MumPaymentDiscountSheet
import app.garvero.sequence.NextSequenceAdapter
import app.garvero.sequence.PaymentStatusAdapter
import app.garvero.sequence.PaymentInfoAdapter as SequenceHeaderAdapter
import app.garvero.sequence.PaymentInfoClickListener
import app.garvero.sequence.SequenceScheduleAdapter
import dagger.internal.Preconditions
/**
 * Fragment to handle detail sequence view
 */

class
SequenceDetailFragment : Fragment() {

    // Assigned in onAttach from the injected component, so reading it earlier throws
    // UninitializedPropertyAccessException; remoteConfig below follows the same rule.
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var remoteConfig: RemoteConfig

    // Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
    // destroyed view; onViewCreated relies on it being set and dereferences it with !!.
    private var binding: SequenceListBinding? = null

    private val injector = ArisanInjector

    // Scoped to the parent fragment, so this fragment and its parent share one ViewModel instance;
    // requireParentFragment throws if this fragment is hosted directly by an activity.
    internal val garveroDetailViewModel: GarveroDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Created once per fragment instance and registered on garveroDetailState with the view
    // lifecycle owner, so it is reused when the view is recreated.
    private val stateObserver: Observer<Any?> = GarveroDetailSequenceBooleanObserver(this, 0)

    // First adapter in the ConcatAdapter, so it renders at the top of the list.
    internal val headerAdapter = SequenceHeaderAdapter()

    private val mumPaymentDiscountInfoBS: MumPaymentDiscountSheet by lazy {
        MumPaymentDiscountSheet()
    }

    // This is lazy because it reads belvotraEventAnalytics and childFragmentManager. Those are only
    // usable after onAttach, so the first access must come from onViewCreated.
    private val garveroBonusSection: GarveroBonusSectionAdapter by lazy {
        GarveroBonusSectionAdapter(
            fragmentManager = childFragmentManager,
            eventAnalytics = belvotraEventAnalytics,
            onRetryClicked = {
                garveroDetailViewModel.getBenefit()
            },
            onBonusFromProductClicked = { uiModel: GarveroDetailBenefitUiModel ->
                val garveroResult = (garveroDetailViewModel.garveroDetailState.value as?
                        State.Success.GarveroDetailResult)?.garvero

                // cashback of the first sequence that has one
                val lastCashback = garveroResult?.sequences?.firstOrNull {
                    // A sequence qualifies only with hasVoucher set and a positive amount; if none
                    // qualifies, or the state is not a success, lastCashback stays null and that
                    // null is what gets formatted below.
                    it.hasVoucher && it.voucherAmount > 0L
                }?.voucherAmount

                val ruleItems = garveroResult?.let {
                    it.sequences.map { sequence ->
                        val bonusPercentage = sequence.item.bonusAmount.toFloat() / sequence.item.priceAmount * 100
                        Pair(
                            first = "${sequence.item.name} (${bonusPercentage.toInt()}%)",
                            second = sequence.item.bonusAmount.formatIdr()
                        )
                    }
                } .orEmpty()

                belvotraEventAnalytics.trackEvent(
                    Event("TotalProductBenefitClicked", mapOf("source" to "garvero group detail page"))
                )

                val entity = ReceivedBonusBs.Entity(
                    bonusProduct = uiModel.estimatedBonus,
                    cashbackAmount = uiModel.cashbackTotalAmount,
                    bonusPoint = uiModel.point,
                    pointRewardEligibility = uiModel.pointRewardEligibility,
                    benefitInfoText = uiModel.benefitText,
                    voucher = lastCashback.formatIdr(),
                    listBonusProduct = ruleItems

                )
                val bonusSheet = ReceivedBonusBs()
                bonusSheet.arguments = Bundle().apply {
                    putParcelable("ENTITY", entity)
                }
                bonusSheet.show(childFragmentManager, "ReceivedBonusBs")
            },
            onInformationClicked = {
                mumPaymentDiscountInfoBS.show(childFragmentManager, "MumPaymentDiscountInfoBS")
                belvotraEventAnalytics.trackEvent(
                    Event("GarveroMumRevenueInfoClicked", mapOf("source" to "garvero group detail page"))
                )
            }
        )
    }

    // Does nothing unless the detail state is a success; otherwise it collects every member's
    // deposit and opens the individual payment screen.
    internal val nextSequenceAdapter = NextSequenceAdapter {
        val sequence = garveroDetailViewModel.garveroDetailState.value

        if (sequence is State.Success.GarveroDetailResult) {
            val data = sequence.garvero
            val individuals = data.sequences.map {
                IndividualPayment(
                    memberName = it.memberName,
                    memberDeposit = it.item.memberSetoran
                )
            }
            // The total is taken from the first sequence only, so an empty sequences list throws
            // IndexOutOfBoundsException here.
            val action = ActionGarveroDetailToIndividualPaymentFragment(
                totalPayment = data.sequences[0].formatSequenceAmount(),
                individualPaymentArg = individuals.toTypedArray()
            )
            findNavController().navigateSafe(action)
        }
    }

    internal val paymentInfoAdapter = PaymentStatusAdapter {
        // A null item is ignored; otherwise the item's own number, id, date and amount are
        // combined with the group id and name held by the ViewModel.
        if (it != null) {
            val paymentArgs = PaymentArgs(
                sequenceNumber = it.number,
                groupId = garveroDetailViewModel.groupId,
                groupName = garveroDetailViewModel.getGarveroName(),
                sequenceId = it.id,
                paymentDate = it.formatSequenceDate(),
                amount = it.formatSequenceAmount()
            )

            val action = ActionGarveroDetailToPaymentSummaryFragment(paymentArgs)
            findNavController().navigateSafe(action)
        }
    }

    internal val paymentInProgressAdapter = PaymentInProgressAdapter(
        onButtonHowToPayClicked = {
            val sequence = garveroDetailViewModel.garveroDetailState.value

            if (sequence is State.Success.GarveroDetailResult) {
                val data = sequence.garvero

                val groupId = data.groupId
                // Falls back to an empty id when no sequence is in progress, and the payment info
                // screen still opens with it.
                val seqId = data.inProgressSequence?.id.orEmpty()

                val args = GarveroPaymentInfoFragmentArgs(
                    groupId, seqId
                )

                // Navigates by destination id and a bundle built from the generated args, unlike
                // the other callbacks, which use navigateSafe with an action.
                findNavController().navigate(
                    R.id.GarveroPaymentInfoFragment,
                    args.toBundle()
                )
            }
        },
        retryRequest = {
            requestInProgressPayment()
        }
    )

    /**
     * Method to trigger request payment info in progress
     */
    internal fun requestInProgressPayment() {
        // Returns without making any request unless the detail state is a success; the in-progress
        // adapter's retry callback goes through this same path.
        val garvero = (garveroDetailViewModel.garveroDetailState.value as? State.Success.GarveroDetailResult)?.garvero ?: return
        val seqId = garvero.inProgressSequence?.id.orEmpty()
        garveroDetailViewModel.getPaymentInProgressInfo(seqId)
    }

    internal val sequenceScheduleAdapter = SequenceScheduleAdapter { sequence ->
        val winnerUiModel = if (sequence.showWinner && sequence.resolveStatus() is SequenceStatus.OrderConfirmedSequence) {
            WinnerUiModel(
                sequence.id,
                sequence.memberName,
                sequence.item.largeImgUrl,
                sequence.number,
                sequence.item.name
            )
        } else null

        val args = garveroDetailViewModel.buildSequenceDetailArgs(sequence, winnerUiModel)
        findNavController().navigateSafe(SequenceDetailAction(args))
    }

    /**
     * Adapter's footer
     */
    internal val garveroDetailFooterAdapter: GarveroDetailFooterAdapter by lazy {
        // Lazy because its cancel callback reads belvotraEventAnalytics and the lazily built
        // dialog, both of which need the fragment to be attached.
        GarveroDetailFooterAdapter(
            onContactMelatiClicked = {
                val chatWithAdminIntent = createIntentIfClassExists(
                    className = "id.belvotra.help.page.chatbot.ChatBotActivity",
                    packageName = MsaNavigation.packageName
                )
                val intent = chatWithAdminIntent?.apply {
                    putExtra("KEY_CHAT_JOURNEY_SLUG", "journeySlugGarveroSequenceDetail")
                }
                intent?.let {
                    activity?.startActivity(it)
                }
            },
            onCancelClicked = {
                belvotraEventAnalytics.trackEvent(
                    Event("CancelGarveroClicked")
                )
                cancellationConfirmationDialog.showDialog()
            }
        )
    }

    // Read once on first access, which is in onViewCreated; later remote config changes are not
    // picked up by this fragment instance.
    private val benefitInfoPanelText: String by lazy {
        remoteConfig.getString("mum_benefit_info_section")
    }

    private val benefitInfoTnCText: String by lazy {
        remoteConfig.getString("mum_benefit_tnc_drawer")
    }

    // Built on first use with requireContext, so it needs an attached fragment. Its texts and
    // listeners are set only in the benefitState observer, and it is shown from the footer's
    // cancel click.
    val cancellationConfirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(
            requireContext(),
            true
        )
    }

    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast assumes the injector hands back an GarveroComponent. Any other type throws
        // ClassCastException.
        val component = injector.getComponent(context) as GarveroComponent
        val analytics = component.analyticsTracker()
        // Throws NullPointerException before assignment if the component provides null; the same
        // check guards config below.
        Preconditions.checkNotNullFromProvides(analytics)
        belvotraEventAnalytics = analytics
        val config = component.remoteConfig.get()
        Preconditions.checkNotNullFromProvides(config)
        remoteConfig = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so the tracker is already assigned here; the event fires
        // on every fragment creation, including recreation.
        belvotraEventAnalytics.trackEvent(
            Event("GarveroSequenceSummaryViewed")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root view itself.
        return SequenceListBinding.bind(
            inflater.inflate(R.layout.xarisanv2_fragment_sequence_detail, container, false)
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of adapters in the ConcatAdapter fixes the order of the sections on screen.
        binding!!.listSequence.apply {
            // This is the first access to garveroBonusSection, so the adapter is constructed here;
            // the texts are assigned before the adapter is set, so the first bind already has
            // them.
            garveroBonusSection.benefitInfoPanelText = benefitInfoPanelText
            garveroBonusSection.benefitInfoTnCText = benefitInfoTnCText

            adapter = ConcatAdapter(
                headerAdapter,
                garveroBonusSection,
                nextSequenceAdapter,
                paymentInfoAdapter,
                paymentInProgressAdapter,
                sequenceScheduleAdapter,
                garveroDetailFooterAdapter
            )
            layoutManager = LinearLayoutManager(context)
        }

        garveroDetailViewModel.garveroDetailState.observe(viewLifecycleOwner, stateObserver)
        garveroDetailViewModel.benefitState.observe(viewLifecycleOwner) { userBonus ->
            @Suppress("UNCHECKED_CAST")
            garveroBonusSection.bonusState = userBonus as ResourceState<GarveroDetailBenefitUiModel>?
            garveroBonusSection.notifyDataSetChanged()

            // Builds the benefit phrase for the dialog subtitle. Example: a positive bonus and
            // points with no cashback give "<bonus> dan <points>". A positive bonus, points and
            // cashback give "<bonus>, <points> dan <cashback>". A state that is not a success
            // leaves the phrase empty.
            var smsPortion = ""

            (garveroDetailViewModel.benefitState.value as? ResourceState.Success<*>)?.let {
                val dataRaw = it.data as GarveroDetailBenefitUiModel
                if (dataRaw.estimatedBonus > 0) {
                    smsPortion += getString(
                        R.string.xarisanv2_last_bonus_from_product_with_value,
                        dataRaw.estimatedBonus.formatIdr()
                    )
                }

                if (dataRaw.cashbackTotalAmount > 0) {
                    smsPortion += ", "
                } else if (dataRaw.estimatedBonus > 0 && dataRaw.point > 0) {
                    smsPortion += " dan "
                }

                if (dataRaw.point > 0) {
                    smsPortion += getString(R.string.xarisanv2_poin_belvotra_with_value, dataRaw.point)
                }

                if (dataRaw.cashbackTotalAmount > 0) {
                    smsPortion += " dan "
                    smsPortion += getString(
                        R.string.xarisanv2_cashback_gopay_with_value,
                        dataRaw.cashbackTotalAmount.formatIdr())
                }
            }

            // The dialog is reconfigured on every benefit emission, and each time the previous
            // show listener is replaced.
            cancellationConfirmationDialog.apply {
                hideImage()
                setCardColor(com.ixtefen.ruma.R.color.white_base)
                setTitleText(getString(R.string.xarisanv2_cancellation_confirmation_title))
                setSubtitle(
                    getString(R.string.xarisanv2_cancellation_confirmation_subtitle, smsPortion)
                )
                setActionText(getString(R.string.xarisanv2_cancellation_confirmation_no))
                // The confirming "yes" label sits on the negative button, so only the negative
                // click listener cancels the garvero. The action button, labelled "no", does
                // nothing.
                setNegativeText(getString(R.string.xarisanv2_cancellation_confirmation_yes))
                setActionClickListener {
                }
                // The listener is built from this fragment and a numeric argument and is attached
                // to the button labelled "yes".
                setNegativeClickListener(PaymentInfoClickListener(this@SequenceDetailFragment, 1))

                dialog.setOnShowListener(
                    DialogShowListener {
                        belvotraEventAnalytics.trackEvent(
                            Event("GarveroGroupCancelConfirmationViewed")
                        )
                    }
                )
            }
        }

        // Each emission replaces the adapter's whole state and redraws the section.
        garveroDetailViewModel.paymentInfoInProgressState.observe(viewLifecycleOwner) {
            paymentInProgressAdapter.state = it
            paymentInProgressAdapter.notifyDataSetChanged()
        }

        // Each emission is unwrapped with getContentIfNotHandled, and a null result falls into the
        // empty branch below.
        garveroDetailViewModel.garveroAnnouncement.observe(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is ResourceState.Loading -> stateDialog.showGenericError()
                is ResourceState.Failure -> {
                    stateDialog.dismiss()

                    // A null or blank error message falls back to the generic try-again string.
                    val message = state.errorMessage.orEmpty()

                    if (message.isNotBlank()) {
                        AppUtils.showShortToast(requireContext(), message)
                    } else {
                        AppUtils.showShortToast(
                            requireContext(),
                            getString(R.string.xarisanv2_error_try_again_later)
                        )
                    }
                }
                null -> {}
                is ResourceState.Success<*> -> {
                    stateDialog.dismiss()
                    // This navigates through the parent's nav controller, so the cast requires the
                    // parent to be an GarveroDetailFragment. The survey activity is started after
                    // the navigation, on top of it.
                    val action = ActionOnlyNavDirections(R.id.actionToGarveroCancelSuccessFragment)
                    (parentFragment as GarveroDetailFragment).
                    findNavController().
                    navigateSafe(action)

                    // show survey page
                    val surveyUrl = garveroDetailViewModel.garveroCancellationSurveyUrlLazy.value
                    // The survey opens only if the web view class resolves, and the URL comes from
                    // the ViewModel's lazily computed value.
                    val intent = createIntentIfClassExists(
                        className = "id.belvotra.mapansdk.WebViewActivity",
                        packageName = MsaNavigation.packageName
                    )
                    intent?.putExtra("ParamUrl", surveyUrl)
                    intent?.let {
                        // requireActivity throws if the fragment is no longer attached when this
                        // event is handled.
                        requireActivity().startActivity(it)
                    }
                }
            }
        }
    }

}
