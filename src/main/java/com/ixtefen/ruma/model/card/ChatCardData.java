package com.ixtefen.ruma.model.card;

/** The card a chat's card messages (minor type 2) show, as ChatItemFactory gives it. */
public class ChatCardData {
}
