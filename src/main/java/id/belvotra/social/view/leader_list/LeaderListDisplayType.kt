/*
 * The four leader-list kinds; each selects its own data observer.
 */
package id.belvotra.social.view.leader_list

enum class LeaderListDisplayType {
    Likes,
    CommunityMember,
    Follower,
    Following,
}
