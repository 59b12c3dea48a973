/*
 * A chat message list that adds a loading header as its first row, keeps new messages in view
 * through transcript mode, and asks for older messages when scrolling comes to rest at the top. It
 * sets itself as the list's scroll listener and passes each event on to the listener the caller
 * supplied. The load-more trigger is gated by refreshState: a trigger moves it from 0 to 1, and it
 * goes back to 0 only through scrollToPosition with lockLoad false. While it is 1 or 2, no further
 * loads fire.
 */
package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.ixtefen.android.chat.util.KeyboardUtil;

public class BBRefreshableChatListView extends BBExceptionHandlingBaseListView implements AbsListView.OnScrollListener {
	
	private LoadMoreListener loadMoreListener;

	/**
	 * Delay in milliseconds between showing the header and calling onLoadMore.
	 */
	private final int refreshDelay = 300;
	// 0 = idle, 1 = loading more, 2 = load more locked
	private int refreshState = 0;

	private RefreshableHeaderView headerView;
	
	private OnScrollListener externalScrollListener;
	private TouchDownListener touchDownListener;
	
	public BBRefreshableChatListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public BBRefreshableChatListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public BBRefreshableChatListView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		headerView = new RefreshableHeaderView(context);
		// The header is adapter position 0, so getFirstVisiblePosition() == 0 means the header row
		// is at least partly on screen.
		addHeaderView(headerView);
		setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (KeyboardUtil.isKeyboardShowing(getContext())) {
				KeyboardUtil.hideKeyboard(this);
			}
			if (touchDownListener != null) {
				touchDownListener.onTouchDown();
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// Scroll callbacks reach this class only after this method has been called, with any
		// argument including null, because that is what registers the list with itself.
		super.setOnScrollListener(this);
		externalScrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (externalScrollListener != null) {
			externalScrollListener.onScrollStateChanged(view, scrollState);
		}

		// Fires only when scrolling has stopped, the header row is visible, state is 0 and a
		// listener is set; setting state to 1 first blocks repeat triggers from later idle events.
		if (isIdleAtTop(scrollState) && loadMoreListener != null) {
			refreshState = 1;

			headerView.show();

			// The runnable reads the loadMoreListener field when it runs, 300 ms later, not when
			// it is posted.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					loadMoreListener.onLoadMore();
				}
			}, refreshDelay);

		}
	}

	private boolean isIdleAtTop(int scrollState) {
		return scrollState == SCROLL_STATE_IDLE && getFirstVisiblePosition() == 0
				&& refreshState == 0;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (externalScrollListener != null) {
			externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
	
	public void setOnTouchDownListener(TouchDownListener listener) {
		touchDownListener = listener;
	}

	/**
	 * Meant to run after older items are loaded: hides the spinner and places position's top
	 * headerView.getHeight() pixels below the list top. lockLoad true sets state 2, which stops
	 * later loads; false sets 0, which allows them again.
	 */
	public void scrollToPosition(int position, boolean lockLoad) {
		headerView.hide();
		setSelectionFromTop(position, headerView.getHeight());
		if (lockLoad) {
			refreshState = 2;
		} else {
			refreshState = 0;
		}
	}

	public interface LoadMoreListener {
		void onLoadMore();
	}

	public interface TouchDownListener {
		void onTouchDown();
	}
	
	public void enableAutoScroll() {
		setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
	}

	public void disableAutoScroll() {
		setTranscriptMode(TRANSCRIPT_MODE_DISABLED);
	}

	/**
	 * The count includes the header row; for example, with a count of 10, last visible positions 8
	 * and 9 return true.
	 */
	public boolean isNearBottom() {
		return getAdapter() != null
				&& getLastVisiblePosition() >= getAdapter().getCount() - 2;
	}

	public void scheduleAutoScroll() {
		// Posting defers the mode change until work already queued on the view has run.
		post(new Runnable() {
			@Override
			public void run() {
				setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
			}
		});
	}
	
	public void scrollToLastItem() {
		post(new Runnable() {
			@Override
			public void run() {
				// The header counts as one adapter item, so a count above 1 means at least one
				// message row exists.
				if(getAdapter() != null && getAdapter().getCount() > 1) {
					setSelection( getAdapter().getCount()-1 );
				}
			}
		});
	}
	
	public void lockLoadMore() {
		refreshState = 2;
	}

	public void setLoadMoreDataListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}
}
