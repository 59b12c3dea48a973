package app.paging2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diffing.s_2
import app.diffing.t_2

class LoadStateFooterAdapter(val retry: () -> Unit) :
    t_2<LoadStateViewHolder>() {
    override fun A(
        holder: LoadStateViewHolder,
        loadState: s_2
    ) {
        // Only s_2.a_2 shows the retry button and the message.
        val isError = loadState is s_2.a_2
        if (isError) {
            // Text is set only here, so in other states it keeps its old value while hidden.
            holder.errorMessage.text = (loadState as s_2.a_2).b.localizedMessage
        }
        // The progress bar shows only for s_2.b_2.
        holder.progressBar.visibility = if (loadState is s_2.b_2) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        holder.errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * Every holder gets a retry listener bound to this adapter.
     */
    override fun B(
        parent: RecyclerView,
        loadState: s_2
    ) = LoadStateViewHolder(parent, RetryClickListener(this))
}
