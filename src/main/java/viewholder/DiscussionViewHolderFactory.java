/*
 * getItemViewType derives an int view type from a FetchStateTypeAdapter. createViewHolder builds a
 * BaseViewHolder for such a type, given a LayoutInflater and the RecyclerView it belongs to.
 */
package viewholder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.fetch.FetchStateTypeAdapter;

import app.ui.holder.BaseViewHolder;

public interface DiscussionViewHolderFactory {
    BaseViewHolder createViewHolder(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType);

    int getItemViewType(FetchStateTypeAdapter fetchStateTypeAdapter);
}
