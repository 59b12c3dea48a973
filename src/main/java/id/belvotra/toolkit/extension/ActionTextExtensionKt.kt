package id.belvotra.toolkit.extension

/** Label of a dialog's action button: the text with its first letter capitalised. */
fun String.formatActionText(): String = capitalizeFirst()

/** Label of a dialog's negative button: the text with its first letter capitalised. */
fun String.formatNegativeText(): String = capitalizeFirst()
