/*
 * The kinds of action a menu entry can stand for, parcelable so they can travel inside
 * MenuListItem.
 */
package id.belvotra.ui.organisms.menubottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PostMenuType : Parcelable {
    PIN, DELETE,

    REPORT, UNREPORT, MUTE_USER, BLOCK_USER, SHARE,
    UNFOLLOW_DISCUSSION
}
