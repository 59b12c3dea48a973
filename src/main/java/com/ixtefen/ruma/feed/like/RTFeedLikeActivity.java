/*
 * Shows a paged list of users who liked one feed item, identified by the group id and feed id
 * taken from the launching intent. The first page is requested in onPostCreate. Later pages are
 * requested when the scroll listener asks the adapter to load more and the adapter fires its page
 * request. Both paths run a LikeListTask with the current nextCursor. Results come back as
 * broadcasts that the receiver filters by group and feed id, appending items and advancing
 * nextCursor on success or showing an error on failure.
 */
package com.ixtefen.ruma.feed.like;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.feed.R;
import com.ixtefen.ruma.feed.data.FeedItemData;
import com.ixtefen.ruma.feed.paging.LoadMoreListener;
import com.ixtefen.ruma.feed.paging.PagingCallbacks;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.widget.DividerItemDecoration;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.List;

public class RTFeedLikeActivity extends BaseActionActivity {
    /**
     * Every request passes this like feed type, together with the optional likeTypes list from the
     * intent.
     */
    private static final int LIKE_FEED_TYPE = FeedItemData.TYPE_LIKE;

    boolean isGroupSession;
    long groupId;
    long feedId;
    List<Integer> likeTypes;

    RecyclerView recyclerView;
    LikeListAdapter adapter;
    /**
     * Paging cursor sent with each request; it is 0 for the first page and is then replaced by the
     * cursor of each accepted result.
     */
    long nextCursor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Session type 2 marks a group session; a missing extra defaults to 1, so isGroupSession
        // is false.
        isGroupSession = getIntent().getIntExtra("PARAM_SESSION_TYPE", 1) == 2;
        groupId = getIntent().getLongExtra("PARAM_GROUP_ID", 0);
        feedId = getIntent().getLongExtra("PARAM_FEED_ID", 0);
        // This is null when the intent carries no PARAM_LIKE_TYPES list, and it is passed to the
        // task unchanged.
        likeTypes = getIntent().getIntegerArrayListExtra("PARAM_LIKE_TYPES");

        super.onCreate(savedInstanceState);
        registerTaskActions();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.rt_activity_feed_like, null);
        initRecyclerView(contentView);
        return contentView;
    }

    private void initRecyclerView(View parent) {
        recyclerView = (RecyclerView) parent.findViewById(R.id.rt_feed_like_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.rt_list_divider_line)));
        adapter = new LikeListAdapter();

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (adapter != null) {
                    adapter.loadMore();
                }
            }
        });

        adapter.setOnPageRequest(new PagingCallbacks.OnPageRequest() {
            @Override
            public void onRequestPage() {
                // Reads nextCursor at request time, so each page continues from the last
                // successful result.
                LikeListTask task = new LikeListTask(isGroupSession, groupId, feedId, nextCursor,
                    LIKE_FEED_TYPE, likeTypes);
                taskExecutor.execute(task, taskReceiver.getTag());
            }
        });

        adapter.setOnItemClickListener(new LikeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LikeItem item) {
                Navigator.GroupNavigator.start(RTFeedLikeActivity.this, item.userId, item.userName, 7);
            }
        });
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_likes);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void registerTaskActions() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("LoadLikesTask.SUCCESS");
        filter.addAction("LoadLikesTask.FAILED");
        // Only the two LoadLikesTask outcomes reach taskReceiver; other broadcasts are filtered
        // out.
        BroadcastManager.getInstance(this).register(taskReceiver, filter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the first page with the initial cursor of 0.
        LikeListTask task = new LikeListTask(isGroupSession, groupId, feedId, nextCursor,
            LIKE_FEED_TYPE, likeTypes);
        taskExecutor.execute(task, taskReceiver.getTag());
    }

    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).unregister(taskReceiver);
        super.onDestroy();
    }

    ActionReceiver taskReceiver = new ActionReceiver() {
        @Override
        protected void onAction(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "LoadLikesTask.SUCCESS":
                    // The loading state is cleared before the target check, so the adapter stops
                    // waiting even when the result belongs to another feed.
                    adapter.finishLoading();
                    if (isSameTarget(event, "PARAM_GROUP_ID", "PARAM_FEED_ID")) {
                        LikeListTask.LikeListResult result = (LikeListTask.LikeListResult) event.getObject("PARAM_DATA");
                        if (result != null) {
                            // The cursor is stored before the items are added, so the next page
                            // request continues after this batch.
                            nextCursor = result.cursor;
                            adapter.setHasMore(result.hasMore);
                            adapter.addItems(result.likes);
                            adapter.refresh();
                        }
                    }
                    break;
                case "LoadLikesTask.FAILED":
                    adapter.finishLoading();
                    if (isSameTarget(event, "PARAM_GROUP_ID", "PARAM_FEED_ID")) {
                        showError(event.getString("PARAM_ERROR_MSG"));
                    }
                    break;
            }
        }
    };

    /**
     * Matches a broadcast to this screen by reading both ids from the event, using 0 when one is
     * absent. For example, an event carrying group 5 and feed 9 matches only an activity opened
     * with those two extras.
     */
    boolean isSameTarget(BroadcastEvent event, String groupIdParam, String feedIdParam) {
        long fid = event.getLong(groupIdParam, 0);
        long pid = event.getLong(feedIdParam, 0);

        return fid == groupId
                && pid == feedId;
    }
}
