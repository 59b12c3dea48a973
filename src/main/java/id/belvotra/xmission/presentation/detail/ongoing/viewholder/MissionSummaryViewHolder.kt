/*
 * Binds the summary header of an ongoing mission: the title, a countdown to expiry and a list of
 * accumulated rewards. Data and listener arrive as Any? and are cast to MissionDetail and a
 * nullable MissionCallback, so data of another type throws at the cast.
 */
package id.belvotra.xmission.presentation.detail.ongoing.viewholder

import android.view.LayoutInflater
import callbacks.MissionCallback
import com.ixtefen.ruma.xmission.R
import app.mission.binding.MissionCountdownBinding
import app.mission.binding.TaskDescBinding
import app.mission2.MissionDetail
import app.ui.holder.BaseViewHolder
import id.belvotra.mission_api.domain.RewardType
import app.prefs.setImageFromResource
import app.util.AppUtils

class MissionSummaryViewHolder(val binding: MissionCountdownBinding) : BaseViewHolder<Any?, MissionCountdownBinding, Any?>(binding) {
    override fun bind(data: Any?, listener: Any?) {
        val info = data as MissionDetail
        val callback = listener as MissionCallback?
        binding.apply {
            titleMissionTv.text = info.summary
            // The end time is worked out from the server's current date, the expiration date and
            // the device's current time together.
            val endTimeMillis = AppUtils.getExpirationOffset(
                info.currentServerDate,
                info.expirationDate,
                System.currentTimeMillis()
            )
            countdownTimerView.endTimeMillis = endTimeMillis
            // When the countdown finishes, the callback, if there is one, is asked to refresh.
            countdownTimerView.onFinished = {
                callback?.refresh()
            }
            countdownTimerView.startCountdown()
            val prizes = info.accumulativeRewards
            // Cleared first because the holder is reused; without this, each bind would append
            // another copy of the rewards.
            detailPrizeView.removeAllViews()
            prizes.forEach {
                val prizeBinding = TaskDescBinding.bind(
                    LayoutInflater.from(itemView.context).inflate(R.layout.xmission_item_mission_reward, null, false)
                )
                prizeBinding.apply {
                    descTv.text = it.desc
                    titleTv.text = it.summary
                    iconIv.setImageFromResource(
                        when (RewardType.parseType(it.type)) {
                            RewardType.Type.GOPAY -> id.belvotra.ui.R.drawable.ic_gopay
                            RewardType.Type.POINT -> id.belvotra.ui.R.drawable.ic_points
                            RewardType.Type.UNKNOWN -> id.belvotra.ui.R.drawable.ic_gift
                        }
                    )
                }
                binding.detailPrizeView.addView(prizeBinding.root)
            }
        }
    }
}
