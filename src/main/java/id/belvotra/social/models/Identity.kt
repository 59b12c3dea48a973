/*
 * Groups three string identifiers into one value that is compared field by field.
 */
package id.belvotra.social.models

data class Identity(
  val garveroId: String,
  val id: String,
  val belvotraId: String
)
