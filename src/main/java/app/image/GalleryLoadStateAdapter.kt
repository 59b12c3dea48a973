/*
 * Shows a progress bar as the header or footer of a paged list while a page is loading. Both
 * states and holders come from Paging's LoadStateAdapter.
 */
package app.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ProgressBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import extensions.setVisible
import com.ixtefen.ruma.xarisanv2.R

class GalleryLoadStateAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val safeHolder = holder as LoadStateViewHolder
        // Only Loading shows the bar. NotLoading and Error both hide it, and no retry view is
        // offered.
        val visibility = loadState is LoadState.Loading
        safeHolder.binding.progressBar.setVisible(visibility)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Inflated without a parent, as in GalleryAdapter.
        val normalView = inflater.inflate(R.layout.xarisanv2_gallery_load_state_item, null, false)

        val normalBinding = ProgressBinding.bind(normalView)

        return LoadStateViewHolder(normalBinding)
    }

    class LoadStateViewHolder(val binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
