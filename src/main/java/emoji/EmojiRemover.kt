/*
 * Removes every emoji from a string, using a trie built from the library's full emoji list. A
 * left-to-right scan finds the longest exact emoji at each position, records it with any following
 * two-char skin tone modifier, and resumes after both. Once no further emoji is found, the text
 * between the recorded matches is copied into a builder in one pass and returned.
 */
package emoji

import com.vdurmont.emoji.EmojiManager
import com.vdurmont.emoji.Fitzpatrick
import com.vdurmont.emoji.EmojiTrie
import emojidata.EmojiMatch

class EmojiRemover : EmojiStripper {

    // The library keeps its own trie package-private, so one is built here from all its emojis.
    private val emojiTrie = EmojiTrie(EmojiManager.getAll())

    override fun removeAllEmojis(str: String): String {
        val stringBuilder = StringBuilder(str.length)
        val charArray = str.toCharArray()
        val arrayList = ArrayList<EmojiMatch>()
        var start = 0
        while (true) {
            var emojiMatch: EmojiMatch? = null
            while (start < charArray.size) {
                // Longest exact emoji match beginning at start, or -1
                var end = -1
                // Keeps going after an EXACTLY result so the longest emoji wins; IMPOSSIBLE stops
                // the loop because no longer run from this start can match.
                for (candidateEnd in start + 1..charArray.size) {
                    val matches = emojiTrie.isEmoji(charArray, start, candidateEnd)
                    if (matches == EmojiTrie.Matches.EXACTLY) {
                        end = candidateEnd
                    } else if (matches == EmojiTrie.Matches.IMPOSSIBLE) {
                        break
                    }
                }
                if (end != -1) {
                    val emoji = emojiTrie.getEmoji(String(charArray, start, end - start))
                    // The two chars after the emoji, if they form a skin tone modifier
                    val suffix = if (end + 2 <= charArray.size && Fitzpatrick.fitzpatrickFromUnicode(String(charArray, end, 2)) != null) String(charArray, end, 2) else null
                    emojiMatch = EmojiMatch(emoji, suffix, start)
                    break
                }
                // No emoji starts here, so the scan moves on by one char.
                start++
            }
            if (emojiMatch == null) {
                var index = 0
                arrayList.forEach {
                    stringBuilder.append(str, index, it.start)
                    // Skips the emoji and, if present, its modifier; for example, a match at 3
                    // with a 2-char emoji plus modifier resumes copying at 7.
                    index = it.start + it.emoji!!.unicode.length + if (it.suffix != null) 2 else 0
                    stringBuilder.append("")
                }
                // Appends the text after the last emoji; when there were no matches, index is 0
                // and the whole input is returned unchanged.
                val substring = str.substring(index)
                return stringBuilder.append(substring).toString()
            }

            val indexOf = emojiMatch.start
            // The length is in UTF-16 chars, the same unit as the char indices used for start.
            val codePointCount = emojiMatch.emoji!!.unicode.length

            arrayList.add(emojiMatch)

            // Resumes the search after the emoji and any skin tone modifier, so the modifier is
            // never scanned on its own.
            start = indexOf + codePointCount + if (emojiMatch.suffix != null) 2 else 0
        }
    }
}
