/*
 * Loads the next transaction-history page when the endless-scroll base class calls onLoadMore, by
 * advancing the activity's paging state and asking the activity to fetch.
 */
package app.history.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.EndlessScrollListener;

import id.belvotra.pribetix.presentation.TransactionHistoryActivity;

public final class TransactionHistoryScrollListener extends EndlessScrollListener {
    public final TransactionHistoryActivity activity;

    public TransactionHistoryScrollListener(LinearLayoutManager linearLayoutManager, TransactionHistoryActivity transactionHistoryActivity) {
        super(linearLayoutManager);
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final void onLoadMore() {
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        // This guard skips the request while a load is running or when no next page exists; the
        // counter moves first, for example from 1 to 2, and only then does the fetch run.
        if (!transactionHistoryActivity.isLoading && transactionHistoryActivity.hasNextPage) {
            transactionHistoryActivity.currentPage++;
            transactionHistoryActivity.fetchTransactionHistory();
        }
    }
}
