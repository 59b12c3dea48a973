/*
 * Parcelable arguments for the reward detail screen. pointBalance defaults to -1, which
 * RewardDetailViewModel.getPointBalance treats as unknown and fetches.
 */
package id.belvotra.xmapanpoint.presentation.reward.detail.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardDetailParam(
    val rewardId: String,
    val pointBalance: Int = -1,
    val deeplinkSource: String = "",
) : Parcelable
