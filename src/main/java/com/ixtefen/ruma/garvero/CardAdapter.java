/*
 * Binds a list of garvero card data to RecyclerView rows and reports taps to a listener as
 * BroadcastEvents. The adapter shares its list with the caller: setCards empties and refills that
 * same list object, so the caller's list changes too and must be mutable. Each bound row gets a
 * fresh click listener that uses the card it was bound with.
 */
package com.ixtefen.ruma.garvero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The garvero cards of a dashboard: name, status, goal and members. Tapping a card of an open
 * garvero asks to join it, any other card to view it. The mode (1: a group's dashboard) changes nothing
 * in how the cards show.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

    private final List<GarveroCardData> cards;
    private final Context context;
    private final Locale locale;
    private final CardActionListener listener;

    public CardAdapter(List<GarveroCardData> cards, Context context, Locale locale, int mode,
                       CardActionListener listener) {
        this.cards = cards;
        this.context = context;
        this.locale = locale;
        this.listener = listener;
    }

    public void setCards(List<GarveroCardData> newCards) {
        // A null list clears the cards; passing the very list the adapter holds leaves it empty,
        // because it is cleared before the copy.
        cards.clear();
        if (newCards != null) {
            cards.addAll(newCards);
        }
        notifyDataSetChanged();
    }

    public int getCardCount() {
        return cards.size();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // does the attaching itself.
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.rt_item_garvero_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final GarveroCardData card = cards.get(position);
        holder.name.setText(card.name);
        holder.status.setText(card.status);
        holder.amount.setText(ViewUtils.formatAmount(context, card.goalAmount, locale));
        holder.members.setText(context.getString(R.string.rt_garvero_card_members, card.participantCount));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact status "OPEN" asks to join; "open" or a null status gives
                // ACTION_VIEW, since equals is called on the constant.
                String action = "OPEN".equals(card.status) ? "ACTION_JOIN" : "ACTION_VIEW";
                // The event has no target tag, and the card object itself, not a copy, goes under
                // PARAM_CARD_UI_DATA.
                listener.onCardAction(new BroadcastEvent(action).put("PARAM_CARD_UI_DATA", card));
            }
        });
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final TextView amount;
        final TextView members;

        CardHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding only sets text on them.
            name = (TextView) itemView.findViewById(R.id.rt_garvero_card_name);
            status = (TextView) itemView.findViewById(R.id.rt_garvero_card_status);
            amount = (TextView) itemView.findViewById(R.id.rt_garvero_card_amount);
            members = (TextView) itemView.findViewById(R.id.rt_garvero_card_members);
        }
    }
}
