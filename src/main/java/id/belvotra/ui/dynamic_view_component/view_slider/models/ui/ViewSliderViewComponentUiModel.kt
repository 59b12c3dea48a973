/*
 * Holds the Parcelable slider models for the UI: sliding items with a click action, plus the
 * auto-slide duration. @Parcelize supplies each Parcelable implementation.
 */
package id.belvotra.ui.dynamic_view_component.view_slider.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ViewSliderViewComponentUiModel(
    val autoSlideDuration: Long,
    val slidingItems: List<SlidingItemUiModel>,
) : Parcelable {

  @Parcelize
  data class SlidingItemUiModel(
      val id: String,
      val imageUrl: String,
      val onClick: OnClickUiModel,
  ) : Parcelable {

    @Parcelize
    data class OnClickUiModel(
        val type: String,
        val data: @RawValue Any,
    ) : Parcelable
  }
}
