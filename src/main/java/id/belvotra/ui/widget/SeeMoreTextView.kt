package id.belvotra.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first [collapsedLines] lines, ending in an ellipsis, until it is expanded.
 * A tap on a cut text expands it; a tap on a whole text goes to the text-click action.
 */
class SeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnSeeMoreClickListener {
        fun onTextToggled()
        fun onClick()
    }

    var seeMoreClickListener: OnSeeMoreClickListener? = null

    var collapsedLines = 3

    var originalContent: String = ""
        private set

    var isExpanded = false
        set(value) {
            field = value
            maxLines = if (value) Int.MAX_VALUE else collapsedLines
            ellipsize = if (value) null else TextUtils.TruncateAt.END
        }

    private var onToggled: (SeeMoreTextView, Boolean) -> Unit = { _, _ -> }
    private var onTextClicked: () -> Unit = {}

    init {
        isExpanded = false
        setOnClickListener {
            if (!isExpanded && isCut()) {
                isExpanded = true
                seeMoreClickListener?.onTextToggled()
                onToggled(this, true)
            } else {
                seeMoreClickListener?.onClick()
                onTextClicked()
            }
        }
    }

    fun setContent(content: String, onToggled: (SeeMoreTextView, Boolean) -> Unit = { _, _ -> }) {
        originalContent = content
        this.onToggled = onToggled
        text = content
    }

    fun setOnTextClicked(action: () -> Unit) {
        onTextClicked = action
    }

    /** True when the laid-out text ends in an ellipsis, so some of it is hidden. */
    private fun isCut(): Boolean {
        val textLayout = layout ?: return false
        return (0 until textLayout.lineCount).any { textLayout.getEllipsisCount(it) > 0 }
    }
}
