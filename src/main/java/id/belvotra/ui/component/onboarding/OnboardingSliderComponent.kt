/*
 * An onboarding pager built inside a SliderComponent. It puts a ViewPager view and an
 * action-button view into the slider's two containers and sets a SliderAdapter over the items
 * list. setData clears and refills that same list, then notifies the adapter. The action button
 * sends currentPosition to the listener. A page-change listener is also attached and is given this
 * component.
 */
package id.belvotra.ui.component.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ActionButtonBinding
import app.binding6.PagerBinding
import app.binding6.SliderBinding
import id.belvotra.ui.R
import app.onboarding.ui2.OnboardingPageChangeListener
import app.onboarding.ui2.OnboardingPageListener
import app.onboarding.ui2.SliderAdapter
import app.onboarding.ui2.SliderItem

class OnboardingSliderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_POSITION
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val items = arrayListOf<SliderItem>()

    @JvmField
    internal var actionLabel = ""

    /**
     * Inflated with no parent; init places its root into the slider's layoutSlider container.
     */
    private val sliderBinding = PagerBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_slider, null, false)
    )
    @JvmField
    internal val actionBinding = ActionButtonBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_slider_action, null, false)
    )

    @JvmField
    internal var listener: OnboardingPageListener? = null

    init {
        val binding = SliderBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.component_onboarding_slider, this, false)
        ).apply {
            addView(this.root)
        }

        binding.slider.let {
            it.binding.layoutSlider.addView(sliderBinding.root)
            it.binding.layoutAction.addView(actionBinding.root)
            // The adapter is given the items list that setData later clears and refills before
            // calling notifyDataSetChanged.
            sliderBinding.pager.adapter = SliderAdapter(context, items)
            // Links the slider's dot indicator to this pager, which also makes the dots visible.
            it.setPagerIndicator(sliderBinding.pager)
            sliderBinding.pager.addOnPageChangeListener(OnboardingPageChangeListener(this, context))
        }

        actionBinding.button.setOnClickListener {
            // Sends the current value of the currentPosition field, which is DEFAULT_POSITION 0
            // unless other code writes it. Nothing happens if no listener is set.
            listener?.onPageChanged(currentPosition)
        }
    }

    /**
     * The steps run in a set order: clear, then add, then notify, so the adapter redraws from the
     * new list. If no adapter is set, the safe call skips the notify.
     */
    fun setData(data: List<SliderItem>) {
        items.clear()
        items.addAll(data)
        sliderBinding.pager.adapter?.notifyDataSetChanged()
    }

    fun setActionLabel(label: String) {
        actionLabel = label
    }

    fun setListener(listener: OnboardingPageListener) {
        this.listener = listener
    }

    /**
     * This is declared after init, but it is only read inside the click lambda, which runs after
     * construction, so it is always initialized by then.
     */
    @JvmField
    var currentPosition = DEFAULT_POSITION

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
