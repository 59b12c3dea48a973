/*
 * Shows one group's posts in a single RecyclerView, either as a timeline (viewMode 1) or as a
 * gallery (viewMode 2), and hands every data operation to a GroupFeedPresenter that is attached in
 * onCreate and detached in onDestroy. The presenter calls back into the package-private setters
 * and removers, which update whichever adapters exist and do nothing for an adapter not yet
 * created. Adapter taps arrive as BroadcastEvents in feedListener and headerListener, which open
 * screens, show the comment panel or call the presenter. A role-dependent header picture can be
 * shared or replaced through a picker, camera and crop flow. Image sharing saves files first, then
 * launches a share intent when a success broadcast arrives.
 */
package com.ixtefen.ruma.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.common.activity.CropImageActivity;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.task.ShareImageTask;
import com.ixtefen.ruma.common.tooltips.PostTooltipHelper;
import com.ixtefen.ruma.common.tooltips.RTTooltipsArrowImageView;
import com.ixtefen.ruma.common.tooltips.RTTooltipsView;
import com.ixtefen.ruma.common.tooltips.TooltipHelper;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.common.util.ClipboardHelper;
import com.ixtefen.ruma.common.util.ShareIntentBuilder;
import com.ixtefen.ruma.feed.data.FeedActionListener;
import com.ixtefen.ruma.feed.data.FeedGroupDefinition;
import com.ixtefen.ruma.feed.data.FeedItemData;
import com.ixtefen.ruma.feed.data.GalleryItemData;
import com.ixtefen.ruma.feed.detail.FeedShareHelper;
import com.ixtefen.ruma.feed.list.ItemRange;
import com.ixtefen.ruma.feed.ui.BaseFeedAdapter;
import com.ixtefen.ruma.feed.ui.CommentInputPanel;
import com.ixtefen.ruma.feed.ui.EndlessScrollListener;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.framework.event.BroadcastEvent;
import com.ixtefen.ruma.framework.media.MediaPicker;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;
import com.logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current mode, the two lazily built adapters and the search and role state, which
 * together decide what the list shows and whether the header is editable.
 */
public class RTGroupFeedActivity extends BaseActionActivity {

    GroupFeedPresenter presenter;
    FeedTimelineAdapter timelineAdapter;
    FeedGalleryAdapter galleryAdapter;
    /**
     * Starts at 0, matching neither mode, so the first switchMode(1, false) call always takes the
     * timeline branch.
     */
    int viewMode;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionButton addFab;
    CommentInputPanel commentBar;

    long groupId;
    String groupName;

    /**
     * Used for every delayed step: showing the FAB again, scrolling to a new item and clearing the
     * unread count.
     */
    Handler handler = new Handler();
    String searchKeyword;
    /**
     * Stays -1 until setUserRole is called, so neither adapter is editable before the role is
     * known; only role 10 enables editing.
     */
    int userRole = -1;

    MediaPicker mediaPicker;
    /**
     * Set when the image-save success broadcast arrives, and cleared once the share activity
     * started with request code 1102 returns.
     */
    private ArrayList<String> localPaths;

    @Override
    protected void onCreate(Bundle bundle) {
        // Read before super.onCreate, so groupId and groupName are set before anything the base
        // class runs there. groupId falls back to 0 when the extra is missing.
        groupId = getIntent().getLongExtra("PARAM_GROUP_ID", 0);
        groupName = getIntent().getStringExtra("PARAM_GROUP_NAME");
        super.onCreate(bundle);

        // The presenter is built after super.onCreate; the view listeners that use it only reach
        // it from later callbacks.
        initPresenter();

        // Restores any saved picker state from the bundle, which is null on a first start.
        initMediaPicker(bundle);
    }

    private void initPresenter() {
        presenter = new GroupFeedPresenter(groupId);
        presenter.attach(this);
    }

    /**
     * Shows the group-feed tooltip at most once, as tracked by TooltipHelper. It waits for the
     * anchor's first global layout so the tip can be placed against addFab once views have sizes.
     */
    private void showTooltip(final View anchor) {
        final TooltipHelper tooltipHelper = new TooltipHelper((ServiceHandle) serviceRegistry.getService("tooltips"), "TOOLTIPSID_GROUPFEED");
        if (tooltipHelper.hasShown()) {
            return;
        }
        ViewTreeObserver observer = anchor.getViewTreeObserver();
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fetches the observer again because the one captured earlier may no longer be
                // alive by the time layout happens.
                ViewTreeObserver observer = anchor.getViewTreeObserver();
                if (!observer.isAlive()) {
                    return;
                }

                // Removes the listener on its first call so the tooltip is built only once.
                // Versions below API 16 only offer the older method name.
                if (Build.VERSION.SDK_INT < 16) {
                    observer.removeGlobalOnLayoutListener(this);
                } else {
                    observer.removeOnGlobalLayoutListener(this);
                }

                RTTooltipsView tooltipsView = new RTTooltipsView(RTGroupFeedActivity.this);
                tooltipsView.setOffset(10);
                Window window = getWindow();
                tooltipHelper.attach(window, tooltipsView);

                RTTooltipsArrowImageView arrowImageView = new RTTooltipsArrowImageView(RTGroupFeedActivity.this);
                arrowImageView.setDirection(1, 90.0f);
                // Points the tip at addFab. This relies on initViews having already created the
                // FAB, which createContentView ensures by calling initViews first.
                tooltipHelper.addTip(arrowImageView, getString(R.string.rt_tooltips_group_feed), 0, 0, addFab);

                tooltipHelper.show(window);
            }
        });
    }

    @Override
    protected View createContentView(Bundle bundle) {
        // Inflated without a parent; the base class receives the root through the return value.
        View rootView = LayoutInflater.from(this).inflate(R.layout.rt_activity_group_gallery, null);

        // Must run before showTooltip, because the tooltip is anchored on addFab, which initViews
        // creates.
        initViews(rootView);
        showTooltip(rootView);

        return rootView;
    }

    private void initViews(View rootView) {
        // The recycler view is set up first because CommentInputPanel needs it in initCommentBar.
        // addFab is assigned last, but the comment panel only touches it inside later callbacks.
        initRecyclerView(rootView);
        initSwipeRefresh(rootView);
        initCommentBar(rootView);
        initFab(rootView);
    }

    private void initRecyclerView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rt_feed_recycler_view);
        recyclerView.setHasFixedSize(true);

        // Installs the timeline adapter without loading; onPostCreate starts the first load for
        // whichever mode is active.
        switchMode(1, false);
        // Forwards the bottom-of-list signal to the adapter of the current mode. The null checks
        // cover an adapter that has not been built yet.
        recyclerView.a(new EndlessScrollListener() {
            @Override
            public void onScrolledToBottom() {
                switch(viewMode){
                    case 1:
                        if (timelineAdapter != null) {
                            timelineAdapter.onScrolledToEnd();
                        }
                        break;
                    case 2:
                        if(galleryAdapter != null){
                            galleryAdapter.onScrolledToEnd();
                        }
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Does nothing when the mode is already active or is neither 1 nor 2, for example the -1
     * default from ACTION_ON_MODE_CHANGED. Each adapter is built once and reused, so loadData only
     * matters on its first creation. Example: from viewMode 0, switchMode(1, false) builds the
     * timeline without loading; a later switchMode(2, true) builds the gallery, loads it and
     * applies the search state; switching back to 1 reuses the timeline as it stands.
     */
    private void switchMode(int mode, boolean loadData) {
        if (mode == 2 && viewMode != 2) {
            analytics.trackScreen("GroupFeedGallery");
            viewMode = 2;
            if (galleryAdapter == null) {
                galleryAdapter = new FeedGalleryAdapter();
                galleryAdapter.setGroupName(groupName);
                galleryAdapter.setListeners(feedListener, headerListener);
                galleryAdapter.setOnLoadMoreListener(new BaseFeedAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMoreGallery();
                    }
                });
                if (loadData) {
                    presenter.loadGallery(true);
                    // Applies the current search and role state to the newly built adapter.
                    applySearchToGallery();
                }
            }
            recyclerView.setLayoutManager(galleryAdapter.createLayoutManager(this));
            // The gallery item decoration is added each time gallery mode is entered and removed
            // each time the timeline is entered, which keeps the list from piling up decorations
            // across repeated switches.
            recyclerView.a(galleryAdapter.getItemDecoration());
            recyclerView.setAdapter(galleryAdapter);
        } else if (mode == 1 && viewMode != 1) {
            analytics.trackScreen("GroupFeedTimeline");
            viewMode = 1;
            if (galleryAdapter != null) {
                recyclerView.b(galleryAdapter.getItemDecoration());
            }
            if (timelineAdapter == null) {
                timelineAdapter = new FeedTimelineAdapter();
                timelineAdapter.setGroupName(groupName);
                timelineAdapter.setListeners(feedListener, headerListener);
                timelineAdapter.setOnLoadMoreListener(new BaseFeedAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMoreTimeline();
                    }
                });

                if (loadData) {
                    presenter.loadTimeline(true);
                    applySearchToTimeline();
                }
            }
            // The timeline's layout manager replaces the gallery's, and no decoration is added for
            // this mode.
            recyclerView.setLayoutManager(timelineAdapter.createLayoutManager(this));
            recyclerView.setAdapter(timelineAdapter);

        }
    }

    /**
     * A pull reloads both lists, starting with the visible mode, and then asks the presenter to
     * refresh, so the hidden list is also current when the user switches.
     */
    private void initSwipeRefresh(View rootView) {
        swipeRefreshLayout = ((SwipeRefreshLayout) rootView.findViewById(R.id.rt_feed_swipe_refresh_layout));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Logger.debug("SwipeRefresh start clear lastFeedId");
                if (viewMode == 1) {
                    presenter.loadTimeline(false);
                    presenter.loadGallery(false);
                } else {
                    presenter.loadGallery(false);
                    presenter.loadTimeline(false);
                }
                presenter.refresh();
            }
        });
    }

    private void initCommentBar(View rootView) {
        commentBar = new CommentInputPanel(rootView, recyclerView);

        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                commentBar.onLayoutChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });
        commentBar.setOnSendListener(new CommentInputPanel.OnSendListener() {
            @Override
            public void onSend(long feedId, long replyUserId, String text) {
                // Empty or null text is dropped, so no blank comment is posted.
                if (!TextUtils.isEmpty(text)) {
                    presenter.postComment(feedId, replyUserId, text);
                }
            }
        });
        commentBar.setOnVisibilityChangedListener(new CommentInputPanel.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // Hides the FAB while the comment input is open so the two do not overlap.
                addFab.setVisibility(View.GONE);
            }

            @Override
            public void onHidden() {
                // Shows the FAB again 100 ms after the panel hides.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addFab.setVisibility(View.VISIBLE);
                    }
                }, 100L);
            }
        });
    }

    private void initFab(View rootView) {
        addFab = (FloatingActionButton) rootView.findViewById(R.id.rt_feed_fab_add);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("Timeline", "TryPostTimeline");
                // Request code 1101 routes the composer's result to the post-tooltip branch in
                // onActivityResult.
                startActivityForResult(Navigator.Feed.Post.Composer.createIntent(102, groupId), 1101);
            }
        });
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_feed_gallery);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu items) {
        getMenuInflater().inflate(R.menu.rt_feeds, items);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rt_my_messages) {
            startActivity(Navigator.Feed.Messages.createIntent(groupId, false, groupName));
            // Opening the messages screen also clears the unread count, one second later.
            clearUnreadMessages();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        startRefresh();
        if (viewMode == 1) {
            presenter.loadTimeline(true);
        } else if (viewMode == 2) {
            presenter.loadGallery(true);
        }
        presenter.refresh();
        presenter.loadInitialData();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the base teardown, so presenter callbacks stop targeting
        // this activity.
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Dispatches adapter events by action string. Unknown actions are ignored, and missing numeric
     * extras default to 0.
     */
    protected FeedActionListener feedListener = new FeedActionListener() {
        @Override
        public void onEvent(BroadcastEvent event) {
            Logger.debug("Group Feed onEvent (" + event.getAction() + ")");
            switch (event.getAction()) {
                case "ACTION_COPY": {
                    String text = event.getString("PARAM_TEXT");
                    ClipboardHelper.copyText(RTGroupFeedActivity.this, text);
                    showToast(R.string.rt_copy_success_tips);
                    break;
                }
                case "ACTION_COPY_LINK": {
                    String linkContent = event.getString("PARAM_LINK_CONTENT");
                    ClipboardHelper.copyText(RTGroupFeedActivity.this, linkContent);
                    showToast(R.string.rt_copy_success_tips);
                    break;
                }
                case "ACTION_OPEN_LINK": {
                    int linkType = event.getInt("PARAM_LINK_TYPE", 0);
                    String linkContent = event.getString("PARAM_LINK_CONTENT");
                    // Only link type 1 with non-empty content is opened; other types are ignored
                    // here.
                    if (linkType == 1 && !TextUtils.isEmpty(linkContent)) {
                        presenter.openLink(linkContent);
                    }
                    break;
                }
                case "ACTION_ON_CLICK_MANAGE_GARVERO": {
                    long garveroId = event.getLong("PARAM_GARVERO_ID", 0);
                    startActivity(Navigator.GarveroCardIntents.createIntent(garveroId));
                    break;
                }
                case "ACTION_ON_CLICK_JOIN_GARVERO": {
                    long garveroId = event.getLong("PARAM_GARVERO_ID", 0);
                    startActivity(Navigator.GarveroCardIntents.createIntent(garveroId));
                    break;
                }
                case "ACTION_ON_CLICK_LIKE": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    boolean hasLiked = event.getBoolean("PARAM_HAS_LIKED", false);
                    // A like is sent only when the item is not already liked; tapping a liked item
                    // does nothing.
                    if (!hasLiked) {
                        presenter.likeFeed(feedId);
                    }
                    break;
                }
                case "ACTION_ON_POST_COMMENT": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    int bottom = event.getInt("PARAM_VIEW_BOTTOM", 0);
                    long replyUserId = event.getLong("PARAM_REPLY_USER_ID", 0);
                    commentBar.show(bottom, feedId, replyUserId, getString(R.string.rt_send_a_comment));
                    break;
                }
                case "ACTION_ON_REPLY_TEXT_COMMENT": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    long replyUserId = event.getLong("PARAM_REPLY_USER_ID", 0);
                    // Tapping your own comment offers deletion; tapping someone else's comment
                    // opens a reply with the author's name as the prompt.
                    if (replyUserId == settings.getUserId()) {
                        long commentId = event.getLong("PARAM_COMMENT_ID", 0);
                        showDeleteCommentDialog(feedId, commentId);
                    } else {
                        int bottom = event.getInt("PARAM_VIEW_BOTTOM", 0);
                        String userName = event.getString("PARAM_USER_NAME");
                        if (!TextUtils.isEmpty(userName)) {
                            // For example, the name abc becomes "@abc:". An empty name is passed
                            // on unchanged.
                            userName = "@" + userName + ":";
                        }
                        commentBar.show(bottom, feedId, replyUserId, userName);
                    }
                    break;
                }
                case "ACTION_DELETE_COMMENT": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    long commentId = event.getLong("PARAM_COMMENT_ID", 0);
                    showDeleteCommentDialog(feedId, commentId);
                    break;
                }
                case "ACTION_DELETE_FEED": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    presenter.deleteFeed(feedId);
                    break;
                }
                case "ACTION_ON_CLICK_LIKE_PART_MORE": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    // The like types are passed on as an untyped List.
                    List likeTypes = (List) event.getExtra("PARAM_LIKE_TYPES");
                    startActivity(Navigator.Feed.Likes.createIntent(groupId, feedId, likeTypes));
                    break;
                }
                case "ACTION_ON_CLICK_TEXT_COMMENT_MORE":
                case "ACTION_ON_CLICK_EMPTY_PLACE": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    startActivity(Navigator.Feed.Detail.createIntent(groupId, feedId, groupName));
                    break;
                }
                case "ACTION_CLICK_PICTURE": {
                    FeedItemData data = (FeedItemData) event.getExtra("PARAM_FEED_ITEM_DATA");
                    int index = event.getInt("PARAM_SELECTED_PIC_INDEX", 0);

                    FeedPictureViewer.open(RTGroupFeedActivity.this, data, index);
                    break;
                }
                case "ACTION_ON_CLICK_GALLERY_ITEM": {
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    startActivity(Navigator.Feed.Detail.createIntent(groupId, feedId, groupName));
                    break;
                }
                case "ACTION_STICKY":{
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    presenter.setSticky(feedId, true);
                    Analytics.logSticky();
                    break;
                }
                case "ACTION_UNSTICKY":{
                    long feedId = event.getLong("PARAM_FEED_ID", 0);
                    presenter.setSticky(feedId, false);
                    Analytics.logUnsticky();
                    break;
                }
                case "ACTION_ON_CLICK_SHARE":{
                    FeedItemData data = (FeedItemData) event.getExtra("PARAM_FEED_ITEM_DATA");
                    // Sharing happens only when the item carries image content.
                    if(data != null && data.imageContent != null)
                        FeedShareHelper.shareImages(RTGroupFeedActivity.this, data.imageContent.imageInfoList, getString(R.string.rt_share_image), getString(R.string.rt_share));
                    break;
                }
                case "ACTION_ON_CLICK_UNREAD_MESSAGES":{
                    startActivity(Navigator.Feed.Messages.createIntent(groupId, true, groupName));
                    clearUnreadMessages();
                    break;
                }
                case "ACTION_GO_TO_USER_PROFILE":{
                    long userId = event.getLong("PARAM_USER_ID", 0);
                    Navigator.GroupNavigator.openUserProfile(RTGroupFeedActivity.this, userId, 0, 7);
                    break;
                }
                case "ACTION_ON_MODE_CHANGED":{
                    // A missing mode gives -1, which switchMode ignores.
                    int mode = event.getInt("PARAM_MODE", -1);
                    switchMode(mode, true);
                    break;
                }
            }
        }
    };

    /**
     * Header events only handle the header tap; other actions fall through.
     */
    protected HeaderListener headerListener = new HeaderListener() {
        @Override
        public void onHeaderEvent(BroadcastEvent event) {
            switch (event.getAction()) {
                case "ACTION_ON_CLICK_HEADER": {
                    onHeaderClick();
                    break;
                }
            }
        }
    };

    void setupShadow() {
        if (timelineAdapter != null) {
            timelineAdapter.setupShadow();
        }
    }

    /**
     * The reset argument is passed as the adapter's has-more flag before the adapter is told to
     * redraw.
     */
    void setTimelineFeeds(List<FeedGroupDefinition> feeds, boolean reset) {
        if (timelineAdapter != null) {
            timelineAdapter.setFeeds(feeds);
            timelineAdapter.setHasMore(reset);
            timelineAdapter.notifyFeedsChanged();
        }
    }

    void clearTimelineFeeds() {
        if (timelineAdapter != null) {
            timelineAdapter.clear();
        }
    }

    void removeTimelineFeed(long id){
        if(timelineAdapter != null){
            // The returned range has count 0 when the id is absent, in which case no removal is
            // announced.
            ItemRange positionInfo = timelineAdapter.removeFeed(id);
            if(positionInfo.count > 0)
                timelineAdapter.notifyRangeRemoved(positionInfo.start, positionInfo.count);
        }
    }

    /**
     * After the delay, adds the feed and scrolls to the list position of its range; nothing
     * scrolls if the add yields an empty range.
     */
    void scrollToTimelineComment(final FeedGroupDefinition feedGroupDefinition, long time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(timelineAdapter != null){
                    ItemRange positionInfo = timelineAdapter.addFeed(feedGroupDefinition);
                    if(positionInfo.count > 0){
                        int layoutIndex = timelineAdapter.toListPosition(positionInfo.start, positionInfo.count);
                        recyclerView.a(layoutIndex);
                    }
                }
            }
        }, time);
    }

    void updateTimelineFeed(long feedId, FeedGroupDefinition feedGroupDefinition) {
        if (timelineAdapter != null) {
            timelineAdapter.updateFeed(feedId, feedGroupDefinition);
            timelineAdapter.notifyFeedsChanged();
        }
    }

    void prependTimelineFeed(FeedGroupDefinition feedItem) {
        if (timelineAdapter != null) {
            // Removing before adding keeps a feed that is already present from appearing twice.
            timelineAdapter.removeFeed(feedItem.getFeedId());
            timelineAdapter.addFeed(feedItem);
            timelineAdapter.notifyFeedsChanged();
        }
    }

    void refreshGallery(){
        if(galleryAdapter != null){
            galleryAdapter.refresh();
        }
    }

    /**
     * Mirrors setTimelineFeeds for the gallery, using reset as the has-more flag.
     */
    void setGalleryItems(List<GalleryItemData> galleryItems, boolean reset) {
        if (galleryAdapter != null) {
            galleryAdapter.setItems(galleryItems);
            galleryAdapter.setHasMore(reset);
            galleryAdapter.notifyItemsChanged();
        }
    }

    void clearGalleryItems() {
        if (galleryAdapter != null) {
            galleryAdapter.clear();
        }
    }

    void removeGalleryItem(long id){
        if(galleryAdapter != null){
            // The id is boxed to a Long before removal.
            ItemRange positionInfo = galleryAdapter.removeItem(Long.valueOf(id));
            if(positionInfo.count > 0)
                galleryAdapter.notifyRangeRemoved(positionInfo.start, positionInfo.count);
        }
    }

    /**
     * Same delayed add-and-scroll flow as scrollToTimelineComment, applied to the gallery adapter.
     */
    void scrollToGalleryComment(final GalleryItemData item, long time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(galleryAdapter != null){
                    ItemRange positionInfo = galleryAdapter.addItem(item);
                    if(positionInfo.count > 0){
                        int layoutIndex = galleryAdapter.toListPosition(positionInfo.start, positionInfo.count);
                        recyclerView.a(layoutIndex);
                    }
                }
            }
        }, time);
    }

    /**
     * Replaces any gallery item with the same feedId by the given item, then redraws the gallery.
     */
    void executeLocalTask(GalleryItemData item) {
        if(galleryAdapter != null){
            galleryAdapter.removeItem(Long.valueOf(item.feedId));
            galleryAdapter.addItem(item);
            galleryAdapter.notifyItemsChanged();
        }
    }

    /**
     * Hands the given value to the timeline adapter as its unread count.
     */
    void showKickedDialog(int reason) {
        if (timelineAdapter != null) {
            timelineAdapter.setUnreadCount(reason);
        }
    }

    /**
     * Resets the timeline's unread count to 0 after 1000 ms.
     */
    void clearUnreadMessages(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timelineAdapter.setUnreadCount(0);
            }
        }, 1000);
    }

    void openLink(String linkStr) {
        Navigator.WebPage.open(this, linkStr);
    }

    void openHashtag(String tag){
        Navigator.Hashtag.open(this, tag);
    }

    private void showDeleteCommentDialog(final long feedId, final long commentId) {
        new ConfirmDialog.DialogBuilder(this)
                .content(R.string.rt_confirm_delete_comment)
                .positiveText(R.string.rt_delete)
                .negativeText(R.string.rt_cancel)
                .callback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteComment(feedId, commentId);
                    }
                })
                .show();
    }

    /**
     * Posted to the layout's queue so the spinner state changes after the current layout pass.
     * stopRefresh below uses the same approach.
     */
    void startRefresh() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    void stopRefresh() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Every OK result goes to mediaPicker first, then is routed by request code: 1000 is a chosen
     * avatar, 1001 is a list of images to share, and 1101 is a finished post.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onReceived Activity Result:" + requestCode );
        if (resultCode == RESULT_OK) {

            mediaPicker.onActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case 1000:
                    handleAvatarResult(data);
                    break;
                case 1001:
                    if(data != null) {
                    ArrayList<ImageInfo> paths = (ArrayList<ImageInfo>) data.getParcelableArrayListExtra("PARAM_SELECTED_LIST");
                        if (paths != null) {
                            showLoading();
                            // Shows the loading state while ShareImageTask runs; the save
                            // broadcasts handled in handleBroadcast hide it again.
                            executeTask(new ShareImageTask(paths));
                        }
                    }
                    break;
                case 1101:
                    PostTooltipHelper.showAfterPost(this, (ServiceHandle) serviceRegistry.getService("tooltips"));
                    break;
            }
        }
        // The 1102 share flow clears localPaths whatever the result code, because share targets do
        // not reliably return RESULT_OK.
        if (requestCode == 1102 && localPaths != null) {
            localPaths = null;
        }
    }

    /**
     * A photo taken with the camera is passed on as an ImageInfo to CropImageActivity with
     * argument 2; cancelling does nothing.
     */
    private void initMediaPicker(Bundle bundle) {
        mediaPicker = new MediaPicker();
        mediaPicker.restoreState(bundle);
        mediaPicker.setCallback(new MediaPicker.Callback() {
            @Override
            public void onImagePicked(Uri uri) {

                ImageInfo imageInfo = new ImageInfo(uri, 0);
                CropImageActivity.start(RTGroupFeedActivity.this, imageInfo, 2);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Stores the keyword and reapplies it to both adapters, skipping any adapter that does not
     * exist yet.
     */
    void setSearchKeyword(String keyword){
        searchKeyword = keyword;
        applySearchToTimeline();
        applySearchToGallery();
    }

    /**
     * With an empty keyword, editing follows the role: role 10 gives true. With a keyword such as
     * "x", editing is turned off and "x" is set as the header image.
     */
    void applySearchToTimeline(){
        if(timelineAdapter != null){
            if(TextUtils.isEmpty(searchKeyword))
                timelineAdapter.setEditable(10 == userRole);
            else{
                timelineAdapter.setEditable(false);
                timelineAdapter.setHeaderImage(searchKeyword);
            }
        }
    }

    void applySearchToGallery(){
        if(galleryAdapter != null){
            if(TextUtils.isEmpty(searchKeyword))
                galleryAdapter.setEditable(10 == userRole);
            else{
                galleryAdapter.setEditable(false);
                galleryAdapter.setHeaderImage(searchKeyword);
            }
        }
    }

    // Role 10 may replace the header picture; other roles can only view it.
    private void onHeaderClick(){
        // Decision table: role other than 10 with a keyword shares the image; role other than 10
        // without one does nothing; role 10 without a keyword goes straight to the picture
        // options; role 10 with a keyword offers a list where item 0 shares and item 1 changes the
        // picture.
        if(10 != this.userRole){
            if (!TextUtils.isEmpty(searchKeyword)) {
                shareImage();
            }
        } else if(TextUtils.isEmpty(searchKeyword)){
            showPicOptions();
        } else{
            new ConfirmDialog.DialogBuilder(this)
                    .items(R.array.common_select_edit_options_no_delete)
                    .itemsCallback(new ConfirmDialog.ItemCallback() {
                        @Override
                        public void onSelection(final MaterialDialog materialDialog, int which, final CharSequence text) {
                            switch (which) {
                                case 0:
                                        shareImage();
                                    break;
                                case 1:
                                    showPicOptions();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Item 0 picks from the album and item 1 takes a photo. The camera result comes back through
     * onActivityResult into the mediaPicker callback, which starts the crop step.
     */
    private void showPicOptions(){
        new ConfirmDialog.DialogBuilder(this)
                .items(R.array.common_select_pic_options)
                .itemsCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onSelection(final MaterialDialog materialDialog, int which, final CharSequence text) {
                        switch (which) {
                            case 0:
                                AlbumCallbacks.GalleryLauncher.pickImage(RTGroupFeedActivity.this);
                                break;
                            case 1:
                                mediaPicker.takePhoto(RTGroupFeedActivity.this);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Uploads only when the result carries a non-null avatar Uri.
     */
    private void handleAvatarResult(Intent data) {
        if (data != null) {
            Uri uri = data.getParcelableExtra("PARAM_SELECTED_AVATAR");
            if(uri != null)
                presenter.uploadAvatar(uri);
        }
    }

    /**
     * Parses searchKeyword into a Uri. If parsing fails, a load-failed toast is shown; otherwise a
     * one-image viewer opens at index 0.
     */
    private void shareImage(){
        ArrayList<ImageInfo> paths = new ArrayList<>();
        Uri uri = AvatarUriHelper.parse(searchKeyword);
        if (uri == null) {
            showToastText(stringProvider.getString(R.string.rt_load_failed));
        } else {
            paths.add(new ImageInfo(uri, 0));
            AlbumCallbacks.GalleryMultiLauncher.launch(this, paths, "", 0);
        }
    }

    /**
     * Unlike applySearchToTimeline and applySearchToGallery, this sets editability from the role
     * alone without checking searchKeyword.
     */
    void setUserRole(int role){
        this.userRole = role;
        if(timelineAdapter != null)
            timelineAdapter.setEditable(10 == userRole);
        if(galleryAdapter != null){
            galleryAdapter.setEditable(10 == userRole);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the picker state so a camera capture can be resumed through restoreState in
        // initMediaPicker after recreation.
        mediaPicker.saveState(outState);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();

        // Adds the two image-save broadcasts to the receivers the base class registers.
        registerReceiver("ShareSaveImagesTask.ACTION_SAVE_FAILED");
        registerReceiver("ShareSaveImagesTask.ACTION_SAVE_SUCCESS");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "ShareSaveImagesTask.ACTION_SAVE_FAILED":
                hideLoading();
                showToast(R.string.rt_share_image_fail);
                break;
            case "ShareSaveImagesTask.ACTION_SAVE_SUCCESS":
                hideLoading();
                // If the extra is missing, localPaths is null. The call to size() then throws, and
                // the catch below logs the exception.
                localPaths = (ArrayList<String>) intent.getStringArrayListExtra("ShareSaveImagesTask.EXTRA_LOCAL_PATHS");

                try {
                    // One path uses the single-share intent and any other count uses the
                    // multiple-share intent. Request code 1102 brings control back to
                    // onActivityResult, which clears localPaths.
                    startActivityForResult(localPaths.size() == 1 ?
                            ShareIntentBuilder.createSingleShareIntent(this, getString(R.string.rt_share_image), localPaths.get(0)) :
                            ShareIntentBuilder.createMultipleShareIntent(this, getString(R.string.rt_share_image), localPaths), 1102);
                } catch (Exception e) {
                    Logger.error(e);
                }
                break;
        }
    }
}
