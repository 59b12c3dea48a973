/*
 * An immutable holder of three strings, with value-based equals, hashCode and copy.
 */
package app.importantinfo.model

data class ImportantInfoContent(
    val background: String,
    val title: String,
    val url: String
)
