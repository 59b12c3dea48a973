package app.redeem2;

import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel;

import viewholder.DiscussionViewHolderFactory;

/**
 * Adds redeem point history rows on top of DiscussionViewHolderFactory.
 */
public interface RedeemPointDelegate extends DiscussionViewHolderFactory {
    void handle(RedeemPointHistoryModel model);
}
