package app.garvero.repository

// Retrofit service of the legacy balance repository; no caller uses an endpoint of it yet.
interface LegacyBalanceApi
