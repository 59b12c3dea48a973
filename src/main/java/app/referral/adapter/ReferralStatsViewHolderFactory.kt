/*
 * Creates referral-stats view holders keyed by layout resource id. The Zalvatro card view type
 * inflates and binds the card layout, and every other view type gets an EmptyStateViewHolder built
 * from the loading item binding. getItemViewType returns the loading layout id for each
 * fetch-state item, and createViewHolder then resolves that id through its fallback branch.
 */
package app.referral.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding6.LoadingItemBinding
import app.fetch.FetchStateTypeAdapter
import app.referral.binding.ZalvatroItemBinding
import app.referral.summary.ZalvatroSummaryModel
import app.referral.ui.EmptyStateViewHolder
import app.ui.holder.BaseViewHolder
import id.belvotra.referral.R
import id.belvotra.referral.presentation.referralstats.adapters.viewholders.ZalvatroCardViewHolder

/**
 * View types are layout resource ids, so a card holder is chosen by matching
 * ZalvatroCardViewHolder.layoutResId.
 */
class ReferralStatsViewHolderFactory: SyncListener {
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView, viewType: Int): BaseViewHolder<*, *, *> {
        return when(viewType){
            ZalvatroCardViewHolder.layoutResId -> {
                // The view is inflated with attachToRoot set to false, so the RecyclerView, not
                // the inflater, adds it to parent.
                ZalvatroCardViewHolder(
                    binding = ZalvatroItemBinding.bind(
                        layoutInflater.inflate(R.layout.fragment_referral_item_zalvatro,parent, false)
                    )
                )
            }

            else -> {
                EmptyStateViewHolder(
                    LoadingItemBinding.inflate(layoutInflater,parent)
                )
            }
        }
    }

    override fun dispatch(typeFactory: ZalvatroSummaryModel) {
        ZalvatroCardViewHolder.layoutResId
    }

    /**
     * The argument is ignored, so every fetch-state item maps to the loading layout id.
     */
    override fun getItemViewType(typeFactory: FetchStateTypeAdapter): Int {
        return EmptyStateViewHolder.LOADING_LAYOUT
    }
}
