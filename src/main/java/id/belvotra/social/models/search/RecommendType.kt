/*
 * Declares two recommendation kinds, FRIEND and COMMUNITY.
 */
package id.belvotra.social.models.search

enum class RecommendType { FRIEND, COMMUNITY }
