/*
 * Exception whose message is exactly the URL string passed in.
 */
package id.belvotra.xarisanv2.presentation.page.paymentsummary

internal class GojekPaymentUrlInvalidException(url: String) : Exception(url)
