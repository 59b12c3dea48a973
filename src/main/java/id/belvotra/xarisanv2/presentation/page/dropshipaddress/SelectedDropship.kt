package id.belvotra.xarisanv2.presentation.page.dropshipaddress

/**
 * Which address a member's order ships to: mum, member, or member edit.
 */
enum class SelectedDropship {
    MUM, MEMBER, MEMBER_EDIT
}
