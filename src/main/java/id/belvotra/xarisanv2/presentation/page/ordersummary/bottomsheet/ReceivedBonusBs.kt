/*
 * Shows an order's bonus details in a bottom sheet, built from an Entity passed in the arguments
 * under "ENTITY". onAttach takes the remote config and analytics tracker from GarveroComponent,
 * and setupContent relies on both. setupContent then fills the income, voucher, cashback and point
 * fields, adds one row per bonus product, and builds the top info panel. The bottom panel with the
 * terms link appears only when the entity is point-reward eligible. The view binding is held from
 * setupContent until onDestroyView.
 */
package id.belvotra.xarisanv2.presentation.page.ordersummary.bottomsheet

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import analytics2.AnalyticsTracker
import androidx.core.view.isVisible
import com.ixtefen.ruma.xarisanv2.R
import app.common.ComponentProvider
import pelvaro.GarveroComponent
import config.RemoteConfig
import app.binding7.BonusInfoBinding
import app.binding7.TextPairBinding as XarisanChildBonusProductItemBinding
import app.di14.AppComponents
import currency.CurrencyFormatter
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.xarisanv2.presentation.ui.BonusInformationPanelBuilder
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.navigation2.createIntentIfClassExists
import app.ui.sheet.BaseSheetDialogFragment

class ReceivedBonusBs : BaseSheetDialogFragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var eventTracker: AnalyticsTracker

    /**
     * Read lazily on the first link tap, so remoteConfig must already be set in onAttach by then.
     */
    private val tncWebUrl: String by lazy {
        remoteConfig.getString("benefit_tnc_url")
    }

    /**
     * Set in setupContent and cleared in onDestroyView, so the sheet holds no views after they are
     * destroyed; the ?. calls follow from that.
     */
    private var binding: BonusInfoBinding? = null

    /**
     * Null when there are no arguments or no "ENTITY" entry, in which case setupContent binds the
     * view but leaves every field as laid out.
     */
    private val data: Entity? by lazy {
        getArguments()?.getParcelable("ENTITY")
    }

    override fun getLayoutResId(): Int {
        return R.layout.xarisanv2_bs_received_bonus
    }

    override fun setupContent() {
        binding = BonusInfoBinding.bind(requireView().findViewById(R.id.xarisanv2_bs_received_bonus_root))
        data?.let {
            binding?.possibleIncomeText?.text = CurrencyFormatter.format(it.bonusProduct)
            bindListBonusProduct(it.listBonusProduct)
            // A null or empty voucher is shown as "-".
            binding?.voucherText?.text = if (it.voucher.isNullOrEmpty()) "-"
            else it.voucher
            binding?.infoPanelTop?.apply {
                BonusInformationPanelBuilder(this).apply {
                    stringResolver = remoteConfig
                    analytics = eventTracker
                    fragmentManager = childFragmentManager
                }.build()
            }
            // Zero cashback shows "-" instead of a formatted zero; for example, 0L gives "-" and
            // 5000L gives the formatted amount.
            binding?.cashbackText?.text =
                if (it.cashbackAmount != 0L) CurrencyFormatter.format(it.cashbackAmount)
                else "-"

            // If the entity is eligible, the point text shows "-" only when bonusPoint is 0. If it
            // is not eligible, the point text is "-" and the bottom panel is hidden.
            if (it.pointRewardEligibility) {
                binding?.pointText?.text = if (it.bonusPoint != 0) getString(R.string.xarisanv2_belvotra_poin_with_value,it.bonusPoint) else "-"
                binding?.infoPanelBottom?.run {
                    isVisible = true
                    // With empty benefit text the panel stays visible, but it gets no description
                    // and no link handler.
                    if (it.benefitInfoText.isNotEmpty()) {
                        setDescription(it.benefitInfoText)
                        // Tapping the description link opens the benefit terms page
                        ComponentProvider.setupLinkClicks(descTextView, {
                            val analyticsModel = Event("BenefitDetailClicked",
                                mapOf("source" to "transaction bonus detail")
                            )
                            eventTracker.trackEvent(analyticsModel)
                            val url = tncWebUrl
                            // The intent is null when the web view class is absent, and then a tap
                            // only sends the analytics event.
                            val detailIntent = createIntentIfClassExists(
                                "id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                            detailIntent?.apply {
                                putExtra("ParamUrl", url)
                            }
                            detailIntent?.let { intent -> startActivity(intent) }

                        })
                    }

                }
            } else {
                binding?.pointText?.text = "-"
                binding?.infoPanelBottom?.isVisible = false
            }
        }
    }

    private fun bindListBonusProduct(listBonusItem: List<Pair<String?, String?>>) {
        // Clearing first means a second setupContent run does not duplicate the rows.
        binding?.bonusList?.removeAllViews()

        listBonusItem.forEach { item ->
            binding?.bonusList?.apply {
                // This local binding shadows the field. Because the row is inflated without a
                // parent, it takes addView's default layout params. Each pair fills the row with
                // first on the left and second on the right.
                val binding = XarisanChildBonusProductItemBinding.bind(LayoutInflater.from(this@ReceivedBonusBs.context).
                    inflate(R.layout.xarisanv2_child_bonus_product_item, null, false))
                binding.tvLeft.text = item.first
                binding.tvRight.text = item.second
                addView(binding.root)
            }
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the injected fields by hand before the view is created.
        AppComponents.getComponent<GarveroComponent>(context).run {
            this@ReceivedBonusBs.remoteConfig = remoteConfig.get()
            this@ReceivedBonusBs.eventTracker = analyticsTracker.get()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Monetary amounts are Long and points are Int; listBonusProduct pairs become label/value
     * rows.
     */
    @Parcelize
    data class Entity(
        val bonusProduct:Long,
        val cashbackAmount:Long,
        val bonusPoint:Int,
        val benefitInfoText: String,
        val pointRewardEligibility:Boolean,
        val voucher: String?,
        val listBonusProduct: List<Pair<String?,String?>>,
    ): Parcelable

    companion object
}
