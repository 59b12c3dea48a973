/*
 * Builds view holders for the redeem point list, picking the holder by view type, which is a
 * layout resource id. The status item layout yields a TelbeRelViewHolder, and any other view type
 * yields a RedeemStateViewHolder over the state layout.
 */
package app.redeem2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.PointItemBinding
import app.binding.RedeemPointStateBinding
import app.fetch.FetchStateTypeAdapter
import app.telberel.TelbeRelViewHolder
import app.telberel.RedeemStateViewHolder
import app.ui.holder.BaseViewHolder
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel

class RedeemPointTypeFactory : RedeemPointDelegate {


    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: RecyclerView,
        viewType: Int
    ): BaseViewHolder<*, *, *> {
        // The view type is compared with a layout id, so the value returned by getItemViewType
        // maps straight to the layout to inflate.
        return if(viewType == R.layout.xmapanpoint_item_point_redeem_status) {
            TelbeRelViewHolder(
                PointItemBinding.bind(layoutInflater.inflate(
                    R.layout.xmapanpoint_item_point_redeem_status,
                    parent,
                    false
                ))
            )
        }
        else{
            RedeemStateViewHolder(
                RedeemPointStateBinding.bind(layoutInflater.inflate(
                    R.layout.xmapanpoint_redeem_point_state,
                    parent,
                    false
                ))
            )
        }
    }

    /**
     * The argument is not read. Every call returns the state layout id, which createViewHolder
     * turns into a RedeemStateViewHolder.
     */
    override fun getItemViewType(typeFactory: FetchStateTypeAdapter): Int {
        return R.layout.xmapanpoint_redeem_point_state
    }

    override fun handle(typeFactory: RedeemPointHistoryModel) {
    }

}
