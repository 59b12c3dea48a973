package id.belvotra.xmission.domain.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One reward a mission promises in total: its summary, its description and its reward type. */
@Parcelize
data class AccumulativeReward(
    val summary: String,
    val desc: String,
    val type: String
) : Parcelable
