/*
 * Shows the loaded groups in a ListView with a DataLoadingView laid over it. Rows can be renamed,
 * given new icons or filtered by name without reloading. groups holds every row given to setData,
 * and the inner adapter copies the matching rows into its own shown list on each refresh. Counts,
 * row views and clicks all read shown, so every change to groups or query has to be followed by a
 * refresh, which each public method does.
 */
package com.ixtefen.ruma.grouplist;

import android.content.Context;
import android.text.TextUtils;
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
 * The user's groups: icon, name and member count per row, loading until setData. A null list
 * (nothing could be loaded) shows the network error; an empty one the empty text.
 */
public class GroupListView extends FrameLayout {

    public interface OnInteractListener {
        void onItemClick(GroupUIData data);

        void onItemLongClick(GroupUIData data);
    }

    /**
     * Covers the list while it is loading, after a failure and when it is empty; it is hidden only
     * when setData brings at least one group.
     */
    private final DataLoadingView loadingView;
    private final GroupAdapter adapter = new GroupAdapter();
    /**
     * Full, unfiltered rows; the adapter reads them only inside refresh.
     */
    private final List<GroupUIData> groups = new ArrayList<>();
    private OnInteractListener listener;
    /**
     * Kept between calls, so a later setData or update re-applies the same filter instead of
     * resetting it.
     */
    private String query;

    public GroupListView(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.rt_group_list);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new DataLoadingView(context);
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position indexes the filtered list, so the row must come from the
                    // adapter; groups.get(position) would return the wrong group while a filter is
                    // active.
                    listener.onItemClick(adapter.getItem(position));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemLongClick(adapter.getItem(position));
                }
                // Returning true marks the long press as handled, so the list does not also treat
                // it as a click.
                return true;
            }
        });
        // The view stays in the loading state until the first setData call.
        loadingView.showLoading();
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public void setData(List<GroupUIData> data) {
        // Old rows are cleared first, so a failed reload shows the error over an empty list rather
        // than stale groups.
        groups.clear();
        if (data == null) {
            loadingView.showFailed(R.string.rt_network_error);
        } else {
            groups.addAll(data);
            if (groups.isEmpty()) {
                loadingView.showEmpty(R.string.rt_no_groups);
            } else {
                loadingView.hide();
            }
        }
        // Runs in all three branches so shown matches groups. With a query set, a non-empty list
        // can still show no rows while the loading view is hidden.
        adapter.refresh();
    }

    public void updateGroupName(long groupId, String groupName) {
        // Every row with this id is renamed, not only the first. The refresh also re-applies the
        // filter, so a renamed group can appear or vanish under the current query.
        for (GroupUIData group : groups) {
            if (group.groupId == groupId) {
                group.groupName = groupName;
            }
        }
        adapter.refresh();
    }

    public void updateGroupIcon(long groupId, String iconUrl) {
        for (GroupUIData group : groups) {
            if (group.groupId == groupId) {
                group.iconUrl = iconUrl;
                group.iconUri = AvatarUriHelper.toUri(iconUrl);
            }
        }
        adapter.refresh();
    }

    /** Shows the groups whose name holds the text, ignoring case; null or empty shows all. */
    public void filter(String query) {
        this.query = query;
        adapter.refresh();
    }

    private class GroupAdapter extends BaseAdapter {

        private final List<GroupUIData> shown = new ArrayList<>();

        void refresh() {
            shown.clear();
            for (GroupUIData group : groups) {
                if (TextUtils.isEmpty(query) || (group.groupName != null
                        && group.groupName.toLowerCase().contains(query.toLowerCase()))) {
                    shown.add(group);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public GroupUIData getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return shown.get(position).groupId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.rt_item_group_row, parent, false);
            GroupUIData group = getItem(position);
            ((RTTextView) view.findViewById(R.id.rt_tv_row_title)).setText(group.groupName);
            ((RTTextView) view.findViewById(R.id.rt_tv_row_subtitle)).setText(
                    getResources().getString(R.string.rt_group_member_count, group.memberCount));
            // Uses the Uri worked out when the row was built or updated, and passes the default
            // group icon drawable along with it.
            AvatarUriHelper.loadImage(group.iconUri, R.drawable.rumatalk_default_group_icon,
                    (RTRoundImageView) view.findViewById(R.id.rt_iv_row_icon));
            return view;
        }
    }
}
