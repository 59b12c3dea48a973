/*
 * Shows the user's messages in a group with two kinds of row: message rows, and one optional
 * trailing row that asks for earlier messages. addItems appends a page and returns the new row
 * range without notifying, so the caller announces it. setReloadVisible adds or removes the
 * trailing row and redraws. Positions below the message count are messages; the one after them is
 * the reload row.
 */
package com.ixtefen.ruma.feed.mymessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.feed.list.UnreadCount;
import com.ixtefen.ruma.feed.paging.PagingCallbacks;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages, page after page, with a "load earlier" row at the end while
 * setReloadVisible is on.
 */
public class MyMessageAdapter extends PagingCallbacks<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MyMessageItem item);
    }

    public interface OnReloadListener {
        void onReload();
    }

    /**
     * View types; TYPE_RELOAD is only returned for positions at or past the last message.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RELOAD = 1;

    private final List<MyMessageItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnReloadListener onReloadListener;
    /**
     * Drives getItemCount, where it adds one position; changing it through setReloadVisible keeps
     * the view notified.
     */
    private boolean reloadVisible;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    public void setReloadVisible(boolean visible) {
        // Skips the redraw when the state does not change, so repeated calls with true cost
        // nothing.
        if (reloadVisible != visible) {
            reloadVisible = visible;
            notifyDataSetChanged();
        }
    }

    /** Appends the messages; the range they took comes back for the caller to announce. */
    public UnreadCount addItems(List<MyMessageItem> messages) {
        // The old size is where the new rows begin: 20 items plus a page of 10 gives
        // UnreadCount(20, 10), and a null page gives a count of 0.
        int start = items.size();
        if (messages != null) {
            items.addAll(messages);
        }
        return new UnreadCount(start, items.size() - start);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // The reload row sits right after the messages: with 5 messages, positions 0 to 4 are
        // items and position 5 is the reload row.
        return position < items.size() ? TYPE_ITEM : TYPE_RELOAD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RELOAD) {
            // The section divider layout serves as a plain text row; the cast needs its root view
            // to be an RTTextView.
            RTTextView reload = (RTTextView) inflater.inflate(R.layout.rt_list_section_divider, parent, false);
            reload.setText(R.string.rt_load_earlier_messages);
            // An anonymous holder is enough, since the reload row keeps no child views to look up.
            return new RecyclerView.ViewHolder(reload) {
            };
        }
        return new ItemHolder(inflater.inflate(R.layout.rt_item_group_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not an ItemHolder is the reload row; a click on it asks the listener
        // to load earlier messages.
        if (!(holder instanceof ItemHolder)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload();
                    }
                }
            });
            return;
        }
        final MyMessageItem item = items.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.title.setText(item.userName);
        itemHolder.subtitle.setText(item.content);
        AvatarUriHelper.loadImage(AvatarUriHelper.toUri(item.avatarUrl), R.drawable.rumatalk_default_profile_icon_40x40, itemHolder.icon);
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
        // One extra position for the reload row when it is shown; isEmpty still looks only at the
        // messages.
        return items.size() + (reloadVisible ? 1 : 0);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final RTRoundImageView icon;
        final RTTextView title;
        final RTTextView subtitle;

        ItemHolder(View itemView) {
            super(itemView);
            icon = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_row_icon);
            title = (RTTextView) itemView.findViewById(R.id.rt_tv_row_title);
            subtitle = (RTTextView) itemView.findViewById(R.id.rt_tv_row_subtitle);
        }
    }
}
