package app.garvero.repository

// Retrofit service of the group-buying web API; its repository builds the client and calls no
// endpoint of it yet.
interface GarveroHistoryApi
