/*
 * Shows recommended users in a RecyclerView and forwards gestures to one listener. setItems
 * replaces the adapter's list and redraws all rows. Each bind fills in the name, the reason
 * (hidden when empty) and the avatar. It then wires a click to openProfile and a long click to
 * showItemMenu, each with that row's item.
 */
package com.ixtefen.ruma.contacts.recommend;

import android.text.TextUtils;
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
 * The recommended friends: a click opens the user's profile, a long click offers to remove the
 * recommendation.
 */
public class RecommendedFriendsAdapter extends RecyclerView.Adapter<RecommendedFriendsAdapter.ViewHolder> {

    public interface FriendActionListener {
        void openProfile(RecommendedFriendInfo info);

        void showItemMenu(RecommendedFriendInfo info);
    }

    /**
     * Holds the row views, found once per inflated row; the reason text reuses the layout's
     * message view id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RTRoundImageView avatar;
        final TextView name;
        final TextView reason;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_avatar);
            name = (TextView) itemView.findViewById(R.id.rt_tv_name);
            reason = (TextView) itemView.findViewById(R.id.rt_tv_message);
        }
    }

    /**
     * The adapter's own copy of the rows; setItems copies the given elements in, so the caller's
     * list can change later without affecting what is shown.
     */
    private final List<RecommendedFriendInfo> items = new ArrayList<>();
    private FriendActionListener listener;

    public void setFriendActionListener(FriendActionListener listener) {
        this.listener = listener;
    }

    /**
     * The whole list is replaced, so every row is redrawn rather than announcing single insertions
     * or removals.
     */
    public void setItems(List<RecommendedFriendInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rt_item_recommended_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecommendedFriendInfo info = items.get(position);
        holder.name.setText(info.name);
        holder.reason.setText(info.reason);
        // Visibility is set on every bind, so a recycled row that had a hidden reason shows it
        // again; a null or empty reason collapses the view instead of leaving a blank line.
        holder.reason.setVisibility(TextUtils.isEmpty(info.reason) ? View.GONE : View.VISIBLE);
        AvatarUriHelper.displayAvatar(info.avatarUri, R.drawable.rumatalk_default_profile_icon_40x40, holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openProfile(info);
                }
            }
        });
        // Returns true even without a listener, so the long press is always consumed and does not
        // also fire the click.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.showItemMenu(info);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
