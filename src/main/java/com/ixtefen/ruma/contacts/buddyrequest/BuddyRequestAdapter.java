/*
 * Shows the received friend requests in a RecyclerView and passes gestures on to a single
 * listener. The caller replaces the rows with setRequests and sets the listener. Each bind wires
 * the row's click, long click and accept button to that listener, along with the row's own data.
 * The callbacks therefore receive the item itself, not a position that could shift.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.widget.RTRoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The received friend requests: a click opens the sender's profile, a long click offers delete,
 * the accept button accepts.
 */
public class BuddyRequestAdapter extends RecyclerView.Adapter<BuddyRequestAdapter.ViewHolder> {

    /**
     * Callbacks for the row gestures; each receives the clicked view and the request bound to that
     * row.
     */
    public interface BuddyRequestListener {
        void onItemClick(View view, BuddyRequestUIData data);

        boolean onItemLongClick(View view, BuddyRequestUIData data);

        void onAcceptClick(View view, BuddyRequestUIData data);

        void onReplyClick(View view, BuddyRequestUIData data);
    }

    /**
     * Caches the row's avatar, name, message and accept views, looked up once per inflated row so
     * binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RTRoundImageView avatar;
        final TextView name;
        final TextView message;
        final View accept;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_avatar);
            name = (TextView) itemView.findViewById(R.id.rt_tv_name);
            message = (TextView) itemView.findViewById(R.id.rt_tv_message);
            accept = itemView.findViewById(R.id.rt_btn_accept);
        }
    }

    /**
     * The adapter's own copy of the shown requests: setRequests clears it and copies the caller's
     * elements in, so later changes to the caller's list do not reach the adapter.
     */
    private final List<BuddyRequestUIData> requests = new ArrayList<>();
    /**
     * May be null; each handler set in onBindViewHolder checks it, so gestures before setListener
     * do nothing.
     */
    private BuddyRequestListener listener;

    public void setListener(BuddyRequestListener listener) {
        this.listener = listener;
    }

    public void setRequests(List<BuddyRequestUIData> requests) {
        this.requests.clear();
        this.requests.addAll(requests);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rt_item_buddy_request, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BuddyRequestUIData data = requests.get(position);
        // The nickname wins when present; with a null nickname the account name is shown instead.
        holder.name.setText(data.nickname != null ? data.nickname : data.name);
        holder.message.setText(data.message);
        AvatarUriHelper.displayAvatar(data.avatarUri, R.drawable.rumatalk_default_profile_icon_40x40, holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, data);
                }
            }
        });
        // Returns false without a listener, so the long press is not consumed; otherwise the
        // listener's answer decides.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return listener != null && listener.onItemLongClick(v, data);
            }
        });
        // Accepting only notifies the listener; the adapter does not change its list here.
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAcceptClick(v, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }
}
