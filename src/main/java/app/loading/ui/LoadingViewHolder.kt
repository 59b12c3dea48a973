/*
 * Builds the list's loading/error row and routes taps on its retry button to the listener the
 * caller passes in.
 */
package app.loading.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding6.LoadingErrorBinding
import id.belvotra.ui.R

class LoadingViewHolder(parent: ViewGroup, retry: View.OnClickListener) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.ui_item_list_loading, parent, false)
) {
    /**
     * The binding is made once per holder, so the retry listener is set when the holder is
     * created.
     */
    val binding = LoadingErrorBinding.bind(itemView).also {
        it.buttonRetryLoadingError.setOnClickListener(retry)
    }
}
