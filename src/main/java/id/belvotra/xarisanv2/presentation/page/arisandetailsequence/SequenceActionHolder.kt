package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

/**
 * Holds the action that PaymentInfoClickListener runs for type 0 clicks.
 */
class SequenceActionHolder(val action: () -> Unit)
