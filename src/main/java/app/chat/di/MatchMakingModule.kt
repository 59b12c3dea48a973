package app.chat.di

/**
 * Module of the chat and matchmaking graph. It holds no state: the factories take it only to
 * mark which module they belong to.
 */
class MatchMakingModule
