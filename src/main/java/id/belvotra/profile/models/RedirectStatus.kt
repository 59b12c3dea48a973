/*
 * Two-state result telling whether a redirect condition is met.
 */
package id.belvotra.profile.models

enum class RedirectStatus { MET, NOT_MET }
