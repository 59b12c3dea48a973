/*
 * Renders a single bonus section row whose contents follow the loading, success or failure state
 * held in bonusState, and shows no row while no state is set. The host assigns bonusState and the
 * two panel texts and then has to notify the adapter itself, since these plain fields do not
 * refresh the row when changed. Clicks on the retry view, the bonus amount and the information
 * icon are passed back through the constructor callbacks. On success, the information panel is
 * built with the fragment manager and analytics given here.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.garvero.model.GarveroDetailBenefitUiModel
import app.binding7.CashbackBonusInfoBinding
import app.mapping.ApiResult
import currency.formatCurrency
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.xarisanv2.presentation.ui.BonusInformationPanelBuilder

internal class GarveroBonusSectionAdapter(
    private val fragmentManager: FragmentManager,
    private val eventAnalytics: AnalyticsTracker,
    internal val onRetryClicked: () -> Unit,
    internal val onBonusFromProductClicked:
        (bonusDetail: GarveroDetailBenefitUiModel) -> Unit,
    internal val onInformationClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means the section is not shown at all, because getItemCount returns 0 in that case.
     */
    internal var bonusState: ApiResult<GarveroDetailBenefitUiModel>? = null
    /**
     * Read only on bind, as the description passed to BonusInformationPanelBuilder alongside the
     * terms text below.
     */
    internal var benefitInfoPanelText: String = ""
    internal var benefitInfoTnCText: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.xarisanv2_item_bonus_section, parent, false)
        val binding = CashbackBonusInfoBinding.bind(root)
        return GarveroBonusSectionViewHolder(binding)
    }

    override fun getItemCount(): Int = if (bonusState == null) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GarveroBonusSectionViewHolder
        val binding = holder.binding

        // All four state views are hidden first, so rebinding after a state change never leaves a
        // view from the previous state visible.
        binding.progressBonusInfo.isVisible = false
        binding.groupBonusInfo.isVisible = false
        binding.retryBonusInfo.isVisible = false
        binding.cashbackInfoPanel.isVisible = false

        binding.imageInformation.setDefaultDebouncedClickListener {
            onInformationClicked.invoke()
        }

        when (val state = bonusState) {
            is ApiResult.Loading -> {
                binding.progressBonusInfo.isVisible = true
            }
            is ApiResult.Success -> {
                binding.groupBonusInfo.isVisible = true
                // The panel only appears for a non-blank benefit text, though the text is set
                // either way.
                binding.cashbackInfoPanel.isVisible = state.data.benefitText.isNotBlank()
                binding.cashbackInfoPanel.setText(state.data.benefitText)
                binding.textBonusFromProduct.text = state.data.estimatedBonus.formatCurrency()
                binding.textBonusFromProduct.setDefaultDebouncedClickListener {
                    onBonusFromProductClicked(state.data)
                }

                BonusInformationPanelBuilder(binding.discountAtLastSequnceInfo).run {
                    this.fragmentManager = this@GarveroBonusSectionAdapter.fragmentManager
                    this.description = benefitInfoPanelText
                    this.tncText = benefitInfoTnCText
                    this.analytics = eventAnalytics
                    build()
                }
            }
            is ApiResult.Failure -> {
                // Failure shows only the retry view, and any state other than the three handled
                // here leaves every view hidden.
                binding.retryBonusInfo.isVisible = true
                binding.retryBonusInfo.setDefaultDebouncedClickListener {
                    onRetryClicked.invoke()
                }
            }
            else -> Unit
        }
    }

    private inner class GarveroBonusSectionViewHolder(val binding: CashbackBonusInfoBinding): RecyclerView.ViewHolder(binding.root)
}
