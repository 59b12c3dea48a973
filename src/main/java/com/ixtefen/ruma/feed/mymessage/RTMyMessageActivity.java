/*
 * Lists the current user's messages in one group, starting either with the unread ones or with the
 * full history, and pages by message id. onPostCreate shows a loading view and starts the first
 * task. Later pages come from the scroll listener or the reload row, and each one runs a
 * LoadMyMessagesTask with lastMessageId. Both success broadcasts go through one receiver, which
 * appends items, advances lastMessageId, updates paging state and switches between the empty and
 * content views.
 */
package com.ixtefen.ruma.feed.mymessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixtefen.ruma.common.widget.RTRecyclerListView;
import com.ixtefen.ruma.feed.R;
import com.ixtefen.ruma.feed.list.UnreadCount;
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

public class RTMyMessageActivity extends BaseActionActivity {
    boolean isGroupSession;
    String groupName;
    long groupId;
    /**
     * Cursor for the next page; it is Long.MAX_VALUE before any result, then takes the
     * lastMessageId of each result that reports a nonzero one.
     */
    long lastMessageId = Long.MAX_VALUE;
    boolean onlyUnread;

    RTRecyclerListView listView;
    MyMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGroupSession = getIntent().getIntExtra("PARAM_SESSION_TYPE", 1) == 2;
        groupId = getIntent().getLongExtra("PARAM_GROUP_ID", 0);
        // When true, the first load runs LoadUnreadMyMessagesTask instead of a LoadMyMessagesTask
        // page.
        onlyUnread = getIntent().getBooleanExtra("PARAM_ONLY_UNREAD", false);
        groupName = getIntent().getStringExtra("PARAM_GROUP_NAME");
        super.onCreate(savedInstanceState);
        setupShadow();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        listView = new RTRecyclerListView(this);
        listView.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.rt_list_divider_line)));
        adapter = new MyMessageAdapter();
        listView.recyclerView.setAdapter(adapter);

        listView.recyclerView.addOnScrollListener(new LoadMoreListener() {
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
                LoadMyMessagesTask task = new LoadMyMessagesTask(groupId, lastMessageId, 8L);
                taskExecutor.execute(task, taskReceiver.getTag());
            }
        });

        adapter.setOnItemClickListener(new MyMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyMessageItem item) {
                // Builds a chat intent from the group id, the tapped message id and the group name
                // from the intent.
                startActivity(Navigator.MessageNavigator.ChatIntent.create(groupId, item.messageId, groupName, true));
            }
        });

        adapter.setOnReloadListener(new MyMessageAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                // Hides the reload row first, then continues paging through the adapter.
                adapter.setReloadVisible(false);
                adapter.loadMore();
            }
        });

        return listView;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_notifications);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupShadow() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("LoadGroupUnReadMyMessagesTask.SUCCESS");
        filter.addAction("LoadMoreGroupMyMessagesTask.SUCCESS");
        // Only the two success actions are registered, and taskReceiver handles both in one
        // branch.
        BroadcastManager.getInstance(this).register(taskReceiver, filter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading view stays until the receiver swaps it for the empty or content view.
        listView.showLoading();
        if (onlyUnread) {
            LoadUnreadMyMessagesTask task = new LoadUnreadMyMessagesTask(groupId);
            taskExecutor.execute(task, taskReceiver.getTag());
        } else {
            LoadMyMessagesTask task = new LoadMyMessagesTask(groupId, lastMessageId, 8L);
            taskExecutor.execute(task, taskReceiver.getTag());
        }
    }

    @Override
    protected void onDestroy() {
        BroadcastManager.getInstance(this).unregister(taskReceiver);
        super.onDestroy();
    }

    ActionReceiver taskReceiver = new ActionReceiver() {

        @Override
        protected void onAction(Context context, BroadcastEvent event) {
            if ("LoadGroupUnReadMyMessagesTask.SUCCESS".equals(event.getAction())
                    || "LoadMoreGroupMyMessagesTask.SUCCESS".equals(event.getAction())) {
                // Both actions carry their result under this same key, so one cast serves either
                // broadcast.
                MyMessageData data = (MyMessageData) event.getObject("LoadGroupUnReadMyMessagesTask.PARAM_DATA");
                // addItems reports where the new rows landed. For example, start 10 and count 4
                // notifies positions 10 to 13, and a count of 0 sends no notification.
                UnreadCount unreadCount = adapter.addItems(data.messages);
                if (unreadCount.count > 0) {
                    adapter.notifyItemRangeInserted(unreadCount.start, unreadCount.count);
                }

                // A lastMessageId of 0 leaves the previous cursor in place.
                if (data.lastMessageId != 0) {
                    lastMessageId = data.lastMessageId;
                }

                adapter.setHasMore(data.hasMore);

                // After the unread load, the reload row is shown when more messages exist, in
                // place of finishing a paging step; a paging result clears the adapter's loading
                // state instead.
                if (event.getAction().equals("LoadGroupUnReadMyMessagesTask.SUCCESS")) {
                    adapter.setReloadVisible(data.hasMore);
                } else {
                    adapter.finishLoading();
                }

                // This is checked after every result, so an empty first load shows the no-messages
                // text.
                if (adapter.isEmpty()) {
                    listView.showEmpty(R.string.rt_no_messages);
                } else {
                    listView.showContent();
                }
            }
        }
    };

}
