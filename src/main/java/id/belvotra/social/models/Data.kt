/*
 * Wraps a single mutable name, and as a data class it compares by that name.
 */
package id.belvotra.social.models

data class Data(var name: String)
