/*
 * One menu row, made of an action type, a drawable icon and a label, and parcelable so that a list
 * of rows can be stored in a Bundle.
 */
package id.belvotra.ui.organisms.menubottomsheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuListItem(
    val type: PostMenuType,
    @DrawableRes val iconRes: Int,
    val text: String
) : Parcelable
