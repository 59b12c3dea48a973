package loadstate

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import id.belvotra.ui.R
import id.belvotra.ui.widget.recyclerview.EmptyDataEpoxyView

/**
 * A list row that shows the empty-data view with a message, for a feed that loaded no items.
 */
class EmptyDataEpoxyModel : EpoxyModel<EmptyDataEpoxyView>() {

    @StringRes
    private var messageRes: Int = 0

    fun messageRes(@StringRes messageRes: Int): EmptyDataEpoxyModel {
        this.messageRes = messageRes
        return this
    }

    override fun buildView(parent: ViewGroup): View = EmptyDataEpoxyView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // Used as this row's view type only; the view itself is built in code.
    override fun getDefaultLayout(): Int = R.layout.ui_item_empty_data

    override fun bind(view: EmptyDataEpoxyView) {
        view.setMessage(view.context.getString(messageRes))
    }
}
