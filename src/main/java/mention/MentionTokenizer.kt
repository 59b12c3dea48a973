package mention

import android.widget.MultiAutoCompleteTextView

class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var k = cursor

        // Walks back to the nearest '@' before the cursor; for "hi @al" with cursor 6 this stops
        // at k = 4, and 3 is returned.
        while (k > 0 && text[k - 1] != '@') {
            k--
        }

        // When there is no '@' before the cursor, k reaches 0, so the cursor itself is returned
        // and no token starts.
        if (k < 1) {
            return cursor
        }

        if (k == 1 && text[0] != '@') {
            return cursor
        }

        return k - 1
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var i = cursor
        val len = text.length

        while (i < len) {
            if (text[i] == '\u0003') {
                return i
            } else {
                i++
            }
        }

        return len
    }

    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length

        return if (i > 0 && text[i - 1] == '\u0003') {
            text
        } else {
            text.toString() + "\u0003" as CharSequence
        }
    }
}
