/*
 * Callback contract adding to DiscussionViewHolderFactory two hooks: one for a transaction history
 * header, one for a single item.
 */
package app.events;

import app.transactions.TransactionHistoryHeaderUiModel;
import app.talleren.TransactionHistoryItem;

import viewholder.DiscussionViewHolderFactory;

public interface AppEventListener extends DiscussionViewHolderFactory {
    void onEventStarted(TransactionHistoryHeaderUiModel Events);

    void onActionTriggered(TransactionHistoryItem Offer);
}
