/*
 * Inflates a RecyclerView and a DataLoadingView from one layout and keeps either the list or a
 * loading, empty or failed state in front. showLoading, showEmpty and showFailed forward to the
 * loading view and make the list INVISIBLE; showContent hides the loading view and shows the list.
 * Both fields are public, so callers attach an adapter directly to recyclerView, and isEmpty reads
 * that adapter.
 */
package com.ixtefen.ruma.common.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTBaseLayout;

/**
 * A reusable list view that uses RecyclerView
 */
public class RTRecyclerListView extends RTBaseLayout {
    public RecyclerView recyclerView;
    public DataLoadingView loadingView;

    public RTRecyclerListView(Context context) {
        super(context);
        init(context);
    }

    public RTRecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RTRecyclerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RTRecyclerListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.rt_recyler_view_layout, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.rt_recycler_view);
        loadingView = (DataLoadingView) findViewById(R.id.rt_data_loading_view);
        // setup recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Tells RecyclerView that adapter content changes do not alter the list's own size,
        // letting it skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        // A vertical LinearLayoutManager by default, built from the view's context.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void showLoading() {
        loadingView.showLoading();
        // INVISIBLE rather than GONE keeps the list's space in the parent layout while the state
        // panel shows.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    public void showEmpty(int stringResId) {
        loadingView.showEmpty(stringResId);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    public void showFailed(int stringResId) {
        loadingView.showFailed(stringResId);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    public void showContent() {
        loadingView.hide();
        recyclerView.setVisibility(View.VISIBLE);
    }

    /*
     * returns true if the recycler view has no adapter attached or the
     * adapter has no items
     */
    public boolean isEmpty() {
        // The null check short-circuits, so getItemCount is only called when an adapter exists.
        return ((recyclerView.getAdapter() == null) ||
                (recyclerView.getAdapter().getItemCount() == 0));
    }
}
