package com.ixtefen.ruma.feed.paging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter loaded page by page: loadMore asks OnPageRequest for the next page unless one
 * is loading or the last answer said there is no more; finishLoading ends the wait.
 */
public abstract class PagingCallbacks<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnPageRequest {
        void onRequestPage();
    }

    private OnPageRequest onPageRequest;
    private boolean hasMore = true;
    private boolean loading;

    public void setOnPageRequest(OnPageRequest onPageRequest) {
        this.onPageRequest = onPageRequest;
    }

    public void loadMore() {
        if (hasMore && !loading && onPageRequest != null) {
            loading = true;
            onPageRequest.onRequestPage();
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void finishLoading() {
        loading = false;
    }
}
