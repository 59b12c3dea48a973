/*
 * Parcelable wrapper that lets a list of year-month entries travel between Android components.
 */
package id.belvotra.mapanbalance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListMonthMutationUiModel(var listMonthMutationUiModel: List<MonthMutationUiModel>): Parcelable
