/*
 * Share entry variants; the header shows its button only for BUTTON.
 */
package id.belvotra.social.view.community_profile

class CommunityShareVariant {
    enum class Type {
        NONE,
        FLOATING,
        TOOLBAR_ICON,
        TOOLBAR_TITLE,
        BUTTON
    }
}
