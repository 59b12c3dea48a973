/*
 * Mutable holder pairing a leader id with a Data value.
 */
package id.belvotra.social.models

data class UserInfoTemp(
    var LeaderId: String,
    var Data: Data
)
