/*
 * Wraps a caption text box and a choose-caption button. The layout is inflated into this
 * ConstraintLayout, the edit text is configured once in init, and its text changes are exposed as
 * a Flow. Callers read or replace the text, insert at the cursor, toggle the button and attach a
 * debounced click handler.
 */
package id.belvotra.autopost.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.views.ChooseCaptionFormBinding
import id.belvotra.autopost.R
import id.belvotra.toolkit.extension.textFlow as observeTextChanges
import id.belvotra.toolkit.extension.configureScrolling as setupEditText
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import kotlinx.coroutines.flow.Flow

class PostPlaceholderTextbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, then added by hand in apply, so the view is a child of
     * this layout before bind runs.
     */
    private val binding = ChooseCaptionFormBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.autopost_view_post_placeholder_textbox, this, false).apply {
            addView(this)
        }
    )

    init {
        binding.etTextbox.setupEditText()
    }

    /**
     * Initialized after the init block, because property initializers run in order. The same Flow
     * instance is returned to every caller.
     */
    private val textFlow: Flow<String> = binding.etTextbox.observeTextChanges()

    fun setOnChooseCaptionClickListener(listener: (() -> Unit)?) {
        // Passing null still installs a debounced listener, which then does nothing when clicked.
        binding.btnChooseCaption.setOnClickListener(DebouncedClickListener(600L) {
            listener?.invoke()
        })
    }

    fun setText(text: String) {
        binding.etTextbox.apply {
            setText(text)
            // Puts the cursor after the new text.
            setSelection(length())
        }
    }

    /** Inserts [text] at the cursor, or at the end when the box has no cursor. */
    fun insertText(text: String) {
        binding.etTextbox.apply {
            // selectionStart is negative when there is no cursor. For example, with -1 and text
            // "abc", insertion happens at index 3.
            val start = selectionStart.takeIf { it >= 0 } ?: length()
            this.text?.insert(start, text)
        }
    }

    fun getText(): String {
        return binding.etTextbox.text.toString()
    }

    fun setChooseCaptionEnabled(toggle: Boolean) {
        binding.btnChooseCaption.isEnabled = toggle
    }

    fun getTextFlow(): Flow<String> {
        return textFlow
    }

}
