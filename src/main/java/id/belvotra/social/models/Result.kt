/*
 * Wraps a single required Identity value for JSON mapping.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val identity: Identity
)
