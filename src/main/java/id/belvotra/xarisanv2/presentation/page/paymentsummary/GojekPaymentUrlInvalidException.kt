package id.belvotra.xarisanv2.presentation.page.paymentsummary

/**
 * Carries the rejected URL as the exception message.
 */
private class GojekPaymentUrlInvalidException(url: String) : Exception(url)
