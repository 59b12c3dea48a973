package com.ixtefen.ruma.message.chat.item;

import com.ixtefen.ruma.model.ChatMessage;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.model.card.ChatCardData;

/** A chat message with what its row shows beside it: the sender, or the card of a card message. */
public class ChatItem {

    private ChatMessage message;
    private User senderInfo;
    private ChatCardData cardData;

    public ChatMessage getMessage() {
        return message;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public User getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(User senderInfo) {
        this.senderInfo = senderInfo;
    }

    public ChatCardData getCardData() {
        return cardData;
    }

    public void setCardData(ChatCardData cardData) {
        this.cardData = cardData;
    }
}
