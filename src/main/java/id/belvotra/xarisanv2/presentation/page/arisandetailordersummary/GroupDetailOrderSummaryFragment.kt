/*
 * Shows an order summary screen built from the fragment arguments: a general group info block
 * followed by the sorted order list, joined in one ConcatAdapter. Dependencies are pulled from the
 * component in onAttach, which also makes the fragment available as the info adapter's listener,
 * so that adapter must not be touched earlier. Each order row's share action builds a caption from
 * the item and shipping figures, logs an event and opens the share dialog. Copy callbacks from the
 * info block only log analytics events.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailordersummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.binding7.OrderSummaryBinding
import app.di14.AppComponents
import currency.formatCurrency as toCurrencyText
import currency.formatCurrency as toFloatCurrencyText
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.OrderSummaryUiModel
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import javax.inject.Inject
import dialog2.StateDialogController as ShareSocmedWrapper
import sorting.SequenceComparator
import pelvaro.GarveroComponent

internal class GroupDetailOrderSummaryFragment : Fragment(),
    GeneralGarveroInfoAdapter.GeneralGarveroInfoListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var shareSocmedWrapper: ShareSocmedWrapper

    private var binding: OrderSummaryBinding? = null

    private val injector = AppComponents.instance

    // Listener handed to the general info adapter, set once attached
    private var selfFragment: GroupDetailOrderSummaryFragment? = null

    /**
     * Built on first use with selfFragment, which stays null until onAttach, so the first access
     * has to come after attach.
     */
    private val generalGarveroInfoAdapter by lazy {
        GeneralGarveroInfoAdapter(selfFragment!!)
    }

    /**
     * Set in onCreate only when ORDER_SUMMARY_ARGS holds a model, but onViewCreated reads it
     * unconditionally, so that argument is required.
     */
    private lateinit var orderSummaryUiModel: OrderSummaryUiModel
    private var garveroTypeUiModel: GarveroTypeUiModel? = null

    private val stateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    private lateinit var orderListAdapter: OrderListAdapter

    override fun onCopyGroupCode() {
        analytics.trackEvent(Event("CopyToClipboard", mapOf("information" to "GroupName")))
    }

    override fun onCopyGroupName() {
        analytics.trackEvent(Event("CopyToClipboard", mapOf("information" to "GroupCode")))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the component, which has to be a
        // GarveroComponent or the cast throws.
        with(injector.getComponent(context) as GarveroComponent) {
            analytics = analyticsTracker()
            shareSocmedWrapper = shareSocmedWrapper()
        }
        selfFragment = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getParcelable<OrderSummaryUiModel>("ORDER_SUMMARY_ARGS")?.let { orderSummaryUiModel = it }
            // A missing type argument keeps whatever value is already held, and that value starts
            // out null.
            garveroTypeUiModel = getParcelable("GARVERO_TYPE") ?: garveroTypeUiModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.xarisanv2_fragment_group_detail_order_summary,
            container,
            false
        )
        binding = OrderSummaryBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val totalMember = orderSummaryUiModel.generalGarveroInfo.totalMember
        orderListAdapter = OrderListAdapter(totalMember) {
            val months = "${garveroTypeUiModel?.months}"
            val orderUiModel = it.sequence
            val variantUiModel = orderUiModel.item
            val paymentAmount = variantUiModel.shippingCost.toFloat()
            val promoDiscount = variantUiModel.shipping?.shippingDiscount
            // With a shipping discount, the reduction is the shipping cost minus the installment
            // units, counting missing units as 0. For example, a cost of 50000 with 20000 units
            // gives 30000. Without a discount, it is the full shipping cost.
            val paymentReduction = if (promoDiscount != null) {
                (variantUiModel.shippingCost -
                    (variantUiModel.shipping?.shippingInstallment?.units ?: 0)).toFloat()
            } else {
                paymentAmount
            }
            // Only the text before the first space of the formatted sequence date is used.
            val sequence = orderUiModel.formatSequenceDate().split(" ")[0]
            val productName = variantUiModel.name
            val productPrice = variantUiModel.priceAmount.toCurrencyText()
            // A reduction of 0 or less is shown as the free label instead of an amount.
            val cashback = paymentReduction.takeIf { it > 0 }
                ?.toFloatCurrencyText() ?: context?.getString(R.string.xarisanv2_free)
            val bonus = variantUiModel.memberSetoran.toFloat().toFloatCurrencyText()
            // This is null when the fragment has no context, and the six values fill the caption
            // template in the order given.
            val text = context?.getString(
                R.string.xarisanv2_order_member_share_cation,
                months,
                sequence,
                productName,
                productPrice,
                cashback,
                bonus
            )

            analytics.trackEvent(Event("ShareMemberOrderDetail", mapOf(
                "group_id" to orderSummaryUiModel.generalGarveroInfo.groupCode,
                "order_id" to orderUiModel.orderId
            )))

            shareSocmedWrapper
                .showDialog(text, mutableListOf(variantUiModel.normalImgUrl), null, stateDialog)
        }

        // The info block comes first and the order list second in the combined list.
        val adapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            generalGarveroInfoAdapter,
            orderListAdapter
        )

        binding!!.orderSummaryRecycler.adapter = ConcatAdapter(*adapters)

        // Arguments are read again here to fill both adapters. The order list receives the
        // sequences ordered by SequenceComparator and submits them within the view lifecycle
        // scope.
        arguments?.getParcelable<OrderSummaryUiModel>("ORDER_SUMMARY_ARGS")?.apply {
            generalGarveroInfoAdapter.run {
                info = generalGarveroInfo
                notifyDataSetChanged()
            }
            orderListAdapter.addTitleAndSubmitList(viewLifecycleOwner.lifecycleScope, sequences.sortedWith(SequenceComparator()))
        }

        analytics.trackEvent(Event("GarveroOrderSummaryLoaded"))
        val tag = GroupDetailOrderSummaryFragment::class.java.simpleName
        // The share dialog controller is attached to this fragment, using the class's simple name
        // as the tag.
        shareSocmedWrapper.showInFragment(this, tag)
    }

    companion object {
        private const val defaultIndex = 0
    }
}
