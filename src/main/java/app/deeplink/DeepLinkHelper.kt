package app.deeplink

/**
 * The type DeepLinkHandler holds its helper under; MsaDeepLinkHelperImpl is the app's one
 * implementation, and the handler casts to it before use.
 */
interface DeepLinkHelper
