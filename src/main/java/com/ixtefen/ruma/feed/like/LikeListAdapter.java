/*
 * Lists the users who liked a post, growing as pages arrive. addItems appends a page without
 * notifying the view and refresh redraws everything, so callers add a page and then refresh. Each
 * row shows the liker's name and avatar and passes a tap to the click listener with that LikeItem.
 */
package com.ixtefen.ruma.feed.like;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.feed.paging.PagingCallbacks;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The people who liked a post, page after page; a tap on one goes to the listener.
 */
public class LikeListAdapter extends PagingCallbacks<LikeListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(LikeItem item);
    }

    /**
     * Only grows by appending; this class removes nothing, so it holds every page added so far, in
     * the order added.
     */
    private final List<LikeItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * A null page is ignored; entries are appended as given, so an item that arrives twice is
     * shown twice.
     */
    public void addItems(List<LikeItem> likes) {
        if (likes != null) {
            items.addAll(likes);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rt_item_group_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LikeItem item = items.get(position);
        holder.title.setText(item.userName);
        // The avatar string is converted to a Uri on each bind, with the default profile icon
        // passed as the fallback image.
        AvatarUriHelper.loadImage(AvatarUriHelper.toUri(item.avatarUrl), R.drawable.rumatalk_default_profile_icon_40x40, holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row views found once per inflated row and reused on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final RTRoundImageView icon;
        final RTTextView title;

        Holder(View itemView) {
            super(itemView);
            icon = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_row_icon);
            title = (RTTextView) itemView.findViewById(R.id.rt_tv_row_title);
        }
    }
}
