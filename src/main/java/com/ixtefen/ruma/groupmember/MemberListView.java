/*
 * Shows a group's members in a ListView under a DataLoadingView, and lets the caller drop a member
 * after a removal without reloading. There is no filtering here: the adapter reads members
 * directly, so a list position maps straight to a members entry. Every change to members is
 * followed by notifyDataSetChanged.
 */
package com.ixtefen.ruma.groupmember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members: avatar, name and role (5 = admin) per row, loading until setData. A null
 * list (nothing could be loaded) shows the network error.
 */
public class MemberListView extends FrameLayout {

    public interface OnInteractListener {
        void onItemClick(GroupMemberUIData data);

        void onItemLongClick(GroupMemberUIData data);
    }

    private final DataLoadingView loadingView;
    private final List<GroupMemberUIData> members = new ArrayList<>();
    /**
     * The inner adapter reads members at draw time and keeps no copy of its own.
     */
    private final MemberAdapter adapter = new MemberAdapter();
    private OnInteractListener listener;

    public MemberListView(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.rt_group_member_list);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new DataLoadingView(context);
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Indexing members directly is correct only because the adapter shows every
                    // member unfiltered; a filter like GroupListView's would require reading the
                    // row from the adapter instead.
                    listener.onItemClick(members.get(position));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemLongClick(members.get(position));
                }
                // Returning true marks the long press as handled, so no click is delivered for it.
                return true;
            }
        });
        // Stays in the loading state until the first setData call.
        loadingView.showLoading();
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public void setData(List<GroupMemberUIData> data) {
        members.clear();
        if (data == null) {
            loadingView.showFailed(R.string.rt_network_error);
        } else {
            members.addAll(data);
            // An empty list only hides the loading view; unlike GroupListView, no empty-state text
            // is shown.
            loadingView.hide();
        }
        adapter.notifyDataSetChanged();
    }

    public void removeMember(long memberId) {
        // Walks backwards so removing index i does not shift entries not yet checked. For example,
        // with ids [7, 7, 3] and memberId 7, index 2 is kept, then indexes 1 and 0 are removed,
        // leaving [3].
        for (int i = members.size() - 1; i >= 0; i--) {
            if (members.get(i).memberId == memberId) {
                members.remove(i);
            }
        }
        // An id that is not listed changes nothing, but the list is redrawn anyway.
        adapter.notifyDataSetChanged();
    }

    private class MemberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public GroupMemberUIData getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The member id serves as the row id handed to the click listeners.
            return members.get(position).memberId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.rt_item_group_row, parent, false);
            GroupMemberUIData member = getItem(position);
            ((RTTextView) view.findViewById(R.id.rt_tv_row_title)).setText(member.name);
            ((RTTextView) view.findViewById(R.id.rt_tv_row_subtitle)).setText(member.role == 5 ? R.string.rt_admin : R.string.rt_member);
            AvatarUriHelper.loadImage(member.avatarUri, R.drawable.rumatalk_default_profile_icon_40x40,
                    (RTRoundImageView) view.findViewById(R.id.rt_iv_row_icon));
            return view;
        }
    }
}
