/*
 * A status panel: a ConstraintLayout that shows a title, subtitle, image, action button and
 * progress bar, and switches them between loading, error and hidden looks through setState. Texts
 * and the image come from XML attributes at construction. The panel then starts in the ERROR look.
 * The isInitialLoad flag makes only the first LOADING call hide the text and image, so later
 * reloads keep the old message on screen under the spinner.
 */
package id.belvotra.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.DialogStateBinding
import id.belvotra.ui.R
import app.prefs.setImageFromResource
import app.logging.visible as setVisible

class MsStateSectionComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Cleared by the first LOADING call and never set back, so neither ERROR nor HIDE makes a
     * later LOADING hide the content again.
     */
    private var isInitialLoad = true

    private val binding = DialogStateBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.component_state_state_section, this, false)
    ).apply {
        // The layout is inflated with attachToRoot false, so its root has to be added here by
        // hand.
        addView(root)
    }

    init {
        // The layout editor preview skips the attribute reading, but it still gets the initial
        // ERROR look below.
        if (!isInEditMode) {
            // Passing 0 as both defStyleAttr and defStyleRes means no default style applies; only
            // the attributes written in XML are read.
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MsStateSectionComponent,
                DEFAULT_STATE,
                DEFAULT_STATE
            )
            // A missing attribute gives an empty string rather than null, so the text is cleared
            // instead of keeping the layout's default.
            binding.titleText.text = ta.getString(R.styleable.MsStateSectionComponent_message) ?: ""
            binding.subtitleText.text = ta.getString(R.styleable.MsStateSectionComponent_description) ?: ""
            binding.actionButton.text = ta.getString(R.styleable.MsStateSectionComponent_button) ?: ""
            // ic_error_outline is used when no drawableImage attribute is set.
            binding.dialogImage.setImageFromResource(ta.getResourceId(
                R.styleable.MsStateSectionComponent_drawableImage, R.drawable.ic_error_outline)
            )
            // The TypedArray is returned to the pool once all four values are read; it must not be
            // used after this.
            ta.recycle()
        }

        setState(State.ERROR)
    }

    private fun setContentVisible(visible: Boolean) {
        binding.titleText.setVisible(visible)
        binding.subtitleText.setVisible(visible)
        binding.dialogImage.setVisible(visible)
    }

    /**
     * HIDE only hides contentLayout and leaves the button and spinner as they were, so the next
     * state must set them again. Example: LOADING, then LOADING, hides the text on the first call
     * and shows it on the second.
     */
    fun setState(state: State) {
        when (state) {
            State.LOADING -> {
                // The first load hides the content, later loads keep it shown
                if (isInitialLoad) {
                    setContentVisible(false)
                    isInitialLoad = false
                } else {
                    setContentVisible(true)
                }
                // The button is disabled while loading so its callback can't be fired again until
                // ERROR enables it.
                binding.actionButton.isEnabled = false
                binding.progressBar.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }
            State.ERROR -> {
                setContentVisible(true)
                binding.actionButton.isEnabled = true
                binding.progressBar.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
            State.HIDE -> {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    enum class State {
        LOADING,
        ERROR,
        HIDE
    }

    fun setCallback(callback: () -> Unit) {
        // Replaces any earlier click listener; the callback runs on each click while the button is
        // enabled.
        binding.actionButton.setOnClickListener { callback() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
