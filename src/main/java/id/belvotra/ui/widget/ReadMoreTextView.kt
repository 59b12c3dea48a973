/*
 * Cuts long text to readMoreMaxLines lines ending in a coloured label, and toggles to the full
 * text on tap. Each setText with new text clears both cached versions and, once layout is done,
 * posts an Ellipsizer. The Ellipsizer measures the lines, builds the shortened spanned text and
 * stores both versions. The state setter then swaps the displayed text between them.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import extensions.color
import app.font.FontAssets
import id.belvotra.ui.R
import app.text.TypefaceSpan as CustomTypefaceSpan

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelvotraTextView(context, attrs, defStyleAttr) {

    enum class State {
        EXPANDED, COLLAPSED
    }

    interface ChangeListener {
        fun onChanged()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var readMoreMaxLines = 4
    var readMoreText: String = context.getString(R.string.label_read_more)
    var readMoreColor: Int = context.color(R.color.tale_base)
    var state: State = State.COLLAPSED
        /**
         * The object passed is the very one held in expandedText or collapsedText, so setText
         * below recognises it by identity and keeps both caches.
         */
        private set(value) {
            field = value
            val text = when (field) {
                State.EXPANDED -> expandedText
                State.COLLAPSED -> collapsedText
            }
            super.setText(text)
        }

    var expandedText: CharSequence = ""
    var collapsedText: CharSequence = ""

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ReadMoreTextView, defStyleAttr, DEFAULT_FLAG
        )
        readMoreMaxLines = attributes.getInt(
            R.styleable.ReadMoreTextView_readMoreMaxLine, readMoreMaxLines
        )
        readMoreText = attributes.getString(
            R.styleable.ReadMoreTextView_readMoreText
        ) ?: readMoreText
        readMoreColor = attributes.getColor(
            R.styleable.ReadMoreTextView_readMoreColor, readMoreColor
        )
        attributes.recycle()

        // Bound through super because this class's own setOnClickListener drops every listener.
        super.setOnClickListener { toggleState() }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // disable this function
    }

    // the listener is never stored, so it always reads as null
    var changeListener: ChangeListener?
        get() = null
        set(value) {}

    /**
     * Nothing changes until an Ellipsizer has built both versions, since the target text must be
     * non-empty.
     */
    internal fun toggleState() {
        if (state == State.EXPANDED && state != State.COLLAPSED && collapsedText.isNotEmpty()) {
            state = State.COLLAPSED
        } else if (state == State.COLLAPSED && state != State.EXPANDED && expandedText.isNotEmpty()) {
            state = State.EXPANDED
        }
    }

    override fun setText(originalText: CharSequence?, type: BufferType) {
        // Identity checks tell fresh text from the cached versions; only fresh text clears the
        // caches and falls back to COLLAPSED.
        if (originalText !== expandedText && originalText !== collapsedText) {
            expandedText = ""
            collapsedText = ""
            if (state == State.EXPANDED) {
                state = State.COLLAPSED
            }
        }
        super.setText(originalText, type)

        // Line counts exist only after layout, so when none has run or one is pending, the
        // Ellipsizer waits for a single layout change.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    post(Ellipsizer(this@ReadMoreTextView))
                }
            })
        } else {
            post(Ellipsizer(this@ReadMoreTextView))
        }
    }

    private class Ellipsizer(private val view: ReadMoreTextView) : Runnable {

        override fun run() {
            // A limit of 1 is excluded because the line before the last would be index -1. Text
            // equal to collapsedText is skipped, so the text this pass sets is not cut again.
            if (view.visibility != View.INVISIBLE && view.lineCount > view.readMoreMaxLines &&
                view.state != State.EXPANDED &&
                view.text != null && view.text != view.collapsedText &&
                view.readMoreMaxLines != 1) {
                val text = view.text
                view.expandedText = text

                val maxLines = view.readMoreMaxLines
                val readMore = view.readMoreText

                val lastLineStart = view.layout.getLineVisibleEnd(maxLines - 2) + 1
                val lastLineEnd = view.layout.getLineVisibleEnd(maxLines - 1)
                val lastLine = view.text.subSequence(lastLineStart, lastLineEnd).toString()

                val rect = Rect()
                view.paint.getTextBounds(lastLine, 0, lastLine.length, rect)
                // Counts characters dropped from the end of lastLine; starting at -1 means the
                // first pass drops none.
                var lastVisibleIndex = -1
                // drop trailing characters until the last line plus the label fits the width
                do {
                    lastVisibleIndex++
                    val visibleContent =
                        lastLine.substring(0, lastLine.length - lastVisibleIndex) + readMore
                    view.paint.getTextBounds(
                        visibleContent,
                        0,
                        visibleContent.length,
                        rect
                    )
                } while (rect.width() > view.width)

                val lastContentEndOffset =
                    view.layout.getLineVisibleEnd(view.readMoreMaxLines - 1) - 1 - lastVisibleIndex
                val displayedText =
                    view.expandedText
                        .subSequence(0, lastContentEndOffset)
                        .toString()

                val typeface = FontAssets().loadTypeface(2, view.context)
                val boldTypefaceSpan = CustomTypefaceSpan(typeface)

                val result = SpannableStringBuilder()
                result.append(displayedText)
                result.append("... ")

                // Equal to readMoreTextStart, so both spans cover only the label, not the "... "
                // before it.
                val boldTextStart = result.length
                val colorSpan = ForegroundColorSpan(view.readMoreColor)

                val readMoreTextStart = result.length
                result.append(view.readMoreText)
                result.setSpan(colorSpan, readMoreTextStart, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                result.setSpan(boldTypefaceSpan, boldTextStart, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                view.collapsedText = SpannedString(result)

                // Passes the same stored object, so setText's identity check keeps expandedText.
                view.setText(view.collapsedText)
            }
        }
    }
}
