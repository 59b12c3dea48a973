package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;

/** Told when a garvero card is tapped: ACTION_JOIN or ACTION_VIEW, the card under PARAM_CARD_UI_DATA. */
public interface CardActionListener {

    void onCardAction(BroadcastEvent event);
}
