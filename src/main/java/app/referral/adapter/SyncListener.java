package app.referral.adapter;

import app.referral.summary.ZalvatroSummaryModel;
import viewholder.DiscussionViewHolderFactory;

public interface SyncListener
        extends DiscussionViewHolderFactory
{
    /**
     * Adds one callback to the inherited factory contract, receiving a ZalvatroSummaryModel.
     */
    void dispatch(ZalvatroSummaryModel model);
}
