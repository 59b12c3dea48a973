/*
 * Builds an image slider section inside a LinearLayout from a section's JSON content. Mapper turns
 * a SectionItemUiModel's content into a DTO, then a UI model, then a state holding the auto-slide
 * duration and a SliderItem list. Each item's click is routed back to a listener the caller
 * supplies. The component takes that state, inflates the slider layout in createView, fills the
 * slider and starts it, then appends the view to the given LinearLayout. isExpanded only reports
 * the visible flag.
 */
package app.viewslider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding6.ViewcomponentBelvotraViewSliderBinding
import app.click.ScreenUtils
import component.ComponentView
import app.slider.SliderItem
import app.slider.SliderType
import id.belvotra.toolkit.extension.moshi.toModel
import id.belvotra.ui.R
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import id.belvotra.ui.dynamic_view_component.view_slider.models.dto.ViewSliderViewComponentDto
import id.belvotra.ui.dynamic_view_component.view_slider.models.ui.ViewSliderViewComponentUiModel
import java.util.Locale

class ViewSliderViewComponent(
    id: String,
    val componentState: BelvotraViewSliderViewComponentState,
    val visible: Boolean,
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope,
    val onSliderChanged: ((SliderItem, Boolean) -> Unit)?,
) : ComponentView<ViewSliderViewComponent.BelvotraViewSliderViewComponentState> {

    /**
     * Inflates without attaching, so the view can be added below with its own layout params.
     * Returns the same root that was added to viewGroup.
     */
    override fun createView(viewGroup: LinearLayout): View {
        val inflater = LayoutInflater.from(context)
        val binding = ViewcomponentBelvotraViewSliderBinding.bind(
            inflater.inflate(
                R.layout.viewcomponent_belvotra_view_slider,
                viewGroup,
                false
            )
        )

        val slider = binding.slider
        // Auto-scroll is started with the state's autoSlideDuration before any items are added.
        // Items and the change listener are set next, then updateSliders runs, and
        // resumeAutoScroll is called last.
        slider.startAutoScroll(lifecycleScope, componentState.autoSlideDuration, false)
        componentState.sliderItems.forEach { sliderItem ->
            slider.addSliderItem(sliderItem)
        }
        slider.onSliderChanged = onSliderChanged
        slider.updateSliders()
        slider.resumeAutoScroll()
        // Full width, with height wrapped to the slider. Margins are 16dp left and right and 8dp
        // top and bottom, converted to pixels by ScreenUtils.dpToPx.
        viewGroup.addView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    ScreenUtils.dpToPx(16),
                    ScreenUtils.dpToPx(8),
                    ScreenUtils.dpToPx(16),
                    ScreenUtils.dpToPx(8),
                )
            }
        )
        return binding.root
    }

    /**
     * Returns the visible flag given at construction. It is a val, so it never changes for this
     * instance.
     */
    override fun isExpanded(): Boolean {
        return visible
    }

    /**
     * Input for createView. Every SliderItem here is added to the slider in list order.
     */
    data class BelvotraViewSliderViewComponentState(
        val autoSlideDuration: Long,
        val sliderItems: List<SliderItem>,
    )

    object Mapper {

        /**
         * Returns null when toModel yields no ViewSliderViewComponentDto for the content.
         * Otherwise it returns the result of both mapping steps.
         */
        fun SectionItemUiModel.toState(
            onSliderClickListener: (ViewSliderViewComponentUiModel.SlidingItemUiModel) -> Unit
        ): BelvotraViewSliderViewComponentState? {
            val json = this.content
            return json
                .toModel<ViewSliderViewComponentDto>()
                ?.mapToUiModel()
                ?.mapToState(onSliderClickListener)
        }

        /**
         * Copies the duration, ids and image URLs one to one. Only the click type is changed.
         */
        private fun ViewSliderViewComponentDto.mapToUiModel(): ViewSliderViewComponentUiModel {
            return ViewSliderViewComponentUiModel(
                autoSlideDuration = this.autoSlideDuration,
                slidingItems = this.slidingItems.map { sliderItem ->
                    ViewSliderViewComponentUiModel.SlidingItemUiModel(
                        id = sliderItem.id,
                        imageUrl = sliderItem.imageUrl,
                        onClick = ViewSliderViewComponentUiModel.SlidingItemUiModel.OnClickUiModel(
                            type = sliderItem.onClick.type.lowercase(Locale.getDefault()),
                            data = sliderItem.onClick.data,
                        ),
                    )
                }
            )
        }

        /**
         * Each UI item becomes an image-URL SliderItem with the same id, drawn with FIT_XY and
         * maintainAspectRatio set to true. The click lambda captures the whole UI item, so the
         * listener receives its id, image URL and click data.
         */
        private fun ViewSliderViewComponentUiModel.mapToState(
            onSliderClickListener: (ViewSliderViewComponentUiModel.SlidingItemUiModel) -> Unit
        ): BelvotraViewSliderViewComponentState {
            return BelvotraViewSliderViewComponentState(
                autoSlideDuration = this.autoSlideDuration,
                sliderItems = slidingItems.map { item ->
                    SliderItem(
                        id = item.id,
                        sliderType = SliderType.ImageUrlType(
                            url = item.imageUrl,
                            scaleType = ImageView.ScaleType.FIT_XY,
                            // reports the clicked sliding item to the caller
                            onClickListener = {
                                onSliderClickListener.invoke(item)
                            },
                            maintainAspectRatio = true,
                        )
                    )
                }
            )
        }
    }
}
