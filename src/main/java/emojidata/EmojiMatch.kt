package emojidata

import com.vdurmont.emoji.Emoji

/**
 * One emoji found in a text: the emoji, the two chars that follow it (null when the text ends
 * first) and the index it starts at.
 */
data class EmojiMatch(val emoji: Emoji?, val suffix: String?, val start: Int)
