/*
 * Turns '@' mentions in a comment box into units that are highlighted and that the cursor cannot
 * land inside. On every text change it rescans the whole text, rebuilds mentionRanges, and reports
 * finished mentions and the query being typed to the MentionCallbacks listener. It then repaints
 * the background highlights. onSelectionChanged reads the ranges from the last scan to push the
 * cursor or selection out to a mention's edges.
 */
package id.belvotra.social.view.detail_post

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import id.belvotra.social.R
import mention.MentionCallbacks
import mention.MentionSpan
import styling.resolveColor

class CommentMultiAutoCompleteTextView : AppCompatMultiAutoCompleteTextView, TextWatcher {
    /**
     * Set while a rescan runs, so a nested text-change call skips rescanning.
     */
    private var isUpdating = false
    private val mentionPattern = "@[\\u4e00-\\u9fa5\\w\\-]+"

    /**
     * This control character closes a mention. A mention runs from its '@' up to, but not
     * including, this character.
     */
    private var endChar = '\u0003'
    private val mentionChar = '@'
    /**
     * Each span's start is the '@' index and its end is the index of the closing endChar.
     */
    private var mentionRanges = arrayListOf<MentionSpan>()
    private var mentionInputListener: MentionCallbacks? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // may run from the super constructor, before the list is set
        if (mentionRanges.isNullOrEmpty()) return
        // The comparisons are strict, so a cursor exactly at a mention's start or end needs no
        // adjustment.
        val entry: MentionSpan = mentionRanges.find { item ->
            selStart > item.start && selStart < item.end
                    || selEnd > item.start && selEnd < item.end
        } ?: return

        if (selStart == selEnd) {
            val start = entry.start
            val end = entry.end
            // Moves the cursor to the nearer edge, with ties going to the end. Example: for span
            // 4..10 and cursor 8, 4 - 2 >= 0 gives 10. For cursor 6, 2 - 4 < 0 gives 4.
            val isSelected = selStart - start - (end - selStart) >= 0
            setSelection(if (isSelected) end else start)
        } else {
            // A selection that cuts into a mention is stretched to that mention's edge on the side
            // where it cuts in.
            if (selEnd < entry.end) {
                setSelection(selStart, entry.end)
            }
            if (selStart > entry.start) {
                setSelection(entry.start, selEnd)
            }
        }
    }

    override fun onTextChanged(textChanged: CharSequence, start: Int, before: Int, count: Int) {
        if (!isUpdating && mentionPattern != null) {
            isUpdating = true
            // Ranges are rebuilt from scratch on every change.
            mentionRanges = arrayListOf()
            mentionInputListener?.onMentionTextChanged(textChanged)
            var beginMentionIndex = 0
            var hasMentionStarted = false

            getText().forEachIndexed { index, char ->
                if (char == mentionChar) {
                    beginMentionIndex = index
                    hasMentionStarted = true
                } else if (char == endChar && hasMentionStarted) {
                    mentionInputListener?.onMentionSelected(
                        textChanged.subSequence(
                            beginMentionIndex,
                            index
                        ).toString()
                    )
                    mentionRanges.add(MentionSpan(beginMentionIndex, index))
                    hasMentionStarted = false
                }
            }

            // An '@' with no endChar after it means a mention is still being typed.
            if (hasMentionStarted) {
                var index = getSelectionStart()
                val text = getText()
                var mentionText = ""
                val charTextSeq: CharArray = getText().toString().toCharArray()
                // walk back from the cursor to the open mention and take the text after the '@'
                while(index > 0) {
                    index--
                    if(charTextSeq[index] == endChar) break
                    if(charTextSeq[index] == mentionChar) {

                        // Text is taken only if the '@' reached is the open mention's own '@'.
                        // Otherwise an empty query is reported. Example: for "hi @jo" with the
                        // cursor at 6, the query is "jo".
                        if (index == beginMentionIndex) mentionText = text.subSequence(index + 1,getSelectionEnd()).toString()
                        break
                    }
                }

                mentionInputListener?.onMentionQuery(mentionText)
            }

            // Every BackgroundColorSpan in the text is removed, not only those this view added.
            getText().getSpans(0, getText().length, BackgroundColorSpan::class.java).forEach {
                getText().removeSpan(it)
            }

            // Exclusive bounds keep text typed at either edge of a mention from being highlighted.
            mentionRanges.forEach { mentionRange ->
                getText().setSpan(
                    BackgroundColorSpan(
                        resolveColor(
                            R.color.teal_tints_3,
                            context
                        )
                    ), mentionRange.start, mentionRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            isUpdating = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }


    override fun afterTextChanged(s: Editable) {
        println("afterTextChanged ${s.toString().trim()}")

    }

    /**
     * Returns the list from the last scan. The next text change builds a new list rather than
     * changing this one.
     */
    fun getMentionUserList(): List<MentionSpan> = mentionRanges

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setOnMentionInputListener(onMentionInputListener: MentionCallbacks) {
        this.mentionInputListener = onMentionInputListener
    }
}
