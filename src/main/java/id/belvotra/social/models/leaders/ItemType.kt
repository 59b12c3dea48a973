/*
 * Lists three item kinds: leader profile, community and community count.
 */
package id.belvotra.social.models.leaders

enum class ItemType {
    LEADER_PROFILE,
    COMMUNITY,
    COMMUNITY_COUNT
}
